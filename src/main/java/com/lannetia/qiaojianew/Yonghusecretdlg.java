/*
 * Shows the privacy policy in a WebView with agree and disagree buttons. Agree stores "fristin" =
 * 1 in "qjinfo", so SplashActivityHw skips this dialog on later launches, then starts MainActivity
 * in a cleared task and dismisses itself. Disagree stores 0 and ends the process.
 */
package com.lannetia.qiaojianew;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

public class Yonghusecretdlg extends Dialog {
    private Button agree, notagree;
    private WebView webview;
    private WebSettings ws;

    public Yonghusecretdlg(Context context, int themeResId) {
        super( context, themeResId );
        setContentView(R.layout.yonghusecret_dlg);
        webview=findViewById(R.id.yhweb);
        agree = findViewById(R.id.agree);
        notagree = findViewById(R.id.notagree);
        webview.setVisibility(View.VISIBLE);
        ws=webview.getSettings();
        ws.setJavaScriptEnabled(true);//允许加载javascript
        webview.loadUrl("https://app.example/web/privacy.html");
//点击同意进入主页面，点击不同意直接退出程序
        agree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor=getContext().getSharedPreferences("qjinfo", Context.MODE_PRIVATE).edit();
                editor.putInt("fristin", 1);
                // commit is synchronous, so the flag is saved before MainActivity starts.
                editor.commit();
                Intent intent = new Intent (getContext(),MainActivity.class);//跳转到主页面
                // With NEW_TASK, CLEAR_TASK removes the activities already in the task before
                // MainActivity starts, so Back does not return to the splash screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
                Yonghusecretdlg.this.dismiss();//取消本对话框
                if (getContext() instanceof SplashActivity){
                    ((SplashActivity) getContext()).finish();
                }
            }
        });
        notagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor=getContext().getSharedPreferences("qjinfo", Context.MODE_PRIVATE).edit();
                editor.putInt("fristin",0);
                // Written synchronously before System.exit ends the process, so the dialog appears
                // again on the next launch.
                editor.commit();
                System.exit(0);//退出程序
            }
        });
    }
}
