// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAd;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Activity activity, InterstitialAdListener listener) {
        super(activity, listener);
    }
}
