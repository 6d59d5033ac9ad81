// Stand-in of the Oneway SDK: the members the adapter uses; it serves no real ads and reaches no network.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewaySdkError;

public interface OWSplashAdListener {
    // 点击
    void a();

    // 出错
    void b(OnewaySdkError error, String message);

    // 结束
    void c();

    // 加载成功
    void d();

    // 展示
    void e();
}
