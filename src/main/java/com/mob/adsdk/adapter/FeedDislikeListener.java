/*
 * Removes a feed item's view when it is disliked and reports onAdClose with that item's id to the
 * feed callback.
 */
package com.mob.adsdk.adapter;

import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;

public class FeedDislikeListener implements NativeResponse.AdDislikeListener{
    public final FeedAdWrapper wrapper;
    public final ViewGroup group;

    public FeedDislikeListener(FeedAdWrapper wrapper, ViewGroup group) {
        this.wrapper = wrapper;
        this.group = group;
    }

    @Override
    public void a() {
        // The view is removed before the close is reported, so the container is already empty when
        // the caller handles it.
        group.removeAllViews();
        wrapper.listener.callback.onAdClose(wrapper.id);
    }
}
