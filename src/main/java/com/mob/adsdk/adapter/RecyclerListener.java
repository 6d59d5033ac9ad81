/*
 * Turns feed load results from the Meishu SDK into AdAdapter.FeedListener calls. Each returned
 * RecyclerAdData is wrapped in a RecyclerAdWrapper with a freshly generated id, and the whole list
 * is delivered in one onAdLoad. Errors, show and close are forwarded with a null ad. The stored
 * activity is what the wrappers later bind views with.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.ArrayList;
import java.util.List;

import app.view.AdItemContainer;
import util.IdGenerator;
import util.StringDecryptor;

public class RecyclerListener implements RecyclerAdListener {
    public final AdAdapter.FeedListener callback;
    public final Activity activity;

    public RecyclerListener(MeishuAdAdapter adapter, AdAdapter.FeedListener callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void e() {
        // e receives no ad, so null is passed as the ad; c does the same for close.
        callback.onAdShow(null);
    }

    @Override
    public void b(List<RecyclerAdData> list) {
        // A null or empty result is treated as failure code -80001, so onAdLoad never receives an
        // empty list.
        if (list == null || list.isEmpty()) {
            callback.onError(null, -80001, StringDecryptor.decrypt(""));
            return;
        }
        // For example, three items yield three wrappers, each with its own generated id, in the
        // same order as the SDK list.
        List<AdItemContainer.FeedAd> ads = new ArrayList<>(list.size());
        for (RecyclerAdData data : list) {
            String adId = IdGenerator.generateId();
            ads.add(new RecyclerAdWrapper(this, adId, data));
        }
        callback.onAdLoad(ads);
    }

    @Override
    public void a(List<RecyclerAdData> list) {
        // 无需处理
    }

    @Override
    public void i(String message, int code) {
        callback.onError(null, code, message);
    }

    @Override
    public void c() {
        callback.onAdClose(null);
    }

    @Override
    public void d() {

    }

    @Override
    public void g(AdPlatformError adPlatformError) {
        callback.onError(null, adPlatformError.getCode(), adPlatformError.getMessage());
    }

}
