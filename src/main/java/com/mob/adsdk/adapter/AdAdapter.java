/*
 * Defines the contract every ad network adapter implements: initialise with app credentials, then
 * load each ad format for a slot and report through a per-format callback. Splash and reward loads
 * hand back a BiddingAd or RewardAd that exposes an eCPM, the configured slot price, win and loss
 * notifications and a show method, so the caller can compare ads and show the chosen one later.
 * Banners return ExpressAdActions, and feed loads return FeedAd or VideoAdItem lists whose later
 * events carry the item id.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.view.AdItemContainer;
import config.AdConfig;

import java.util.List;
import java.util.Map;

/**
 * 广告适配器: 一个广告网络的各种广告形式
 */
public interface AdAdapter {

    void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, InitCallback callback);

    void loadSplash(Activity activity, AdConfig.SlotConfig slot, boolean fullScreen, ViewGroup container, View skipContainer, int timeout, SplashCallback callback);

    void loadBanner(Activity activity, AdConfig.SlotConfig slot, ViewGroup container, float width, float height, BannerCallback callback);

    void loadInterstitial(Activity activity, AdConfig.SlotConfig slot, float width, FullScreenCallback callback);

    void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slot, FullScreenCallback callback);

    void loadCustomView(Activity activity, AdConfig.SlotConfig slot, ErrorCallback callback);

    /**
     * cancelled is an array rather than a boolean, so its value can still change after this call
     * returns; BaiduRewardVideoListener reads element 0 before it reports a load.
     */
    void loadRewardVideo(Activity activity, AdConfig.SlotConfig slot, boolean fullScreen, boolean[] cancelled, String userId, String rewardName, RewardCallback callback);

    void loadFeed(Activity activity, AdConfig.SlotConfig slot, float width, int count, FeedListener listener);

    void loadDrawFeed(Activity activity, AdConfig.SlotConfig slot, int count, AdErrorCallback callback);

    Fragment createDrawFragment(Activity activity, AdConfig.SlotConfig slot, DrawFragmentCallback callback);

    Fragment createFragmentAd(AdConfig.SlotConfig slot, DrawListener listener);

    Fragment createFragmentView(AdConfig.SlotConfig slot, DrawCallback callback);

    /**
     * Lets the caller check a capability before choosing a load method.
     */
    boolean isBiddingSupported();

    boolean isDrawSupported();

    /**
     * 初始化参数
     */
    class InitParams {
        /**
         * Immutable values fixed at construction and handed to init.
         */
        private final boolean debug;
        private final boolean multiProcess;
        private final String oaid;

        public InitParams(boolean debug, boolean multiProcess, String oaid) {
            this.debug = debug;
            this.multiProcess = multiProcess;
            this.oaid = oaid;
        }

        public boolean isDebug() {
            return debug;
        }

        public boolean isMultiProcess() {
            return multiProcess;
        }

        public String getOaid() {
            return oaid;
        }
    }

    interface InitCallback {
        void onSuccess();

        void onError(String message);
    }

    interface ErrorCallback {
        void onError(int code, String message);
    }

    interface SplashCallback extends ErrorCallback {
        /**
         * Hands the loaded ad to the caller, who later calls its show with a container.
         */
        void onAdLoad(BiddingAd ad);

        void onAdReady();

        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onAdFinish();
    }

    interface BannerCallback extends ErrorCallback {
        void onAdLoad(AdItemContainer.ExpressAdActions actions);

        void onAdReady();

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    interface FullScreenCallback extends ErrorCallback {
        void onAdLoad();

        void onAdReady();

        void onAdCached();

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    /**
     * The shown implementations call onReward with null extra data, so receivers must accept a
     * null map.
     */
    interface RewardCallback extends ErrorCallback {
        void onAdLoad(RewardAd ad);

        void onVideoCached();

        void onAdShow();

        void onAdClick();

        void onVideoComplete();

        void onReward(Map<String, Object> extra);

        void onAdClose();
    }

    /**
     * Unlike the per-ad callbacks, every event after the load names the feed item by id, and
     * errors carry that id as well.
     */
    interface FeedListener {
        void onAdLoad(List<AdItemContainer.FeedAd> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onAdClose(String id);

        void onError(String id, int code, String message);
    }

    /**
     * Draw 信息流的监听
     */
    interface AdErrorCallback {
        /**
         * Despite its name, this is the full listener for draw feed loads: items arrive as
         * VideoAdItem and every later event carries the item id.
         */
        void onAdLoad(List<AdItemContainer.VideoAdItem> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onVideoStart(String id);

        void onVideoPause(String id);

        void onVideoResume(String id);

        void onVideoComplete(String id);

        void onError(String id, int code, String message);
    }

    /**
     * These three have no methods; they only give the fragment factory methods typed parameters.
     */
    interface DrawFragmentCallback {
    }

    interface DrawListener {
    }

    interface DrawCallback {
    }

    /**
     * 可竞价的广告
     */
    interface BiddingAd {
        /**
         * getECPM is the network's own figure (the shown wrappers read it from the ad data or
         * return a fixed -1), while getPrice returns the price set in SlotConfig.
         */
        int getECPM();

        int getPrice();

        void sendWinNotification(int nextPrice);

        void sendLossNotification(int winPrice, int adnId, String reason);

        /**
         * Called on the object delivered by SplashCallback.onAdLoad to put the ad into the given
         * container.
         */
        void show(Activity activity, ViewGroup container);
    }

    /**
     * Reward counterpart of BiddingAd; show takes no container, only the activity.
     */
    interface RewardAd {
        void show(Activity activity);

        int getECPM();

        int getPrice();

        void sendWinNotification(int nextPrice);

        void sendLossNotification(int winPrice, int adnId, String reason);
    }
}
