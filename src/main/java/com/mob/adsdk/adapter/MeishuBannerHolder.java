/*
 * Gives the banner caller ExpressAdActions: destroy releases element 0 of the listener's shared
 * BannerAdLoader array, and refresh intervals are ignored.
 */
package com.mob.adsdk.adapter;

import app.view.AdItemContainer;

public class MeishuBannerHolder implements AdItemContainer.ExpressAdActions {
    public final MeishuBannerListener listener;

    public MeishuBannerHolder(MeishuBannerListener listener) {
        this.listener = listener;
    }

    @Override public void setRefreshInterval(int interval) {
        // 无需处理
    }

    @Override public void destroy() {
        listener.loaders[0].destroy();
    }
}
