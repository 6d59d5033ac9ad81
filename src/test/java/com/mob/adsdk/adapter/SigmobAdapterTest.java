/*
 * Checks SigmobAdapter's callback sequences through a shared Recorder, and how the adapter keeps
 * the SDK on its own app id, which AppIdStore records. setUp inits with id A; later tests init
 * with another id or clear the store, then show that a load puts A back.
 */
package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import util.AppIdStore;

public class SigmobAdapterTest extends AdapterCase {

    final SigmobAdapter a = new SigmobAdapter();

    @Before
    public void init() {
        a.init(activity, app("A"), null, rec);
    }

    @Test
    public void splash() {
        load(a, "s", "u");
        rec.bidding.show(activity, box);
        // Clicking the splash's first child logs click; the 3000 ms advance then ends the splash.
        box.getChildAt(0).performClick();
        Recorder.advance(3000);
        assertEquals("init load show click dismiss", rec.log());
    }

    @Test
    public void reward() {
        load(a, "r", "u");
        rec.reward.show(activity);
        clickAndDismiss();
        assertEquals("init load cached show click complete reward close", rec.log());
    }

    @Test
    public void fullScreenShownWhileActivityAliveOnly() {
        load(a, "f", "u");
        clickAndDismiss();
        // Once the activity is finished, a new full-screen load logs load but never show.
        activity.finish();
        load(a, "f", "u");
        assertEquals("init load show click close load", rec.log());
    }

    @Test
    public void otherAppIdRestartsSdkBeforeLoad() {
        // A second adapter inited with B overwrites the stored id and logs its own init; the load
        // through a then stores A again without logging another init.
        new SigmobAdapter().init(activity, app("B"), null, rec);
        assertEquals("B", AppIdStore.getStoredAppId());
        load(a, "s", "u");
        assertEquals("A", AppIdStore.getStoredAppId());
        assertEquals("init init load", rec.log());
    }

    @Test
    public void initThenUnsupportedFormatsAndEmptySlotsWhoseError500432Restarts() {
        load(a, "bcidn", "u");
        // With the store emptied, each empty-slot load still reports 500432 and leaves A stored
        // again.
        AppIdStore.clear();
        load(a, "srf", "");
        assertEquals("A", AppIdStore.getStoredAppId());
        // Five letters with unit u give -50001 each; three letters with an empty unit give 500432
        // each.
        assertEquals("init" + " error:-50001".repeat(5) + " error:500432".repeat(3), rec.log());
    }
}
