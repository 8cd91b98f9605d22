// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig:
// the SDK start-up configuration built by TTAdConfig.Builder. Plain: it only holds the values.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps the values but offers no getters, unlike the SDK's TTAdConfig, which exposes them, for
 * example getAppId.
 */
public class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean useMediation;
    private final boolean debug;
    private final int themeStatus;
    private final boolean supportMultiProcess;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        this.appId = b.appId;
        this.appName = b.appName;
        this.useMediation = b.useMediation;
        this.debug = b.debug;
        this.themeStatus = b.themeStatus;
        this.supportMultiProcess = b.supportMultiProcess;
        this.customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean useMediation;
        private boolean debug;
        private int themeStatus;
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            this.themeStatus = themeStatus;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
