/*
 * Relays Oneway splash events to a SplashCallback. d reports a load with an OnewaySplashAd
 * wrapping this listener, and a and e report click and show. b and c report an error or a
 * dismissal and then destroy the ad held in the shared array.
 */
package com.mob.adsdk.adapter;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

import config.AdConfig;

public class OnewaySplashListener implements OWSplashAdListener {

    public final AdAdapter.SplashCallback callback;
    public final AdConfig.SlotConfig slot;
    public final OWSplashAd[] ads;

    public void c() {
        callback.onAdDismiss();
        ads[0].destory();
    }

    public OnewaySplashListener(OnewayAdapter adapter, final AdAdapter.SplashCallback callback, AdConfig.SlotConfig slot, OWSplashAd[] ads) {
        this.callback = callback;
        this.slot = slot;
        this.ads = ads;
    }

    public void a() {
        callback.onAdClick();
    }

    public void b(OnewaySdkError onewaySdkError, String message) {
        // Codes follow the same -90000 minus ordinal scheme as the rewarded listener, e.g. ordinal
        // 1 gives -90001; there is no once-only guard, so every call reports and destroys again.
        callback.onError(-90000 - onewaySdkError.ordinal(), message);
        ads[0].destory();
    }

    public void d() {
        callback.onAdLoad(new OnewaySplashAd(this));
    }

    public void e() {
        callback.onAdShow();
    }
}
