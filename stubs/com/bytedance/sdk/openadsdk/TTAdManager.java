// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.TTAdManager:
// the manager that TTAdSdk.getAdManager() returns, which creates TTAdNative loaders. Plain: its
// loaders load no ad; every splash request fails with a "no ad" error posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    /** The CSJ SDK's code for "no ad to return". */
    static final int ERROR_NO_AD = 20001;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        // Unlike the real SDK, which requests ads, this loader never loads one and always reports
        // a no-ad failure on the main looper.
        return new NoAdNative();
    }

    private static final class NoAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            if (listener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(
                            new CSJAdError(ERROR_NO_AD, "no ad (stand-in ad SDK loads no ads)"));
                }
            });
        }
    }
}
