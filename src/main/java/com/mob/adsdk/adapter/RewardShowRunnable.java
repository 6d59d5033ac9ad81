/*
 * When run, shows the reward video held by a RewardVideoWrapper on the stored activity, so the
 * show can be scheduled as a Runnable.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

public class RewardShowRunnable implements Runnable {

    public final RewardVideoWrapper wrapper;
    public final Activity activity;

    public RewardShowRunnable(RewardVideoWrapper wrapper, Activity activity) {
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public void run() {
        wrapper.ad.showRewardVideoAd(activity);
    }

}
