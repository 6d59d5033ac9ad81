/*
 * Lets the banner's caller control a loaded express ad: the refresh interval is set in seconds,
 * and destroy empties the listener's container while the activity is alive and then destroys the
 * ad.
 */
package com.mob.adsdk.adapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.view.AdItemContainer.ExpressAdActions;
import util.ActivityUtil;

public class ExpressAdWrapper implements ExpressAdActions {

    public final NativeExpressLoadListener loadListener;
    public final TTNativeExpressAd ad;

    public ExpressAdWrapper(NativeExpressLoadListener loadListener, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void setRefreshInterval(int interval) {
        // The interval is given in seconds and converted to milliseconds, so 30 becomes 30000.
        ad.setSlideIntervalTime(interval * 1000);
    }

    @Override
    public void destroy() {
        if (ActivityUtil.isAlive(loadListener.activity)) {
            loadListener.container.removeAllViews();
        }
        ad.destroy();
    }

}
