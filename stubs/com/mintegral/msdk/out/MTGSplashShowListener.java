// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

public interface MTGSplashShowListener {
    // 就绪
    void a();

    // 倒计时
    void b(long time);

    // 结束
    void c(int code);

    // 展示失败
    void d(String error);

    // 展示
    void e();
}
