// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class InterstitialAdLoader extends AdLoader<InterstitialAd> {
    public InterstitialAdLoader(Activity activity, String id, InterstitialAdListener listener) {
        super(activity, id, listener);
    }

    @Override
    protected InterstitialAd create() {
        return new InterstitialAd(activity, (InterstitialAdListener) listener);
    }
}
