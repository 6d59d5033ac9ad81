/*
 * Exercises WeightedAdapter, which serves ads from the entities that AdManager holds per unit id.
 * setUp builds a real Robolectric activity and container, gives AdManager a map from unit id to
 * entities, then inits the adapter with a Recorder. Each test loads one format, drives its view,
 * dialog or started activity by hand, and compares the recorded callback sequence. Only the
 * interstitial test has to poll for its show event; the other formats report at once or on looper
 * time.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.mob.adsdk.activity.RewardVideoActivity;
import com.mob.adsdk.activity.TaskRewardFormActivity;

import common.model.AdEntity;
import config.AdConfig;
import core.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WeightedAdapterTest {

    private final Recorder rec = new Recorder();
    private final WeightedAdapter adapter = new WeightedAdapter();
    /**
     * image, video and task differ only in the fifth and sixth arguments: the reward tests show
     * that the fifth leads to the video player, the sixth to the task form, and neither to -60000.
     * heavy and never change the first argument to 3 and 0 for the pick test.
     */
    private final AdEntity image = new AdEntity(1, "file:///none.png", 300, 150, null, null, null);
    private final AdEntity video = new AdEntity(1, "file:///none.png", 300, 150, "file:///v.mp4", null, null);
    private final AdEntity task = new AdEntity(1, "file:///none.png", 300, 150, null, "file:///task.html", null);
    private final AdEntity heavy = new AdEntity(3, "file:///heavy.png", 300, 150, null, null, null);
    private final AdEntity never = new AdEntity(0, "file:///never.png", 300, 150, null, null, null);
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Keys are the unit ids passed to slot(); the unit none has no entry, which drives the
        // null pick and the -60000 cases.
        Map<String, java.util.List<AdEntity>> map = new HashMap<>();
        map.put("u1", Arrays.asList(image));
        map.put("video", Arrays.asList(video));
        map.put("task", Arrays.asList(task));
        map.put("weights", Arrays.asList(image, never, heavy));
        // plain gets its own instance, built like image with no video or task part, so a reward
        // load on it fails.
        map.put("plain", Arrays.asList(new AdEntity(1, "file:///none.png", 300, 150, null, null, null)));
        AdManager.getInstance().init(activity, new AdConfig(map));
        // App config and init params are null here, yet the log still starts with init.
        adapter.init(activity, null, null, rec);
    }

    private static AdConfig.SlotConfig slot(String unitId) {
        // Only the unit id matters to these tests; the second argument is null and the third is
        // fixed at 5.
        return new AdConfig.SlotConfig(unitId, null, 5);
    }

    /** Runs the main looper until the image loader's thread has answered. */
    private void awaitEvent(String event) throws InterruptedException {
        // This allows up to 250 rounds of 20 ms, about five seconds of wall time; on timeout it
        // returns quietly and the assertion that follows fails instead.
        for (int i = 0; i < 250 && !rec.events.contains(event); i++) {
            Thread.sleep(20);
            Recorder.idle();
        }
    }

    @Test
    public void weightedPickTakesOnlyTheUnitsEntitiesByWeight() {
        Set<AdEntity> picked = new HashSet<>();
        // With weights 1, 0 and 3 and a draw proportional to weight, image would be missed in all
        // 200 draws with a chance of (3/4)^200, about 1e-25, so the set check is steady.
        for (int i = 0; i < 200; i++) {
            picked.add(adapter.pickEntity("weights"));
        }
        assertEquals(new HashSet<>(Arrays.asList(image, heavy)), picked);
        // An unknown unit yields null, and a one-entity unit always yields that same instance.
        assertNull(adapter.pickEntity("none"));
        assertSame(image, adapter.pickEntity("u1"));
    }

    @Test
    public void splashShowsClicksAndDismissesOnSkipOrAfterFiveSeconds() {
        TextView skip = new TextView(activity);
        adapter.loadSplash(activity, slot("u1"), true, container, skip, 3000, rec);
        // The ad view sits one level down, as the first child of the view that show adds to
        // container; clicking it logs click.
        rec.bidding.show(activity, container);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // Skip dismisses at once, and the 6000 ms after it must not add a second dismiss.
        skip.performClick();
        Recorder.advance(6000);
        assertEquals("init load show click dismiss", rec.log());
        // Without a skip view the splash stays past 4000 ms and is dismissed by 5000 ms, so the
        // 3000 passed here does not set its display time.
        adapter.loadSplash(activity, slot("u1"), true, container, null, 3000, rec);
        rec.bidding.show(activity, container);
        Recorder.advance(4000);
        assertFalse(rec.log().endsWith("dismiss"));
        Recorder.advance(1000);
        assertEquals("init load show click dismiss load show dismiss", rec.log());
    }

    @Test
    public void interstitialDialogShowsClicksAndCloses() throws InterruptedException {
        adapter.loadInterstitial(activity, slot("u1"), 300f, rec);
        // The dialog looked up below exists only once show has been logged.
        awaitEvent("show");
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup dialogView = (ViewGroup) root.getChildAt(0);
        // Child 0 of the dialog's view logs click and child 1 logs close; idle lets any queued
        // close work run before the log is read.
        dialogView.getChildAt(0).performClick();
        dialogView.getChildAt(1).performClick();
        Recorder.idle();
        assertEquals("init load show click close", rec.log());
    }

    @Test
    public void rewardVideoPlaysCompletesRewardsAndCloses() {
        adapter.loadRewardVideo(activity, slot("video"), true, null, null, null, rec);
        // show starts RewardVideoActivity by intent; Robolectric only records that intent, so the
        // test builds the activity from it.
        rec.reward.show(activity);
        ActivityController<RewardVideoActivity> player = Robolectric.buildActivity(
                RewardVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ViewGroup root = (ViewGroup) player.get().findViewById(android.R.id.content);
        VideoView view = (VideoView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // An ACTION_UP at 0,0 counts as the click, and firing the completion listener by hand
        // yields complete and then reward.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        // Running the player through pause, stop and destroy is what yields the final close.
        player.pause().stop().destroy();
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void rewardTaskRewardsOnceWhenItsFormIsSubmitted() {
        adapter.loadRewardVideo(activity, slot("task"), true, null, null, null, rec);
        rec.reward.show(activity);
        ActivityController<TaskRewardFormActivity> page = Robolectric.buildActivity(
                TaskRewardFormActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ViewGroup root = (ViewGroup) page.get().findViewById(android.R.id.content);
        // The form's JavaScript bridge, registered under JS_NAME, is the activity itself.
        TaskRewardFormActivity form = (TaskRewardFormActivity) shadowOf((WebView) root.getChildAt(0))
                .getJavascriptInterface(TaskRewardFormActivity.JS_NAME);
        // Two submits must reward only once, and a task logs no click or complete.
        form.onSubmit();
        form.onSubmit();
        Recorder.idle();
        page.pause().stop().destroy();
        assertEquals("init load cached show reward close", rec.log());
    }

    @Test
    public void bannerShowsClicksAndIsDestroyed() {
        // The banner view is added to container at once, with no await; destroy removes it without
        // logging close.
        adapter.loadBanner(activity, slot("u1"), container, 320f, 50f, rec);
        container.getChildAt(0).performClick();
        rec.banner.destroy();
        assertEquals("init load show click", rec.log());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedLoadsNItemsOnceThatShowClickAndDestroy() {
        // Three items come from a one-entity unit, so the count follows the request, not the
        // unit's list.
        adapter.loadFeed(activity, slot("u1"), 300f, 3, rec);
        String id = rec.feeds.get(1).getId();
        // Attaching only the second item puts its view at index 0, so the click is logged with its
        // id; destroy detaches it and logs no close.
        rec.feeds.get(1).attachTo(container);
        container.getChildAt(0).performClick();
        rec.feeds.get(1).destroy();
        assertEquals("init load:3 show:" + id + " click:" + id, rec.log());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void unsupportedFormatsAndBadRequestsReportTheirCodes() {
        // Nine bad requests give nine errors in call order: null container -80000, unknown unit
        // -60000, zero banner width -80000, then -60000 for the unknown interstitial and feed
        // units and for a reward unit without video or task, custom view -60000, full screen
        // -70000, draw feed -60000.
        adapter.loadSplash(activity, slot("u1"), true, null, null, 3000, rec);
        adapter.loadSplash(activity, slot("none"), true, container, null, 3000, rec);
        adapter.loadBanner(activity, slot("u1"), container, 0f, 50f, rec);
        adapter.loadInterstitial(activity, slot("none"), 300f, rec);
        adapter.loadRewardVideo(activity, slot("plain"), true, null, null, null, rec);
        adapter.loadFeed(activity, slot("none"), 300f, 2, rec);
        adapter.loadCustomView(activity, slot("u1"), rec);
        adapter.loadFullScreenAd(activity, slot("u1"), rec);
        adapter.loadDrawFeed(activity, slot("u1"), 1, rec.drawFeed());
        // idle runs anything still queued on the main looper before the log is compared.
        Recorder.idle();
        assertEquals("init error:-80000 error:-60000 error:-80000 error:-60000 error:-60000 error:-60000"
                + " error:-60000 error:-70000 error:-60000", rec.log());
        assertFalse(adapter.isBiddingSupported() || adapter.isDrawSupported());
    }
}
