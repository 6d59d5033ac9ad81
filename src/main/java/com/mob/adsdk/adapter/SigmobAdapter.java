/*
 * Drives Sigmob WindAds for splash, rewarded video and full-screen interstitial slots, and posts
 * error -50001 for banner, custom view, interstitial, draw feed and feed. init stores the app
 * config, starts the SDK and records the app id in AppIdStore. Each real load first runs
 * checkAccountChange, which restarts the SDK when the stored id no longer matches. It then builds
 * a request from the slot's unit id and forwards SDK events to the caller's callback. Load and
 * play errors are forwarded and also passed to handleInitError, where code 500432 forces a restart
 * that clears the stored id.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import config.AdConfig;
import util.ActivityUtil;
import util.AppIdStore;
import util.StringDecryptor;

public class SigmobAdapter implements AdAdapter {

    /**
     * Created in init with the no-argument constructor, so it binds to the looper of the thread
     * that called init; the error-only load methods need init to have run first.
     */
    public Handler handler;
    /**
     * Copy of the configured app id, compared with the stored id in checkAccountChange.
     */
    public String appId;
    public AdConfig.AppConfig config;

    @Override
    public void loadSplash(final Activity activity, final AdConfig.SlotConfig slot, boolean isRequestFullScreen,
                           ViewGroup container, View view, int timeout, final SplashCallback callback) {
        checkAccountChange(activity);
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(slot.getUnitId(), null, null);
        splashAdRequest.setDisableAutoHideAd(true);
        splashAdRequest.setFetchDelay(5);
        // Holder lets the BiddingAd returned on load reach the WindSplashAD, which is only created
        // after its listener; it is filled before loadAd.
        final WindSplashAD[] splashAds = {null};
        WindSplashAD windSplashAD = new WindSplashAD(splashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdShow(String placementId) {
                callback.onAdShow();
            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {
                // A show error goes to onError like a load failure and can also restart the SDK
                // when the code is 500432.
                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                retryOnError(SigmobAdapter.this, activity, windAdError.getErrorCode());
            }

            @Override
            public void onSplashAdClick(String placementId) {
                callback.onAdClick();
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                // Skip and close each map to onAdDismiss.
                callback.onAdDismiss();
            }

            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                // The returned ad has no bidding: a fixed slot price, ECPM -1 and no-op
                // notifications; show fills the caller's container with the splash.
                callback.onAdLoad(new BiddingAd() {
                    @Override
                    public void sendWinNotification(int price) {
                    }

                    @Override
                    public void sendLossNotification(int winPrice, int reason, String winBidder) {
                    }

                    @Override
                    public int getECPM() {
                        return -1;
                    }

                    @Override
                    public int getPrice() {
                        return slot.getPrice();
                    }

                    @Override
                    public void show(Activity activity, ViewGroup container) {
                        splashAds[0].show(container);
                    }
                });
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                retryOnError(SigmobAdapter.this, activity, windAdError.getErrorCode());
            }

            @Override
            public void onSplashAdClose(String placementId) {
                callback.onAdDismiss();
            }
        });
        splashAds[0] = windSplashAD;
        windSplashAD.loadAd();
    }

    @Override
    public void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, final InitCallback callback) {
        handler = new Handler();
        // Config is stored before startSdk, which reads the app id and key from it; this first
        // start does not clear the stored id.
        config = appConfig;
        appId = config.getAppId();
        startSdk(context, false);
        // onSuccess is reported as soon as startSdk returns, without any SDK readiness callback.
        callback.onSuccess();
    }

    @Override
    public void loadBanner(Activity activity, AdConfig.SlotConfig slotConfig, ViewGroup container, float width,
                             float height, final BannerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(final Activity activity, final AdConfig.SlotConfig slot, boolean isExpress, final boolean[] cancelFlag, String customData,
                             String userId, final RewardCallback callback) {
        checkAccountChange(activity);
        // customData travels in the request's options map alongside userId.
        Map<String, Object> options = new HashMap<String, Object>();
        options.put("", customData);
        WindRewardAdRequest request = new WindRewardAdRequest(slot.getUnitId(), userId, options);
        final WindRewardVideoAd rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // The request was cancelled before the ad became ready
                if (cancelFlag[0]) {
                    return;
                }
                callback.onAdLoad(new RewardAd() {
                    @Override
                    public int getPrice() {
                        return slot.getPrice();
                    }

                    @Override
                    public int getECPM() {
                        return -1;
                    }

                    @Override
                    public void show(Activity activity) {
                        // The Activity argument is not used; the SDK's show receives null.
                        rewardVideoAd.show(null);
                    }

                    @Override
                    public void sendWinNotification(int ecpm) {
                    }

                    @Override
                    public void sendLossNotification(int winEcpm, int reason, String winBidder) {
                    }
                });
                // onVideoCached follows onAdLoad on the same success event.
                callback.onVideoCached();
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                callback.onAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                callback.onVideoComplete();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo rewardInfo, String placementId) {
                // onReward fires only when the reward info says the reward was granted, and the
                // value passed on is always null.
                if (rewardInfo.isReward()) {
                    callback.onReward(null);
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callback.onAdClose();
            }

            // Preload events are ignored; only the full load outcome reaches the caller.
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                callback.onAdClick();
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                // Load and play errors share one path: forward the SDK code and message, then let
                // handleInitError decide whether to restart.
                callback.onError(error.getErrorCode(), error.getMessage());
                retryOnError(SigmobAdapter.this, activity, error.getErrorCode());
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                callback.onError(error.getErrorCode(), error.getMessage());
                retryOnError(SigmobAdapter.this, activity, error.getErrorCode());
            }

        });
        rewardVideoAd.loadAd();
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public void loadCustomView(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity, AdConfig.SlotConfig slot, float expressSize, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createDrawFragment(final Activity activity, AdConfig.SlotConfig slot,
                                   DrawFragmentCallback callback) {
        return null;
    }

    @Override
    public void loadFullScreenAd(final Activity activity, AdConfig.SlotConfig slot, final FullScreenCallback callback) {
        // Unlike the other formats, this load also shows the ad itself once it arrives.
        checkAccountChange(activity);
        WindInterstitialAdRequest adRequest = new WindInterstitialAdRequest(slot.getUnitId(), null, null);
        final WindInterstitialAd windInterstitialAd = new WindInterstitialAd(adRequest);
        windInterstitialAd.setWindInterstitialAdListener(new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                callback.onError(error.getErrorCode(), error.getMessage());
                retryOnError(SigmobAdapter.this, activity, error.getErrorCode());
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                callback.onAdShow();
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // The caller hears onAdLoad even when the activity is no longer alive; in that
                // case the ad is destroyed instead of shown.
                callback.onAdLoad();
                if (ActivityUtil.isAlive(activity)) {
                    windInterstitialAd.show(null);
                } else {
                    windInterstitialAd.destroy();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                callback.onError(error.getErrorCode(), error.getMessage());
                retryOnError(SigmobAdapter.this, activity, error.getErrorCode());
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                callback.onAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                // Destroyed before onAdClose, so the caller's close handling runs after the ad is
                // released.
                windInterstitialAd.destroy();
                callback.onAdClose();
            }
        });
        // The listener is attached before loadAd, so load results reach it.
        windInterstitialAd.loadAd();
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
                // Feed-style errors pass null as the first argument with code -50001.
                callback.onError(null, -50001, StringDecryptor.decrypt(""));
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
                callback.onError(null, -50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createFragmentView(AdConfig.SlotConfig slotConfig, DrawCallback callback) {
        return null;
    }

    // Restarts the SDK when the stored app id differs from the configured one
    public final void checkAccountChange(Context context) {
        // Example: a stored id of a1 against a configured b2 restarts with a clear; a null or
        // empty stored id, or a match, leaves the SDK running as it is.
        String oldId = AppIdStore.getStoredAppId();
        if (!TextUtils.isEmpty(oldId) && !oldId.equals(appId)) {
            startSdk(context, true);
        }
    }

    /**
     * With clear set, the stored id is wiped first. The SDK then starts from config's app id and
     * key, and the id is stored again so later checkAccountChange calls match. Consent status 1 is
     * then passed to the SDK.
     */
    public final void startSdk(Context context, boolean clear) {
        if (clear) {
            AppIdStore.clear();
        }
        WindAds windAds = WindAds.sharedAds();
        windAds.startWithOptions(context, new WindAdOptions(config.getAppId(), config.getAppKey()));
        AppIdStore.store(config.getAppId());
        windAds.setUserGDPRConsentStatus(1);
    }

    /**
     * Static entry point for the anonymous listeners; it hands the code to handleInitError on the
     * given adapter.
     */
    public static void retryOnError(SigmobAdapter adapter, Context context, int errorCode) {
        adapter.handleInitError(context, errorCode);
    }

    // Error 500432 triggers a fresh SDK start
    public final void handleInitError(Context context, int errorCode) {
        // Any other code leaves the SDK as it is; 500432 restarts it with the stored id cleared.
        if (errorCode == 500432) {
            startSdk(context, true);
        }
    }

}
