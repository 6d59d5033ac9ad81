/*
 * Turns interstitial loader events into FullScreenCallback calls. The ad handed to b is wired to
 * an InterstitialInteractionListener and shown immediately, while errors, show and close events
 * are forwarded unchanged.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import util.StringDecryptor;

public class InterstitialListener implements InterstitialAdListener {
    public final AdAdapter.FullScreenCallback callback;

    /**
     * Only the callback is stored; the adapter argument is ignored.
     */
    public InterstitialListener(MeishuAdAdapter adapter, AdAdapter.FullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void e() {
        callback.onAdShow();
    }

    @Override
    public void b(InterstitialAd ad) {
        // A null ad yields error -80001 with a decrypted message instead of calling methods on it.
        if(ad==null){
            callback.onError(-80001, StringDecryptor.decrypt(""));
            return;
        }
        // The listener is attached before showAd so it is set when display starts.
        ad.setInteractionListener(new InterstitialInteractionListener(this));
        ad.showAd();
    }

    @Override
    public void i(String message, int code) {
        callback.onError(code, message);
    }

    @Override
    public void g(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }

    @Override
    public void c() {
        callback.onAdClose();
    }

    @Override
    public void a(InterstitialAd interstitialAd) {
        callback.onAdLoad();
    }

    @Override
    public void d() {

    }
}
