// Stand-in of the Mintegral SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    // 关闭
    void a(boolean isReward, String message, float rewardAmount);

    // 展示
    void b();

    void c(String placementId, String unitId);

    // 加载成功
    void d(String placementId, String unitId);

    // 展示失败
    void e(String message);

    // 点击
    void f(String placementId, String unitId);

    // 播放完成
    void g(String placementId, String unitId);

    // 加载失败
    void h(String message);

    // 视频已缓存
    void i(String placementId, String unitId);
}
