/*
 * Adapts a second ad SDK to AdAdapter, with splash as the only working format. init sets up the
 * SDK and a Handler. loadSplash creates the SDK splash ad with a BeiZiSplashListener that shows it
 * once it loads. The other load methods post error -60000 through the handler, so init must run
 * first; the fragment factories return null.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;
import util.StringDecryptor;

public class BeiZiAdapter implements AdAdapter {
    /**
     * Bound to the Looper of the thread that calls init. It is used only to deliver error
     * callbacks after the calling method returns.
     */
    public Handler handler;
    @Override
    public void init(Context context, AppConfig config, InitParams params, InitCallback callback) {
        handler=new Handler();
        BeiZis.setOaidVersion("");
        BeiZis.init(context, config.getAppId());
        // Success is reported right after BeiZis.init is called, without waiting for any SDK
        // result.
        callback.onSuccess();
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public void loadBanner(Activity activity, SlotConfig slot, ViewGroup container, float width, float height, BannerCallback callback) {
        // Banner is not handled here. The error is posted rather than called inline, so the
        // callback still arrives asynchronously.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadSplash(final Activity activity, final SlotConfig slot, final boolean fullScreen, final ViewGroup container, final View skipContainer, final int timeout, final SplashCallback callback) {
        // The array lets BeiZiSplashListener call show on this ad once it loads. It is filled
        // before loadAd, so the reference exists when callbacks fire.
        final SplashAd[] ads = new SplashAd[1];
        // skipContainer and timeout go to the SDK constructor, and the listener keeps the
        // container for show. fullScreen is not used.
        final SplashAd ad = new SplashAd(activity, skipContainer, slot.getUnitId(), new BeiZiSplashListener(callback,slot, ads, container),timeout);
        ads[0] = ad;
        ad.loadAd();
    }

    @Override
    public void loadInterstitial(Activity activity, SlotConfig slot, float width, FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadFullScreenAd(Activity activity, SlotConfig slot, FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(Activity activity, SlotConfig slot, boolean fullScreen, boolean[] closed, String rewardName, String rewardAmount, RewardCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createDrawFragment(Activity activity, SlotConfig slot, DrawFragmentCallback callback) {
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
                callback.onError(-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, SlotConfig slot, float width, int count, FeedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Feed errors use the listener's three-argument form with a null item id.
                listener.onError(null,-60000,StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadDrawFeed(Activity activity, SlotConfig slot, int count, AdErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null,-60000,StringDecryptor.decrypt(""));
            }
        });
    }
}
