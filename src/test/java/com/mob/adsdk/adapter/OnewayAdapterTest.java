/*
 * Checks OnewayAdapter's callback sequences through the shared Recorder for splash, reward, a
 * reward shown over a finished activity, and the error codes for unsupported formats and empty
 * unit ids.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class OnewayAdapterTest extends AdapterCase {

    final OnewayAdapter a = new OnewayAdapter();

    @Before
    public void init() {
        a.init(activity, app("o"), null, rec);
    }

    @Test
    public void splash() {
        load(a, "s", "u");
        rec.bidding.show(activity, box);
        box.getChildAt(0).performClick();
        Recorder.advance(3000);
        // The dismissed splash leaves no view in box.
        assertEquals(0, box.getChildCount());
        assertEquals("init load show click dismiss", rec.log());
    }

    @Test
    public void rewardAndCancelledRequest() {
        // This earlier request with a {true} flag array adds no events of its own to the expected
        // log.
        a.loadRewardVideo(activity, new config.AdConfig.SlotConfig("u", "p", 5), false, new boolean[]{true}, "", "", rec);
        load(a, "r", "u");
        rec.reward.show(activity);
        clickAndDismiss();
        // a skipped video earns nothing
        new OnewayRewardListener(a, new boolean[1], rec, null, null).e("u", mobi.oneway.export.enums.OnewayAdCloseType.SKIPPED, "");
        // The extra SKIPPED close from a separate listener adds nothing, so the log still ends
        // with the first close.
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void rewardOverFinishedActivityClosesWithError() {
        load(a, "r", "u");
        activity.finish();
        // Showing over a finished activity gives -90200 and then close, with no show.
        rec.reward.show(activity);
        assertEquals("init load cached error:-90200 close", rec.log());
    }

    @Test
    public void initThenUnsupportedFormatsAndEmptySlots() {
        load(a, "bcifdn", "u");
        load(a, "sr", "");
        // All six letters with unit u share -90100, and both empty-unit loads share -90001.
        assertEquals("init" + " error:-90100".repeat(6) + " error:-90001".repeat(2), rec.log());
    }
}
