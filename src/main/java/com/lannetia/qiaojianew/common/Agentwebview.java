/*
 * Hosts one AgentWeb page inside web_container for the whole life of the screen. onCreate builds
 * it and loads the "weburl" extra. The key, pause, resume and destroy callbacks all forward to
 * that same mAgentWeb, so it has to exist before any of them runs.
 */
package com.lannetia.qiaojianew.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.lannetia.qiaojianew.R;

/**
 * Shows the page whose address arrives in the "weburl" extra. The back key steps back in the page
 * first; the up arrow closes the screen.
 */
public class Agentwebview extends AppCompatActivity {

    AgentWeb mAgentWeb;
    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agentwebview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        container = findViewById(R.id.web_container);
        // The page fills the container in both directions and shows AgentWeb's default progress
        // indicator while it loads.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("weburl"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb uses the key, such as a back press while the page has history, returning
        // true keeps it from the activity, which would otherwise close the screen.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause runs, and in onResume it is
        // resumed before the activity's own resume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.destroy();
        super.onDestroy();
    }
}
