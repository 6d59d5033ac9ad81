// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.graphics.Color;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.Map;

import standin.StandInAd;

public class WindRewardVideoAd {

    private final String placementId;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(placementId)) {
                    listener.onRewardAdLoadError(new WindAdError(WindAds.EMPTY_PLACEMENT, "empty placement id"), placementId);
                } else {
                    listener.onRewardAdLoadSuccess(placementId);
                }
            }
        });
    }

    // 对话框关闭: 播放结束, 奖励, 然后关闭; 没有可用的 Activity 则报播放失败
    public void show(Map<String, Object> options) {
        Activity activity = WindAds.sharedAds().activity();
        if (activity == null) {
            listener.onRewardAdPlayError(new WindAdError(600101, "no activity"), placementId);
            return;
        }
        StandInAd.showDialog(activity, StandInAd.view(activity, "Sigmob", Color.DKGRAY, new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdClicked(placementId);
            }
        }), new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdPlayEnd(placementId);
                // Always rewarded here, even when the dialog is dismissed at once; Sigmob grants
                // it only for a finished play.
                listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
                listener.onRewardAdClosed(placementId);
            }
        });
        listener.onRewardAdPlayStart(placementId);
    }
}
