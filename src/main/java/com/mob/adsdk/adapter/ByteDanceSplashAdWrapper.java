/*
 * Wraps a loaded TTSplashAd as a BiddingAd: the price comes from the SplashLoadListener's slot
 * configuration, eCPM is a fixed -1, and show puts the ad's splash view into the caller's
 * container. When the load listener holds a skip view, show connects it to a
 * SplashSkipClickListener and turns off the SDK countdown, so skipping goes through that view.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mob.adsdk.adapter.AdAdapter.BiddingAd;

public class ByteDanceSplashAdWrapper implements BiddingAd {

    public final SplashLoadListener loadListener;
    public final TTSplashAd ad;

    public ByteDanceSplashAdWrapper(SplashLoadListener loadListener, TTSplashAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public int getPrice() {
        return loadListener.slotConfig.getPrice();
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void sendWinNotification(int price) {

    }

    @Override
    public void sendLossNotification(int winPrice, int lossReason, String adId) {

    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        View adView = ad.getSplashView();
        // Clearing first makes the splash view the container's only child, even if show is called
        // twice.
        container.removeAllViews();
        container.addView(adView);
        View skipView = loadListener.skipView;
        if (skipView != null) {
            skipView.setOnClickListener(new SplashSkipClickListener(this));
            // Only done when a skip view exists; otherwise the SDK countdown stays on.
            ad.setNotAllowSdkCountdown();
        }
    }

}
