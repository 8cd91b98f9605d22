// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.AdSlot:
// the ad request description built by AdSlot.Builder. Plain: it only holds the values.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps the values but offers no getters, unlike the SDK's AdSlot, which exposes them, for example
 * getCodeId.
 */
public class AdSlot {
    private final String codeId;
    private final float expressViewWidth;
    private final float expressViewHeight;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    private AdSlot(Builder b) {
        this.codeId = b.codeId;
        this.expressViewWidth = b.expressViewWidth;
        this.expressViewHeight = b.expressViewHeight;
        this.imgAcceptedWidth = b.imgAcceptedWidth;
        this.imgAcceptedHeight = b.imgAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private float expressViewWidth;
        private float expressViewHeight;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Express ad size in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        /** Image size in px. */
        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
