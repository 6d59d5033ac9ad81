// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAd;

public class BaiduNativeManager {
    /** How many feed ads a load serves. */
    private static final int COUNT = 3;
    private final String id;

    public BaiduNativeManager(Context context, String id) {
        this.id = id;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.b(100, "empty slot id");
                    return;
                }
                List<NativeResponse> list = new ArrayList<>();
                for (int i = 0; i < COUNT; i++) {
                    list.add(new XAdNativeResponse(listener));
                }
                listener.c(list);
            }
        });
    }

    public interface FeedAdListener {
        void a();

        /** load failed */
        void b(int code, String message);

        /** loaded */
        void c(List<NativeResponse> list);

        /** show failed: the ad was shown already */
        void d(int code, String message);

        void e();

        void f();
    }
}
