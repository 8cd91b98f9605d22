/*
 * Decides on each launch whether to show a full-screen splash ad before opening MainActivity. The
 * first launch, marked by fristin being 0 in the qjinfo preferences, shows PrivacyDialog and only
 * counts the launch. Later launches load the saved status into Myaplctn.vip and skip ads for
 * status 66, or for status 33 with a recorded payment. Otherwise they count the launch and apply a
 * time gate and an open-count gate; passing both starts the ad SDK, which loads and renders the ad
 * into mSplashContainer under a 3.5 second timeout. Every failure, timeout, click or close ends in
 * goToMainActivity.
 */
package com.lannetia.qiaojianew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.lannetia.qiaojianew.common.TToast;
import com.lannetia.qiaojianew.csjAd.AdManager;
import com.lannetia.qiaojianew.csjAd.AdViewUtils;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SplashActivity extends AppCompatActivity {

    // 配置常量
    private static final String AD_DISABLE_DEADLINE = "2026-03-30 23:59:59"; // 广告强制禁用截止时间
    /**
     * Launches whose stored count is at most this value never see the ad; see shouldShowSplashAd.
     */
    private static final int MAX_FREE_OPEN_COUNT=10; // 最大免广告次数
    private static final String SP_KEY_OPEN_COUNT = "app_open_count"; // SharedPreferences中存储打开次数的key

    // 成员变量
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Created in initListeners and attached to the ad when it renders; it forwards click and close
     * events to goToMainActivity.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Posts the 3500 ms fallback on the main looper and is kept so onDestroy can cancel it.
     */
    private Handler mAdTimeoutHandler;
    private Runnable mAdTimeoutRunnable;

    private SharedPreferences preferences;

    private PrivacyDialog tp;
    /**
     * Set only on render success; the timeout runnable reads null here as no ad shown yet.
     */
    private CSJSplashAd mCsjSplashAd;
    private FrameLayout mSplashContainer;

    /** 构建配置信息类 */
    private TTAdConfig buildConfig(Context context) {
        // useMediation enables the mediation layer whose manager onDestroy releases;
        // getTTCustomController supplies the privacy answers.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("桥架计算器_android")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
    }

    // 获取用户打开App的次数
    private int getAppOpenCount() {
        // Defaults to 0 when no count has been stored, so the first increment writes 1.
        return preferences.getInt(SP_KEY_OPEN_COUNT, 0);

    }

    private TTCustomController getTTCustomController() {
        // Each override returns the superclass default, so the SDK receives its standard privacy
        // answers; changing one method here changes only that answer.
        return new TTCustomController() {
            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }
        };
    }

    //跳转主页面
    private void goToMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK leaves MainActivity as the only activity in the task,
        // so Back does not return to this splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // 移除广告容器
        if (mSplashContainer != null) {
            // Detaches the ad view so the container no longer holds it once this activity
            // finishes.
            mSplashContainer.removeAllViews();
        }
        finish();
    }
    // 更新打开次数
    private void incrementOpenCount() {
        // Read-modify-write of the stored count; apply updates the in-memory preferences at once
        // and writes to disk in the background, so a following getAppOpenCount already sees the
        // new value.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(SP_KEY_OPEN_COUNT, getAppOpenCount() + 1);
        editor.apply();
    }

    private void initListeners() {

        // Must exist before loadSplashAd receives it, which is why loadAndShowSplashAd calls
        // initListeners before loading.
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            public void onSplashLoadStart() {
                Log.e("111111111111开屏广告", "splash load success");
            }

            /**
             * 开屏广告加载失败
             */
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e("111111111111开屏广告", "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // A failed load goes straight to MainActivity without waiting for the timeout.
                goToMainActivity();
            }

            /**
             * 开屏广告加载成功的回调。
             *
             * @param splashAd 加载成功的开屏广告实体类
             */
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                // Loading alone shows nothing; the ad is stored and displayed only in
                // onSplashRenderSuccess.
                Log.e("111111111111开屏广告","成功了："+splashAd);
            }

            /**
             * 开屏广告渲染失败。
             *
             * @param ad 渲染失败开屏广告实体类
             * @param error 失败内容
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.e("111111111111开屏广告", "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                goToMainActivity();
            }

            /**
             * 开屏广告渲染成功的回调方法。
             *
             * @param ad 相对应的开屏广告实体类
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.e("111111111111开屏广告", "splash render success");
                // Storing the ad keeps the timeout runnable from leaving the screen while the ad
                // plays and lets onDestroy release it.
                mCsjSplashAd = ad;
                // The interaction listener is assigned at the end of initListeners, before any
                // render callback can arrive, so it is set by the time this runs.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                // 获取开屏广告View
                View splashView = ad.getSplashView();
                // 设置可点击区域
                AdViewUtils.prepareSplashView(splashView);
                // Clearing first keeps the container holding a single ad view.
                mSplashContainer.removeAllViews();

                // 将View添加到容器中
                mSplashContainer.addView(splashView);
            }
        };

        // 开屏广告交互监听
        mCSJSplashInteractionListener = new WeakSplashAdListener(this);
    }

    /**
     * Static and holding only a weak reference, so the SDK keeping this listener does not keep a
     * finished activity alive; once the activity is collected, click and close events are ignored.
     */
    private static class WeakSplashAdListener implements CSJSplashAd.SplashAdListener {
        private final WeakReference<SplashActivity> activityRef;// 使用弱引用避免内存泄漏

        public WeakSplashAdListener(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            //开屏广告展示
            Log.e("111111111111开屏广告", "splash show");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            //用户点击了广告
            Log.e("111111111111开屏广告", "splash click");

            SplashActivity activity=activityRef.get();
            if (activity != null) {
                skipToMain(activity);
            }
        }

        /**
         * 该方法表示开屏广告即将关闭，以及广告的关闭方式
         * type : 1、点击跳过；2、倒计时结束；3、点击跳转
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int type) {
            SplashActivity activity=activityRef.get();
            if (activity == null) return;
            if (type == 1) {
                Log.e("111111111111开屏广告", "开屏广告点击跳过");
            } else if (type == 2) {
                Log.e("111111111111开屏广告", "开屏广告点击倒计时结束");
            } else if(type==3) {
                Log.e("111111111111开屏广告", "点击跳转");
            }
            // Every close type, including values outside 1 to 3, leads to MainActivity; the type
            // only changes the log line.
            skipToMain(activity);
        }
    }

    // 跳转主页
    private static void skipToMain(SplashActivity activity) {
        // Lets the static listener reach the private goToMainActivity of the activity it resolved.
        activity.goToMainActivity();

    }

    /**
     * 初始化广告SDK
     * */

    private void initMediationAdSdk(Context context) {
        // The SDK is configured by init and then started; the splash ad is requested only from the
        // success callback, so it never loads before startup completes.
        TTAdSdk.init(context, buildConfig(context));
        Log.e("111111111111进入初始化","开始加载广告2");
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.e("111111111111初始化成功","开始加载广告");
                loadAndShowSplashAd();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("111111111111初始化失败", "代码："+code+"s:"+msg);
                // A failed start goes straight to MainActivity, so the splash never waits on an
                // SDK that did not start.
                goToMainActivity();
            }
        });
    }

    // 判断广告是否应该被禁用（基于时间）
    private boolean isAdDisabledByTime() {
        try {
            // Parses the deadline in the device's default time zone, so the moment it ends depends
            // on that zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault()); // 使用系统默认时区

            Date deadline = sdf.parse(AD_DISABLE_DEADLINE);
            // True while the current time is still before the deadline, which keeps ads off until
            // then.
            return new Date().before(deadline);
        } catch (ParseException e) {
            e.printStackTrace();
            return true; // 解析出错时默认禁用广告
        }
    }

    // 加载并显示开屏广告
    private void loadAndShowSplashAd() {
        // 设置广告超时处理
        mAdTimeoutHandler = new Handler(Looper.getMainLooper());
        // Fires once after 3500 ms; if no ad has rendered by then it leaves for MainActivity, and
        // once an ad has rendered it does nothing, since the ad's own close callback navigates.
        mAdTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("111111111111开屏广告", "广告加载超时，强制跳转主页");
                // 如果广告还没展示，则直接跳转主页
                if (mCsjSplashAd  == null) {
                    goToMainActivity();
                }
            }
        };
        //防阻塞，就算是没有广告也要跳转mainactivity
        mAdTimeoutHandler.postDelayed(mAdTimeoutRunnable, 3500);

        // Sizes come from AdViewUtils for this screen; the express height is derived from the
        // image height.
        float expressViewWidth = AdViewUtils.getExpressWidth(this);
        int imageWidth=AdViewUtils.getImageWidth(this);
        int imageHeight = AdViewUtils.getImageHeight(this);
        float expressViewHeight = AdViewUtils.getExpressHeight(this, imageHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        // 创建 TTAdNative 对象，用于请求广告
        TTAdNative adNativeLoader = AdManager.getInstance().createAdNative(this);

        // 初始化监听器
        initListeners();

        // When createAdNative returns null, no ad is requested and the app continues to
        // MainActivity.
        if (adNativeLoader!= null) {
            // 加载开屏广告
            Log.e("111111111111开屏广告", "开始加载广告");
            // The last argument is the SDK's own load timeout in milliseconds, matching the 3500
            // ms fallback posted above.
            adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
        } else {
            Log.e("111111111111开屏广告", "adNativeLoader是空，无法加载广告");
            goToMainActivity();
        }
    }

    /**
     * 判断开屏广告是否向用户展示
     */
    private boolean shouldShowSplashAd() {

        // 规则1：检查时间是否到达指定时间
        if (isAdDisabledByTime()) {
            Log.e("广告控制", "时间未到，强制禁用广告");
            return false;
        }
        // 规则2：检查打开次数，新用户前N次不显示
        int currentCount = getAppOpenCount();
        // The count is incremented before this check, so with a limit of 10, stored counts 1
        // through 10 all return false and the launch that writes 11 is the first that can show an
        // ad.
        if (currentCount <= MAX_FREE_OPEN_COUNT) {
            Log.e("广告控制", "新用户前"+MAX_FREE_OPEN_COUNT+"次，禁用广告");
            return false;
        }
        // 规则3：满足上述条件，允许显示广告
        Log.e("广告控制", "满足条件，显示开屏广告");
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call stays above it.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        mSplashContainer = findViewById(R.id.splash_container);

        // Must be set before incrementOpenCount or getAppOpenCount, which both read it.
        preferences = getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        int fristin = preferences.getInt("fristin", 0);
        if (fristin == 0) {
            // This branch neither loads an ad nor opens MainActivity from onCreate.
            tp = new PrivacyDialog(SplashActivity.this, R.style.privacy_dialog);

            tp.setCanceledOnTouchOutside(false);
            tp.show();
            //第一次弹窗后，就计数第一次打开
            incrementOpenCount();

        } else {
            //拿到status状态
            Myaplctn.vip = preferences.getInt("status", -1);
            Log.e("222222",preferences.getString("payedmony",""));
            // Register checks the same value, where -1, the default when nothing is stored, allows
            // registration. Status 66 skips the ad and the launch count entirely.
            if(Myaplctn.vip==66){
                TToast.show(this, "高级会员免广告");
                goToMainActivity();
                return;
            }else if(Myaplctn.vip==33){
                // A paid status 33 needs payedmony to be neither empty nor the literal text null;
                // an empty value falls to the else branch, which shows a toast and continues to
                // the normal count and time checks.
                if(!preferences.getString("payedmony","").equals("null")&&!preferences.getString("payedmony","").equals("")){
                    //付费会员
                    TToast.show(this,"付费会员免广告");
                    goToMainActivity();
                    return;
                }else {
                    Log.e("222222","非付费会员vip33");
                    Toast.makeText(SplashActivity.this,"5秒广告加载后自动跳转",Toast.LENGTH_SHORT).show();
                }
            }
            //累加已经弹窗的次数
            incrementOpenCount();
            // 判断是否显示开屏广告
            if (shouldShowSplashAd()) {
                // Only this path starts the ad SDK; every other path through this branch opens
                // MainActivity directly.
                initMediationAdSdk(SplashActivity.this);
            } else {
                goToMainActivity();
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending timeout so it cannot call goToMainActivity after this activity is
        // gone.
        if (mAdTimeoutHandler != null && mAdTimeoutRunnable != null) {
            mAdTimeoutHandler.removeCallbacks(mAdTimeoutRunnable);
        }
        // Releases the rendered ad's mediation resources; the null checks cover launches where no
        // ad rendered.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        if(tp!=null) {
            // Dismissing the privacy dialog keeps its window from outliving the activity it is
            // attached to.
            tp.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
