package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class RecyclerBindListener implements InteractionListener {
    public final RecyclerAdWrapper outer;

    public RecyclerBindListener(RecyclerAdWrapper outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.outer.callback.onAdClick(outer.id);
    }
}
