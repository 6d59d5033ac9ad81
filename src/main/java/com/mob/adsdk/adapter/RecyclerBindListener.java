/*
 * Forwards the interaction event a() as a click on one feed item, passing the wrapper's id through
 * its listener's callback so the caller knows which item was clicked.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class RecyclerBindListener implements InteractionListener {
    public final RecyclerAdWrapper wrapper;

    public RecyclerBindListener(RecyclerAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void a() {
        wrapper.listener.callback.onAdClick(wrapper.id);
    }
}
