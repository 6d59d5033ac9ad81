package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.splash.ISplashAd;

public class MeishuSplashAdWrapper implements AdAdapter.BiddingAd {
    public final MeishuSplashListener outer;
    public final ISplashAd ad;

    public MeishuSplashAdWrapper(MeishuSplashListener outer, ISplashAd ad) {
        this.outer = outer;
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
        return outer.slot.getPrice();
    }

    @Override
    public void sendLossNotification(int firstPrice, int isTargetPrice, String softAdType) {

    }
}
