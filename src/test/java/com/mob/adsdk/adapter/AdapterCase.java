/*
 * Base for adapter tests. JUnit runs this @Before before a subclass's, so each test starts with a
 * fresh Robolectric Activity whose content is an empty FrameLayout, and subclasses can init
 * against it. Every callback goes to one Recorder, whose log the tests compare against exact
 * strings. load turns a string of letters into load calls on a single slot and then idles.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import config.AdConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Shared setup of the network adapters' tests: an Activity with a container, and load calls by letter. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterCase {

    final Recorder rec = new Recorder();
    Activity activity;
    FrameLayout box;

    @Before
    public void setUpActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
    }

    static AdConfig.AppConfig app(String id) {
        return new AdConfig.AppConfig(id, "key", "secret", "app");
    }

    /** s splash (S bidding), b banner, i interstitial, f full screen, c custom view, r reward, n feed of 2, d draw feed. */
    void load(AdAdapter a, String formats, String id) {
        AdConfig.SlotConfig s = new AdConfig.SlotConfig(id, "p", 5);
        for (char c : formats.toCharArray()) {
            switch (c) {
                // Upper-case S makes the same splash load with the bidding flag set.
                case 's': case 'S': a.loadSplash(activity, s, c == 'S', box, null, 3000, rec); break;
                case 'b': a.loadBanner(activity, s, box, 320, 50, rec); break;
                case 'i': a.loadInterstitial(activity, s, 300, rec); break;
                case 'f': a.loadFullScreenAd(activity, s, rec); break;
                case 'c': a.loadCustomView(activity, s, rec); break;
                case 'r': a.loadRewardVideo(activity, s, false, new boolean[1], "", "", rec); break;
                case 'n': a.loadFeed(activity, s, 300, 2, rec); break;
                // Any letter not matched above, 'd' included, loads a draw feed of one.
                default: a.loadDrawFeed(activity, s, 1, rec.drawFeed());
            }
        }
        // Idles once after all the loads rather than after each one.
        Recorder.idle();
    }

    /** Clicks the ad in the latest Dialog, then dismisses it. */
    static void clickAndDismiss() {
        // Takes child 0 of the latest dialog's content, so the ad must be the first view that
        // dialog added.
        Dialog d = ShadowDialog.getLatestDialog();
        ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).performClick();
        d.dismiss();
        Recorder.idle();
    }

    /** Clicks child i of the ad view in the container. */
    void tap(int i) {
        ((ViewGroup) box.getChildAt(0)).getChildAt(i).performClick();
    }
}
