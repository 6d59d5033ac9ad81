/*
 * Presents a delivered ISplashAd as a BiddingAd. getECPM reads the price in the ad's data,
 * getPrice reads the slot configuration held by MeishuSplashListener, and show hands the caller's
 * container to the ad to draw into. The activity argument is not used, and win and loss
 * notifications have no effect.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.splash.ISplashAd;

public class MeishuSplashAdWrapper implements AdAdapter.BiddingAd {
    public final MeishuSplashListener listener;
    public final ISplashAd ad;

    public MeishuSplashAdWrapper(MeishuSplashListener listener, ISplashAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public int getECPM() {
        return ad.getData().getPrice();
    }

    @Override
    public void sendWinNotification(int secondPrice) {

    }

    @Override
    public void show(Activity activity, ViewGroup mainContainer) {
        ad.showAd(mainContainer);
    }

    @Override
    public int getPrice() {
        return listener.slot.getPrice();
    }

    @Override
    public void sendLossNotification(int winPrice, int adnId, String reason) {

    }
}
