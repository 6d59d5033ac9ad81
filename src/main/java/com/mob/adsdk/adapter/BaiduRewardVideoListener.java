/*
 * Adapts RewardVideoAd listener events to AdAdapter.RewardCallback, each override forwarding one
 * event. It shares state with its creator through two arrays: the closed flag, checked before a
 * load is reported, and ads, whose first element BaiduRewardVideoWrapper later shows. slot
 * supplies the wrapper's price.
 */
package com.mob.adsdk.adapter;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import config.AdConfig.SlotConfig;
import util.StringDecryptor;

public class BaiduRewardVideoListener implements RewardVideoAd.RewardVideoAdListener{
    public final AdAdapter.RewardCallback callback;
    public final boolean[] closed;
    public final SlotConfig slot;
    public final RewardVideoAd[] ads;

    public BaiduRewardVideoListener(AdAdapter.RewardCallback callback, boolean[] closed, SlotConfig slot, RewardVideoAd[] ads) {
        this.callback = callback;
        this.closed = closed;
        this.slot = slot;
        this.ads = ads;
    }

    @Override
    public void e() {
        callback.onAdShow();
    }

    /**
     * Reports close whatever play scale is passed in.
     */
    @Override
    public void b(float playScale) {
        callback.onAdClose();
    }

    @Override
    public void c(String reason) {
        // Errors use fixed codes: -40001 carries the reason text from the network, and -40002 is
        // used in h().
        callback.onError(-40001,reason);
    }

    @Override
    public void i() {
        callback.onVideoCached();
    }

    @Override
    public void h() {
        callback.onError(-40002,StringDecryptor.decrypt(""));
    }

    @Override
    public void j() {
        callback.onVideoComplete();
    }

    @Override
    public void f(float realPlayScale) {

    }

    @Override
    public void a() {
        callback.onAdClick();
    }

    @Override
    public void g(boolean verified) {
        // The reward is reported only when the flag passed in is true.
        if (verified) {
            callback.onReward(null);
        }
    }

    @Override
    public void d() {
        // If the caller has already marked the request closed, the load is dropped and no RewardAd
        // is handed out.
        if(closed[0]) return;
        callback.onAdLoad(new BaiduRewardVideoWrapper(this));
    }
}
