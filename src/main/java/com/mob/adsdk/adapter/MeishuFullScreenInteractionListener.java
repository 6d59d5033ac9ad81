/*
 * Forwards the interaction event a() as onAdClick to the callback held by the owning
 * FullScreenVideoListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class MeishuFullScreenInteractionListener implements InteractionListener {
    public final FullScreenVideoListener listener;

    public MeishuFullScreenInteractionListener(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onAdClick();
    }
}
