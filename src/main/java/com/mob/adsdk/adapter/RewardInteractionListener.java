/*
 * Forwards a reward video's show, click, close and completion events to the RewardCallback,
 * reports a video error as code -30001, and grants the reward only when verification succeeds.
 */
package com.mob.adsdk.adapter;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import util.StringDecryptor;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoadListener loadListener;

    public RewardInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        loadListener.callback.onAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        loadListener.callback.onAdClick();
    }

    @Override
    public void onAdClose() {
        loadListener.callback.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        loadListener.callback.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        loadListener.callback.onError(-30001, StringDecryptor.decrypt(""));
    }

    /**
     * 奖励验证回调，rewardVerify：是否有效
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg){
        // A failed verification is dropped without any callback; the amount, name and error
        // details are not passed on, and onReward receives null.
        if(rewardVerify){
            loadListener.callback.onReward(null);
        }
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
