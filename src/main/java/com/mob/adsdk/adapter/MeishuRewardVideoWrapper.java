/*
 * Presents a delivered RewardVideoAd as an AdAdapter.RewardAd: show asks the ad to present itself,
 * getECPM reads the price in the ad's own data, and getPrice returns the slot's configured price,
 * so the caller has both figures to compare. Win and loss notifications have no effect.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;

public class MeishuRewardVideoWrapper implements AdAdapter.RewardAd {
    public final MeishuRewardVideoListener listener;
    public final RewardVideoAd ad;

    public MeishuRewardVideoWrapper(MeishuRewardVideoListener listener, RewardVideoAd ad) {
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
    public void show(Activity activity) {
        ad.showAd();
    }

    @Override
    public void sendLossNotification(int winPrice, int adnId, String reason) {

    }

    @Override
    public int getPrice() {
        return listener.slot.getPrice();
    }
}
