package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class SplashInteractionListener implements InteractionListener {
    public final MeishuSplashListener outer;

    public SplashInteractionListener(MeishuSplashListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onAdClick();
    }
}
