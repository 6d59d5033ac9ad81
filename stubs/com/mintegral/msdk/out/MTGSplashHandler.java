// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

import android.graphics.Color;
import android.view.ViewGroup;

import standin.StandInAd;

public class MTGSplashHandler {

    private final String unitId;
    private MTGSplashLoadListener loadListener;
    private MTGSplashShowListener showListener;
    private boolean shown;

    public MTGSplashHandler(String placementId, String unitId) {
        this.unitId = unitId;
    }

    /**
     * The timeout is ignored here: a load always reports on the next main-loop turn, unlike the
     * Mintegral SDK, which gives up once it passes.
     */
    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MTGSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MTGSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(unitId)) {
                    loadListener.a("empty unit id", 1);
                } else {
                    loadListener.b(1);
                }
            }
        });
    }

    // 一条广告只展示一次, 再次展示报展示失败
    public void loadAndShow(ViewGroup container) {
        if (shown) {
            showListener.d("already shown");
            return;
        }
        shown = true;
        StandInAd.showIn(container, StandInAd.view(container.getContext(), "Mintegral", Color.BLUE, null));
        showListener.a();
        showListener.e();
        StandInAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                showListener.c(0);
            }
        }, StandInAd.SPLASH_MS);
    }
}
