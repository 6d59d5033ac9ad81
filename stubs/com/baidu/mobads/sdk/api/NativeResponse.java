// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    void setAdDislikeListener(AdDislikeListener listener);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    interface AdDislikeListener {
        /** disliked */
        void a();
    }

    interface AdInteractionListener {
        /** shown */
        void a();

        /** show failed: activity finishing */
        void b(int code);

        void c();

        /** clicked */
        void d();

        void e();
    }

    interface AdDownloadWindowListener {
        void a();

        void b();

        void c();

        void d();

        void e();
    }
}
