/*
 * Forwards a feed ad's click, show and render-failure events to the FeedListener with the id
 * generated for that ad.
 */
package com.mob.adsdk.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ListInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final NativeExpressListLoadListener loadListener;
    public final String adId;

    public ListInteractionListener(NativeExpressListLoadListener loadListener, String adId) {
        this.loadListener = loadListener;
        this.adId = adId;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.feedListener.onAdClick(adId);
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.feedListener.onAdShow(adId);
    }

    /**
     * No action is needed here because attachTo has already added the view to the container before
     * calling render.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.feedListener.onError(adId, code, msg);
    }

}
