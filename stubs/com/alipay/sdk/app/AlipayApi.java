// Stand-in for the Alipay SDK's com.alipay.sdk.app.AlipayApi (billing). Plain: registering the app
// does nothing, as there is no Alipay app or server to tell.
package com.alipay.sdk.app;

import android.content.Context;

public class AlipayApi {

    public static void registerApp(Context context, String appId) {
    }
}
