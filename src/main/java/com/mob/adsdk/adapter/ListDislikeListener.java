/*
 * When the user dislikes a feed ad, its express view is removed from its parent and the close is
 * reported to the FeedListener with that ad's generated id.
 */
package com.mob.adsdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ListDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final NativeExpressListLoadListener loadListener;
    public final TTNativeExpressAd ad;
    public final String adId;

    public ListDislikeListener(NativeExpressListLoadListener loadListener, TTNativeExpressAd ad, String adId) {
        this.loadListener = loadListener;
        this.ad = ad;
        this.adId = adId;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        View adView = ad.getExpressAdView();
        ViewParent parent = adView.getParent();
        // The view may never have been attached through attachTo, so it is removed only when it
        // has a parent.
        if (parent != null) {
            ((ViewGroup)parent).removeView(adView);
        }
        loadListener.feedListener.onAdClose(adId);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }

}
