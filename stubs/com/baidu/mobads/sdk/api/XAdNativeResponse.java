// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final BaiduNativeManager.FeedAdListener feedListener;
    private boolean shown;
    AdDislikeListener dislikeListener;

    XAdNativeResponse(BaiduNativeManager.FeedAdListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Reports shown; a click on a click view reports a click. In a finishing activity b reports
     * the show error; shown a second time, the feed listener's d does (the ad is used up).
     */
    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        Context context = view.getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            listener.b(102);
            return;
        }
        if (shown) {
            feedListener.d(103, "ad already shown");
            return;
        }
        shown = true;
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.d();
                }
            });
        }
        listener.a();
    }

    @Override
    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
    }
}
