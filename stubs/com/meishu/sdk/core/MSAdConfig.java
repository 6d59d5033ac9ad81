// Stand-in of the Meishu ad SDK: serves no real ads and reaches no network.
package com.meishu.sdk.core;

public class MSAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder isTest(boolean test) {
            return this;
        }

        public Builder enableDebug(boolean debug) {
            return this;
        }

        public Builder downloadConfirm(int type) {
            return this;
        }

        public Builder showRewardCloseBtn(boolean show) {
            return this;
        }

        public MSAdConfig build() {
            return new MSAdConfig();
        }
    }
}
