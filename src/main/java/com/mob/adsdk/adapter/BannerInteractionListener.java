/*
 * Forwards the banner's interaction event a() as a click to the BannerCallback of the owning
 * MeishuBannerListener, which attaches this listener before showing the banner.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.loader.InteractionListener;

public class BannerInteractionListener implements InteractionListener {
    public final MeishuBannerListener listener;

    public BannerInteractionListener(MeishuBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.callback.onAdClick();
    }
}
