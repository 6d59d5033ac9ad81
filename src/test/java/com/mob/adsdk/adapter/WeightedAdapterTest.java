package com.mob.adsdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.model.AdEntity;
import config.AdConfig;
import core.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WeightedAdapterTest {

    private final Recorder rec = new Recorder();
    private final WeightedAdapter adapter = new WeightedAdapter();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdEntity image = new AdEntity(1, "file:///none.png", 300, 150, null, null, "https://example.com/");
        AdManager.getInstance().init(activity, new AdConfig(Collections.singletonMap("u1", Arrays.asList(image))));
        adapter.init(activity, null, null, rec);
    }

    @Test
    public void splashShowsClicksAndDismissesOnSkip() {
        TextView skip = new TextView(activity);
        adapter.loadSplash(activity, new AdConfig.SlotConfig("u1", null, 5), true, container, skip, 3000, rec);
        rec.bidding.show(activity, container);
        container.getChildAt(0).performClick();
        skip.performClick();
        assertEquals("init load show dismiss", rec.log());
    }
}
