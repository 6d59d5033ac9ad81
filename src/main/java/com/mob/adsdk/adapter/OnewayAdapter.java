/*
 * Connects the AdAdapter contract to the Oneway SDK. init configures the SDK with the app id and
 * creates a main-thread Handler. Splash and rewarded requests build a Oneway ad object, give its
 * listener a one-element array that points back at that ad, and then start loading. Banner, custom
 * view, interstitial, full-screen, draw feed and feed loads all post error -90100 through the
 * Handler, and the fragment factories return null, so init must run before those load calls or
 * handler is still null.
 */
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

import config.AdConfig;
import util.StringDecryptor;

public class OnewayAdapter implements AdAdapter {

    /**
     * Bound to the main looper in init; the error-only load methods post through it, so their
     * callbacks run on the main thread after the load call has returned.
     */
    public Handler handler;

    @Override
    public void loadSplash(final Activity activity, AdConfig.SlotConfig slot, boolean isRequestFullScreen,
                           ViewGroup container, View view, int timeout, SplashCallback callback) {
        // One-element holder lets the listener, built before the ad exists, reach the OWSplashAd
        // later to show or destroy it; it is filled before loadSplashAd starts the request.
        final OWSplashAd[] splashAds = {null};
        OWSplashAd splashAd = new OWSplashAd(activity, slot.getUnitId(), new OnewaySplashListener(this, callback, slot, splashAds), timeout);
        splashAds[0] = splashAd;
        splashAd.loadSplashAd();
    }

    @Override
    public void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, final InitCallback callback) {
        handler = new Handler(Looper.getMainLooper());
        OnewaySdk.configure(context, appConfig.getAppId());
        // onSuccess is reported straight after configure returns, without waiting for any SDK
        // result.
        callback.onSuccess();
    }

    @Override
    public void loadRewardVideo(Activity activity, AdConfig.SlotConfig slot, boolean isExpress, final boolean[] cancelFlag, String customData,
                             String userId, RewardCallback callback) {
        // Same holder pattern as the splash path; cancelFlag is shared with the caller, so a
        // cancel set before the ad loads suppresses onAdLoad in the listener.
        final OWRewardedAd[] ads = {null};
        OWRewardedAd rewardedAd = new OWRewardedAd(activity, slot.getUnitId(), new OnewayRewardListener(this, cancelFlag, callback, slot, ads));
        ads[0] = rewardedAd;
        rewardedAd.loadAd();
    }

    @Override
    public boolean isBiddingSupported() {
        // No bidding here: the ads handed back report the fixed slot price and an ECPM of -1.
        return false;
    }

    @Override
    public void loadBanner(Activity activity, AdConfig.SlotConfig slotConfig, ViewGroup container, float width,
                             float height, final BannerCallback callback) {
        // Posted so the error reaches the callback on the main thread after loadBanner returns,
        // never during the call itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadCustomView(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity, AdConfig.SlotConfig slot, float expressSize, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createDrawFragment(final Activity activity, AdConfig.SlotConfig slot,
                                   DrawFragmentCallback callback) {
        // Callers receive null and no callback is invoked.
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
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public void loadDrawFeed(Activity activity, AdConfig.SlotConfig slot, int count, final AdErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Feed-style errors carry a null first argument alongside code -90100.
                callback.onError(null, -90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createFragmentAd(AdConfig.SlotConfig slot, DrawListener listener) {
        return null;
    }

    @Override
    public void loadFeed(Activity activity, AdConfig.SlotConfig slotConfig, float expressSize, int count, final FeedListener callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -90100, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createFragmentView(AdConfig.SlotConfig slotConfig, DrawCallback callback) {
        return null;
    }

}
