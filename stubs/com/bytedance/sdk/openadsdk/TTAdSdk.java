// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk:
// the SDK entry point (init, start, getAdManager). Plain: init only records the configuration and
// start reports success on the main looper once init has been called; no ad is ever loaded
// (TTAdManager's loaders report a load failure).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static volatile boolean initialized;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        // This only records that both arguments were non-null, unlike the real SDK, which sets
        // itself up from the config here.
        initialized = context != null && config != null;
    }

    public static void start(final Callback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    callback.success();
                } else {
                    callback.fail(4000, "TTAdSdk.init was not called before start");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Result of start(). */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
