// Stand-in of the Oneway SDK: the members the adapter uses; it serves no real ads and reaches no network.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;
import standin.StandInAd;

public class OWRewardedAd {

    private final String placementId;
    private final OWRewardedAdListener listener;
    private View view;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                OnewaySdkError error = OnewaySdk.loadError(placementId);
                if (error != null) {
                    listener.h(error, "cannot load " + placementId);
                } else {
                    listener.f();
                }
            }
        });
    }

    // 对话框关闭: 播放结束(COMPLETED) 后关闭; 活动已结束则以 ERROR 结束
    public void show(Activity activity) {
        if (activity.isFinishing()) {
            listener.e(placementId, OnewayAdCloseType.ERROR, "activity finished");
            listener.d(placementId, OnewayAdCloseType.ERROR);
            return;
        }
        view = StandInAd.view(activity, "Oneway", Color.RED, new Runnable() {
            @Override
            public void run() {
                listener.c(placementId);
            }
        });
        StandInAd.showDialog(activity, view, new Runnable() {
            @Override
            public void run() {
                listener.e(placementId, OnewayAdCloseType.COMPLETED, "");
                listener.d(placementId, OnewayAdCloseType.COMPLETED);
            }
        });
        listener.g(placementId);
    }

    public void destory() {
        StandInAd.remove(view);
    }
}
