/*
 * Relays TTSplashAd interaction events to the SplashCallback of the owning SplashLoadListener. The
 * time running out and the user skipping both map to onAdDismiss, so the caller sees one dismissal
 * event either way; clicks and shows pass straight through.
 */
package com.mob.adsdk.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class ByteDanceSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener loadListener;

    public ByteDanceSplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdTimeOver() {
        loadListener.callback.onAdDismiss();
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.callback.onAdShow();
    }

    @Override
    public void onAdSkip() {
        loadListener.callback.onAdDismiss();
    }

}
