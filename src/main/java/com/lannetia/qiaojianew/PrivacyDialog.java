/*
 * Dialog that loads a remote privacy page into a WebView with JavaScript enabled and stores the
 * user's answer under fristin in the qjinfo preferences. Everything is set up in the constructor,
 * so the layout and page load begin as soon as the dialog is built. Agree stores 1, starts
 * MainActivity in a cleared task, dismisses itself, and finishes the context when that context is
 * a SplashActivity. Refuse stores 0 and ends the process. SplashActivity2 reads the same key to
 * decide whether to show this dialog.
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

import androidx.annotation.NonNull;

public class PrivacyDialog extends Dialog {
    private Button agreeButton;
    private Button refuseButton;
    private WebView webView;
    private WebSettings webSettings;
    public PrivacyDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);
        setContentView(R.layout.dialog_privacy);
        webView = findViewById(R.id.privacy_webview);
        refuseButton=findViewById(R.id.privacy_refuse);
        agreeButton=findViewById(R.id.privacy_agree);
        webView.setVisibility(View.VISIBLE);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://app.example/web/qiaojianew_yin.html");
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getContext().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // commit writes synchronously, so the consent value is stored before MainActivity
                // is started.
                editor.putInt("fristin", 1);
                editor.commit();
                Intent intent = new Intent(getContext(), MainActivity.class);
                // NEW_TASK is required because the start goes through the dialog's context rather
                // than an activity, and CLEAR_TASK drops the splash screen from the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getContext().startActivity(intent);
                dismiss();
                if (getContext() instanceof SplashActivity) {
                    ((SplashActivity) getContext()).finish();
                }
                }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getContext().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("fristin", 0);
                // commit is synchronous, so the 0 is saved before System.exit ends the process;
                // SplashActivity2 treats 0 like a missing value and shows the dialog again on the
                // next launch.
                editor.commit();
                System.exit(0);
            }
        });
    }
}
