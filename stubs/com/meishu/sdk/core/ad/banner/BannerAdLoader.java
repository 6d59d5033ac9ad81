// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

import com.meishu.sdk.core.loader.AdLoader;

public class BannerAdLoader extends AdLoader<IBannerAd> {
    private IBannerAd ad;

    public BannerAdLoader(Activity activity, String id, BannerAdListener listener) {
        super(activity, id, listener);
    }

    @Override
    protected IBannerAd create() {
        ad = new IBannerAd(activity, (BannerAdListener) listener);
        return ad;
    }

    /** Removes the banner and reports it closed. */
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }
}
