// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import standin.StandInAd;

public class ExpressInterstitialAd {
    private final String id;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String id) {
        this.id = id;
    }

    public void setLoadListener(ExpressInterstitialListener loadListener) {
        listener = loadListener;
    }

    public void load() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.h(100, "empty slot id");
                    return;
                }
                listener.c();
                listener.f();
            }
        });
    }

    /** Over a destroyed activity j reports the show error, over a finishing one b. */
    public void show(Activity activity) {
        if (activity.isDestroyed()) {
            listener.j(101, "activity destroyed");
            return;
        }
        if (activity.isFinishing()) {
            listener.b();
            return;
        }
        StandInAd.showDialog(activity, StandInAd.view(activity, "Baidu", Color.BLUE, null), new Runnable() {
            @Override
            public void run() {
                listener.g();
            }
        });
        listener.a();
    }
}
