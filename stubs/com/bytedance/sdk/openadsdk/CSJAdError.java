// Stand-in for the CSJ (Pangle / 穿山甲) ad SDK's com.bytedance.sdk.openadsdk.CSJAdError:
// the error handed to TTAdNative.CSJSplashAdListener's fail callbacks (a code and a message).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
