// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandInAd;

public class SplashAd {
    private final String id;
    private final SplashInteractionListener listener;

    /**
     * The request parameters are ignored in this stub, unlike the SDK, which sends them with the
     * splash request.
     */
    public SplashAd(Context context, String id, RequestParameters parameters, SplashInteractionListener listener) {
        this.id = id;
        this.listener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.f("empty slot id");
                    return;
                }
                listener.a();
                final TextView view = StandInAd.view(container.getContext(), "Baidu", Color.BLUE, null);
                StandInAd.showIn(container, view);
                listener.g();
                StandInAd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StandInAd.remove(view);
                        listener.e();
                        listener.d();
                    }
                }, StandInAd.SPLASH_MS);
            }
        });
    }
}
