/*
 * Posted on the adapter's handler when the first feed batch is short, and run 200 ms later. It
 * delivers the collected ads only if fewer than count arrived, because a full list has already
 * been delivered when the count was reached.
 */
package com.mob.adsdk.adapter;

public class ListTimeoutRunnable implements Runnable {

    public final NativeExpressListLoadListener loadListener;

    public ListTimeoutRunnable(NativeExpressListLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        if (loadListener.ads.size() < loadListener.count) {
            loadListener.feedListener.onAdLoad(loadListener.ads);
        }
    }

}
