// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void a();

    // 就绪
    void b();

    // 关闭
    void c();

    void d();

    // 加载失败
    void e(String message);

    // 加载成功
    void f();

    // 展示
    void g();

    void h();
}
