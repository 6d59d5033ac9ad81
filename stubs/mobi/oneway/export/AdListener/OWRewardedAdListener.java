// Stand-in of the Oneway SDK: the members the adapter uses; it serves no real ads and reaches no network.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public interface OWRewardedAdListener {
    // 就绪
    void f();

    // 出错
    void h(OnewaySdkError error, String message);

    // 展示
    void g(String tag);

    // 点击
    void c(String tag);

    // 播放结束
    void e(String tag, OnewayAdCloseType type, String extra);

    // 关闭
    void d(String tag, OnewayAdCloseType type);
}
