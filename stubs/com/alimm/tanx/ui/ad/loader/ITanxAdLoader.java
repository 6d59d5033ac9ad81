// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.ui.ad.loader;

import android.content.Context;

import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.ad.express.ITanxFeedExpressAd;
import com.alimm.tanx.ui.splash.ITanxSplashExpressAd;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAd;

/** 空 pid 报 a(错误); 超时为 0 的开屏、0 条的信息流报 c() (超时); 否则 b(广告) */
public class ITanxAdLoader {

    private final Context context;

    public ITanxAdLoader(Context context) {
        this.context = context;
    }

    public void loadSplashAd(final TanxAdSlot slot, final OnAdLoadListener<ITanxSplashExpressAd> listener, final long timeout) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(slot.getPid())) {
                    listener.a(new TanxError("empty pid"));
                } else if (timeout <= 0) {
                    listener.c();
                } else {
                    List<ITanxSplashExpressAd> ads = new ArrayList<>();
                    ads.add(new ITanxSplashExpressAd(context));
                    listener.b(ads);
                }
            }
        });
    }

    public void loadFeedAd(final TanxAdSlot slot, final OnAdLoadListener<ITanxFeedExpressAd> listener) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAd.isEmpty(slot.getPid())) {
                    listener.a(new TanxError("empty pid"));
                } else if (slot.getAdCount() <= 0) {
                    listener.c();
                } else {
                    List<ITanxFeedExpressAd> ads = new ArrayList<>();
                    for (int i = 0; i < slot.getAdCount(); i++) {
                        ads.add(new ITanxFeedExpressAd(context));
                    }
                    listener.b(ads);
                }
            }
        });
    }

    /** 交回竞价结果被设为胜出的广告 */
    public void biddingResult(final List<ITanxSplashExpressAd> ads, final ITanxRequestLoader.OnBiddingListener<ITanxSplashExpressAd> listener) {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                List<ITanxSplashExpressAd> won = new ArrayList<>();
                for (ITanxSplashExpressAd ad : ads) {
                    if (ad.getBiddingResult() != null && ad.getBiddingResult().isBidResult()) {
                        won.add(ad);
                    }
                }
                listener.a(won);
            }
        });
    }

    public interface OnAdLoadListener<T> {
        // 失败
        void a(TanxError error);

        // 成功
        void b(List<T> ads);

        // 超时
        void c();
    }
}
