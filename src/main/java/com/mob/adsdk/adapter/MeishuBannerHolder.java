package com.mob.adsdk.adapter;

import app.view.AdItemContainer;

public class MeishuBannerHolder implements AdItemContainer.ExpressAdActions {
    public final MeishuBannerListener outer;

    public MeishuBannerHolder(MeishuBannerListener outer) {
        this.outer = outer;
    }

    @Override public void setRefreshInterval(int w) {
        // 无需处理
    }

    @Override public void destroy() {
        outer.loaders[0].destroy();
    }
}
