// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.graphics.Color;

import standin.StandInAd;

public class MTGRewardVideoHandler {

    private final Activity activity;
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;

    public MTGRewardVideoHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(unitId)) {
                    listener.h("empty unit id");
                    return;
                }
                listener.d(placementId, unitId);
                listener.i(placementId, unitId);
            }
        });
    }

    // 关闭对话框: 播放完成, 然后关闭(带奖励)
    public void show(String rewardId) {
        if (activity.isFinishing()) {
            listener.e("activity finished");
            return;
        }
        StandInAd.showDialog(activity, StandInAd.view(activity, "Mintegral", Color.BLUE, new Runnable() {
            @Override
            public void run() {
                listener.f(placementId, unitId);
            }
        }), new Runnable() {
            @Override
            public void run() {
                listener.g(placementId, unitId);
                // The reward id given to show is ignored: every close pays 1 "reward", while
                // Mintegral pays the reward set up for that id.
                listener.a(true, "reward", 1);
            }
        });
        listener.b();
    }
}
