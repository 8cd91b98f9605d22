/*
 * Application class that holds the session state MainActivity reads and writes as static fields
 * for the whole process. On start, release builds verify the app signature and end the process if
 * SignCheck.check fails.
 */
package com.lannetia.qiaojianew;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.lannetia.qiaojianew.common.SignCheck;

public class Myaplctn extends MultiDexApplication {
    private static Context context;
    public static String username=null;
    public static int uid=0;
    /**
     * Scaled level: MainActivity stores the server value times 11, and 55 is remapped to 33 or 0
     * at startup.
     */
    public static int vip=0;
    public static boolean islinshi=false;
    /**
     * Seconds, compared with the current time divided by 1000.
     */
    public static long viptime=0;
    public static boolean iswxl=false;
    public static boolean isshowpay=false;
    public static String PROCESS_NAME_XXXX="process_name_xxxx";

    @Override
    public void onCreate() {
        super.onCreate();
            // 非调试包才校验
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                //进行签名校验
                SignCheck.printSignMd5(this);
                // The MD5 is printed first, so it appears in the log even when the check then
                // fails.
                if(!SignCheck.check(this))
                {
                    Log.e("Myaplctn", "签名校验失败，可能被二次打包");
                    // Ends the process immediately after logging the failure.
                    Process.killProcess(Process.myPid());
                }
            }

    }

}
