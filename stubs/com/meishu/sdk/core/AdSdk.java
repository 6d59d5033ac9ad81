// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core;

import android.content.Context;

public class AdSdk {
    public static void init(Context context, MSAdConfig config) {
    }
}
