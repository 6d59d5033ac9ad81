/*
 * Gives the caller a handle to destroy a loaded banner, using the activity, container and AdView
 * kept in BannerListener.
 */
package com.mob.adsdk.adapter;

import util.ActivityUtil;

import app.view.AdItemContainer;

public class BannerHolder implements AdItemContainer.ExpressAdActions {
    public final BannerListener listener;

    public BannerHolder(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Views are removed only while the activity is alive, but the AdView is destroyed either
        // way.
        if(ActivityUtil.isAlive(listener.activity)){
            listener.container.removeAllViews();
        }
        listener.adView.destroy();
    }

    @Override
    public void setRefreshInterval(int interval) {

    }
}
