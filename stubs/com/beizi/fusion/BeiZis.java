// Stand-in of the BeiZi ad SDK: serves no real ads and reaches no network.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static void setOaidVersion(String version) {
    }

    /**
     * This is empty here, while the BeiZi SDK initializes itself with this app id.
     */
    public static void init(Context context, String appId) {
    }
}
