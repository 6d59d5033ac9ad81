// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.Map;

import standin.StandInAd;

public class WindInterstitialAd {

    private final String placementId;
    private WindInterstitialAdListener listener;
    private View view;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(placementId)) {
                    listener.onInterstitialAdLoadError(new WindAdError(WindAds.EMPTY_PLACEMENT, "empty placement id"), placementId);
                } else {
                    listener.onInterstitialAdLoadSuccess(placementId);
                }
            }
        });
    }

    // 对话框关闭: 播放结束, 然后关闭; 没有可用的 Activity 则报播放失败
    public void show(Map<String, Object> options) {
        Activity activity = WindAds.sharedAds().activity();
        if (activity == null) {
            listener.onInterstitialAdPlayError(new WindAdError(600101, "no activity"), placementId);
            return;
        }
        view = StandInAd.view(activity, "Sigmob", Color.DKGRAY, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdClicked(placementId);
            }
        });
        StandInAd.showDialog(activity, view, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdPlayEnd(placementId);
                listener.onInterstitialAdClosed(placementId);
            }
        });
        listener.onInterstitialAdPlayStart(placementId);
    }

    public void destroy() {
        StandInAd.remove(view);
    }
}
