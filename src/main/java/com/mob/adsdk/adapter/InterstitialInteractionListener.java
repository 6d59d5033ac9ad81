/*
 * Forwards the interaction event a() as onAdClick to the callback held by the owning
 * InterstitialListener.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class InterstitialInteractionListener implements InteractionListener {
    public final InterstitialListener listener;

    public InterstitialInteractionListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onAdClick();
    }
}
