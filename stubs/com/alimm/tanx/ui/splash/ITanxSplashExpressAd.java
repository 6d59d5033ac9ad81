// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.ui.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.request.TanxError;

import standin.StandInAd;

/** 开屏广告: 视图放进窗口即展示 (再次放进报展示失败), 点击报点击, 长按跳过, SPLASH_MS 后结束 */
public class ITanxSplashExpressAd implements ITanxAd {

    private final View view;
    /**
     * Every ad here returns the same BidInfo, built once with a fixed argument, while the Tanx SDK
     * fills it from the bid of the ad it served.
     */
    private final BidInfo bidInfo = new BidInfo(100);
    private TanxBiddingInfo biddingResult;
    private OnSplashAdListener listener;
    private boolean shown;
    private boolean ended;

    public ITanxSplashExpressAd(Context context) {
        view = StandInAd.view(context, "Tanx", Color.MAGENTA, new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                end(true);
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    listener.g(new TanxError("already shown"));
                    return;
                }
                shown = true;
                listener.f();
                StandInAd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        end(false);
                    }
                }, StandInAd.SPLASH_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.b();
        } else {
            listener.c();
        }
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    public void setBiddingResult(TanxBiddingInfo biddingInfo) {
        this.biddingResult = biddingInfo;
    }

    public TanxBiddingInfo getBiddingResult() {
        return biddingResult;
    }

    public View getAdView() {
        return view;
    }

    public void setOnSplashAdListener(OnSplashAdListener listener) {
        this.listener = listener;
    }

    public interface OnSplashAdListener {
        // 点击
        void a();

        // 跳过
        void b();

        // 结束
        void c();

        void d(ITanxSplashExpressAd ad);

        void e();

        // 展示
        void f();

        // 展示失败
        void g(TanxError error);
    }
}
