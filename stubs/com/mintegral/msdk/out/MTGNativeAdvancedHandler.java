// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.StandInAd;

public class MTGNativeAdvancedHandler {

    private final String unitId;
    private final FrameLayout group;
    private NativeAdvancedAdListener listener;
    private boolean closeButton;

    public MTGNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.unitId = unitId;
        group = new FrameLayout(activity);
        // 广告视图放进窗口即为展示
        group.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.g();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setNativeViewSize(int width, int height) {
        group.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setCloseButtonState(MTGMultiStateEnum state) {
        closeButton = state == MTGMultiStateEnum.positive;
    }

    /**
     * The mute state is ignored here because this handler plays no video; the real handler uses it
     * to mute or unmute its video.
     */
    public void setPlayMuteState(int state) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(unitId)) {
                    listener.e("empty unit id");
                    return;
                }
                group.addView(StandInAd.view(group.getContext(), "Mintegral", Color.BLUE, new Runnable() {
                    @Override
                    public void run() {
                        listener.b();
                    }
                }));
                if (closeButton) {
                    group.addView(StandInAd.view(group.getContext(), "close", Color.GRAY, new Runnable() {
                        @Override
                        public void run() {
                            listener.c();
                        }
                    }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
                }
                listener.f();
            }
        });
    }

    public ViewGroup getAdViewGroup() {
        return group;
    }

    public void release() {
        StandInAd.remove(group);
    }
}
