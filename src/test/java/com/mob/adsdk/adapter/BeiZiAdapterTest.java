/*
 * Tests the adapter's one working format, splash, and checks that every other format and an empty
 * slot id report errors. It builds its own Activity and container instead of extending
 * AdapterCase, and init runs in the same @Before.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import config.AdConfig.AppConfig;
import config.AdConfig.SlotConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInAd;

@RunWith(RobolectricTestRunner.class)
public class BeiZiAdapterTest {
    private final Recorder rec = new Recorder();
    private final BeiZiAdapter adapter = new BeiZiAdapter();
    private Activity activity;
    private FrameLayout box;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
        // Runs once per test, so each log starts with init.
        adapter.init(activity, new AppConfig("app", null, null, null), null, rec);
    }

    @Test
    public void splashLoadsShowsAndEnds() {
        adapter.loadSplash(activity, new SlotConfig("s1", null, 5), true, box, null, 3000, rec);
        Recorder.idle();
        // The splash view is in the container after idling, and it is gone once the splash length
        // has passed.
        assertEquals(1, box.getChildCount());
        Recorder.advance(StandInAd.SPLASH_MS);
        assertEquals("init load show dismiss finish", rec.log());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void unsupportedFormatsAndEmptySlotIdReportErrors() {
        SlotConfig slot = new SlotConfig("s1", null, 5);
        adapter.loadBanner(activity, slot, box, 320, 50, rec);
        adapter.loadInterstitial(activity, slot, 300, rec);
        adapter.loadFullScreenAd(activity, slot, rec);
        adapter.loadRewardVideo(activity, slot, false, new boolean[1], "u", "coin", rec);
        adapter.loadCustomView(activity, slot, rec);
        adapter.loadFeed(activity, slot, 300, 2, rec);
        adapter.loadDrawFeed(activity, slot, 1, rec.drawFeed());
        adapter.loadSplash(activity, new SlotConfig("", null, 0), true, box, null, 3000, rec);
        Recorder.idle();
        // Seven -60000 errors, one per non-splash format in call order, then 100 for the empty-id
        // splash.
        assertEquals("init" + " error:-60000".repeat(7) + " error:100", rec.log());
    }
}
