// Stand-in for the Huawei Ads Kit's com.huawei.hms.ads.splash.SplashAdDisplayListener: callbacks
// for a shown splash ad. Plain: the stand-in SplashView shows no ad, so neither is ever called.
package com.huawei.hms.ads.splash;

public abstract class SplashAdDisplayListener {

    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
