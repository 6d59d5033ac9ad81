/*
 * Adapts one ad network's SDK to the AdAdapter interface. init builds and applies the SDK config.
 * Each working load method creates the matching SDK ad object for the slot's unit id, attaches a
 * listener that turns SDK callbacks into calls on the caller's callback, and starts loading.
 * Banner, splash, interstitial, reward video and feed reach the SDK. Full-screen, custom view and
 * draw feed only post an error through the handler created in init, so init must run before them;
 * the fragment factories return null.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;
import util.StringDecryptor;

public class BaiduAdapter implements AdAdapter {
    /**
     * Created in init on the Looper of the calling thread. Errors posted through it arrive after
     * the load method has returned, the way SDK callbacks do.
     */
    public Handler handler;
    @Override
    public void init(Context context, AppConfig config, InitParams params, InitCallback callback) {
        // Builds the SDK config from the app id in AppConfig. The config only takes effect once
        // init() is called on it below.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(config.getAppId())
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context);
        bdAdConfig.init();
        // These flags are set after config init and before any ad load, so every later request
        // runs with them enabled.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        handler = new Handler();
        // Success is reported right away, without waiting for any SDK result.
        callback.onSuccess();
    }

    @Override
    public boolean isBiddingSupported() {
        // Both capability checks return false, so callers treat this network as neither
        // bidding-capable nor draw-capable.
        return false;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public void loadBanner(final Activity activity, final SlotConfig slot, final ViewGroup container, float width, float height, final BannerCallback callback) {
        // The AdView goes into the container at once, and BannerListener reports load and show
        // later. The listener also keeps this view and container so BannerHolder can destroy them.
        AdView adView = new AdView(activity, slot.getUnitId());
        adView.setListener(new BannerListener(callback,activity,container,adView));
        // Clearing first leaves the container holding only this banner.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void loadSplash(Activity activity, SlotConfig slot, boolean fullScreen, ViewGroup container, View skipContainer, int timeout, final SplashCallback callback) {
        String adPlaceId = slot.getUnitId();
        // The timeout reaches the SDK as a string extra; for example, a timeout of 3000 becomes
        // "3000".
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addExtra("timeout", String.valueOf(timeout))
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "true")
                .build();
        // The listener is built before the ad exists, so this one-slot array lets it reach the
        // SplashAd. The slot is filled before loadAndShow can trigger any callback.
        final SplashAd[] ads = new SplashAd[1];
        final SplashAd splashAd = new SplashAd(activity, adPlaceId, requestParameters, new SplashListener(callback, slot,ads));
        ads[0] = splashAd;
        // Loading and showing happen in one step into the container; skipContainer and fullScreen
        // are not used.
        splashAd.loadAndShow(container);
    }

    @Override
    public void loadInterstitial(final Activity activity,SlotConfig slot, float width, final FullScreenCallback callback) {
        final ExpressInterstitialAd ad = new ExpressInterstitialAd(activity, slot.getUnitId());
        // c() reports ready and shows the ad at once, so it is displayed as soon as it loads. b()
        // reports -40006 with an empty message, h and j forward the SDK's code and message, and
        // the empty methods drop their events.
        ad.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void a() {
                callback.onAdShow();
            }

            @Override
            public void b() {
                callback.onError(-40006,"");
            }

            @Override
            public void c() {
                callback.onAdReady();
                ad.show(activity);
            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }

            @Override
            public void f() {
                callback.onAdCached();
            }

            @Override
            public void g() {
                callback.onAdClose();
            }

            @Override
            public void h(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void i() {

            }

            @Override
            public void j(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void k() {

            }

            @Override
            public void l() {

            }
        });
        // The listener is attached before load, so no callback is missed.
        ad.load();
    }

    @Override
    public void loadFullScreenAd(Activity activity, SlotConfig slot, FullScreenCallback callback) {
        // This format is not handled here. The error -40004 is posted instead of called inline, so
        // the caller sees it after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-40004, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(Activity activity, SlotConfig slot, boolean fullScreen, boolean[] closed, String rewardName, String rewardAmount, final RewardCallback callback) {
        final RewardVideoAd[] ads = new RewardVideoAd[1];
        // The ad is stored in the array before load, so BaiduRewardVideoListener can reach it from
        // its callbacks.
        ads[0] = new RewardVideoAd(activity, slot.getUnitId(), new BaiduRewardVideoListener(callback, closed, slot,ads));
        ads[0].load();
    }

    @Override
    public Fragment createDrawFragment(Activity activity, SlotConfig slot, DrawFragmentCallback callback) {
        // The three fragment factories return null, in line with isDrawSupported returning false.
        return null;
    }

    @Override
    public Fragment createFragmentAd(SlotConfig slot, DrawListener callback) {
        return null;
    }

    @Override
    public Fragment createFragmentView(SlotConfig slot, DrawCallback callback) {
        return null;
    }

    @Override
    public void loadCustomView(Activity activity, SlotConfig slot, ErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-40004, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, SlotConfig slot, float width, int count, FeedListener listener) {
        // Feed requests use default request parameters. BaiduFeedListener trims the results to
        // count and wraps each one in a FeedAdWrapper.
        new BaiduNativeManager(activity, slot.getUnitId())
                .loadFeedAd(new RequestParameters.Builder().build(), new BaiduFeedListener(listener, count, activity));
    }

    @Override
    public void loadDrawFeed(Activity activity, SlotConfig slot, int count, AdErrorCallback callback) {
        // The error uses the three-argument form with a null id, because no ad item exists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null,-40004, StringDecryptor.decrypt(""));
            }
        });
    }
}
