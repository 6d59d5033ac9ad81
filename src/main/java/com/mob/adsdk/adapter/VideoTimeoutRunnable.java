/*
 * Posted on the adapter's handler when the first draw-feed batch is short, and run 200 ms later.
 * It delivers the collected ads only if fewer than count arrived, since a full list has already
 * been delivered.
 */
package com.mob.adsdk.adapter;

public class VideoTimeoutRunnable implements Runnable {

    public final NativeVideoLoadListener loadListener;

    public VideoTimeoutRunnable(NativeVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        if (loadListener.ads.size() < loadListener.count) {
            loadListener.callback.onAdLoad(loadListener.ads);
        }
    }

}
