/*
 * Shows an owned ad's task page in a WebView and grants the reward once a form on it is submitted.
 * The Intent and callback handoff works as in RewardVideoActivity through RewardCallbacks. After
 * each page load, a script hooks every form's submit event so that it calls back into this
 * activity through the JavaScript bridge. The bridge call moves to the UI thread and rewards at
 * most once, and closing reports onAdClose.
 */
package com.mob.adsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mob.adsdk.adapter.AdAdapter;

import common.model.AdEntity;

/**
 * 自有任务激励: 显示任务页, 提交任务表单后发放奖励
 */
public class TaskRewardFormActivity extends Activity {

    /** 任务页中调用 window.adsdk.onSubmit() 的名字 */
    public static final String JS_NAME = "adsdk";
    /**
     * Only forms present when the page finishes loading get the listener; since it runs again on
     * every finished page, a form page reached by navigation is hooked too.
     */
    private static final String HOOK_FORMS = "javascript:document.querySelectorAll('form').forEach(function(f){"
            + "f.addEventListener('submit',function(){window." + JS_NAME + ".onSubmit();});});";

    private AdAdapter.RewardCallback callback;
    private boolean rewarded;

    public static void startActivity(Activity activity, AdEntity entity, AdAdapter.RewardCallback callback) {
        Intent intent = new Intent(activity, TaskRewardFormActivity.class);
        intent.putExtra(RewardCallbacks.EXTRA_ENTITY, entity);
        RewardCallbacks.put(intent, callback);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = RewardCallbacks.remove(getIntent());
        AdEntity entity = (AdEntity) getIntent().getSerializableExtra(RewardCallbacks.EXTRA_ENTITY);
        if (callback == null || entity == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registers the activity itself, so page script can call its @JavascriptInterface method
        // onSubmit as window.adsdk.onSubmit().
        webView.addJavascriptInterface(this, JS_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl(HOOK_FORMS);
            }
        });
        setContentView(webView);
        webView.loadUrl(entity.getTaskUrl());
        callback.onAdShow();
    }

    /** 任务表单已提交 */
    @JavascriptInterface
    public void onSubmit() {
        // Bridge calls arrive on a WebView background thread; posting to the UI thread keeps
        // rewarded read and written on one thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag turns repeated submits, or a form hooked twice, into a single onReward;
                // the null check covers a call arriving after onCreate bailed out.
                if (!rewarded && callback != null) {
                    rewarded = true;
                    callback.onReward(null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onAdClose();
        }
    }
}
