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
    public Handler mainHandler;

    @Override public void loadBanner(Activity activity, AdConfig.SlotConfig slotConfig, ViewGroup mainContainer, float floorPrice, float width, BannerCallback callback) {
        BannerAdLoader[] loaders = new BannerAdLoader[1];
        loaders[0] = new BannerAdLoader(activity, slotConfig.getPlacementId(), new BannerListener(this, callback, loaders, mainContainer));
        loaders[0].loadAd();
    }

    @Override public void loadSplash(Activity activity, AdConfig.SlotConfig slotConfig, boolean isHotSplash, ViewGroup mainContainer, View adView, int timeout, SplashCallback callback) {
        new SplashAdLoader(activity, mainContainer, slotConfig.getPlacementId(), new SplashListener(this, callback, slotConfig), timeout).loadAd();
    }

    @Override public void loadInterstitial(Activity activity, AdConfig.SlotConfig slotConfig, float floorPrice, InterstitialCallback callback) {
        new InterstitialAdLoader(activity, slotConfig.getPlacementId(), new InterstitialListener(this, callback)).loadAd();
    }

    @Override public void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, InitCallback callback) {
        mainHandler = new Handler();
        AdSdk.init(context, new MSAdConfig.Builder()
                .appId(appConfig.getAppId())
                .isTest(false)
                .enableDebug(initParams.isDebug())
                .downloadConfirm(1)
                .showRewardCloseBtn(true)
                .build());
        callback.onSuccess();
    }

    @Override public void loadFullScreenVideo(Activity activity, AdConfig.SlotConfig slotConfig, InterstitialCallback callback) {
        new FullScreenVideoAdLoader(activity, slotConfig.getPlacementId(), new FullScreenVideoListener(this, callback)).loadAd();
    }

    @Override public void loadRewardVideo(Activity activity, AdConfig.SlotConfig slotConfig, boolean showLoading, boolean[] videoOptions, String tips_title,String tips_message, RewardCallback callback) {
        new RewardVideoLoader(activity, slotConfig.getPlacementId(), new RewardVideoListener2(this, callback, slotConfig)).loadAd();
    }

    @Override public void loadFeed(Activity activity, AdConfig.SlotConfig slotConfig, float floorPrice, int width, FeedListener callback) {
        new PreRenderAdLoader(activity, slotConfig.getPlacementId(), width, new RecyclerListener(this, callback, activity), floorPrice, 320f).loadAd();
    }

    @Override public Fragment createDrawVideoFragment(AdConfig.SlotConfig slotConfig, DrawCallback callback) {
        return null;
    }

    @Override public Fragment createDrawFragment(AdConfig.SlotConfig slotConfig, DrawListener callback) {
        return null;
    }

    @Override public Fragment createActivityFragment(Activity activity, AdConfig.SlotConfig slotConfig, DrawFragmentCallback callback) {
        return null;
    }

    @Override public boolean isFragmentSupported() {
        return false;
    }

    @Override public boolean isDrawSupported() {
        return false;
    }

    @Override public void loadDrawAds(Activity activity, AdConfig.SlotConfig slotConfig, int times, AdErrorCallback callback) {
        // 异步回调错误
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -80001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override public void loadDrawAd(Activity activity, AdConfig.SlotConfig slotConfig, ErrorCallback callback) {
        // 异步回调错误
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-80001, StringDecryptor.decrypt(""));
            }
        });
    }

}
