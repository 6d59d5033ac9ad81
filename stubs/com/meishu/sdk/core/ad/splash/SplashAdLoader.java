// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import standin.StandInAd;

public class SplashAdLoader {
    private final Activity activity;
    private final String id;
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, ViewGroup container, String id, SplashAdListener listener, int timeout) {
        this.activity = activity;
        this.id = id;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.j("empty slot id", 100);
                    return;
                }
                listener.b(new ISplashAd(activity, listener));
            }
        });
    }
}
