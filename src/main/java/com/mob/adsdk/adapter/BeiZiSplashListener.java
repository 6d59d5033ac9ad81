/*
 * Passes splash events from the second SDK on to SplashCallback. When the ad loads, it reports a
 * BeiZiSplashWrapper and then shows the ad stored in ads[0] in the container, so loading and
 * display happen in one flow.
 */
package com.mob.adsdk.adapter;

import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;

import config.AdConfig.SlotConfig;

public class BeiZiSplashListener implements AdListener {
    public final AdAdapter.SplashCallback callback;
    public final SlotConfig slot;
    public final SplashAd[] ads;
    public final ViewGroup container;

    public BeiZiSplashListener(AdAdapter.SplashCallback callback, SlotConfig slot, SplashAd[] ads, ViewGroup container) {
        this.callback = callback;
        this.slot = slot;
        this.ads = ads;
        this.container = container;
    }

    @Override
    public void d() {
        // onAdLoad runs before show, so the caller gets the wrapper before any show event. ads[0]
        // must already have been set by BeiZiAdapter.
        callback.onAdLoad(new BeiZiSplashWrapper(this));
        ads[0].show(container);
    }

    @Override
    public void a() {
        callback.onAdFinish();
    }

    @Override
    public void b() {
        callback.onAdDismiss();
    }

    @Override
    public void c(int code) {
        // Only a numeric code arrives here, so the message is empty.
        callback.onError(code, "");
    }

    @Override
    public void f(long l) {

    }

    @Override
    public void e() {
        callback.onAdShow();
    }
}
