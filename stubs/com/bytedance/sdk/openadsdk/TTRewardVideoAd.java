// Stand-in of the ByteDance SDK's reward video ad: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import standin.StandInAd;

public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad in a Dialog; dismissing it completes the video, rewards and closes. */
    public void showRewardVideoAd(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onVideoError();
            return;
        }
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
                // The reward amount and name are fixed here, while the real SDK reports the ones
                // configured for the ad slot.
                listener.onRewardVerify(true, 1, "reward", 0, null);
                listener.onAdClose();
            }
        });
        listener.onAdShow();
    }
}
