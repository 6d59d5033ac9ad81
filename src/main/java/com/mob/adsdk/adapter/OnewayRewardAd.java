package com.mob.adsdk.adapter;

import android.app.Activity;

public class OnewayRewardAd implements AdAdapter.RewardAd {

    public final OnewayRewardListener outer;

    public OnewayRewardAd(OnewayRewardListener onewayRewardListener) {
        this.outer = onewayRewardListener;
    }

    @Override
    public void show(Activity activity) {
        outer.ads[0].show(activity);
    }

    @Override
    public int getPrice() {
        return outer.slot.getPrice();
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
