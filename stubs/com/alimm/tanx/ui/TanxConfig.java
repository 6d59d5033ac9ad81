// Stand-in of the Tanx SDK: the members the adapter uses; it serves no real ads and reaches no network.
package com.alimm.tanx.ui;

public class TanxConfig {

    final String appId;

    private TanxConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        /**
         * Only the app id is kept in this stub; app name, key, secret, oaid and the other settings
         * are dropped, unlike the SDK's config, which carries them.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder appSecret(String appSecret) {
            return this;
        }

        public Builder oaid(String oaid) {
            return this;
        }

        public Builder oaidSwitch(boolean on) {
            return this;
        }

        public Builder imei(String imei) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TanxConfig build() {
            return new TanxConfig(appId);
        }
    }
}
