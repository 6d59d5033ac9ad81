/*
 * Collects the native express feed ads of one loadFeed call into the shared ads list, possibly
 * over several batches, and delivers them through the FeedListener. The first batch records
 * firstLoadTime and, if it holds fewer than count ads, posts a ListTimeoutRunnable that delivers
 * the partial list after 200 ms. Batches that arrive 200 ms or more after the first are dropped.
 * Each accepted ad gets a generated id plus dislike and interaction listeners, and is wrapped as a
 * FeedAd that attaches and renders its view into a container.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.adapter.AdAdapter.FeedListener;

import java.util.List;

import app.view.AdItemContainer.FeedAd;
import util.IdGenerator;
import util.StringDecryptor;

public class NativeExpressListLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ByteDanceAdapter adapter;
    public final FeedListener feedListener;
    /**
     * The same list that loadFeed created; it grows by one FeedAd for each accepted ad, across all
     * batches.
     */
    public final List ads;
    public final int count;
    /**
     * A one-element array, so every batch and the load call see the same first-arrival time; 0
     * means no batch has arrived yet.
     */
    public final long[] firstLoadTime;
    public final Activity activity;

    public NativeExpressListLoadListener(ByteDanceAdapter adapter, FeedListener feedListener, List ads, int count,
            long[] firstLoadTime, Activity activity) {
        this.adapter = adapter;
        this.feedListener = feedListener;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        feedListener.onError(null, code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        // A null or empty batch is reported as an error with a null ad id and code -30002, even if
        // earlier batches succeeded.
        if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
            feedListener.onError(null, -30002, StringDecryptor.decrypt(""));
            return;
        }
        Runnable r = new ListTimeoutRunnable(this);
        // 首批广告不足时，200ms后回调已加载的广告；超过200ms的批次丢弃
        if (0 == firstLoadTime[0]) {
            firstLoadTime[0] = System.currentTimeMillis();
            if (ttNativeExpressAds.size() < this.count) {
                ByteDanceAdapter.getHandler(adapter).postDelayed(r, 200);
            }
        } else {
            // For example, with the first batch at t=1000 ms, a batch at t=1150 is added and a
            // batch at t=1200 is ignored.
            if (System.currentTimeMillis() >= firstLoadTime[0] + 200) {
                return;
            }
        }
        for (final TTNativeExpressAd ad : ttNativeExpressAds) {
            // Each ad gets its own id, which the dislike listener, the interaction listener and
            // the FeedAd all use, so the caller can match events to items.
            final String adId = IdGenerator.generateId();
            ad.setDislikeCallback(activity, new ListDislikeListener(this, ad, adId));
            ad.setExpressInteractionListener(new ListInteractionListener(this, adId));
            ads.add(new FeedAd() {

                @Override
                public String getId() {
                    return adId;
                }

                @Override
                public void attachTo(ViewGroup container) {
                    // The view is first detached from any earlier parent, because a View can have
                    // only one parent and addView would otherwise throw; render is called once the
                    // view is in the container.
                    View adView = ad.getExpressAdView();
                    ViewParent parent = adView.getParent();
                    if (parent != null) {
                        ((ViewGroup)parent).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                    ad.render();
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

            });
            // Delivery happens as soon as the list reaches count, even part way through a batch;
            // for example, count 3 with batches of 2 and 1 delivers inside the second batch.
            if (count == ads.size()) {
                ByteDanceAdapter.getHandler(adapter).removeCallbacks(r);
                feedListener.onAdLoad(ads);
            }
        }
    }

}
