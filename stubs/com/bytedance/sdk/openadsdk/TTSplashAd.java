// Stand-in of the ByteDance SDK's splash ad: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandInAd;

/**
 * Shown when its view is attached; a click is a click, a long click is the SDK's own skip,
 * and unless the app runs its own countdown the splash times over after StandInAd.SPLASH_MS.
 */
public class TTSplashAd {

    private final View view;
    private AdInteractionListener listener;
    private boolean countdown = true;

    TTSplashAd(Context context) {
        view = StandInAd.view(context, TTAdSdk.NAME, TTAdSdk.COLOR, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked(view, 0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onAdSkip();
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(view, 0);
                StandInAd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (countdown) {
                            listener.onAdTimeOver();
                        }
                    }
                }, StandInAd.SPLASH_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    /** The app counts down itself: no time over from here. */
    public void setNotAllowSdkCountdown() {
        countdown = false;
    }
}
