/*
 * Turns banner AdView callbacks into BannerCallback calls. It keeps the activity, container and
 * view so BannerHolder can tear the banner down later.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;

import org.json.JSONObject;

public class BannerListener implements AdViewListener {
    public final AdAdapter.BannerCallback callback;
    public final Activity activity;
    public final ViewGroup container;
    public final AdView adView;

    public BannerListener(AdAdapter.BannerCallback callback, Activity activity, ViewGroup container, AdView adView) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void a(JSONObject jsonObject) {
        callback.onAdReady();
    }

    @Override
    public void e(JSONObject jsonObject) {
        callback.onAdShow();
    }

    @Override
    public void f() {

    }

    @Override
    public void b(JSONObject jsonObject) {
        callback.onAdClose();
    }

    @Override
    public void c(String error) {
        // Every error here carries -40003; the SDK's string is the only detail passed on.
        callback.onError(-40003,error);
    }

    @Override
    public void d(AdView adView) {
        // The view passed to this method is not used; the holder works with the adView stored at
        // construction.
        callback.onAdLoad(new BannerHolder(this));
    }
}
