// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

import standin.StandInAd;

public class RewardVideoLoader extends AdLoader<RewardVideoAd> {

    public RewardVideoLoader(Activity activity, String id, RewardVideoAdListener listener) {
        super(activity, id, listener);
    }

    @Override
    protected RewardVideoAd create() {
        final RewardVideoAdListener rewardListener = (RewardVideoAdListener) listener;
        // the video is cached once the load is reported
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                rewardListener.k();
            }
        });
        return new RewardVideoAd(activity, rewardListener);
    }
}
