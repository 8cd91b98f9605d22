// Stand-in for the Huawei Ads Kit's com.huawei.hms.ads.splash.SplashView: the view that loads and
// shows a splash ad. Plain: it shows nothing; load() reports a "no ad" load failure to its
// SplashAdLoadListener, posted on the main looper.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends RelativeLayout {

    /** Ads Kit's AdParam.ErrorCode.NO_AD. */
    private static final int ERROR_CODE_NO_AD = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SplashAdDisplayListener adDisplayListener;
    private View logo;
    private int sloganResId;
    private int logoResId;
    private int mediaNameResId;
    private int audioFocusType;
    private boolean destroyed;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public void setSloganResId(int resId) {
        // These setters only store their values; nothing draws the slogan, logo or media name
        // here, unlike Ads Kit.
        this.sloganResId = resId;
    }

    public void setLogo(View logo) {
        this.logo = logo;
    }

    public void setLogoResId(int resId) {
        this.logoResId = resId;
    }

    public void setMediaNameResId(int resId) {
        this.mediaNameResId = resId;
    }

    public void setAudioFocusType(int audioFocusType) {
        this.audioFocusType = audioFocusType;
    }

    /** Loads no ad: the listener's onAdFailedToLoad(NO_AD) follows on the main looper. */
    public void load(String adId, int orientation, AdParam adParam, final SplashAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        // No ad is requested, unlike Ads Kit: onAdFailedToLoad(3) is posted instead, and it is
        // skipped if destroyView ran first.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_AD);
                }
            }
        });
    }

    public void pauseView() {
    }

    public void resumeView() {
    }

    public void destroyView() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Load callbacks of a splash ad request. */
    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
