/*
 * Checks the adapter's formats against exact Recorder logs. These include a bidding splash shown
 * through rec.bidding, a delivery deadline for feed batches, and video playback events. The class
 * sets up its own Activity and container. init is a helper, so a test can run it again with
 * another app id, and it idles so that init's result is logged before the test goes on.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ByteDanceAdapterTest {

    private final Recorder rec = new Recorder();
    private final ByteDanceAdapter adapter = new ByteDanceAdapter();
    private final SlotConfig slot = new SlotConfig("s1", null, 7);
    private Activity activity;
    private FrameLayout box;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
        init("a1");
    }

    private void init(String appId) {
        adapter.init(activity, new AppConfig(appId, null, null, "app"), new AdAdapter.InitParams(false, false, null), rec);
        Recorder.idle();
    }

    private View ad() {
        return box.getChildAt(0);
    }

    private void dismiss() {
        ShadowDialog.getLatestDialog().dismiss();
        Recorder.idle();
    }

    @Test
    public void initFailsOnEmptyAppId() {
        init("");
        // The second init, with an empty id, appends initError after the init from setUp.
        assertEquals("init initError", rec.log());
    }

    @Test
    public void splashSkipsByViewOrTimesOver() {
        View skip = new View(activity);
        adapter.loadSplash(activity, slot, true, box, skip, 3000, rec);
        Recorder.idle();
        // Loading alone shows nothing; the splash appears and logs show only after
        // rec.bidding.show.
        rec.bidding.show(activity, box);
        ad().performClick();
        // The skip view passed at load ends the first splash.
        skip.performClick();
        adapter.loadSplash(activity, slot, true, box, null, 3000, rec);
        Recorder.idle();
        rec.bidding.show(activity, box);
        // The second splash has no skip view; advancing 3000 ms ends it with dismiss.
        Recorder.advance(3000);
        assertEquals("init load show click dismiss load show dismiss", rec.log());
    }

    @Test
    public void bannerClicksAndClosesOnDislike() {
        adapter.loadBanner(activity, slot, box, 300, 100, rec);
        Recorder.idle();
        ad().performClick();
        // A long click logs close, while the second banner's destroy below removes its view
        // without logging anything.
        ad().performLongClick();
        adapter.loadBanner(activity, slot, box, 300, 100, rec);
        Recorder.idle();
        rec.banner.destroy();
        assertEquals("init load show click close load show 0", rec.log() + " " + box.getChildCount());
    }

    @Test
    public void interstitialShowsOnceCached() {
        adapter.loadInterstitial(activity, slot, 300, rec);
        Recorder.idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        dismiss();
        assertEquals("init load show click close", rec.log());
    }

    @Test
    public void fullScreenBonusShowsOnceCached() {
        adapter.loadFullScreenAd(activity, slot, rec);
        Recorder.idle();
        dismiss();
        assertEquals("init load show close", rec.log());
    }

    @Test
    public void rewardRewardsOnCloseAndCancelledStaysSilent() {
        // A true first flag makes this request stay silent, so only the second load is logged;
        // reward then comes with the close after dismissal.
        adapter.loadRewardVideo(activity, slot, true, new boolean[]{true}, "", "u", rec);
        Recorder.idle();
        adapter.loadRewardVideo(activity, slot, true, new boolean[1], "", "u", rec);
        Recorder.idle();
        rec.reward.show(activity);
        dismiss();
        assertEquals("init load cached show complete reward close", rec.log());
    }

    @Test
    public void feedOfTwoComesInOneLoad() {
        adapter.loadFeed(activity, slot, 300, 2, rec);
        Recorder.idle();
        String id = rec.feeds.get(1).getId();
        // Attaching item 1 logs show under its id. A click then logs click, and a long click logs
        // close and removes the view.
        rec.feeds.get(1).attachTo(box);
        ad().performClick();
        ad().performLongClick();
        assertEquals("init load:2 show:" + id + " click:" + id + " close:" + id + " 0", rec.log() + " " + box.getChildCount());
    }

    @Test
    public void feedAndDrawFeedDeliverFirstBatchAfter200msAndDropLateOnes() throws Exception {
        adapter.loadFeed(activity, slot, 300, 5, rec);
        adapter.loadDrawFeed(activity, slot, 4, rec.drawFeed());
        // Nothing is delivered before 200 ms, so the marker lands right after init.
        Recorder.advance(199);
        rec.events.add("|");
        // At 200 ms each load delivers 3 items, though 5 and 4 were asked for; nothing that
        // arrives later is logged.
        Recorder.advance(1);
        Thread.sleep(200); // the late batch is judged by the wall clock
        Recorder.advance(1000);
        assertEquals("init | load:3 load:3", rec.log());
    }

    @Test
    public void drawFeedPlaysPausesResumesAndCompletes() {
        adapter.loadDrawFeed(activity, slot, 2, rec.drawFeed());
        Recorder.idle();
        String id = rec.videos.get(0).getId();
        rec.videos.get(0).attachTo(box);
        Recorder.idle();
        View ad = ad();
        ad.performClick();
        // Removing the view logs pause, and adding it back logs resume.
        box.removeView(ad);
        box.addView(ad);
        // Advancing by the video length logs complete.
        Recorder.advance(TTNativeExpressAd.VIDEO_MS);
        assertEquals(("init load:2 show:# start:# click:# pause:# resume:# complete:#").replace("#", id), rec.log());
    }

    @Test
    public void customViewAndEmptySlotReportErrors() {
        adapter.loadCustomView(activity, slot, rec);
        adapter.loadSplash(activity, new SlotConfig("", null, 0), true, box, null, 3000, rec);
        Recorder.idle();
        // Custom view is unsupported and an empty slot id fails the splash, each with its own
        // code.
        assertEquals("init error:-30002 error:40000", rec.log());
    }

    @Test
    public void failuresReachTheErrorCallbacks() {
        FrameLayout off = new FrameLayout(activity); // in no window
        // Passing 0 where the other splash loads pass 3000 puts an error first in the log, ahead
        // of the banner's load.
        adapter.loadSplash(activity, slot, true, box, null, 0, rec);
        adapter.loadBanner(activity, slot, box, 0, 100, rec);
        adapter.loadFeed(activity, slot, 0, 1, rec);
        Recorder.idle();
        rec.feeds.get(0).attachTo(off);
        adapter.loadDrawFeed(activity, slot, 1, rec.drawFeed());
        Recorder.idle();
        rec.videos.get(0).attachTo(off);
        Recorder.idle();
        activity.getResources().getDisplayMetrics().widthPixels = 0; // a screen of no width
        adapter.loadDrawFeed(activity, slot, 1, rec.drawFeed());
        adapter.loadRewardVideo(activity, slot, true, new boolean[1], "", "u", rec);
        Recorder.idle();
        rec.videos.get(0).attachTo(off);
        activity.finish();
        rec.reward.show(activity);
        Recorder.idle();
        // Zero sizes, views attached in no window, a screen of no width and a finished activity
        // each end in an error; this string fixes their order among the loads.
        assertEquals("init error:-30000 load load:1 error:40001 error:40001 load:1 error:40002 load:1 load cached error:-30001 error:40001", rec.log());
    }
}
