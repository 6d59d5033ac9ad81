/*
 * Turns BannerAdListener events into BannerCallback calls. It holds the caller's callback, the
 * shared loader array that MeishuBannerHolder later destroys, and the container the banner is
 * drawn into. When b() receives an IBannerAd, it attaches a BannerInteractionListener for clicks
 * and shows the ad in that container. a(), e() and c() report load, show and close, and both error
 * paths reach onError.
 */
package com.mob.adsdk.adapter;

import android.view.ViewGroup;

import com.meishu.sdk.core.ad.banner.BannerAdListener;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.loader.AdPlatformError;

import util.StringDecryptor;

public class MeishuBannerListener implements BannerAdListener {
    public final AdAdapter.BannerCallback callback;
    public final BannerAdLoader[] loaders;
    public final ViewGroup container;

    /**
     * The adapter argument is accepted but not kept.
     */
    public MeishuBannerListener(MeishuAdAdapter adapter, AdAdapter.BannerCallback callback, BannerAdLoader[] loaders, ViewGroup container) {
        this.callback = callback;
        this.loaders = loaders;
        this.container = container;
    }

    @Override
    public void e() {
        callback.onAdShow();
    }

    @Override
    public void a(IBannerAd ad) {
        // The holder refers back to this listener, so it can later destroy the loader.
        callback.onAdLoad(new MeishuBannerHolder(this));
    }

    @Override
    public void b(IBannerAd ad) {
        // A null ad is reported as error -80001 and nothing is shown.
        if(ad==null){
            callback.onError(-80001, StringDecryptor.decrypt(""));
            return;
        }
        ad.setInteractionListener(new BannerInteractionListener(this));
        ad.showAd(container);
    }

    @Override
    public void c() {
        callback.onAdClose();
    }

    @Override
    public void d() {

    }

    @Override
    public void i(String message, int code) {
        // The network gives the message first; it is passed on in callback order, code and then
        // message.
        callback.onError(code, message);
    }

    @Override
    public void g(AdPlatformError adPlatformError) {
        callback.onError(adPlatformError.getCode(), adPlatformError.getMessage());
    }
}
