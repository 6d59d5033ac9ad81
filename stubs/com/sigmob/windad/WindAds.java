// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;

import standin.StandInAd;

public class WindAds {

    /** 空广告位 id 的加载错误 (适配器遇此码重启 SDK) */
    public static final int EMPTY_PLACEMENT = 500432;

    private static final WindAds ADS = new WindAds();
    private Context context;

    public static WindAds sharedAds() {
        return ADS;
    }

    // 无回调: 空 app id 时返回 false
    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.context = context;
        return !StandInAd.isEmpty(options.appId);
    }

    /**
     * Ignored here; Sigmob records the consent for its ad requests.
     */
    public void setUserGDPRConsentStatus(int status) {
    }

    /** 全屏广告展示于其上的 Activity: 启动 SDK 时给的, 已结束则为 null */
    public Activity activity() {
        return context instanceof Activity && !((Activity) context).isFinishing() ? (Activity) context : null;
    }
}
