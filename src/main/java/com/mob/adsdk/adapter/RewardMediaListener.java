package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;

public class RewardMediaListener implements RewardAdMediaListener {
    public final MeishuRewardVideoListener outer;

    public RewardMediaListener(MeishuRewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onVideoComplete();
    }
}
