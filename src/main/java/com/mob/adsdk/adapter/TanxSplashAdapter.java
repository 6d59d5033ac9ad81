/*
 * Adapts the Tanx ad SDK to the AdAdapter contract. init builds a TanxConfig from app credentials
 * and device ids and starts the SDK, and each later splash or feed request then uses a fresh Tanx
 * loader. Splash results flow through SplashLoadListener into a BiddingSplashAd handed to the
 * SplashCallback; in bidding mode the view is placed only after the loader's bidding round answers
 * in BiddingResultListener. Feed results are wrapped one per ad into AdItemContainer.FeedAd
 * entries with generated ids that route clicks, shows and closes back to the FeedListener. The
 * other formats post error -50001 through the handler that init creates, so init must run before
 * them.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.TanxConfig;
import com.alimm.tanx.ui.TanxSdk;
import com.alimm.tanx.ui.ad.express.ITanxFeedExpressAd;
import com.alimm.tanx.ui.ad.loader.ITanxAdLoader;
import com.alimm.tanx.ui.splash.ITanxSplashExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.view.AdItemContainer;
import config.AdConfig;
import util.AppUtils;
import util.IdGenerator;
import util.StringDecryptor;

public class TanxSplashAdapter implements AdAdapter {

    /**
     * Created in init on the calling thread's looper. The unsupported-format methods post their
     * error through it, so each such callback arrives after the load call has returned, and those
     * methods need init to have run first.
     */
    public Handler handler;

    public TanxSplashAdapter() {
    }

    @Override
    public void init(Context context, AdConfig.AppConfig appConfig, InitParams initParams, InitCallback initCallback) {

        final String imei = AppUtils.getImei(context);
        final TanxConfig config = new TanxConfig.Builder()
                .appName("")
                .appId(appConfig.getAppId())
                .appKey(appConfig.getAppKey())
                .appSecret(appConfig.getAppSecret())
                .oaid(initParams.getOaid())
                .oaidSwitch(false)
                .imei(imei)
                .debug(initParams.isDebug())
                .build();
        // The cast requires getApplicationContext to return an Application, otherwise it throws
        // ClassCastException. The listener's a passes the SDK message to onError and b calls
        // onSuccess; neither uses the handler, so assigning the handler afterwards does not affect
        // them.
        TanxSdk.init((Application) context.getApplicationContext(), config, new TanxInitListener() {
            @Override
            public void a(String message) {
                initCallback.onError(message);
            }

            @Override
            public void b() {
                initCallback.onSuccess();
            }
        });
        // The no-argument Handler binds to the current thread's Looper and throws if that thread
        // has none, so init must be called from a looper thread such as the main thread.
        handler = new Handler();

    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public boolean isDrawSupported() {
        return true;
    }

    @Override
    public void loadCustomView(Activity activity, AdConfig.SlotConfig slot, final ErrorCallback callback) {
        // The error is posted rather than called directly, so the callback never runs inside
        // loadCustomView. The banner, draw feed, interstitial, full-screen and reward methods
        // repeat the same pattern.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadSplash(final Activity activity, final AdConfig.SlotConfig slot, final boolean isBidding, final ViewGroup spreadContainer, View skipContainer, final int fetchDelay, final SplashCallback callback) {
        // Requests one ad of type 1 for the slot's unit id; loadFeed uses type 2 and the caller's
        // count instead.
        final TanxAdSlot tanxSlot = new TanxAdSlot.Builder()
                .adCount(1)
                .pid(slot.getUnitId())
                .adType(1)
                .nativeTemplateId(new String[]{""})
                .build();
        // A new loader is created per request and kept by SplashLoadListener, because the bidding
        // branch of show must run biddingResult on this same loader with the loaded list.
        final ITanxAdLoader adLoader = TanxSdk.getSDKManager().createAdLoader(activity);
        adLoader.loadSplashAd(tanxSlot, new SplashLoadListener(this, callback, isBidding, slot, adLoader), fetchDelay);

    }

    @Override
    public void loadBanner(Activity activity, AdConfig.SlotConfig slot, ViewGroup adContainer, float bannerWidth, float bannerHeight, final BannerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadDrawFeed(Activity activity, AdConfig.SlotConfig slot, int count, final AdErrorCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, -50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadFeed(final Activity activity, final AdConfig.SlotConfig slot, final float viewWidth, final int count, final FeedListener callback) {
        final TanxAdSlot tanxSlot = new TanxAdSlot.Builder()
                .adCount(count)
                .pid(slot.getUnitId())
                .adType(2)
                .nativeTemplateId(new String[]{""})
                .build();
        final ITanxAdLoader adLoader = TanxSdk.getSDKManager().createAdLoader(activity);
        adLoader.loadFeedAd(tanxSlot, new FeedLoadListener(this, callback));
    }

    @Override
    public void loadInterstitial(final Activity activity, AdConfig.SlotConfig slot, float viewWidth, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public Fragment createDrawFragment(Activity activity, AdConfig.SlotConfig slot, DrawFragmentCallback callback) {
        return null;
    }

    @Override
    public Fragment createFragmentView(AdConfig.SlotConfig slot, DrawCallback callback) {
        return null;
    }

    @Override
    public Fragment createFragmentAd(AdConfig.SlotConfig slot, DrawListener listener) {
        return null;
    }

    @Override
    public void loadFullScreenAd(Activity activity, AdConfig.SlotConfig slot, final FullScreenCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    @Override
    public void loadRewardVideo(Activity activity, AdConfig.SlotConfig slot, boolean isServerVerify, boolean[] cancelled, String rewardName, String rewardCount, final RewardCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecryptor.decrypt(""));
            }
        });
    }

    /**
     * Carries the request state from loadSplash to the load result and the later show call. Being
     * static, it cannot reach the outer adapter's members except through the stored adapter
     * reference.
     */
    private static class SplashLoadListener implements ITanxAdLoader.OnAdLoadListener<ITanxSplashExpressAd> {

        private final TanxSplashAdapter adapter;
        private final SplashCallback callback;
        private final boolean isBidding;
        private final AdConfig.SlotConfig slotConfig;
        private final ITanxAdLoader loader;

        public SplashLoadListener(TanxSplashAdapter adapter, SplashCallback callback, boolean isBidding, AdConfig.SlotConfig slot, ITanxAdLoader adLoader) {
            this.adapter = adapter;
            this.callback = callback;
            this.isBidding = isBidding;
            this.slotConfig = slot;
            this.loader = adLoader;
        }

        @Override
        public void b(final List<ITanxSplashExpressAd> ads) {
            // A null or empty list becomes error -91000 and returns early, so ads.get(0) below
            // always has an element.
            if (ads == null || ads.isEmpty()) {
                callback.onError(-91000, StringDecryptor.decrypt(""));
                return;
            }

            // Only the first ad is shown. The whole list is still passed on, because the bidding
            // round in show submits it to the loader.
            final ITanxSplashExpressAd ad = ads.get(0);
            // Outside bidding, the event listener is attached right away. In bidding mode it is
            // attached instead to the first ad of the list that the bidding round returns.
            if (!isBidding) {
                attachSplashAd(adapter, ad, callback);
            }
            callback.onAdLoad(new BiddingSplashAd(SplashLoadListener.this, ad, ads));
        }

        /**
         * Load failures use distinct codes: -91003 with the SDK message here, -91002 from c, and
         * -91000 for an empty list.
         */
        @Override
        public void a(TanxError error) {
            callback.onError(-91003, error.getMessage());
        }

        @Override
        public void c() {
            callback.onError(-91002, StringDecryptor.decrypt(""));
        }

        /**
         * Wraps the loaded splash for the caller's auction. Price queries, win reporting and show
         * all act on the first ad or on the full list captured at load time.
         */
        private static class BiddingSplashAd implements AdAdapter.BiddingAd {

            private final SplashLoadListener loadListener;
            private final ITanxSplashExpressAd ad;
            private final List ads;

            public BiddingSplashAd(SplashLoadListener loadListener, ITanxSplashExpressAd ad, List ads) {
                this.loadListener = loadListener;
                this.ad = ad;
                this.ads = ads;
            }

            @Override
            public int getECPM() {
                // Uses the SDK's bid price narrowed to int by the cast, or -1 when the ad carries
                // no BidInfo.
                BidInfo bidInfo = ad.getBidInfo();
                return bidInfo != null ? (int) bidInfo.getBidPrice() : -1;
            }

            @Override
            public int getPrice() {
                // Returns the price configured on the slot, independent of the SDK's bid.
                return loadListener.slotConfig.getPrice();
            }

            @Override
            public void sendWinNotification(int secondPrice) {
                // A win is reported by attaching a TanxBiddingInfo with bid result true to the
                // first ad.
                final TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
                biddingInfo.setBidResult(true);
                ad.setBiddingResult(biddingInfo);
            }

            @Override
            public void sendLossNotification(int winPrice, int extra, String reason) {

            }

            @Override
            public void show(Activity activity, ViewGroup container) {
                // Non-bidding mode shows the first ad at once, clearing the container first so
                // only this view remains. Bidding mode leaves the container unchanged until the
                // loader's biddingResult calls back.
                if (!loadListener.isBidding) {
                    container.removeAllViews();
                    container.addView(ad.getAdView());
                } else {
                    loadListener.loader.biddingResult(ads, new BiddingResultListener(this, container));
                }
            }

            /**
             * Receives the loader's bidding answer and finishes the deferred show into the
             * container captured in show.
             */
            private static class BiddingResultListener implements ITanxRequestLoader.OnBiddingListener<ITanxSplashExpressAd> {

                private final BiddingSplashAd biddingSplashAd;
                private final ViewGroup container;

                public BiddingResultListener(BiddingSplashAd biddingSplashAd, ViewGroup container) {
                    this.biddingSplashAd = biddingSplashAd;
                    this.container = container;
                }

                @Override
                public void a(List<ITanxSplashExpressAd> ads) {
                    // A null or empty answer is sent as error -91007, and nothing is added to the
                    // container.
                    if (ads == null || ads.isEmpty()) {
                        biddingSplashAd.loadListener.callback.onError(-91007, StringDecryptor.decrypt(""));
                    } else {
                        final ITanxSplashExpressAd ad = ads.get(0);
                        // Attaches the SplashCallback events to the ad actually returned by the
                        // bidding round, then places that ad's view.
                        attachSplashAd(biddingSplashAd.loadListener.adapter, ad, biddingSplashAd.loadListener.callback);
                        container.removeAllViews();
                        container.addView(ad.getAdView());
                    }
                }
            }
        }
    }

    /**
     * Static entry used by the nested static listeners, which hold an adapter reference instead of
     * an enclosing instance.
     */
    public static void attachSplashAd(TanxSplashAdapter tanxSplashAdapter, ITanxSplashExpressAd ad, SplashCallback callback) {
        tanxSplashAdapter.setSplashListener(ad, callback);
    }

    /**
     * Maps the splash ad's events onto SplashCallback: a goes to onAdClick, b and c both go to
     * onAdDismiss, f goes to onAdShow, and g goes to onError with -91001. d and e have no effect.
     */
    public final void setSplashListener(ITanxSplashExpressAd tanxSplashExpressAd, final SplashCallback callback) {
        tanxSplashExpressAd.setOnSplashAdListener(new ITanxSplashExpressAd.OnSplashAdListener() {

            @Override
            public void a() {
                callback.onAdClick();
            }

            @Override
            public void b() {
                callback.onAdDismiss();
            }

            @Override
            public void c() {
                callback.onAdDismiss();
            }

            @Override
            public void d(ITanxSplashExpressAd iTanxSplashExpressAd) {

            }

            @Override
            public void e() {

            }

            @Override
            public void f() {
                callback.onAdShow();
            }

            @Override
            public void g(TanxError tanxError) {
                callback.onError(-91001, tanxError.getMessage());
            }
        });
    }

    /**
     * Turns the loaded feed ads into FeedAd entries and forwards their events to the FeedListener.
     */
    private static class FeedLoadListener implements ITanxAdLoader.OnAdLoadListener<ITanxFeedExpressAd> {

        private final FeedListener callback;

        public FeedLoadListener(TanxSplashAdapter tanxSplashAdapter, FeedListener callback) {
            this.callback = callback;
        }

        @Override
        public void b(List<ITanxFeedExpressAd> ads) {
            // Null or empty results become -91004; a and c below use -91006 and -91005.
            if (ads == null || ads.isEmpty()) {
                callback.onError(null, -91004, StringDecryptor.decrypt(""));
                return;
            }

            final List<AdItemContainer.FeedAd> feedAdContainers = new ArrayList<>(ads.size());
            for (final ITanxFeedExpressAd ad : ads) {
                // Each ad gets its own generated id, shared by its FeedAd and its FeedAdListener,
                // so every click, show and close callback names the entry it came from.
                final String adId = IdGenerator.generateId();
                // The view is fetched once and captured by both the entry and the listener, so
                // attaching and closing act on the same View object.
                final View adView = ad.getAdView();
                ad.setOnFeedAdListener(new FeedAdListener(this, adView, adId));
                feedAdContainers.add(new AdItemContainer.FeedAd() {
                    @Override
                    public String getId() {
                        return adId;
                    }

                    @Override
                    public void attachTo(ViewGroup container) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException otherwise. The view is therefore detached from any
                        // earlier container first, which lets the same entry be attached again,
                        // for example after a list rebinds it to a new cell.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void destroy() {
                    }
                });
            }
            // The list keeps the order the SDK returned, with one entry per ad.
            callback.onAdLoad(feedAdContainers);
        }

        @Override
        public void a(TanxError error) {
            callback.onError(null, -91006, error.getMessage());
        }

        @Override
        public void c() {
            callback.onError(null, -91005, StringDecryptor.decrypt(""));
        }

        /**
         * Per-ad event bridge: c reports a click, b a show and a a close, each tagged with the
         * ad's id.
         */
        private static class FeedAdListener implements ITanxFeedExpressAd.OnFeedAdListener {

            private final FeedLoadListener loadListener;
            private final View adView;
            private final String adId;

            public FeedAdListener(FeedLoadListener loadListener, View adView, String adId) {
                this.loadListener = loadListener;
                this.adView = adView;
                this.adId = adId;
            }

            @Override
            public void c(ITanxAd ad) {
                loadListener.callback.onAdClick(adId);
            }

            @Override
            public void b(ITanxAd ad) {
                loadListener.callback.onAdShow(adId);
            }

            @Override
            public void a(ITanxAd ad) {
                // On close, the view is detached from whatever container holds it before onAdClose
                // is called, so the entry no longer appears on screen.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                loadListener.callback.onAdClose(adId);
            }
        }
    }

    static {
        // Runs once when the class is initialized, before any adapter method; its result is
        // discarded.
        StringDecryptor.decrypt("");
    }
}
