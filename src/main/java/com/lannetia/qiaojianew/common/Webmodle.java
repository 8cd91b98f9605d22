/*
 * Builds the model page address from the intent's extras, then runs a local AndServer that serves
 * the assets, and loads that address into an AgentWeb view the first time the server starts. The
 * server is built in onCreate, started in onResume and stopped in onPause. mAgentWeb therefore
 * stays null until the first start completes, and every method that touches it checks for null.
 */
package com.lannetia.qiaojianew.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.lannetia.qiaojianew.R;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;
import com.yanzhenjie.andserver.website.AssetsWebsite;

/**
 * The calculators' model page. Like D3web it serves the assets on 127.0.0.1:8080 and loads the
 * page once the server has started: model/index.html for every scene, with "scence", "isnew38" and
 * "num1".."num6" as query parameters (those the caller sent) and "diyparam" appended as it is.
 */
public class Webmodle extends AppCompatActivity {

    AgentWeb mAgentWeb;
    private LinearLayout container;
    private String modleurl;
    private Server server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d3web);
        container = findViewById(R.id.web_container);

        // For example, scence "a b" and num1 "5" with no other extras give
        // "...index.html?scence=a%20b&num1=5"; when scence is missing the address still carries
        // "scence=" with an empty value.
        modleurl = "http://127.0.0.1:8080/model/index.html?scence=" + param("scence")
                + extra("isnew38");
        for (int i = 1; i <= 6; i++) {
            modleurl += extra("num" + i);
        }
        String diyparam = getIntent().getStringExtra("diyparam");
        // diyparam is appended with no encoding and no separator, so any leading "&" has to come
        // from the caller.
        if (diyparam != null) {
            modleurl += diyparam;
        }
        // createServer only builds the server for port 8080 with a 100000 timeout; it starts
        // listening only when onResume calls start.
        server = new AndServer.Build()
                .port(8080)
                .timeout(100000)
                .website(new AssetsWebsite(getAssets(), ""))
                .listener(new Server.Listener() {
                    @Override
                    public void onStarted() {
                        // The server starts again on every resume; the page is made once.
                        if (mAgentWeb != null) {
                            return;
                        }
                        mAgentWeb = AgentWeb.with(Webmodle.this)
                                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator()
                                .createAgentWeb()
                                .ready()
                                .go(modleurl);
                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed start is only printed; mAgentWeb stays null until a later start
                        // succeeds.
                        e.printStackTrace();
                    }
                })
                .build()
                .createServer();
    }

    private String param(String key) {
        String value = getIntent().getStringExtra(key);
        // An absent extra becomes "", and a present one is percent-encoded by Uri.encode.
        return value == null ? "" : Uri.encode(value);
    }

    // "&key=value" for an extra the caller sent, "" for one it did not.
    private String extra(String key) {
        return getIntent().getStringExtra(key) == null ? "" : "&" + key + "=" + param(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server is stopped after the activity's own destroy; the web view is destroyed only
        // if a server start ever created it.
        server.stop();
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
        server.stop();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
        server.start();
    }
}
