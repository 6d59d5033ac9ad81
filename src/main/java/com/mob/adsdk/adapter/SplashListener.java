/*
 * Passes splash callbacks on to SplashCallback. a() reports the load with a SplashAdWrapper that
 * reads the slot price. d, e and g map to finish, dismiss and show. f forwards the SDK's message
 * with code -40000.
 */
package com.mob.adsdk.adapter;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import config.AdConfig.SlotConfig;

public class SplashListener implements SplashInteractionListener {
    public final SlotConfig slot;
    public final AdAdapter.SplashCallback callback;

    public SplashListener(AdAdapter.SplashCallback callback, SlotConfig slot,SplashAd[] ads) {
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public void a() {
        // A new wrapper is made on each call, holding this listener so it can reach the slot.
        callback.onAdLoad(new SplashAdWrapper(this));
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        callback.onAdFinish();
    }

    @Override
    public void e() {
        callback.onAdDismiss();
    }

    @Override
    public void f(String error) {
        callback.onError(-40000,error);
    }

    @Override
    public void g() {
        callback.onAdShow();
    }

    @Override
    public void h() {

    }
}
