/*
 * Handles a reward video load. Unless the shared cancel flag is set or the activity has finished,
 * it attaches a RewardInteractionListener and gives the caller a RewardVideoWrapper. The cache
 * notification is forwarded under the same cancel check, and SDK errors go straight to the
 * callback.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mob.adsdk.adapter.AdAdapter.RewardCallback;

import config.AdConfig.SlotConfig;
import util.ActivityUtil;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final RewardCallback callback;
    /**
     * The same array as loadRewardVideo's cancelRef: the caller sets element 0 to cancel, and this
     * listener only reads it.
     */
    public final boolean[] cancelled;
    public final Activity activity;
    public final SlotConfig slotConfig;

    public RewardVideoLoadListener(ByteDanceAdapter adapter, RewardCallback callback, boolean[] cancelled,
            Activity activity, SlotConfig slotConfig) {
        this.callback = callback;
        this.cancelled = cancelled;
        this.activity = activity;
        this.slotConfig = slotConfig;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A cancelled load or a finished activity produces no callback at all, neither onAdLoad
        // nor onError.
        if (cancelled[0]) {
            return;
        }
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
        callback.onAdLoad(new RewardVideoWrapper(this, ad));
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        if (cancelled[0]) {
            return;
        }
        // Only cancellation is checked here, so onVideoCached can still arrive after
        // onRewardVideoAdLoad has dropped the ad because the activity finished.
        callback.onVideoCached();
    }

}
