// Stand-in of the ByteDance SDK's full-screen video ad: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.StandInAd;

public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad in a Dialog; dismissing it completes the video and closes the ad. */
    public void showFullScreenVideoAd(Activity activity) {
        View view = StandInAd.view(activity, TTAdSdk.NAME, TTAdSdk.COLOR, new Runnable() {
            @Override
            public void run() {
                listener.onAdVideoBarClick();
            }
        });
        StandInAd.showDialog(activity, view, new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
        listener.onAdShow();
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String extra) {
        // The scene and extra are ignored here, so this shows the ad exactly as the one-argument
        // overload does.
        showFullScreenVideoAd(activity);
    }
}
