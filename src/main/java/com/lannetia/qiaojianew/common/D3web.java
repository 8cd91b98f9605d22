/*
 * Shows a page from the app's assets in an AgentWeb view, served through a local HTTP server.
 * onCreate builds an AndServer on port 8080 that serves the assets root. Its onStarted callback
 * creates the web view once and loads old3d/index.html, with the "nam" intent extra as the name
 * parameter. onResume starts the server and onPause stops it, and the web view's lifecycle is
 * passed on around those calls.
 */
package com.lannetia.qiaojianew.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.lannetia.qiaojianew.R;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;
import com.yanzhenjie.andserver.website.AssetsWebsite;

public class D3web extends AppCompatActivity {

    /**
     * Null until the server first reports that it has started, so every lifecycle method copes
     * with null.
     */
    AgentWeb mAgentWeb;
    private LinearLayout container;
    private String d3url;
    private Server server;

    private void initView() {
        container = findViewById(R.id.web_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d3web);
        initView();

        // The extra is appended as is, so a missing extra gives "name=null". The server is only
        // built here; onResume, which always follows onCreate, starts it.
        d3url= "http://127.0.0.1:8080/old3d/index.html?name="+getIntent().getStringExtra("nam");
        // 本地服务启动后再加载页面
        server = new AndServer.Build()
                .port(8080)
                .timeout(100000)
                .website(new AssetsWebsite(getAssets(), ""))
                .listener(new Server.Listener() {
                    @Override
                    public void onStarted() {
                        // The page loads only after the local server reports it has started, so
                        // the first request does not reach a closed port.
                        // The server starts again on every resume; the page is made once.
                        if (mAgentWeb != null) {
                            return;
                        }
                        mAgentWeb = AgentWeb.with(D3web.this)
                                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator()
                                .createAgentWeb()
                                .ready()
                                .go( d3url);
                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                })
                .build()
                .createServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The catch covers a page that was never made, when mAgentWeb is still null.
            mAgentWeb.destroy();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the first chance at each key, and keys it does not handle go to the
        // activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        try {
            // The catch covers a pause before the page exists.
            mAgentWeb.getWebLifeCycle().onPause();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onPause();
        // Stopping frees port 8080 while the activity is hidden. onResume starts the server again,
        // which fires onStarted again.
        server.stop();
    }

    @Override
    protected void onResume() {
        try {
            // On the first resume the web view does not exist yet, so this call throws and the
            // catch logs it.
            mAgentWeb.getWebLifeCycle().onResume();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onResume();
        // Runs on the first resume too, which is what first starts the server and later creates
        // the page.
        server.start();
    }
}
