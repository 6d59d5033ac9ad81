package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class MeishuRewardInteractionListener implements InteractionListener {
    public final MeishuRewardVideoListener outer;

    public MeishuRewardInteractionListener(MeishuRewardVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onAdClick();
    }
}
