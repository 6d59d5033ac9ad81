/*
 * Exposes a loaded reward video as an AdAdapter.RewardAd by reading from its
 * BaiduRewardVideoListener: show plays element 0 of the shared ads array, the price comes from the
 * slot, eCPM is a fixed -1, and win and loss notifications have no effect.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

public class BaiduRewardVideoWrapper implements AdAdapter.RewardAd {
    public final BaiduRewardVideoListener listener;

    public BaiduRewardVideoWrapper(BaiduRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        // Relies on element 0 having been filled before the load was reported; an empty array
        // throws here.
        listener.ads[0].show();
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public int getPrice() {
        return listener.slot.getPrice();
    }

    @Override
    public void sendWinNotification(int maxPrice) {

    }

    @Override
    public void sendLossNotification(int groupPrice, int reason, String channel) {

    }
}
