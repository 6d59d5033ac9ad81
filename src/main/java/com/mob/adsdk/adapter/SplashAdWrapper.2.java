package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.ad.splash.ISplashAd;

public class SplashAdWrapper implements AdAdapter.SplashAd2 {
    public final SplashListener outer;
    public final ISplashAd ad;

    public SplashAdWrapper(SplashListener outer, ISplashAd ad) {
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
    public int getFloorPrice() {
        return outer.slot.getFloorPrice();
    }

    @Override
    public void sendLossNotification(int firstPrice, int isTargetPrice, String softAdType) {

    }
}
