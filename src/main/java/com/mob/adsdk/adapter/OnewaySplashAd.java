/*
 * Wraps a loaded Oneway splash as a BiddingAd: the price comes from the slot config, ECPM is fixed
 * at -1, show draws into the given container through the listener's stored OWSplashAd, and win and
 * loss notifications do nothing.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public class OnewaySplashAd implements AdAdapter.BiddingAd {

    public final OnewaySplashListener listener;

    @Override
    public int getPrice() {
        return listener.slot.getPrice();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        listener.ads[0].showSplashAd(container);
    }

    public OnewaySplashAd(OnewaySplashListener listener) {
        this.listener = listener;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winBidder) {
    }

    @Override
    public void sendWinNotification(int price) {
    }

}
