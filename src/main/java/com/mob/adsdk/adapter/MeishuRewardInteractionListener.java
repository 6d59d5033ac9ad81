/*
 * Forwards the interaction event a() as onAdClick to the RewardCallback of the owning
 * MeishuRewardVideoListener, which attaches it when a reward video is delivered.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class MeishuRewardInteractionListener implements InteractionListener {
    public final MeishuRewardVideoListener listener;

    public MeishuRewardInteractionListener(MeishuRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onAdClick();
    }
}
