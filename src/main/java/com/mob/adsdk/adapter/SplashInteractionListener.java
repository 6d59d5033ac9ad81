/*
 * Forwards the interaction event a() as onAdClick to the SplashCallback of the owning
 * MeishuSplashListener, which attaches it before handing out the splash wrapper.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class SplashInteractionListener implements InteractionListener {
    public final MeishuSplashListener listener;

    public SplashInteractionListener(MeishuSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onAdClick();
    }
}
