package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class InterstitialInteractionListener implements InteractionListener {
    public final InterstitialListener outer;

    public InterstitialInteractionListener(InterstitialListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onAdClick();
    }
}
