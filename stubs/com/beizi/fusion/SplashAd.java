// Stand-in of the BeiZi ad SDK: serves no real ads and reaches no network.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandInAd;

public class SplashAd {
    private final String id;
    private final AdListener listener;

    /**
     * The skip view and the timeout are ignored in this stub: no load ever times out and no skip
     * view is wired, unlike the SDK, which uses both.
     */
    public SplashAd(Context context, View skipView, String id, AdListener listener, long timeout) {
        this.id = id;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.c(100);
                    return;
                }
                listener.d();
            }
        });
    }

    public void show(ViewGroup container) {
        final TextView view = StandInAd.view(container.getContext(), "BeiZi", Color.rgb(255, 140, 0), null);
        StandInAd.showIn(container, view);
        listener.e();
        StandInAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                StandInAd.remove(view);
                listener.b();
                listener.a();
            }
        }, StandInAd.SPLASH_MS);
    }
}
