// Stand-in of the ByteDance SDK (com.bytedance.sdk.openadsdk): serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInAd;

public final class TTAdSdk {

    static final String NAME = "ByteDance";
    static final int COLOR = 0xFF1F6FEB;

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds with an app id, fails with an empty one; posted to the main looper. */
    public static void start(final Callback callback) {
        final boolean empty = config == null || StandInAd.isEmpty(config.getAppId());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (empty) {
                    callback.fail(4000, "empty app id");
                } else {
                    callback.success();
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
