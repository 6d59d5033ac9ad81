// Stand-in of the Baidu ad SDK: serves no real ads and reaches no network.
package com.baidu.mobads.sdk.api;

public class StyleParams {
    public static class Builder {
        /**
         * Each setter here ignores its margin, so build always gives an empty StyleParams, while
         * the Baidu SDK keeps these margins for the feed view's layout.
         */
        public Builder setIconLeftDp(int dp) {
            return this;
        }

        public Builder setFirstPicLeftDp(int dp) {
            return this;
        }

        public Builder setBrandLeftDp(int dp) {
            return this;
        }

        public Builder setButtonRightDp(int dp) {
            return this;
        }

        public Builder setThreePicRightDp(int dp) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
