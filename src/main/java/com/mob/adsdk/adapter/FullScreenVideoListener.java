/*
 * Bridges full-screen video loader events to an AdAdapter.FullScreenCallback. The ad object handed
 * to b is given a MeishuFullScreenInteractionListener and shown at once. Errors are forwarded with
 * their code and message, and show and close events are passed straight through.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdListener;
import com.meishu.sdk.core.ad.fullscreenvideo.IFullScreenVideoAd;
import com.meishu.sdk.core.loader.AdPlatformError;

import util.StringDecryptor;

public class FullScreenVideoListener implements FullScreenVideoAdListener {
    public final AdAdapter.FullScreenCallback callback;

    /**
     * The adapter argument is not kept; only the callback is stored.
     */
    public FullScreenVideoListener(MeishuAdAdapter adapter, AdAdapter.FullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        callback.onAdShow();
    }

    @Override
    public void b(IFullScreenVideoAd ad) {
        // A null ad is reported as error -80001 with a decrypted message, and nothing is shown.
        if(ad==null){
            callback.onError(-80001, StringDecryptor.decrypt(""));
            return;
        }
        // The interaction listener is set before showAd, so it is already in place when the ad is
        // shown.
        ad.setInteractionListener(new MeishuFullScreenInteractionListener(this));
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
    public void a(IFullScreenVideoAd iFullScreenVideoAd) {
        // Only reports the load; showing happens in b, not here.
        callback.onAdLoad();
    }
}
