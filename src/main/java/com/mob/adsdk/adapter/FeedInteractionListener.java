/*
 * Forwards show, click and error events for one feed item to the feed callback. Each event carries
 * the wrapper's id so the caller can tell items apart; c and e are ignored.
 */
package com.mob.adsdk.adapter;

import com.baidu.mobads.sdk.api.NativeResponse;

public class FeedInteractionListener implements NativeResponse.AdInteractionListener{
    public final FeedAdWrapper wrapper;

    public FeedInteractionListener(FeedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void a() {
        wrapper.listener.callback.onAdShow(wrapper.id);
    }

    @Override
    public void d() {
        wrapper.listener.callback.onAdClick(wrapper.id);
    }

    @Override
    public void b(int code) {
        // Only a code arrives here, so the message is empty.
        wrapper.listener.callback.onError(wrapper.id,code,"");
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }
}
