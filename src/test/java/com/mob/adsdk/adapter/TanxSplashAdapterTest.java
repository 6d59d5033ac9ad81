package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class TanxSplashAdapterTest extends AdapterCase {

    final TanxSplashAdapter a = new TanxSplashAdapter();
    /**
     * Every init in the class shares these params; only the app id differs between them.
     */
    final AdAdapter.InitParams params = new AdAdapter.InitParams(false, false, "");

    @Before
    public void init() {
        a.init(activity, app("t"), params, rec);
    }

    @Test
    public void initFailsWithEmptyAppId() {
        new TanxSplashAdapter().init(activity, app(""), params, rec);
        assertEquals("init initError", rec.log());
    }

    @Test
    public void splashWithoutBiddingShowsAtOnce() {
        load(a, "s", "u");
        rec.bidding.show(activity, box);
        box.getChildAt(0).performClick();
        Recorder.advance(3000);
        assertEquals("init load show click dismiss", rec.log());
    }

    @Test
    public void splashWithBiddingShowsTheWinnerOnly() {
        // With S rather than s, the ad carries an ECPM of 100 and shows once it is notified of its
        // win; the second S load is never notified and reports -91007 on show instead.
        load(a, "S", "u");
        assertEquals(100, rec.bidding.getECPM());
        rec.bidding.sendWinNotification(0);
        rec.bidding.show(activity, box);
        load(a, "S", "u");
        rec.bidding.show(activity, box);
        // After idle, box still holds only the winner's view.
        Recorder.idle();
        assertEquals(1, box.getChildCount());
        assertEquals("init load show load error:-91007", rec.log());
    }

    @Test
    public void feedOfTwo() {
        load(a, "n", "u");
        // Two feed ads come back; only the first is attached, so only its id appears.
        String id = rec.feeds.get(0).getId();
        rec.feeds.get(0).attachTo(box);
        tap(0);
        tap(1);
        assertEquals(0, box.getChildCount());
        assertEquals("init load:2 show:" + id + " click:" + id + " close:" + id, rec.log());
    }

    @Test
    public void unsupportedFormatsAndEmptySlots() {
        load(a, "cbdifr", "u");
        load(a, "sn", "");
        assertEquals("init" + " error:-50001".repeat(6) + " error:-91003 error:-91006", rec.log());
    }
}
