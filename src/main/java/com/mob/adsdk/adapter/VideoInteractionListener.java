/*
 * Forwards a draw-feed ad's click, show and render-failure events to the AdErrorCallback with the
 * id generated for that ad.
 */
package com.mob.adsdk.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class VideoInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final NativeVideoLoadListener loadListener;
    public final String adId;

    public VideoInteractionListener(NativeVideoLoadListener loadListener, String adId) {
        this.loadListener = loadListener;
        this.adId = adId;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick(adId);
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.callback.onAdShow(adId);
    }

    /**
     * No action is needed here because attachTo has already placed the view in the container.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.callback.onError(adId, code, msg);
    }

}
