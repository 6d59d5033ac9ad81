package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class MeishuFullScreenInteractionListener implements InteractionListener {
    public final FullScreenVideoListener outer;

    public MeishuFullScreenInteractionListener(FullScreenVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onAdClick();
    }
}
