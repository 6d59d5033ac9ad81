// Stand-in of the Sigmob SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.sigmob.windad;

public class WindAdOptions {

    final String appId;

    /**
     * The app key is dropped here, though Sigmob needs it to start.
     */
    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
    }
}
