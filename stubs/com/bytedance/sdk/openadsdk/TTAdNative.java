// Stand-in of the ByteDance SDK's ad loader: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAd;

public class TTAdNative {

    static final int ERROR = 40000;
    static final String MESSAGE = "empty code id";
    /** Render fail: no express width; video error: the video starts off any window. */
    static final int RENDER_ERROR = 40001;
    static final int VIDEO_ERROR = 40002;
    /** A load serves at most this many express ads at once; the rest come LATE_MS later. */
    static final int BATCH = 3;
    static final long LATE_MS = 300;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String msg);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** A timeout <= 0 cannot be met: the load reports its timeout. */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, final int timeout) {
        // Any positive timeout loads at once in this stub, and the value is otherwise ignored,
        // whereas the SDK waits at most that long before reporting its timeout.
        final boolean empty = StandInAd.isEmpty(slot.getCodeId());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (empty) {
                    listener.onError(ERROR, MESSAGE);
                } else if (timeout <= 0) {
                    listener.onTimeout();
                } else {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                }
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, true);
    }

    private void loadExpress(AdSlot slot, final NativeExpressAdListener listener, boolean video) {
        if (StandInAd.isEmpty(slot.getCodeId())) {
            StandInAd.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR, MESSAGE);
                }
            });
            return;
        }
        int first = Math.min(slot.getAdCount(), BATCH);
        StandInAd.post(batch(listener, first, video, slot.getExpressWidth()));
        if (slot.getAdCount() > first) {
            StandInAd.postDelayed(batch(listener, slot.getAdCount() - first, video, slot.getExpressWidth()), LATE_MS);
        }
    }

    private Runnable batch(final NativeExpressAdListener listener, final int count, final boolean video,
            final float width) {
        return new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new TTNativeExpressAd(context, video, width));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        };
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        final boolean empty = StandInAd.isEmpty(slot.getCodeId());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (empty) {
                    listener.onError(ERROR, MESSAGE);
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        final boolean empty = StandInAd.isEmpty(slot.getCodeId());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (empty) {
                    listener.onError(ERROR, MESSAGE);
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
