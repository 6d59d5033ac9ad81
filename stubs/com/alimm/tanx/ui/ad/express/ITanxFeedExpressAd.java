// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.ui.ad.express;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alimm.tanx.core.ad.ITanxAd;

import standin.StandInAd;

/** 信息流广告: 视图放进窗口即展示, 点击报点击, 关闭按钮报关闭 */
public class ITanxFeedExpressAd implements ITanxAd {

    private final FrameLayout view;
    private OnFeedAdListener listener;

    public ITanxFeedExpressAd(Context context) {
        view = new FrameLayout(context);
        view.addView(StandInAd.view(context, "Tanx", Color.MAGENTA, new Runnable() {
            @Override
            public void run() {
                listener.c(ITanxFeedExpressAd.this);
            }
        }));
        view.addView(StandInAd.view(context, "close", Color.GRAY, new Runnable() {
            @Override
            public void run() {
                listener.a(ITanxFeedExpressAd.this);
            }
        }), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.b(ITanxFeedExpressAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void setOnFeedAdListener(OnFeedAdListener listener) {
        this.listener = listener;
    }

    public interface OnFeedAdListener {
        // 关闭
        void a(ITanxAd ad);

        // 展示
        void b(ITanxAd ad);

        // 点击
        void c(ITanxAd ad);
    }
}
