/*
 * Presents a TTRewardVideoAd as an AdAdapter.RewardAd. Its price comes from the slot configuration
 * of the RewardVideoLoadListener that loaded it.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mob.adsdk.adapter.AdAdapter.RewardAd;

public class RewardVideoWrapper implements RewardAd {

    public final RewardVideoLoadListener loadListener;
    public final TTRewardVideoAd ad;

    public RewardVideoWrapper(RewardVideoLoadListener loadListener, TTRewardVideoAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public int getPrice() {
        return loadListener.slotConfig.getPrice();
    }

    @Override
    public int getECPM() {
        // Returns -1 whatever the ad; the usable price comes from getPrice.
        return -1;
    }

    @Override
    public void sendWinNotification(int price) {

    }

    @Override
    public void sendLossNotification(int winPrice, int lossReason, String adId) {

    }

    @Override
    public void show(final Activity activity) {
        // Display is handed to the UI thread through RewardShowRunnable, so show may be called
        // from any thread.
        activity.runOnUiThread(new RewardShowRunnable(this, activity));
    }

}
