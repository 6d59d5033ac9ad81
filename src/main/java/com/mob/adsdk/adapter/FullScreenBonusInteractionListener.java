/*
 * Passes the show, video-bar click and close events of the bonus full-screen video to the
 * FullScreenCallback; completion and skip are not reported.
 */
package com.mob.adsdk.adapter;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenBonusInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenBonusLoadListener loadListener;

    public FullScreenBonusInteractionListener(FullScreenBonusLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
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

}
