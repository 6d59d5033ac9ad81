package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.Ad.OnewaySdk;

import n7.AdConfig;
import v7.StringDecryptor;

public class OnewayAdapter implements AdAdapter {

    public Handler handler;

    @Override
    public void showSplash(final Activity activity, AdConfig.SlotConfig slot, boolean isRequestFullScreen,
                           ViewGroup container, View view, int timeout, SplashCallback callback) {
        final OWSplashAd[] splashAds = {null};
        OWSplashAd splashAd = new OWSplashAd(activity, slot.getAdUnitId(), new OnewaySplashListener(this, callback, slot, splashAds), timeout);
        splashAds[0] = splashAd;
        splashAd.loadSplashAd();
    }

    @Override
    public void initialize(Context context, AdConfig.AppConfig appConfig, InitParams initParams, final InitCallback callback) {
        handler = new Handler(Looper.getMainLooper());
        OnewaySdk.configure(context, appConfig.getAppId());
        callback.onSuccess();
    }

    @Override
    public void loadRewardAd(Activity activity, AdConfig.SlotConfig slot, boolean isExpress, final boolean[] cancelFlag, String customData,
                             String userId, RewardCallback callback) {
        final OWRewardedAd[] ads = {null};
        OWRewardedAd rewardedAd = new OWRewardedAd(activity, slot.getAdUnitId(), new OnewayRewardListener(this, cancelFlag, callback, slot, ads));
        ads[0] = rewardedAd;
        rewardedAd.loadAd();
    }

    @Override
    public boolean isBannerSupported() {
        return false;
    }

    @Override
    public void loadBannerAd(Activity activity, AdConfig.SlotConfig slotConfig, ViewGroup container, float width,
                             float height, final BannerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitialAd(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitialVideoAd(Activity activity, AdConfig.SlotConfig slot, float expressSize, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createFragment(final Activity activity, AdConfig.SlotConfig slot,
                                   DrawFragmentCallback callback) {
        return null;
    }

    @Override
    public void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slot, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public boolean isNativeSupported() {
        return false;
    }

    @Override
    public void loadFeedAd(Activity activity, AdConfig.SlotConfig slot, int count, final AdErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createNativeFragment(AdConfig.SlotConfig slot, DrawListener listener) {
        return null;
    }

    @Override
    public void loadDrawAd(Activity activity, AdConfig.SlotConfig slotConfig, float expressSize, int count, final FeedListener callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createDrawFragment(AdConfig.SlotConfig slotConfig, DrawCallback callback) {
        return null;
    }

}
