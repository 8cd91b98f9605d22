// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.CSJSplashAd:
// a loaded splash ad. Plain: the stand-in SDK loads no ad, so it never hands out an instance.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    MediationSplashManager getMediationManager();

    /** Interaction callbacks of a shown splash ad. */
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** type: 1 skip pressed, 2 countdown over, 3 click-through. */
        void onSplashAdClose(CSJSplashAd ad, int type);
    }
}
