// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAd;

public class IBannerAd extends BaseAd {
    public IBannerAd(Activity activity, BannerAdListener listener) {
        super(activity, listener);
    }
}
