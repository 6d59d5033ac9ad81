/*
 * Handles a banner load. The first ad of the result is wrapped in an ExpressAdWrapper and passed
 * to BannerCallback.onAdLoad. If the activity is still alive, the ad is then set to slide every 30
 * seconds, rendered, and given dislike and interaction listeners. Those listeners read this
 * listener's activity, container and callback.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.adapter.AdAdapter.BannerCallback;

import java.util.List;

import util.ActivityUtil;
import util.StringDecryptor;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final BannerCallback callback;
    public final Activity activity;
    public final ViewGroup container;

    public NativeExpressLoadListener(ByteDanceAdapter adapter, BannerCallback callback, Activity activity, ViewGroup container) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
            callback.onError(-30002, StringDecryptor.decrypt(""));
            return;
        }
        // Only the first ad is used, and loadBanner requests only one.
        TTNativeExpressAd ad = ttNativeExpressAds.get(0);
        callback.onAdLoad(new ExpressAdWrapper(this, ad));
        // If the activity has finished, the caller still receives the wrapper, but the ad is never
        // rendered and no later events arrive.
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        // 30 * 1000 is in milliseconds, the same unit that ExpressAdWrapper.setRefreshInterval
        // converts seconds into.
        ad.setSlideIntervalTime(30 * 1000);
        ad.render();
        ad.setDislikeCallback(activity, new ExpressDislikeListener(this));
        ad.setExpressInteractionListener(new ExpressInteractionListener(this));
    }

}
