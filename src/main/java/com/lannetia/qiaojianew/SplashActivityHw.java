/*
 * Startup screen that either asks for privacy consent on first launch or moves straight on to
 * MainActivity. The "fristin" int in the "qjinfo" preferences decides which: 0 shows
 * Yonghusecretdlg, whose buttons then take over, and any other value calls jump. jump opens
 * MainActivity at most once per foreground period, guarded by hasPaused, which onStop sets and
 * onRestart clears. loadAd sets up a Huawei splash ad with a timeout, and ad failure, ad dismissal
 * or the timeout each lead to jump.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

public class SplashActivityHw extends AppCompatActivity {
    private static final String TAG = SplashActivityHw.class.getSimpleName();

    private static final String AD_ID = "YOUR_AD_ID";
    private SplashView splashView;

    private Yonghusecretdlg tp;
    private SharedPreferences preferences;
    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * Ten seconds in milliseconds; loadAd posts the timeout message with this delay.
     */
    private static final int AD_TIMEOUT = 10 * 1000;

    private boolean hasPaused = false;
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // On timeout it jumps only while the window has focus. Returning false lets the
            // Handler's own handleMessage run, which does nothing for a plain Handler.
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });

    private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
        @Override
        public void onAdLoaded() {
            Log.i(TAG, "SplashAdLoadListener onAdLoaded.");
            Toast.makeText(SplashActivityHw.this, "status_load_ad_success", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.i(TAG, "SplashAdLoadListener onAdFailedToLoad, errorCode: " + errorCode);
            Toast.makeText(SplashActivityHw.this, "status_load_ad_fail" + errorCode, Toast.LENGTH_SHORT).show();
            // Failure and dismissal both go on to MainActivity; if the timeout fires as well,
            // jump's hasPaused guard stops a second start.
            jump();
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, "SplashAdLoadListener onAdDismissed.");
            Toast.makeText(SplashActivityHw.this, "status_ad_dismissed", Toast.LENGTH_SHORT).show();
            jump();
        }
    };

    private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {
        @Override
        public void onAdShowed() {
            Log.i(TAG, "SplashAdDisplayListener onAdShowed.");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "SplashAdDisplayListener onAdClick.");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_hw);
        preferences=getSharedPreferences("qjinfo", MODE_PRIVATE);
        // The default of 0 means a missing key counts as a first launch and shows the consent
        // dialog.
        int istrue=preferences.getInt("fristin", 0);
        if (istrue==0) {
            tp=new Yonghusecretdlg( SplashActivityHw.this,R.style.dialog);
            tp.setCanceledOnTouchOutside( false );
            tp.show();
        }else{
            jump();
        }
    }

    private void loadAd() {
        Log.i(TAG, "Start to load ad");
        // Locks the screen to its current orientation before reading it, so the layout chosen
        // below cannot change by rotation while the ad runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        int orientation = getScreenOrientation();

        AdParam adParam = new AdParam.Builder().build();
        splashView = findViewById(R.id.splash_ad_view);
        splashView.setAdDisplayListener(adDisplayListener);

        String adId = "";
        // getScreenOrientation returns portrait for anything that is not landscape, so an
        // undefined orientation takes the portrait branch.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            splashView.setSloganResId(R.drawable.default_slogan);
            adId = getString(R.string.ad_id_splash);
        } else {
            splashView.setSloganResId(R.drawable.default_slogan_landscape);
            adId = getString(R.string.ad_id_splash_landscape);
        }

        splashView.setLogo(findViewById(R.id.logo_area));
        splashView.setLogoResId(R.mipmap.ic_launcher);
        splashView.setMediaNameResId(R.string.media_name);
        // 静音时不获取音频焦点
        splashView.setAudioFocusType(1);
        splashView.load(adId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, splashAdLoadListener );
        Log.i(TAG, "End to load ad");

        // Clearing any pending timeout first means a repeated loadAd restarts the ten-second
        // window rather than leaving two timers.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }

    // 横屏返回0，竖屏返回1
    private int getScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    private void jump() {
        Log.i(TAG, "jump hasPaused: " + hasPaused);

        // hasPaused also serves as an "already jumped" flag: the first call sets it, so later
        // calls from the listeners or the timeout do nothing until onRestart clears it.
        if (!hasPaused) {
            hasPaused = true;
            Log.i(TAG, "jump into application");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish runs one second after MainActivity is started, posted to a Handler on the
            // calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "SplashActivity onStop.");
        // Drops the pending timeout and blocks jump while the screen is not visible, so nothing
        // opens MainActivity from the background.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        Log.i(TAG, "SplashActivity onRestart.");
        super.onRestart();
        // While the privacy dialog still waits for an answer, only its agree button opens
        // MainActivity.
        if (preferences.getInt("fristin", 0) == 0) return;
        // Clearing the flag lets jump run again once the user returns after consent was given.
        hasPaused = false;
        jump();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "SplashActivity onDestroy.");
        super.onDestroy();
        // splashView is only assigned in loadAd, so this check and the ones in onPause and
        // onResume cover runs where no ad view was set up.
        if (splashView != null) {
            splashView.destroyView();
        }
        // Dismissing the consent dialog together with its activity avoids leaking its window.
        if (tp!=null){
            tp.dismiss();
        }
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "SplashActivity onPause.");
        super.onPause();
        if (splashView != null) {
            splashView.pauseView();
        }
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "SplashActivity onResume.");
        super.onResume();
        if (splashView != null) {
            splashView.resumeView();
        }
    }

}
