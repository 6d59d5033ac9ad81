/*
 * Maps RewardVideoAdListener events onto a RewardCallback. When b() receives a RewardVideoAd, it
 * attaches a click relay and a media relay that both point back at this listener's callback, then
 * hands the caller a MeishuRewardVideoWrapper that can show the ad and report prices from slot.
 * Cached, show, reward and close events pass straight through, and both error paths reach onError.
 */
package com.mob.adsdk.adapter;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoAdListener;
import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.Map;

import config.AdConfig;
import util.StringDecryptor;

public class MeishuRewardVideoListener implements RewardVideoAdListener {
    public final AdAdapter.RewardCallback callback;
    public final AdConfig.SlotConfig slot;

    /**
     * The adapter argument is accepted but not kept.
     */
    public MeishuRewardVideoListener(MeishuAdAdapter adapter, AdAdapter.RewardCallback callback, AdConfig.SlotConfig slot) {
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public void d() {
    }

    @Override
    public void g(AdPlatformError e) {
        callback.onError(e.getCode(), e.getMessage());
    }

    @Override
    public void k() {
        //视频加载完成
        callback.onVideoCached();
    }

    @Override
    public void e() {
        //广告展示
        callback.onAdShow();
    }

    @Override
    public void b(RewardVideoAd rewardVideoAd) {
        // A null ad becomes error -80001, and no wrapper is handed out.
        if(rewardVideoAd==null){
            callback.onError(-80001, StringDecryptor.decrypt(""));
            return;
        }
        // The relays are attached before onAdLoad, so clicks and completion after the caller shows
        // the ad reach the callback.
        rewardVideoAd.setInteractionListener(new MeishuRewardInteractionListener(this));
        rewardVideoAd.setMediaListener(new RewardMediaListener(this));
        callback.onAdLoad(new MeishuRewardVideoWrapper(this, rewardVideoAd));
    }

    @Override
    public void j(Map<String,Object> map) {
        // The map from the network is dropped; the reward is reported with no extra data.
        callback.onReward(null);
    }

    @Override
    public void i(String message, int code) {
        callback.onError(code, message);
    }

    @Override
    public void c() {
        callback.onAdClose();
    }

    @Override
    public void a(RewardVideoAd rewardVideoAd) {
    }
}
