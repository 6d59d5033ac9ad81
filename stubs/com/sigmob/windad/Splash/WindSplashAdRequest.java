// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad.Splash;

import java.util.Map;

public class WindSplashAdRequest {

    final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disable) {
    }

    /**
     * Ignored in this stub; Sigmob uses it as the fetch timeout.
     */
    public void setFetchDelay(int seconds) {
    }
}
