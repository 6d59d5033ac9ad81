/*
 * Builds a screen with a log line, a Skip label and an ad area, gives AdManager one house entity
 * under splash-unit, then inits a WeightedAdapter and requests a splash for that unit, passing
 * itself as both callbacks. The splash comes back through onAdLoad, which shows it in the ad area;
 * every callback then appends its name to the log view, which ExampleRunner prints.
 */
package com.mob.adsdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.adsdk.adapter.AdAdapter;
import com.mob.adsdk.adapter.WeightedAdapter;

import common.model.AdEntity;
import config.AdConfig;
import core.AdManager;

import java.util.Collections;

/** An app screen that shows a house splash ad and lists the callbacks it receives. */
public class ExampleActivity extends Activity implements AdAdapter.InitCallback, AdAdapter.SplashCallback {

    /**
     * ExampleRunner reads this field's text directly, which package-private access allows.
     */
    TextView log;
    TextView skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        log = new TextView(this);
        skip = new TextView(this);
        skip.setText("Skip");
        FrameLayout adContainer = new FrameLayout(this);
        layout.addView(log);
        layout.addView(skip);
        // A height of 0 with weight 1 gives the ad area all the height that the two text views
        // leave.
        layout.addView(adContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        AdEntity houseAd = new AdEntity(1, "file:///android_asset/splash.png", 1080, 1920, null, null, "https://example.com/");
        // AdManager is set up before the adapter, as in WeightedAdapterTest, and the map key
        // matches the unit id that loadSplash requests.
        AdManager.getInstance().init(this, new AdConfig(Collections.singletonMap("splash-unit",
                Collections.singletonList(houseAd))));
        WeightedAdapter adapter = new WeightedAdapter();
        adapter.init(this, new AdConfig.AppConfig("house", null, null, "Example"), new AdAdapter.InitParams(false, false, null), this);
        // Passing the Skip label as the skip view lets a tap on it end the splash early, as in the
        // splash test.
        adapter.loadSplash(this, new AdConfig.SlotConfig("splash-unit", null, 0), true, adContainer, skip, 3000, this);
    }

    private void show(String event) {
        log.append(event + "\n");
    }

    @Override public void onSuccess() { show("init"); }
    @Override public void onError(String message) { show("init error " + message); }
    @Override public void onAdLoad(AdAdapter.BiddingAd ad) {
        show("onAdLoad");
        // Index 2 is adContainer because of the addView order above; the local is out of scope
        // here, so it is found through log's parent, and reordering those calls breaks the cast.
        ad.show(this, (FrameLayout) ((LinearLayout) log.getParent()).getChildAt(2));
    }
    @Override public void onAdReady() { show("onAdReady"); }
    @Override public void onAdShow() { show("onAdShow"); }
    @Override public void onAdClick() { show("onAdClick"); }
    @Override public void onAdDismiss() { show("onAdDismiss"); }
    @Override public void onAdFinish() { show("onAdFinish"); }
    @Override public void onError(int code, String message) { show("onError " + code); }
}
