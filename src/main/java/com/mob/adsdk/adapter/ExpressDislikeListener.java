/*
 * When the user picks a dislike option on a banner, the banner container is emptied and the caller
 * is told the ad closed; show and cancel events are ignored.
 */
package com.mob.adsdk.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final NativeExpressLoadListener loadListener;

    public ExpressDislikeListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        loadListener.container.removeAllViews();
        loadListener.callback.onAdClose();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }

}
