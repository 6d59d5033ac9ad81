// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import standin.StandInAd;

public class MTGBannerView extends FrameLayout {

    private String unitId;
    private boolean closeButton;
    private BannerAdListener listener;
    private long refreshMs;
    private boolean released;

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            if (!released) {
                load();
            }
        }
    };

    public MTGBannerView(Context context) {
        super(context);
    }

    /**
     * Size and placement id are ignored in this stub, so the banner takes whatever layout it is
     * given, while the real view takes its width and height from the BannerSize.
     */
    public void init(BannerSize size, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        closeButton = allow;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    // 加载成功: f 加载, b 就绪, g 展示; 设了刷新间隔则到时重新加载
    public void load() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(unitId)) {
                    listener.e("empty unit id");
                    return;
                }
                removeAllViews();
                addView(StandInAd.view(getContext(), "Mintegral", Color.BLUE, null));
                if (closeButton) {
                    addView(StandInAd.view(getContext(), "close", Color.GRAY, new Runnable() {
                        @Override
                        public void run() {
                            listener.c();
                        }
                    }), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
                }
                listener.f();
                listener.b();
                listener.g();
                if (refreshMs > 0) {
                    StandInAd.postDelayed(reload, refreshMs);
                }
            }
        });
    }

    public void setRefreshTime(int seconds) {
        refreshMs = seconds * 1000L;
        StandInAd.postDelayed(reload, refreshMs);
    }

    public void release() {
        released = true;
        removeAllViews();
        StandInAd.remove(this);
    }
}
