// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.fullscreenvideo;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class FullScreenVideoAdLoader extends AdLoader<IFullScreenVideoAd> {
    public FullScreenVideoAdLoader(Activity activity, String id, FullScreenVideoAdListener listener) {
        super(activity, id, listener);
    }

    @Override
    protected IFullScreenVideoAd create() {
        return new IFullScreenVideoAd(activity, (FullScreenVideoAdListener) listener);
    }
}
