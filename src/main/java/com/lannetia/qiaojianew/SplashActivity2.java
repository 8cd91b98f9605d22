/*
 * Launch screen that either asks for privacy consent or goes straight to MainActivity. onCreate
 * reads fristin from qjinfo: 0 or missing shows PrivacyDialog, and any other value calls
 * jumpToApp. hasPaused works as a latch so that ad callbacks, the timeout message and lifecycle
 * callbacks start MainActivity only once until the latch is cleared. onStop sets the latch, and
 * onRestart clears it and jumps again once consent is stored. loadAd sets up a splash ad view with
 * slogan, logo and listeners, and posts a timeout message whose handler falls back to jumpToApp.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

public class SplashActivity2 extends AppCompatActivity {
    private static final int AD_TIMEOUT_MS = 10000;
    /**
     * Message id that loadAd removes before reposting, so only one timeout is pending at a time;
     * onStop removes it as well.
     */
    private static final int MSG_AD_TIMEOUT = 1001;
    private static final String apiKey = "your_ad_slot_id";
    private SplashView splashView;
    private boolean hasPaused = false;
    private PrivacyDialog privacyDialog;
    private SharedPreferences prefs;

    /**
     * The handler ignores the message id and jumps only while the window has focus, so a timeout
     * that fires behind a shown dialog or after the screen lost focus does nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (hasWindowFocus()) {
                // 广告加载超时，跳转进主界面
                jumpToApp();
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing extra here.
            return false;
        }
    });

    // 广告加载状态监听
    private SplashView.SplashAdLoadListener adLoadListener = new SplashView.SplashAdLoadListener() {

        // 广告加载成功的回调，此处仅为记录
        @Override
        public void onAdLoaded() {
            Log.i(logTag, "SplashAdLoadListener onAdLoaded.");
            Toast.makeText(SplashActivity2.this, "status_load_ad_success",
                    Toast.LENGTH_SHORT).show();
        }

        // 广告加载失败的回调
        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.i(logTag, "SplashAdLoadListener onAdFailedToLoad, errorCode: " + errorCode);
            Toast.makeText(SplashActivity2.this, "status_load_ad_fail" + errorCode,
                    Toast.LENGTH_SHORT).show();
            // 当开屏广告加载失败时，跳转进主界面
            jumpToApp();
        }

        // 广告超时或用户点击返回键后调用onAdDismissed的回调
        @Override
        public void onAdDismissed() {
            Log.i(logTag, "SplashAdLoadListener onAdDismissed.");
            Toast.makeText(SplashActivity2.this, "status_ad_dismissed",
                    Toast.LENGTH_SHORT).show();

            // 广告结束后跳转进主界面
            jumpToApp();
        }
    };

    // 开屏广告展示事件监听
    private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {
        // 广告点击时调用
        @Override
        public void onAdClick() {
            Log.i(logTag, "SplashAdDisplayListener onAdClick.");
        }

        // 开屏广告初始化渲染时调用
        @Override
        public void onAdShowed() {
            Log.i(logTag, "SplashAdDisplayListener onAdShowed.");
        }
    };

    /**
     * Shared tag for every Log call here; as a static constant, it is usable in the listener
     * initializers declared above it.
     */
    private static final String logTag = "j";

    // 用于获取广告类型，判断当前屏幕方向，如果是横屏时，显示横版广告；否则，显示竖版广告。
    private int getOrientation() {
        // Reads the current configuration, so the answer reflects the orientation at call time;
        // loadAd locks the orientation just before asking.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            // 竖屏
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    // 跳转到主界面
    private void jumpToApp() {
        Log.i(logTag, "jump hasPaused: " + hasPaused);
        // 如果当前界面已有跳转，则定时器不再执行跳转动作
        if (hasPaused) {
            return;
        }

        // Set before starting MainActivity, so any second caller, such as the timeout racing an ad
        // callback, hits the early return.
        hasPaused = true;
        Log.i(logTag, "jump into application");
        Intent intent = new Intent(SplashActivity2.this, MainActivity.class);
        startActivity(intent);

// 等待1000ms结束当前界面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    // 开屏广告加载方法
    private void loadAd() {
        Log.i(logTag, "Start to load ad");
        int orientation;
        String adId;
        // Locking first means the orientation read next, and the slogan and ad id chosen from it,
        // match a screen that will not rotate during the load.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        orientation = getOrientation();
//设置全屏广告参数
        AdParam adParam = new AdParam.Builder().build();
//获取SplashView实例
        splashView = findViewById(R.id.splash_ad_view);
        splashView.setAdDisplayListener(adDisplayListener);
// 根据屏幕方向显示不同的slogan布局
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            splashView.setSloganResId(R.drawable.slogan_portrait);
            adId = getString(R.string.splash_ad_id);
        } else {
            splashView.setSloganResId(R.drawable.slogan_landscape);
            adId = getString(R.string.splash_ad_id_landscape);
        }
// 设置默认的开屏Logo展示样式
        splashView.setLogo(findViewById(R.id.ad_default_logo));
// 设置开屏Logo图标
        splashView.setLogoResId(R.drawable.splash_logo);
// 设置应用名样式
        splashView.setMediaNameResId(R.string.media_name);
// 设置开屏广告的音频焦点类型
        splashView.setAudioFocusType(1);
        // Load results come back through adLoadListener, where both a failure and a dismissal call
        // jumpToApp.
        splashView.load(adId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, adLoadListener);

        Log.i(logTag, "End to load ad");

        // 清除历史等待消息，增加新等待消息，10s后超时跳转进主界面
        handler.removeMessages(MSG_AD_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT_MS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("qjinfo", MODE_PRIVATE);
        // A missing key defaults to 0, so a first launch and an earlier refusal both show the
        // dialog.
        int isfrist = prefs.getInt("fristin", 0);
        if (isfrist == 0) {
            privacyDialog = new PrivacyDialog(this, R.style.privacy_dialog);
            // Only outside touches are blocked; cancelling with back keeps the dialog's default
            // behaviour.
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.show();
        } else {
            jumpToApp();
        }
    }

    @Override
    protected void onDestroy() {
        Log.i(logTag, "SplashActivity onDestroy.");
        super.onDestroy();
        // splashView stays null unless loadAd has run, so each lifecycle call on it is guarded.
        if (splashView != null) {
            splashView.destroyView();
        }
        // Dismissing here stops the dialog window from outliving its activity.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        Log.i(logTag, "SplashActivity onPause.");
        super.onPause();
        if (splashView != null) {
            splashView.pauseView();
        }
    }

    @Override
    protected void onRestart() {
        Log.i(logTag, "SplashActivity onRestart.");
        super.onRestart();
        // While the privacy dialog still waits for an answer, only its agree button opens
        // MainActivity.
        if (prefs.getInt("fristin", 0) == 0) return;
        // Clears the latch that onStop set, so jumpToApp can open MainActivity again when the user
        // comes back to this screen.
        hasPaused = false;
        jumpToApp();
    }

    @Override
    protected void onResume() {
        Log.i(logTag, "SplashActivity onResume.");
        super.onResume();
        if (splashView != null) {
            splashView.resumeView();
        }
    }

    @Override
    protected void onStop() {
        Log.i(logTag, "SplashActivity onStop.");
        // 应用进入后台时取消超时消息
        handler.removeMessages(MSG_AD_TIMEOUT);
        // Setting the latch while stopped stops a late ad callback from opening MainActivity in
        // the background.
        hasPaused = true;
        super.onStop();
    }
}
