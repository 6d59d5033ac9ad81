/*
 * Drives each ad format of the adapter through loading and user actions, and asserts the exact
 * order of events the Recorder logs. Setup comes from AdapterCase, and init with null init params
 * runs before every test, so every log starts with init. slot carries an id and none carries an
 * empty one; none is used to reach the per-format empty-id errors.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInAd;

public class BaiduAdapterTest extends AdapterCase {
    private final BaiduAdapter adapter = new BaiduAdapter();
    private final SlotConfig slot = new SlotConfig("s1", null, 5), none = new SlotConfig("", null, 0);

    @Before
    public void init() {
        adapter.init(activity, new AppConfig("app", null, null, null), null, rec);
    }

    @Test
    public void splashLoadsShowsAndEnds() {
        adapter.loadSplash(activity, slot, true, box, null, 3000, rec);
        Recorder.idle();
        assertEquals(1, box.getChildCount());
        // Advancing by the splash length ends the splash: dismiss and finish are logged, and the
        // view leaves the container.
        Recorder.advance(StandInAd.SPLASH_MS);
        assertEquals("init load show dismiss finish", rec.log());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void bannerShowsAndClosesOnDestroy() {
        adapter.loadBanner(activity, slot, box, 320, 50, rec);
        Recorder.idle();
        rec.banner.destroy();
        // For banners, ready comes before load, and destroy both logs close and removes the view.
        assertEquals("init ready load show close", rec.log());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void interstitialShowsWhenReadyAndCloses() {
        adapter.loadInterstitial(activity, slot, 300, rec);
        Recorder.idle();
        ShadowDialog.getLatestDialog().dismiss();
        Recorder.idle();
        // No show call is made: the interstitial displays itself once ready, and dismissing its
        // dialog yields close.
        assertEquals("init ready show cached close", rec.log());
    }

    @Test
    public void rewardShowsClicksAndRewards() {
        adapter.loadRewardVideo(activity, slot, false, new boolean[1], "u", "coin", rec);
        Recorder.idle();
        rec.reward.show(activity);
        clickAndDismiss();
        // The fresh reward listener shares rec, so its g(false) call adds to the same log that the
        // expected sequence is checked against.
        new BaiduRewardVideoListener(rec, new boolean[1], slot, null).g(false);
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void closedRewardRequestReportsNoAd() {
        adapter.loadRewardVideo(activity, slot, false, new boolean[]{true}, "u", "coin", rec);
        Recorder.idle();
        // A true first flag makes the load log only cached, with no load or show.
        assertEquals("init cached", rec.log());
    }

    @Test
    public void feedOfTwoShowsClicksAndClosesOnDislike() {
        adapter.loadFeed(activity, slot, 300, 2, rec);
        Recorder.idle();
        String id = rec.feeds.get(0).getId();
        rec.feeds.get(0).attachTo(box);
        // Clicking the container logs the click; clicking child 1 of the ad view then logs close
        // and removes the view.
        box.performClick();
        ((ViewGroup) box.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("init load:2 show:" + id + " click:" + id + " close:" + id, rec.log());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void unsupportedFormatsReportTheirCode() {
        adapter.loadFullScreenAd(activity, slot, rec);
        adapter.loadCustomView(activity, slot, rec);
        adapter.loadDrawFeed(activity, slot, 1, rec.drawFeed());
        Recorder.idle();
        // Full screen, custom view and draw feed each report the same code.
        assertEquals("init error:-40004 error:-40004 error:-40004", rec.log());
    }

    @Test
    public void emptySlotIdReportsLoadErrors() {
        adapter.loadSplash(activity, none, true, box, null, 3000, rec);
        adapter.loadBanner(activity, none, box, 320, 50, rec);
        adapter.loadInterstitial(activity, none, 300, rec);
        adapter.loadRewardVideo(activity, none, false, new boolean[1], "u", "coin", rec);
        adapter.loadFeed(activity, none, 300, 2, rec);
        Recorder.idle();
        // Codes follow the call order; interstitial and feed share 100, while the other formats
        // each have their own code.
        assertEquals("init error:-40000 error:-40003 error:100 error:-40001 error:100", rec.log());
    }

    @Test
    public void failuresReachTheErrorCallbacks() {
        adapter.loadRewardVideo(activity, slot, false, new boolean[1], "u", "coin", rec);
        adapter.loadFeed(activity, slot, 300, 2, rec);
        Recorder.idle();
        String id = rec.feeds.get(0).getId();
        rec.feeds.get(0).attachTo(box);
        // A second attach of the same item logs an error, not a second show.
        rec.feeds.get(0).attachTo(box);
        activity.finish();
        rec.feeds.get(1).attachTo(box);
        rec.reward.show(activity);
        adapter.loadInterstitial(activity, slot, 300, rec);
        // This Activity has already been driven through destroy. The interstitial loads on the
        // finishing Activity and on this one both log ready and cached, each with a different
        // error between them.
        adapter.loadInterstitial(Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy().get(), slot, 300, rec);
        Recorder.idle();
        assertEquals("init load cached load:2 show:" + id + " error:103 error:102 error:-40002"
                + " ready error:-40006 cached ready error:101 cached", rec.log());
    }
}
