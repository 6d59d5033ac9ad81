// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.loader;

import android.app.Activity;

import standin.StandInAd;

/** Loads an ad: reports it loaded and ready, or an error for an empty slot id. */
public abstract class AdLoader<T> {
    protected final Activity activity;
    private final String id;
    protected final AdLoaderListener<T> listener;

    protected AdLoader(Activity activity, String id, AdLoaderListener<T> listener) {
        this.activity = activity;
        this.id = id;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.i("empty slot id", 100);
                    return;
                }
                T ad = create();
                listener.a(ad);
                listener.b(ad);
            }
        });
    }

    protected abstract T create();
}
