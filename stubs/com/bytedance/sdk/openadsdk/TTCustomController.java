// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.TTCustomController:
// the app's answers to which device data the SDK may read. Apps subclass it and call super, so the
// methods are concrete and return the SDK's defaults. Plain: the stand-in SDK reads none of it.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Unlike the real class, no location or phone-state switches such as isCanUseLocation are
 * declared.
 */
public abstract class TTCustomController {

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }
}
