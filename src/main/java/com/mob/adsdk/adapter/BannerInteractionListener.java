package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class BannerInteractionListener implements InteractionListener {
    public final MeishuBannerListener outer;

    public BannerInteractionListener(MeishuBannerListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.callback.onAdClick();
    }
}
