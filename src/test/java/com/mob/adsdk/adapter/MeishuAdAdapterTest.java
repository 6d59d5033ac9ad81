/*
 * Runs each format of the adapter on AdapterCase's Activity and container and asserts the Recorder
 * log. init passes init params and runs before every test. The splash here loads without bidding
 * but still needs rec.bidding.show to appear, and it ends with dismiss alone.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;

import org.junit.Before;
import org.junit.Test;

import standin.StandInAd;

public class MeishuAdAdapterTest extends AdapterCase {
    private final MeishuAdAdapter adapter = new MeishuAdAdapter();
    private final SlotConfig slot = new SlotConfig("s1", null, 5), none = new SlotConfig("", null, 0);

    @Before
    public void init() {
        adapter.init(activity, new AppConfig("app", null, null, null), new AdAdapter.InitParams(false, false, null), rec);
    }

    @Test
    public void bannerShowsClicksAndClosesOnDestroy() {
        adapter.loadBanner(activity, slot, box, 320, 50, rec);
        Recorder.idle();
        box.getChildAt(0).performClick();
        rec.banner.destroy();
        // destroy logs close and takes the banner view out of the container.
        assertEquals("init load show click close", rec.log());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void splashShowsClicksAndEnds() {
        adapter.loadSplash(activity, slot, false, box, null, 3000, rec);
        Recorder.idle();
        rec.bidding.show(activity, box);
        box.getChildAt(0).performClick();
        Recorder.advance(StandInAd.SPLASH_MS);
        // No finish follows dismiss for this adapter's splash.
        assertEquals("init load show click dismiss", rec.log());
    }

    @Test
    public void interstitialAndFullScreenShowClickAndClose() {
        adapter.loadInterstitial(activity, slot, 300, rec);
        Recorder.idle();
        // Both formats show themselves after loading; clickAndDismiss clicks the ad and closes
        // each dialog.
        clickAndDismiss();
        adapter.loadFullScreenAd(activity, slot, rec);
        Recorder.idle();
        clickAndDismiss();
        assertEquals("init load show click close load show click close", rec.log());
    }

    @Test
    public void rewardShowsClicksAndRewards() {
        adapter.loadRewardVideo(activity, slot, false, new boolean[1], "u", "coin", rec);
        Recorder.idle();
        rec.reward.show(activity);
        clickAndDismiss();
        // complete and reward are logged between click and close.
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void feedOfTwoBindsToContainerAndClicks() {
        adapter.loadFeed(activity, slot, 300, 2, rec);
        Recorder.idle();
        String id = rec.feeds.get(0).getId();
        rec.feeds.get(0).attachTo(box);
        box.getChildAt(0).performClick();
        // The expected log pairs show:null with a click that carries the item's id.
        assertEquals("init load:2 show:null click:" + id, rec.log());
    }

    @Test
    public void unsupportedFormatsAndEmptySlotIdReportErrors() {
        adapter.loadCustomView(activity, slot, rec);
        adapter.loadDrawFeed(activity, slot, 1, rec.drawFeed());
        adapter.loadBanner(activity, none, box, 320, 50, rec);
        adapter.loadSplash(activity, none, false, box, null, 3000, rec);
        adapter.loadInterstitial(activity, none, 300, rec);
        adapter.loadFullScreenAd(activity, none, rec);
        adapter.loadRewardVideo(activity, none, false, new boolean[1], "u", "coin", rec);
        adapter.loadFeed(activity, none, 300, 2, rec);
        Recorder.idle();
        // Custom view and draw feed share -80001, and the six empty-id loads each report 100.
        assertEquals("init error:-80001 error:-80001" + " error:100".repeat(6), rec.log());
    }

    @Test
    public void failuresReachTheErrorCallbacks() {
        adapter.loadSplash(activity, slot, false, box, null, 3000, rec);
        adapter.loadRewardVideo(activity, slot, false, new boolean[1], "u", "coin", rec);
        // Only one feed item is asked for, so load:1 is logged.
        adapter.loadFeed(activity, slot, 300, 1, rec);
        Recorder.idle();
        rec.bidding.show(activity, box);
        // A second bidding show and a second attach each log error 101 instead of another show.
        rec.bidding.show(activity, box);
        rec.feeds.get(0).attachTo(box);
        rec.feeds.get(0).attachTo(box);
        activity.finish();
        // After finish, the reward show and every new banner, interstitial and full-screen load
        // log 101; for the loads, the error follows their load event.
        rec.reward.show(activity);
        adapter.loadBanner(activity, slot, box, 320, 50, rec);
        adapter.loadInterstitial(activity, slot, 300, rec);
        adapter.loadFullScreenAd(activity, slot, rec);
        Recorder.idle();
        assertEquals("init load load load:1 cached show error:101 show:null error:101 error:101"
                + " load error:101 load error:101 load error:101", rec.log());
    }
}
