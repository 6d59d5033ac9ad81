// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAd;

import standin.StandInAd;

/** Shown in a container; reports its end (close) after StandInAd.SPLASH_MS. */
public class ISplashAd extends BaseAd {

    public ISplashAd(Activity activity, SplashAdListener listener) {
        super(activity, listener);
    }

    @Override
    protected void onShown() {
        StandInAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                destroy();
            }
        }, StandInAd.SPLASH_MS);
    }
}
