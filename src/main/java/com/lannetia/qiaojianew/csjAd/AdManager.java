/*
 * Keeps one eagerly created AdManager whose createAdNative asks the SDK's manager for a new
 * TTAdNative on each call; the class holds no ad state of its own.
 */
package com.lannetia.qiaojianew.csjAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Hands out the CSJ ad SDK's loaders. SplashActivity initialises the SDK (TTAdSdk.init/start)
 * before it asks for a loader.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a TTAdNative for requesting ads. The SDK wants an Activity context here.
     */
    public TTAdNative createAdNative(Context context) {
        // Each call returns whatever loader the SDK creates for this context; nothing is cached
        // here.
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
