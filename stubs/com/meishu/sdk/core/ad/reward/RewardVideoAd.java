// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.loader.BaseAd;

import java.util.HashMap;

/** Closing it reports video complete, the reward, then close. */
public class RewardVideoAd extends BaseAd {
    private final RewardVideoAdListener rewardListener;
    private RewardAdMediaListener mediaListener;

    public RewardVideoAd(Activity activity, RewardVideoAdListener listener) {
        super(activity, listener);
        rewardListener = listener;
    }

    public void setMediaListener(RewardAdMediaListener listener) {
        mediaListener = listener;
    }

    @Override
    protected void closed() {
        if (mediaListener != null) {
            mediaListener.a();
        }
        rewardListener.j(new HashMap<String, Object>());
        super.closed();
    }
}
