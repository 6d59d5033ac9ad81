// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /**
     * This does nothing here, so the app id and dialog settings given to the builders are dropped,
     * while the Baidu SDK starts itself with them on this call.
     */
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
