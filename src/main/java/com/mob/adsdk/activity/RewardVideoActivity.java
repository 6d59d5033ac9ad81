/*
 * Plays an owned ad's video full screen and reports its life cycle to a RewardCallback. The static
 * starter puts the AdEntity in the Intent and parks the callback in RewardCallbacks, and onCreate
 * takes both back, finishing at once if either is missing. Touches on the video report clicks;
 * completion reports video complete and then a reward with no extra data; a playback error reports
 * the error and closes; onDestroy stops playback and reports close.
 */
package com.mob.adsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.mob.adsdk.adapter.AdAdapter;

import common.model.AdEntity;

/**
 * 自有激励视频: 全屏播放广告视频, 播完发放奖励
 */
public class RewardVideoActivity extends Activity {

    private AdAdapter.RewardCallback callback;
    private AdEntity entity;
    private VideoView videoView;

    public static void startActivity(Activity activity, AdEntity entity, AdAdapter.RewardCallback callback) {
        Intent intent = new Intent(activity, RewardVideoActivity.class);
        intent.putExtra(RewardCallbacks.EXTRA_ENTITY, entity);
        RewardCallbacks.put(intent, callback);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken out of the shared map first, so the entry is released even when the activity then
        // finishes because the entity is missing.
        callback = RewardCallbacks.remove(getIntent());
        entity = (AdEntity) getIntent().getSerializableExtra(RewardCallbacks.EXTRA_ENTITY);
        // The listeners below use both, so without this exit they would dereference null.
        if (callback == null || entity == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A 120 by 120 pixel tap target pinned over the top end corner of the video; tapping it
        // only finishes, and onDestroy then reports the close.
        root.addView(close, new FrameLayout.LayoutParams(120, 120, Gravity.TOP | Gravity.END));
        setContentView(root);

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    callback.onAdClick();
                }
                // Consuming every event keeps VideoView from handling touches itself, and only the
                // finger lifting counts, so each tap gives one onAdClick.
                return true;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                callback.onVideoComplete();
                callback.onReward(null);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The player's extra code becomes the message text, e.g. extra 5 is sent as "5";
                // returning true marks the error handled, so VideoView shows no dialog of its own.
                callback.onError(what, String.valueOf(extra));
                finish();
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(entity.getVideoUrl()));
        videoView.start();
        callback.onAdShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // callback is null only when onCreate returned early, and then videoView was never
        // created, so this check also guards stopPlayback.
        if (callback != null) {
            videoView.stopPlayback();
            callback.onAdClose();
        }
    }
}
