// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.graphics.Color;

import standin.StandInAd;

public class RewardVideoAd {
    private final Activity activity;
    private final String id;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, String id, RewardVideoAdListener listener) {
        this.activity = activity;
        this.id = id;
        this.listener = listener;
    }

    public void load() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(id)) {
                    listener.c("empty slot id");
                    return;
                }
                listener.d();
                listener.i();
            }
        });
    }

    /** Over a finishing or destroyed activity h reports the play error. */
    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.h();
            return;
        }
        StandInAd.showDialog(activity, StandInAd.view(activity, "Baidu", Color.BLUE, new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        }), new Runnable() {
            @Override
            public void run() {
                listener.j();
                listener.g(true);
                listener.b(1f);
            }
        });
        listener.e();
    }

    public interface RewardVideoAdListener {
        /** clicked */
        void a();

        /** closed */
        void b(float playScale);

        /** load failed */
        void c(String reason);

        /** loaded */
        void d();

        /** shown */
        void e();

        void f(float playScale);

        /** rewarded */
        void g(boolean verified);

        /** play failed */
        void h();

        /** video cached */
        void i();

        /** video complete */
        void j();
    }
}
