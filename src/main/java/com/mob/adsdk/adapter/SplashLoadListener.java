/*
 * Handles a splash load started by loadSplash. SDK errors keep their code, and a timeout is
 * reported as -30000. A non-null ad loaded while the activity is alive gets a
 * ByteDanceSplashInteractionListener and is passed to the caller inside a
 * ByteDanceSplashAdWrapper. Both receive this listener, so they can reach its callback, activity,
 * slot config and skip view.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mob.adsdk.adapter.AdAdapter.SplashCallback;

import config.AdConfig.SlotConfig;
import util.ActivityUtil;
import util.StringDecryptor;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashCallback callback;
    public final Activity activity;
    public final SlotConfig slotConfig;
    public final View skipView;

    public SplashLoadListener(ByteDanceAdapter adapter, SplashCallback callback, Activity activity,
            SlotConfig slotConfig, View skipView) {
        this.callback = callback;
        this.activity = activity;
        this.slotConfig = slotConfig;
        this.skipView = skipView;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onTimeout() {
        callback.onError(-30000, StringDecryptor.decrypt(""));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad or a finished activity ends the load with no callback, so the caller sees
        // neither onAdLoad nor onError.
        if (ad == null) {
            return;
        }
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        ad.setSplashInteractionListener(new ByteDanceSplashInteractionListener(this));
        callback.onAdLoad(new ByteDanceSplashAdWrapper(this, ad));
    }

}
