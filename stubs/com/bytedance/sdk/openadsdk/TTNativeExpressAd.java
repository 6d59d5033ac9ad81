// Stand-in of the ByteDance SDK's express ad (banner, feed, draw feed): serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.StandInAd;

/**
 * Shown when its view is first attached; a click is a click, a long click is a dislike.
 * A draw-feed video starts when shown, pauses when detached, resumes when attached again
 * and completes after VIDEO_MS of play.
 */
public class TTNativeExpressAd {

    public static final long VIDEO_MS = 5000;

    private final View view;
    private final boolean video;
    private final float width;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean shown;
    private boolean playing;
    private boolean paused;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            playing = false;
            videoListener.onVideoAdComplete();
        }
    };

    TTNativeExpressAd(Context context, boolean video, float width) {
        this.video = video;
        this.width = width;
        view = StandInAd.view(context, TTAdSdk.NAME, TTAdSdk.COLOR, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked(view, 0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dislike != null) {
                    dislike.onSelected(0, "dislike", false);
                }
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    listener.onAdShow(view, 0);
                    if (TTNativeExpressAd.this.video) {
                        play();
                        videoListener.onVideoAdStartPlay();
                    }
                } else if (paused) {
                    play();
                    videoListener.onVideoAdContinuePlay();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (playing) {
                    playing = false;
                    paused = true;
                    view.removeCallbacks(complete);
                    videoListener.onVideoAdPaused();
                }
            }
        });
    }

    private void play() {
        playing = true;
        paused = false;
        view.postDelayed(complete, VIDEO_MS);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onVideoError(int errorCode, int extraCode);

        void onClickRetry();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    /**
     * The activity is ignored here, and a long click reports the dislike straight away with no
     * dialog; the real SDK uses this activity to show its dislike dialog and reports the choice
     * made there.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    /** Nothing to refresh in a stand-in. */
    public void setSlideIntervalTime(int ms) {
    }

    public void setCanInterruptVideoPlay(boolean can) {
    }

    /**
     * Reports the view rendered, posted to the main looper; with no express width it fails,
     * and a draw-feed video whose view is then off any window cannot start.
     */
    public void render() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (width <= 0) {
                    listener.onRenderFail(view, "no express width", TTAdNative.RENDER_ERROR);
                    return;
                }
                if (video && !view.isAttachedToWindow()) {
                    videoListener.onVideoError(TTAdNative.VIDEO_ERROR, 0);
                    return;
                }
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    /** Stops the video and removes the view. */
    public void destroy() {
        playing = false;
        paused = false;
        view.removeCallbacks(complete);
        StandInAd.remove(view);
    }
}
