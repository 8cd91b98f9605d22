// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's
// com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig: privacy switches for the
// mediation (GroMore) layer. Apps subclass it and may call super, so the methods are concrete.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {

    /** Whether personalised ads are limited. SDK default: false. */
    public boolean isLimitPersonalAds() {
        return false;
    }

    /** Whether programmatic recommendation is allowed. SDK default: true. */
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
