package com.mob.adsdk.adapter;

import app.view.AdItemContainer;

public class BannerHolder implements AdItemContainer.ExpressAdActions {
    public final BannerListener outer;

    public BannerHolder(BannerListener outer) {
        this.outer = outer;
    }

    @Override public void resize(int w) {
        // 无需处理
    }

    @Override public void destroy() {
        outer.loaders[0].destroy();
    }
}
