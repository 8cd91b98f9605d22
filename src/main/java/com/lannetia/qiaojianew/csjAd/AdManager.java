package com.lannetia.qiaojianew.csjAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Hands out the CSJ ad SDK's loaders. SplashActivity initialises the SDK (TTAdSdk.init/start)
 * before it asks for a loader.
 */
public final class AdManager {

    private static volatile AdManager instance;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates a TTAdNative for requesting ads, or null when the SDK has no manager. The SDK wants
     * an Activity context here.
     */
    public TTAdNative createAdNative(Context context) {
        if (context == null) {
            return null;
        }
        TTAdManager manager = TTAdSdk.getAdManager();
        return manager == null ? null : manager.createAdNative(context);
    }
}
