/*
 * Exposes a loaded reward ad as an AdAdapter.RewardAd through its OnewayRewardListener: show
 * presents element 0 of the listener's ads array with the given activity, the price comes from the
 * slot, eCPM is a fixed -1, and notifications have no effect.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

public class OnewayRewardAd implements AdAdapter.RewardAd {

    public final OnewayRewardListener listener;

    public OnewayRewardAd(OnewayRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        listener.ads[0].show(activity);
    }

    @Override
    public int getPrice() {
        return listener.slot.getPrice();
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int winPrice, int reason, String winBidder) {
    }
}
