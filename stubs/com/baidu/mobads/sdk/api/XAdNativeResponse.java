// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    AdDislikeListener dislikeListener;

    @Override
    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Reports shown; a click on a click view reports a click. */
    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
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
