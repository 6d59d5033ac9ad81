/*
 * Clicking the skip view reports the splash as dismissed through the callback held by the
 * wrapper's load listener.
 */
package com.mob.adsdk.adapter;

import android.view.View;

public class SplashSkipClickListener implements View.OnClickListener {

    public final ByteDanceSplashAdWrapper wrapper;

    public SplashSkipClickListener(ByteDanceSplashAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        wrapper.loadListener.callback.onAdDismiss();
    }

}
