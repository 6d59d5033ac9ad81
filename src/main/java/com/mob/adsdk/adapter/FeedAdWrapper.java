/*
 * Wraps one native feed response as a FeedAd. attachTo renders it into a container through the
 * SDK's FeedNativeView and registers dislike, interaction and privacy listeners. These listeners
 * report events to the feed callback, tagged with this item's id. The activity and callback come
 * from the BaiduFeedListener that created the wrapper.
 */
package com.mob.adsdk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.List;

import app.view.AdItemContainer;

public class FeedAdWrapper implements AdItemContainer.FeedAd {
    public final BaiduFeedListener listener;
    public final String id;
    public final XAdNativeResponse response;

    public FeedAdWrapper(BaiduFeedListener listener, String id, XAdNativeResponse response) {
        this.listener = listener;
        this.id = id;
        this.response = response;
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void attachTo(ViewGroup container) {
        // A new view is created on each attach, so calling attachTo again builds a fresh view
        // rather than moving the old one.
        FeedNativeView feedView = new FeedNativeView(listener.activity);
        if (feedView.getParent() != null) {
            ((ViewGroup)feedView.getParent()).removeView(feedView);
        }
        // The dislike listener is given the container so it can clear it and report a close for
        // this id.
        response.setAdDislikeListener(new FeedDislikeListener(this,container));
        feedView.setAdData(response);
        // Every offset here is set to 0 dp, so the layout sits flush against the container edges.
        StyleParams params = new StyleParams.Builder()
                .setIconLeftDp(0)
                .setFirstPicLeftDp(0)
                .setBrandLeftDp(0)
                .setButtonRightDp(0)
                .setThreePicRightDp(0)
                .build();
        feedView.changeViewLayoutParams(params);
        // The container is cleared so it shows only this item's view.
        container.removeAllViews();
        container.addView(feedView);
        List<View> clickViews = new ArrayList<View>();
        List<View> creativeViews = new ArrayList<View>();
        // The whole container is the only click target, and creativeViews stays empty.
        clickViews.add(container);
        response.registerViewForInteraction(container, clickViews,
                creativeViews, new FeedInteractionListener(this));

        // All five privacy listener methods are empty, so their events are accepted but not passed
        // on.
        response.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener () {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }
        });
    }
}
