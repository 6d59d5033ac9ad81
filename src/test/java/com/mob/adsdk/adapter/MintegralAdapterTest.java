/*
 * Drives MintegralAdapter through AdapterCase's helpers and compares the callback sequence that
 * the shared Recorder logs for splash, reward, banner and feed loads, and for rejected formats and
 * empty unit ids. Timers run only when a test moves the main looper's clock with Recorder.advance.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class MintegralAdapterTest extends AdapterCase {

    final MintegralAdapter a = new MintegralAdapter();

    @Before
    public void init() {
        // This runs before every test with the same rec, so every expected log starts with init.
        a.init(activity, app("m"), null, rec);
    }

    @Test
    public void splash() {
        load(a, "s", "u");
        rec.bidding.show(activity, box);
        // Three seconds of looper time let the splash end by itself; nothing is clicked, so the
        // log goes straight from show to dismiss.
        Recorder.advance(3000);
        assertEquals("init load ready show dismiss", rec.log());
    }

    @Test
    public void rewardAndCancelledRequest() {
        // This earlier request passes a {true} flag array, yet the expected log holds a single
        // load and cached, so this request must report nothing to rec.
        a.loadRewardVideo(activity, new config.AdConfig.SlotConfig("u", "p", 5), false, new boolean[]{true}, "", "", rec);
        load(a, "r", "u");
        rec.reward.show(activity);
        clickAndDismiss();
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void bannerRefreshesClosesAndIsDestroyed() {
        load(a, "b", "u");
        // With a 30 interval, advancing 30000 ms yields the second load ready show; tap(1) then
        // adds close.
        rec.banner.setRefreshInterval(30);
        Recorder.advance(30000);
        tap(1);
        rec.banner.destroy();
        // A further 60000 ms after destroy must add no refresh and must leave box empty.
        Recorder.advance(60000);
        assertEquals(0, box.getChildCount());
        assertEquals("init load ready show load ready show close", rec.log());
    }

    @Test
    public void feed() {
        load(a, "n", "u");
        String id = rec.feeds.get(0).getId();
        rec.feeds.get(0).attachTo(box);
        tap(0);
        tap(1);
        assertEquals("init load:1 show:" + id + " click:" + id + " close:" + id, rec.log());
    }

    @Test
    public void initThenUnsupportedFormatsAndEmptySlots() {
        load(a, "dcif", "u");
        load(a, "srbn", "");
        // The four letters loaded with unit u each give -70000; the four loaded with an empty unit
        // each give their own code.
        assertEquals("init" + " error:-70000".repeat(4) + " error:-70001 error:-70003 error:-70005 error:-70006", rec.log());
    }
}
