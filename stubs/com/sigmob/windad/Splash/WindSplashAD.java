// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad.Splash;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import standin.StandInAd;

public class WindSplashAD {

    private final String placementId;
    private final WindSplashADListener listener;
    private boolean shown;
    private boolean ended;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.placementId = request.placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(placementId)) {
                    listener.onSplashAdLoadFail(new WindAdError(WindAds.EMPTY_PLACEMENT, "empty placement id"), placementId);
                } else {
                    listener.onSplashAdLoadSuccess(placementId);
                }
            }
        });
    }

    // 点击报点击, 长按为跳过, SPLASH_MS 后关闭; 再次展示报展示失败
    public void show(ViewGroup container) {
        if (shown) {
            listener.onSplashAdShowError(new WindAdError(600100, "already shown"), placementId);
            return;
        }
        shown = true;
        View view = StandInAd.view(container.getContext(), "Sigmob", Color.DKGRAY, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdClick(placementId);
            }
        });
        // A long press stands in for the skip button, which this stub does not draw; a skip or the
        // SPLASH_MS timeout ends the ad, and only the first of the two is reported.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!ended) {
                    ended = true;
                    listener.onSplashAdSkip(placementId);
                }
                return true;
            }
        });
        StandInAd.showIn(container, view);
        listener.onSplashAdShow(placementId);
        StandInAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ended) {
                    ended = true;
                    listener.onSplashAdClose(placementId);
                }
            }
        }, StandInAd.SPLASH_MS);
    }
}
