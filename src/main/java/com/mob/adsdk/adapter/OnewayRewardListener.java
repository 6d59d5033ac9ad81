/*
 * Relays Oneway rewarded-ad events to the caller's RewardCallback and owns the OWRewardedAd
 * through the shared one-element array. Two flags make error reporting and destruction happen at
 * most once, even when an error is followed by a close.
 */
package com.mob.adsdk.adapter;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

import config.AdConfig;
import util.StringDecryptor;

public class OnewayRewardListener implements OWRewardedAdListener {

    /**
     * Set by the first reportRewardError, so any later failure is swallowed rather than reported
     * twice.
     */
    public boolean errorReported;
    public final boolean[] cancelled;
    public final AdAdapter.RewardCallback callback;
    public final AdConfig.SlotConfig slot;
    public final OWRewardedAd[] ads;
    public boolean closed;

    public OnewayRewardListener(OnewayAdapter adapter, boolean[] cancelFlag, final AdAdapter.RewardCallback callback, AdConfig.SlotConfig slot, OWRewardedAd[] ads) {
        this.cancelled = cancelFlag;
        this.callback = callback;
        this.slot = slot;
        this.ads = ads;
    }

    public void f() {
        // The request was cancelled before the ad became ready
        if (cancelled[0]) {
            return;
        }
        // Load and cached are reported together on the same call, load first.
        callback.onAdLoad(new OnewayRewardAd(this));
        callback.onVideoCached();
    }

    public void h(OnewaySdkError onewaySdkError, String message) {
        // SDK error enums map to codes by ordinal, e.g. ordinal 2 gives -90002.
        reportRewardError(-90000 - onewaySdkError.ordinal(), message);
        closeRewardAd();
    }

    public void g(String tag) {
        callback.onAdShow();
    }

    public void c(String tag) {
        callback.onAdClick();
    }

    public void e(String tag, OnewayAdCloseType onewayAdCloseType, String extra) {
        // An ERROR close reports -90200 and destroys the ad; COMPLETED fires completion and then a
        // reward with a null argument; any other close type is ignored by this method.
        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            reportRewardError(-90200, StringDecryptor.decrypt(""));
            closeRewardAd();
        } else if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
            callback.onVideoComplete();
            callback.onReward(null);
        }
    }

    public void d(String tag, OnewayAdCloseType onewayAdCloseType) {
        callback.onAdClose();
        closeRewardAd();
    }

    public final void reportRewardError(int code, String msg) {
        if (!errorReported) {
            errorReported = true;
            callback.onError(code, msg);
        }
    }

    public final void closeRewardAd() {
        if (!closed) {
            closed = true;
            // Guarded by closed, so the ad is destroyed only once even if both the error path and
            // d run.
            ads[0].destory();
        }
    }
}
