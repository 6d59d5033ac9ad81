// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.loader.AdLoaderListener;

import java.util.Map;

public interface RewardVideoAdListener extends AdLoaderListener<RewardVideoAd> {
    /** rewarded */
    void j(Map<String, Object> extra);

    /** video cached */
    void k();
}
