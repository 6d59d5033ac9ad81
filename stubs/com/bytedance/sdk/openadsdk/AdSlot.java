// Stand-in of the ByteDance SDK's ad request: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final String codeId;
    private final int adCount;
    private final float expressWidth;

    AdSlot(String codeId, int adCount, float expressWidth) {
        this.codeId = codeId;
        this.adCount = adCount;
        this.expressWidth = expressWidth;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    float getExpressWidth() {
        return expressWidth;
    }

    /** Only the code id, the ad count and the express width are kept. */
    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressWidth;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /**
         * The height is dropped here, while the ByteDance SDK's AdSlot also keeps it as the
         * express view's accepted height.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, adCount, expressWidth);
        }
    }
}
