// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

public interface MTGSplashLoadListener {
    // 加载失败
    void a(String error, int code);

    // 加载成功
    void b(int code);
}
