// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.fullscreenvideo;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAd;

public class IFullScreenVideoAd extends BaseAd {
    public IFullScreenVideoAd(Activity activity, FullScreenVideoAdListener listener) {
        super(activity, listener);
    }
}
