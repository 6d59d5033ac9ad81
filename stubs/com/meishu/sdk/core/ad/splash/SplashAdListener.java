// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdListener;

public interface SplashAdListener extends AdListener {
    void a(ISplashAd ad);

    /** loaded */
    void b(ISplashAd ad);

    void h(ISplashAd ad);

    /** load failed */
    void j(String message, int code);

    void k(ISplashAd ad);

    void l(long millisLeft);

    void m(ISplashAd ad);
}
