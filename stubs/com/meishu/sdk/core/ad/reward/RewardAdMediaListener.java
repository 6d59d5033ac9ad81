// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.reward;

public interface RewardAdMediaListener {
    /** video complete */
    void a();
}
