/*
 * Handles the load of the full-screen video requested by loadInterstitial. SDK errors and a null
 * ad go to the callback, and a loaded ad is reported through onAdLoad. While the activity is
 * alive, the ad is given a FullScreenInteractionListener. The video is shown as soon as the SDK
 * reports it cached.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mob.adsdk.adapter.AdAdapter.FullScreenCallback;

import util.ActivityUtil;
import util.StringDecryptor;

public class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final FullScreenCallback callback;
    public final Activity activity;

    public FullScreenLoadListener(ByteDanceAdapter adapter, FullScreenCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd == null) {
            callback.onError(-30002, StringDecryptor.decrypt(""));
            return;
        }
        callback.onAdLoad();
        // If the activity has finished, the caller still gets onAdLoad, but no interaction
        // listener is attached, so show, click and close events are never forwarded.
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // This shows the video without a scene argument, unlike the bonus listener's call.
        ttFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

}
