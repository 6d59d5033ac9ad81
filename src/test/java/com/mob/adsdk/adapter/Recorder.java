/*
 * Implements every callback interface an adapter can call and turns each call into a short token
 * in one ordered list, so a test can compare a whole run as a single string. Load callbacks also
 * keep the ad or list they receive in a public field, which tests then use to show, click or
 * destroy that ad. Because all tokens share one list, calls from several adapters or requests that
 * are given the same Recorder interleave in arrival order.
 */
package com.mob.adsdk.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.view.AdItemContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Records every callback an adapter makes, as "event" or "event:detail". */
public class Recorder implements AdAdapter.InitCallback, AdAdapter.SplashCallback, AdAdapter.BannerCallback,
        AdAdapter.FullScreenCallback, AdAdapter.RewardCallback, AdAdapter.FeedListener {

    /**
     * Tests may read this directly, as WeightedAdapterTest polls it for one token; Recorder itself
     * never clears it, so one Recorder serves one test.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Each of these fields holds the latest ad of its kind and is overwritten by the next load of
     * that kind; a failed load leaves the old value in place.
     */
    public AdAdapter.BiddingAd bidding;
    public AdAdapter.RewardAd reward;
    public AdItemContainer.ExpressAdActions banner;
    public List<AdItemContainer.FeedAd> feeds;
    public List<AdItemContainer.VideoAdItem> videos;

    /** Runs what is due on the main looper. */
    public static void idle() {
        // This runs only tasks that are already due; delayed tasks wait for advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long ms) {
        // Moves the looper clock forward by ms and runs every task that falls due on the way, so
        // advance(3000) fires a timer set for 3000 ms but not one set for 3001 ms.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The events so far, joined by spaces. */
    public String log() {
        return String.join(" ", events);
    }

    public void onSuccess() { events.add("init"); }
    /**
     * The message is dropped, so every init failure logs the same initError token.
     */
    public void onError(String message) { events.add("initError"); }
    /**
     * Only the code is kept, so messages never affect an expected log.
     */
    public void onError(int code, String message) { events.add("error:" + code); }
    public void onAdLoad(AdAdapter.BiddingAd ad) { bidding = ad; events.add("load"); }
    public void onAdLoad(AdItemContainer.ExpressAdActions actions) { banner = actions; events.add("load"); }
    public void onAdLoad() { events.add("load"); }
    public void onAdLoad(AdAdapter.RewardAd ad) { reward = ad; events.add("load"); }
    /**
     * Logs the list size, for example load:3 for three ads, and keeps the list for getId and
     * attachTo.
     */
    public void onAdLoad(List<AdItemContainer.FeedAd> ads) { feeds = ads; events.add("load:" + ads.size()); }
    public void onAdReady() { events.add("ready"); }
    /**
     * onAdCached and onVideoCached log the same cached token, so a log cannot tell which one
     * fired.
     */
    public void onAdCached() { events.add("cached"); }
    public void onVideoCached() { events.add("cached"); }
    public void onAdShow() { events.add("show"); }
    public void onAdClick() { events.add("click"); }
    public void onAdDismiss() { events.add("dismiss"); }
    public void onAdFinish() { events.add("finish"); }
    public void onAdClose() { events.add("close"); }
    public void onVideoComplete() { events.add("complete"); }
    public void onReward(Map<String, Object> extra) { events.add("reward"); }
    public void onAdShow(String id) { events.add("show:" + id); }
    public void onAdClick(String id) { events.add("click:" + id); }
    public void onAdClose(String id) { events.add("close:" + id); }
    /**
     * The id is dropped here, unlike in show, click and close, so a per-item error reads like any
     * other error.
     */
    public void onError(String id, int code, String message) { events.add("error:" + code); }

    /** The draw-feed listener, recording into the same events. */
    public AdAdapter.AdErrorCallback drawFeed() {
        // Each call builds a new listener, but every instance writes into this Recorder's events
        // and videos fields.
        return new AdAdapter.AdErrorCallback() {
            public void onAdLoad(List<AdItemContainer.VideoAdItem> ads) { videos = ads; events.add("load:" + ads.size()); }
            public void onAdShow(String id) { events.add("show:" + id); }
            public void onAdClick(String id) { events.add("click:" + id); }
            public void onVideoStart(String id) { events.add("start:" + id); }
            public void onVideoPause(String id) { events.add("pause:" + id); }
            public void onVideoResume(String id) { events.add("resume:" + id); }
            public void onVideoComplete(String id) { events.add("complete:" + id); }
            public void onError(String id, int code, String message) { events.add("error:" + code); }
        };
    }
}
