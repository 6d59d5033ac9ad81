/*
 * Bridges the host ad interface to the Mintegral SDK for splash, reward video, banner and native
 * feed ads, and answers the other formats with an error. init must run first, because it
 * initialises the SDK and creates the Handler that the other formats post their errors through.
 * Each supported load method builds an SDK handler or view and attaches a private listener class
 * that forwards SDK events to the caller's callback. On success, that listener hands the caller a
 * wrapper that points back to it, so later show, price and release calls reach the same SDK object
 * that loaded the ad.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.view.AdItemContainer;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.BannerSize;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGMultiStateEnum;
import com.mintegral.msdk.out.MTGNativeAdvancedHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MTGSplashHandler;
import com.mintegral.msdk.out.MTGSplashLoadListener;
import com.mintegral.msdk.out.MTGSplashShowListener;
import com.mintegral.msdk.out.NativeAdvancedAdListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import util.ActivityUtil;
import util.DisplayUtil;
import util.IdGenerator;
import util.StringDecryptor;

public class MintegralAdapter implements AdAdapter {

    /**
     * Created in init with the no-argument constructor, so it is bound to the looper of the thread
     * that called init. Error posts go through it so the caller gets the error after the load
     * method has returned, never inside the call.
     */
    public Handler handler;

    @Override
    public void init(Context context, AdConfig.AppConfig config, InitParams initParams, final InitCallback callback) {
        MIntegralSDK integralSDK = MIntegralSDKFactory.getMIntegralSDK();
        // The SDK receives a configuration map built from the app id and key. onSuccess is
        // reported right after init returns, without waiting for any SDK result.
        integralSDK.init(integralSDK.getMTGConfigurationMap(config.getAppId(), config.getAppKey()), context);
        handler = new Handler();
        callback.onSuccess();
    }

    @Override
    public void loadDrawFeed(Activity activity, AdConfig.SlotConfig slot, int count, final AdErrorCallback errorCallback) {
        // Draw feeds are not offered through this SDK. Like every other format answered with code
        // -70000 in this class, the error is posted so it arrives asynchronously.
        handler.post(new Runnable() {
            @Override
            public void run() {
                errorCallback.onError(null, -70000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, final AdConfig.SlotConfig slot, boolean preferFullScreen, ViewGroup adContainer, View skipContainer, int timeout, final SplashCallback callback) {
        final MTGSplashHandler splashHandler = new MTGSplashHandler(slot.getPlacementId(), slot.getUnitId());
        // Integer division by 1000 truncates, so 3500 becomes 3 and any value under 1000 becomes 0
        // before it reaches setLoadTimeOut.
        splashHandler.setLoadTimeOut(timeout / 1000);
        // SplashLoadAdapter keeps splashHandler so the SplashAdWrapper it later produces calls
        // loadAndShow on this same instance.
        splashHandler.setSplashLoadListener(new SplashLoadAdapter(callback, slot, splashHandler));
        // Show-phase errors use -70002, while load-phase errors in SplashLoadAdapter use -70001,
        // so the caller can tell which phase failed. The override taking a long is left empty.
        splashHandler.setSplashShowListener(new MTGSplashShowListener() {
            @Override
            public void a() {
                callback.onAdReady();
            }

            @Override
            public void b(long time) {
            }

            @Override
            public void c(int code) {
                callback.onAdDismiss();
            }

            @Override
            public void d(String error) {
                callback.onError(-70002, error);
            }

            @Override
            public void e() {
                callback.onAdShow();
            }
        });
        // preLoad only starts the fetch. Nothing is displayed until the caller runs show on the
        // wrapper delivered through onAdLoad, and show supplies the container at that point.
        splashHandler.preLoad();
    }

    @Override
    public void loadCustomView(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback errorCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                errorCallback.onError(-70000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity, AdConfig.SlotConfig slot, float expectAdWidth, FullScreenCallback callback) {
        // Interstitials are answered the same way as draw feeds, with a posted -70000 error.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-70000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slot, FullScreenCallback callback) {
        // Full-screen ads are answered with the same posted -70000 error.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-70000, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(Activity activity, final AdConfig.SlotConfig slot, boolean fullScreen, boolean[] cancelled, String userId, String rewardName, final RewardCallback callback) {
        // The handler is stored in RewardVideoAdapter, so RewardVideoAdWrapper.show works on this
        // instance after loading.
        MTGRewardVideoHandler rewardVideoHandler = new MTGRewardVideoHandler(activity, slot.getPlacementId(), slot.getUnitId());
        // cancelled is a one-element array shared with the caller. The adapter reads cancelled[0]
        // only when an event arrives, so setting it true after this call silences the later load
        // and cache notifications.
        rewardVideoHandler.setRewardVideoListener(new RewardVideoAdapter(cancelled, callback, slot, rewardVideoHandler));
        rewardVideoHandler.load();
    }

    @Override
    public void loadBanner(Activity activity, final AdConfig.SlotConfig slot, ViewGroup adContainer, float expectAdWidth, float expectAdHeight, final BannerCallback callback) {
        MTGBannerView bannerView = new MTGBannerView(activity);
        // Both dimensions go through DisplayUtil.dpToPx once. The same pixel values feed both the
        // BannerSize and the layout params, so the SDK's banner size and its slot in the container
        // agree.
        int widthPx = DisplayUtil.dpToPx(activity, expectAdWidth);
        int heightPx = DisplayUtil.dpToPx(activity, expectAdHeight);
        bannerView.init(new BannerSize(5, widthPx, heightPx), slot.getPlacementId(), slot.getUnitId());
        bannerView.setAllowShowCloseBtn(true);
        bannerView.setBannerAdListener(new BannerAdapter(callback, bannerView, activity, adContainer));
        // Clearing first leaves the new banner as the container's only child. The view is already
        // attached when load is called.
        adContainer.removeAllViews();
        adContainer.addView(bannerView, new ViewGroup.LayoutParams(widthPx, heightPx));
        bannerView.load();
    }

    @Override
    public void loadFeed(Activity activity, final AdConfig.SlotConfig slot, float expectAdWidth, int nativeSize, final FeedListener listener) {
        // This local variable shadows the handler field for the rest of loadFeed.
        MTGNativeAdvancedHandler handler = new MTGNativeAdvancedHandler(activity, slot.getPlacementId(), slot.getUnitId());
        int widthPx = DisplayUtil.dpToPx(activity, expectAdWidth);
        // Height is fixed at 25/32 of the pixel width using integer arithmetic, so 640 px wide
        // gives 640 * 25 / 32 = 500 px. Multiplying before dividing leaves truncation as the only
        // loss.
        handler.setNativeViewSize(widthPx, widthPx * 25 / 32);
        handler.setCloseButtonState(MTGMultiStateEnum.positive);
        handler.setPlayMuteState(1);
        // One id per load is passed to every listener event and returned by the wrapper's getId,
        // so the caller can match show, click and close events to the ad it attached.
        String id = IdGenerator.generateId();
        handler.setAdListener(new NativeAdAdapter(id, handler, listener));
        handler.load();
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public Fragment createDrawFragment(Activity activity, AdConfig.SlotConfig slot, DrawFragmentCallback callback) {
        return null;
    }

    @Override
    public Fragment createFragmentAd(AdConfig.SlotConfig slot, DrawListener listener) {
        return null;
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public Fragment createFragmentView(AdConfig.SlotConfig slot, DrawCallback callback) {
        return null;
    }

    /**
     * 开屏广告加载回调
     */
    private static class SplashLoadAdapter implements MTGSplashLoadListener {

        private final SplashCallback callback;
        private final AdConfig.SlotConfig slot;
        /**
         * Kept so SplashAdWrapper can reach the SDK handler through its owner reference.
         */
        private final MTGSplashHandler handler;

        public SplashLoadAdapter(SplashCallback callback, AdConfig.SlotConfig slot, MTGSplashHandler handler) {
            this.callback = callback;
            this.slot = slot;
            this.handler = handler;
        }

        @Override
        public void a(String error, int code) {
            // The SDK's integer code is dropped; only its message is forwarded, under -70001.
            callback.onError(-70001, error);
        }

        @Override
        public void b(int code) {
            // The wrapper is built from this listener, which already holds both the handler needed
            // for showing and the slot needed for getPrice.
            callback.onAdLoad(new SplashAdWrapper(this));
        }
    }

    /**
     * 激励视频广告回调
     */
    private static class RewardVideoAdapter implements RewardVideoListener {

        /**
         * The same array the caller passed to loadRewardVideo; only element 0 is read.
         */
        private final boolean[] cancelled;
        private final RewardCallback callback;
        private final AdConfig.SlotConfig slot;
        private final MTGRewardVideoHandler handler;

        public RewardVideoAdapter(boolean[] cancelled, RewardCallback callback, AdConfig.SlotConfig slot, MTGRewardVideoHandler handler) {
            this.cancelled = cancelled;
            this.callback = callback;
            this.slot = slot;
            this.handler = handler;
        }

        @Override
        public void b() {
            callback.onAdShow();
        }

        @Override
        public void a(boolean isReward, String message, float rewardAmount) {
            // When the flag is true, onReward(null) is sent before onAdClose; otherwise only
            // onAdClose is sent. The message and amount are not forwarded.
            if (isReward) {
                callback.onReward(null);
            }
            callback.onAdClose();
        }

        @Override
        public void i(String placementId, String unitId) {
            // Returns without notifying once the caller has set cancelled[0].
            if (cancelled[0]) {
                return;
            }
            callback.onVideoCached();
        }

        @Override
        public void c(String placementId, String unitId) {
        }

        @Override
        public void e(String message) {
            // Uses -70004, distinct from the -70003 sent by h, so the two SDK error paths stay
            // distinguishable.
            callback.onError(-70004, message);
        }

        @Override
        public void f(String placementId, String unitId) {
            callback.onAdClick();
        }

        @Override
        public void g(String placementId, String unitId) {
            callback.onVideoComplete();
        }

        @Override
        public void d(String placementId, String unitId) {
            // Same cancellation check as for caching, so a cancelled request never receives a
            // wrapper.
            if (cancelled[0]) {
                return;
            }
            callback.onAdLoad(new RewardVideoAdWrapper(this));
        }

        @Override
        public void h(String message) {
            callback.onError(-70003, message);
        }
    }

    /**
     * 激励视频广告
     */
    private static class RewardVideoAdWrapper implements RewardAd {

        /**
         * Back-reference giving access to the loaded SDK handler and the slot configuration.
         */
        private final RewardVideoAdapter owner;

        public RewardVideoAdWrapper(RewardVideoAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void show(Activity activity) {
            // Shows through the handler created at load time; the activity passed here is not
            // handed to the SDK.
            owner.handler.show("1");
        }

        @Override
        public int getPrice() {
            // The price comes from the slot configuration, not from the SDK, and getECPM reports
            // -1.
            return owner.slot.getPrice();
        }

        @Override
        public int getECPM() {
            return -1;
        }

        @Override
        public void sendWinNotification(int nextPrice) {
        }

        @Override
        public void sendLossNotification(int winPrice, int adnId, String reason) {
        }
    }

    /**
     * 横幅广告回调
     */
    private static class BannerAdapter implements BannerAdListener {

        private final BannerCallback callback;
        private final MTGBannerView view;
        private final Activity activity;
        /**
         * activity and adContainer are kept so BannerAdWrapper.destroy can clear the container,
         * which it does only while the activity is alive.
         */
        private final ViewGroup adContainer;

        public BannerAdapter(BannerCallback callback, MTGBannerView view, Activity activity, ViewGroup adContainer) {
            this.callback = callback;
            this.view = view;
            this.activity = activity;
            this.adContainer = adContainer;
        }

        @Override
        public void b() {
            callback.onAdReady();
        }

        @Override
        public void a() {
        }

        @Override
        public void g() {
            callback.onAdShow();
        }

        @Override
        public void f() {
            // The caller receives the wrapper only at this point, so destroy and refresh control
            // become available only after this event.
            callback.onAdLoad(new BannerAdWrapper(this));
        }

        @Override
        public void d() {
        }

        @Override
        public void c() {
            callback.onAdClose();
        }

        @Override
        public void h() {
        }

        @Override
        public void e(String message) {
            // Banner errors use their own code, -70005.
            callback.onError(-70005, message);
        }
    }

    /**
     * 横幅广告
     */
    private static class BannerAdWrapper implements AdItemContainer.ExpressAdActions {

        private final BannerAdapter owner;

        public BannerAdWrapper(BannerAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void destroy() {
            // Views are removed only when ActivityUtil.isAlive reports the activity as alive, but
            // the SDK view is released in either case.
            if (ActivityUtil.isAlive(owner.activity)) {
                owner.adContainer.removeAllViews();
            }
            owner.view.release();
        }

        @Override
        public void setRefreshInterval(int interval) {
            // The interval is passed unchanged to the SDK view's setRefreshTime.
            owner.view.setRefreshTime(interval);
        }
    }

    /**
     * 信息流广告加载回调
     */
    private static class NativeAdAdapter implements NativeAdvancedAdListener {

        /**
         * The single id generated in loadFeed; each forwarded event and the wrapper's getId use
         * it.
         */
        private final String id;
        private final MTGNativeAdvancedHandler handler;
        private final FeedListener listener;

        public NativeAdAdapter(String id, MTGNativeAdvancedHandler handler, FeedListener listener) {
            this.id = id;
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void b() {
            listener.onAdClick(id);
        }

        @Override
        public void a() {
        }

        @Override
        public void g() {
            listener.onAdShow(id);
        }

        @Override
        public void f() {
            NativeAdWrapper wrapper = new NativeAdWrapper(this);
            List<AdItemContainer.FeedAd> ads = new ArrayList<>(1); // 每次仅有1条广告
            ads.add(wrapper);
            // Each time this runs, a new one-item list is built around a new wrapper over the same
            // handler and id.
            listener.onAdLoad(ads);
        }

        @Override
        public void d() {
        }

        @Override
        public void c() {
            listener.onAdClose(id);
        }

        @Override
        public void h() {
        }

        @Override
        public void e(String message) {
            // The first argument is null and the code is -70006, matching the error shape
            // loadFeed's FeedListener expects.
            listener.onError(null, -70006, message);
        }
    }

    /**
     * 信息流广告
     */
    private static class NativeAdWrapper implements AdItemContainer.FeedAd {

        private final NativeAdAdapter owner;

        public NativeAdWrapper(NativeAdAdapter owner) {
            this.owner = owner;
        }

        @Override
        public String getId() {
            return owner.id;
        }

        @Override
        public void attachTo(ViewGroup adContainer) {
            // The SDK view is detached from any earlier parent first, because Android throws when
            // a view that already has a parent is added elsewhere. Attaching to a second container
            // therefore moves the ad.
            View adView = owner.handler.getAdViewGroup();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        @Override
        public void destroy() {
            // Releases the handler shared with NativeAdAdapter, which backs every wrapper from the
            // same load.
            owner.handler.release();
        }
    }

    /**
     * 开屏广告
     */
    private static class SplashAdWrapper implements BiddingAd {

        private final SplashLoadAdapter owner;

        public SplashAdWrapper(SplashLoadAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void show(Activity activity, ViewGroup adContainer) {
            // Uses the container given to show, not the one passed to loadSplash.
            owner.handler.loadAndShow(adContainer);
        }

        @Override
        public int getPrice() {
            // The price comes from the slot configuration; the bidding notifications below are
            // empty.
            return owner.slot.getPrice();
        }

        @Override
        public int getECPM() {
            return -1;
        }

        @Override
        public void sendWinNotification(int nextPrice) {

        }

        @Override
        public void sendLossNotification(int winPrice, int adnId, String reason) {
        }
    }
}
