/*
 * Relays the video events of one draw-feed ad to the AdErrorCallback, tagging each event with the
 * id generated for that ad; video load, progress and retry clicks are ignored.
 */
package com.mob.adsdk.adapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import util.StringDecryptor;

public class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {

    public final NativeVideoLoadListener loadListener;
    public final String adId;
    /**
     * Time of the last resume, 0 until the first one; it is used to suppress a start event that
     * closely follows a resume.
     */
    public long lastResumeTime;

    public ExpressVideoListener(NativeVideoLoadListener loadListener, String adId) {
        this.loadListener = loadListener;
        this.adId = adId;
        lastResumeTime = 0;
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoAdStartPlay() {
        long curTime = System.currentTimeMillis();
        // A start event within 200 ms of onVideoAdContinuePlay is not reported. For example, with
        // a resume at t=1000, a start at t=1150 gives no onVideoStart, while one at t=1300 does.
        if (curTime - lastResumeTime > 200) {
            loadListener.callback.onVideoStart(adId);
        }
    }

    @Override
    public void onVideoAdPaused() {
        loadListener.callback.onVideoPause(adId);
    }

    @Override
    public void onVideoAdContinuePlay() {
        loadListener.callback.onVideoResume(adId);
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onProgressUpdate(long current, long duration) {

    }

    @Override
    public void onVideoAdComplete() {
        loadListener.callback.onVideoComplete(adId);
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        // The message is StringDecryptor's result with the extra code appended.
        loadListener.callback.onError(adId, errorCode, StringDecryptor.decrypt("") + extraCode);
    }

    @Override
    public void onClickRetry() {

    }

}
