// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's
// com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager: the mediation handle that
// CSJSplashAd.getMediationManager() returns. Plain: no instance exists because no ad loads.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
