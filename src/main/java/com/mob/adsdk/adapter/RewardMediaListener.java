/*
 * Relays the media event a() as onVideoComplete to the RewardCallback of the owning
 * MeishuRewardVideoListener, which attaches this relay when a reward video is delivered.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;

public class RewardMediaListener implements RewardAdMediaListener {
    public final MeishuRewardVideoListener listener;

    public RewardMediaListener(MeishuRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onVideoComplete();
    }
}
