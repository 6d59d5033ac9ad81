/*
 * Collects the draw-feed video ads of one loadDrawFeed call into the shared ads list and delivers
 * them through the AdErrorCallback. It uses the same 200 ms rule as the feed listener: the first
 * batch's time is recorded, a VideoTimeoutRunnable is posted when that batch is short, and later
 * batches past the window are dropped. Each ad gets a generated id, a video listener and an
 * interaction listener, and is wrapped as a VideoAdItem whose cover URL and duration are read by
 * reflection. The item's playback-control methods are empty.
 */
package com.mob.adsdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.adapter.AdAdapter.AdErrorCallback;

import java.util.List;

import app.view.AdItemContainer.VideoAdItem;
import util.IdGenerator;
import util.ReflectUtils;
import util.StringDecryptor;

public class NativeVideoLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ByteDanceAdapter adapter;
    public final AdErrorCallback callback;
    /**
     * The same list that loadDrawFeed created, shared by all batches and the timeout runnable.
     */
    public final List ads;
    public final int count;
    /**
     * A one-element array holding the first batch's arrival time; 0 means no batch has arrived
     * yet.
     */
    public final long[] firstLoadTime;

    public NativeVideoLoadListener(ByteDanceAdapter adapter, AdErrorCallback callback, List ads, int count,
            long[] firstLoadTime) {
        this.adapter = adapter;
        this.callback = callback;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(null, code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        if (ttNativeExpressAds == null || ttNativeExpressAds.isEmpty()) {
            // A null or empty batch is reported with a null ad id and code -30002, even if earlier
            // batches were accepted.
            callback.onError(null, -30002, StringDecryptor.decrypt(""));
            return;
        }
        Runnable r = new VideoTimeoutRunnable(this);
        // 首批广告不足时，200ms后回调已加载的广告；超过200ms的批次丢弃
        if (0 == firstLoadTime[0]) {
            firstLoadTime[0] = System.currentTimeMillis();
            if (ttNativeExpressAds.size() < this.count) {
                ByteDanceAdapter.getHandler(adapter).postDelayed(r, 200);
            }
        } else {
            // For example, with the first batch at t=5000 ms, a batch at t=5199 is kept and one at
            // t=5200 is ignored.
            if (System.currentTimeMillis() >= firstLoadTime[0] + 200) {
                return;
            }
        }

        for (final TTNativeExpressAd ad : ttNativeExpressAds) {
            final String adId = IdGenerator.generateId();
            ad.setVideoAdListener(new ExpressVideoListener(this, adId));
            ad.setCanInterruptVideoPlay(true);
            ad.setExpressInteractionListener(new VideoInteractionListener(this, adId));
            // One-element arrays let the try block assign values that the anonymous VideoAdItem
            // captures, because captured locals must be effectively final.
            final String[] imgUrl = new String[]{null};
            final int[] duration = new int[]{0};
            // 通过反射读取封面图地址和视频时长
            try {
                // Any failure in the reflective reads is swallowed, leaving the URL null and the
                // duration 0, or only the URL set if the failure comes at the duration step.
                Object model = ReflectUtils.invoke(ReflectUtils.invoke(ad, "", true), "", true);
                imgUrl[0] = (String) ReflectUtils.invoke(model, "", true);
                // The returned number is multiplied by 1000 and truncated to int, so 15.5 becomes
                // 15500.
                duration[0] = (int) (((Number) ReflectUtils.invoke(model, "", true)).doubleValue() * 1000);
            } catch (Throwable e) {
            }
            ads.add(new VideoAdItem() {

                @Override
                public String getId() {
                    return adId;
                }

                @Override
                public void attachTo(ViewGroup container) {
                    // Unlike the feed item, render is called before the view is fetched, detached
                    // from any old parent and added to the container.
                    ad.render();
                    View adView = ad.getExpressAdView();
                    ViewParent parent = adView.getParent();
                    if (parent != null) {
                        ((ViewGroup)parent).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public void startVideo() {
                    // do nothing
                }

                @Override
                public void pauseVideo() {
                    // do nothing
                }

                @Override
                public void resumeVideo() {
                    // do nothing
                }

                @Override
                public void stopVideo() {
                    // do nothing
                }

                @Override
                public String getImgUrl() {
                    return imgUrl[0];
                }

                @Override
                public int getVideoDuration() {
                    return duration[0];
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

            });
            // Here onAdLoad is called before removeCallbacks, the reverse of the feed listener's
            // order.
            if (count == ads.size()) {
                callback.onAdLoad(ads);
                ByteDanceAdapter.getHandler(adapter).removeCallbacks(r);
            }
        }
    }

}
