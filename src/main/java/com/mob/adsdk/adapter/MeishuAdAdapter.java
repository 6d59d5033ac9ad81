/*
 * Implements AdAdapter on top of the Meishu SDK. init configures the SDK with the app id and
 * reports success immediately. Each load method builds the matching SDK loader from the slot's
 * unit id and a listener that translates SDK events into the caller's callback. Fragment factories
 * return null, and draw-feed and custom-view requests fail asynchronously through mainHandler, so
 * init must run before those calls.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.fullscreenvideo.FullScreenVideoAdLoader;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.ad.prerender.PreRenderAdLoader;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;

import config.AdConfig;
import util.StringDecryptor;

/**
 * MeishuAdAdapter - 美数适配器
 * 负责美数广告的加载及展示
 */
public class MeishuAdAdapter implements AdAdapter {
    /**
     * Created in init. loadDrawFeed and loadCustomView post to it, so calling them before init
     * throws a NullPointerException.
     */
    public Handler mainHandler;

    @Override public void loadBanner(Activity activity, AdConfig.SlotConfig slotConfig, ViewGroup mainContainer, float width, float height, BannerCallback callback) {
        // The one-element array lets the listener reach the loader even though the loader is built
        // with the listener as an argument. The slot is filled right after construction.
        BannerAdLoader[] loaders = new BannerAdLoader[1];
        loaders[0] = new BannerAdLoader(activity, slotConfig.getUnitId(), new MeishuBannerListener(this, callback, loaders, mainContainer));
        loaders[0].loadAd();
    }

    @Override public void loadSplash(Activity activity, AdConfig.SlotConfig slotConfig, boolean isHotSplash, ViewGroup mainContainer, View skipView, int timeout, SplashCallback callback) {
        // The splash renders directly into mainContainer, and the listener receives the slot
        // config.
        new SplashAdLoader(activity, mainContainer, slotConfig.getUnitId(), new MeishuSplashListener(this, callback, slotConfig), timeout).loadAd();
    }

    @Override public void loadInterstitial(Activity activity, AdConfig.SlotConfig slotConfig, float width, FullScreenCallback callback) {
        new InterstitialAdLoader(activity, slotConfig.getUnitId(), new InterstitialListener(this, callback)).loadAd();
    }

    @Override public void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, InitCallback callback) {
        // The no-argument Handler binds to the Looper of the thread calling init. init must
        // therefore run on a thread that has one, such as the main thread, or the constructor
        // throws.
        mainHandler = new Handler();
        // isTest is fixed to false, and debug mode follows initParams.isDebug().
        AdSdk.init(context, new MSAdConfig.Builder()
                .appId(appConfig.getAppId())
                .isTest(false)
                .enableDebug(initParams.isDebug())
                .downloadConfirm(1)
                .showRewardCloseBtn(true)
                .build());
        // Success is reported as soon as AdSdk.init returns; no SDK completion is awaited.
        callback.onSuccess();
    }

    @Override public void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slotConfig, FullScreenCallback callback) {
        new FullScreenVideoAdLoader(activity, slotConfig.getUnitId(), new FullScreenVideoListener(this, callback)).loadAd();
    }

    @Override public void loadRewardVideo(Activity activity, AdConfig.SlotConfig slotConfig, boolean fullScreen, boolean[] cancelled, String userId, String rewardName, RewardCallback callback) {
        new RewardVideoLoader(activity, slotConfig.getUnitId(), new MeishuRewardVideoListener(this, callback, slotConfig)).loadAd();
    }

    @Override public void loadFeed(Activity activity, AdConfig.SlotConfig slotConfig, float width, int count, FeedListener callback) {
        // Requests count pre-rendered ads of the given width with a fixed height of 320. The
        // activity goes to RecyclerListener so that its wrappers can bind views with it later.
        new PreRenderAdLoader(activity, slotConfig.getUnitId(), count, new RecyclerListener(this, callback, activity), width, 320f).loadAd();
    }

    @Override public Fragment createFragmentView(AdConfig.SlotConfig slotConfig, DrawCallback callback) {
        // Callers get null here and in the next two factories, and the callback passed in is never
        // invoked.
        return null;
    }

    @Override public Fragment createFragmentAd(AdConfig.SlotConfig slotConfig, DrawListener callback) {
        return null;
    }

    @Override public Fragment createDrawFragment(Activity activity, AdConfig.SlotConfig slotConfig, DrawFragmentCallback callback) {
        return null;
    }

    @Override public boolean isBiddingSupported() {
        return false;
    }

    @Override public boolean isDrawSupported() {
        return false;
    }

    @Override public void loadDrawFeed(Activity activity, AdConfig.SlotConfig slotConfig, int count, AdErrorCallback callback) {
        // 异步回调错误
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -80001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override public void loadCustomView(Activity activity, AdConfig.SlotConfig slotConfig, ErrorCallback callback) {
        // 异步回调错误
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-80001, StringDecryptor.decrypt(""));
            }
        });
    }

}
