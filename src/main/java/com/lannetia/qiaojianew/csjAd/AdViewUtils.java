/*
 * Reads the screen's DisplayMetrics on every call, so each size follows the current resources, and
 * detaches a view from its parent so it can be reused.
 */
package com.lannetia.qiaojianew.csjAd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Sizes for an ad request and preparation of an ad's view. Express sizes are in dp, image sizes
 * in px, both taken from the screen's DisplayMetrics (a full-screen splash).
 */
public final class AdViewUtils {

    private AdViewUtils() {
    }

    /** Detaches the ad's view from any parent it still has, so it can be added to a container. */
    public static void prepareSplashView(View splashView) {
        ViewParent parent = splashView.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
    }

    /** Screen width in dp. */
    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = metrics(context);
        // dp is px divided by density; for example 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    /** Screen width in px. */
    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** Screen height in px. */
    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The given height in px (normally getImageHeight) converted to dp. */
    public static float getExpressHeight(Context context, int imageHeightPx) {
        // For example 2340 px at density 3.0 gives 780 dp; the float result keeps any fraction.
        return imageHeightPx / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
