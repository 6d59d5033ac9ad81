// Stand-in of the Oneway SDK: the members the adapter uses; it serves no real ads and reaches no network.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;
import standin.StandInAd;

public class OWSplashAd {

    private final String placementId;
    private final OWSplashAdListener listener;
    private View view;

    /**
     * The timeout is dropped: this stub never times out a load, unlike Oneway.
     */
    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener, int timeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                OnewaySdkError error = OnewaySdk.loadError(placementId);
                if (error != null) {
                    listener.b(error, "cannot load " + placementId);
                } else {
                    listener.d();
                }
            }
        });
    }

    public void showSplashAd(ViewGroup container) {
        view = StandInAd.view(container.getContext(), "Oneway", Color.RED, new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
        StandInAd.showIn(container, view);
        listener.e();
        StandInAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.c();
            }
        }, StandInAd.SPLASH_MS);
    }

    public void destory() {
        StandInAd.remove(view);
    }
}
