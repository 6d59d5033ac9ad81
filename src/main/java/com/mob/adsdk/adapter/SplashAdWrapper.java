/*
 * Presents a loaded splash as a BiddingAd. The price is the fixed price from the slot config and
 * eCPM is -1. The notification and show methods do nothing, because BaiduAdapter has already
 * displayed the splash through loadAndShow.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashAdWrapper implements AdAdapter.BiddingAd {
    public final SplashListener listener;

    public SplashAdWrapper(SplashListener listener) {
        this.listener=listener;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public int getPrice() {
        // The slot is reached through the listener, so the price is whatever the slot config sets.
        return listener.slot.getPrice();
    }

    @Override
    public void sendWinNotification(int maxPrice) {

    }

    @Override
    public void sendLossNotification(int groupPrice, int reason, String channel) {

    }

    @Override
    public void show(Activity activity, ViewGroup container) {

    }
}
