// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.TTAdNative:
// the ad loader that TTAdManager.createAdNative returns. Plain: the stand-in's loader loads no ad;
// loadSplashAd reports onSplashLoadFail (see TTAdManager).
package com.bytedance.sdk.openadsdk;

/**
 * Only splash loading is declared; the real TTAdNative also loads other ad types.
 */
public interface TTAdNative {

    /** Loads a splash ad; the outcome arrives on the main thread through the listener. */
    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);

    /** Load and render callbacks of a splash ad request. */
    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
