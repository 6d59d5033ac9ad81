// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import standin.StandInAd;

/** A banner: loads once its listener is set, shows itself inside, reports close on destroy. */
public class AdView extends FrameLayout {
    private final String id;
    private AdViewListener listener;

    public AdView(Context context, String id) {
        super(context);
        this.id = id;
    }

    public void setListener(AdViewListener adViewListener) {
        listener = adViewListener;
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.c("empty slot id");
                    return;
                }
                listener.a(null);
                listener.d(AdView.this);
                StandInAd.showIn(AdView.this, StandInAd.view(getContext(), "Baidu", Color.BLUE, null));
                listener.e(null);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener.b(null);
    }
}
