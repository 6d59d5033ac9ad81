// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.ui;

import android.app.Application;
import android.content.Context;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.ui.ad.loader.ITanxAdLoader;

import standin.StandInAd;

public class TanxSdk {

    private static final TanxSdk SDK = new TanxSdk();

    public static void init(Application application, TanxConfig config, TanxInitListener listener) {
        if (StandInAd.isEmpty(config.appId)) {
            listener.a("empty app id");
        } else {
            listener.b();
        }
    }

    public static TanxSdk getSDKManager() {
        return SDK;
    }

    public ITanxAdLoader createAdLoader(Context context) {
        return new ITanxAdLoader(context);
    }
}
