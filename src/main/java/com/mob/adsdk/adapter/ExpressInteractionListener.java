/*
 * Forwards a banner's click, show and render-failure events to the BannerCallback, and places the
 * rendered view into the container.
 */
package com.mob.adsdk.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import util.ActivityUtil;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final NativeExpressLoadListener loadListener;

    public ExpressInteractionListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.callback.onAdShow();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered view replaces whatever the container holds, but only while the activity is
        // alive; otherwise the view is dropped without any callback.
        if (ActivityUtil.isAlive(loadListener.activity)) {
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.callback.onError(code, msg);
    }

}
