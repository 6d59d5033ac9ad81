/*
 * Maps SplashAdListener events onto a SplashCallback. A delivered ISplashAd gets a
 * SplashInteractionListener for clicks and is handed out in a MeishuSplashAdWrapper that reads
 * prices from slot. Show and dismiss events pass straight through, and both error paths reach
 * onError. Several listener events report nothing, so onAdReady and onAdFinish are never sent from
 * this class.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import config.AdConfig;
import util.StringDecryptor;

public class MeishuSplashListener implements SplashAdListener {
    public final AdAdapter.SplashCallback callback;
    public final AdConfig.SlotConfig slot;

    /**
     * The adapter argument is accepted but not kept.
     */
    public MeishuSplashListener(MeishuAdAdapter adapter, AdAdapter.SplashCallback callback, AdConfig.SlotConfig slot) {
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public void k(ISplashAd ad) {

    }

    @Override
    public void b(ISplashAd ad) {
        // A null ad becomes error -80001 rather than a wrapper.
        if (ad == null) {
            callback.onError(-80001, StringDecryptor.decrypt(""));
            return;
        }
        // Attached before the wrapper is handed out, so clicks after the caller shows the ad reach
        // onAdClick.
        ad.setInteractionListener(new SplashInteractionListener(this));
        callback.onAdLoad(new MeishuSplashAdWrapper(this, ad));
    }

    @Override
    public void h(ISplashAd ad) {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        callback.onAdShow();
    }

    @Override
    public void c() {
        callback.onAdDismiss();
    }

    @Override
    public void j(String message, int code) {
        // The network gives the message first; it is passed on in callback order, code and then
        // message.
        callback.onError(code, message);
    }

    @Override
    public void l(long time) {

    }

    @Override
    public void a(ISplashAd ad) {

    }

    @Override
    public void m(ISplashAd ad) {

    }

    @Override
    public void g(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
