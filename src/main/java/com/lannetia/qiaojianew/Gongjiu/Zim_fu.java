/*
 * Shows one of three images, switched by three tappable text views, and opens an in-app web page
 * for help. Each tab listener replaces the picture in imageShow with its own drawable, and nothing
 * records which tab is active. The help view starts Agentwebview and passes the page address as an
 * Intent extra.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Agentwebview;

public class Zim_fu extends AppCompatActivity {


    /**
     * Plain TextViews act as tabs only through the click listeners set in onCreate.
     */
    private TextView tabButton1, tabButton2, tabButton3;
    private ImageView imageShow;

    private TextView help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zim_fu);
        // 显示返回按钮
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        tabButton1 = findViewById(R.id.tabButton1);
        tabButton2 = findViewById(R.id.tabButton2);
        tabButton3 = findViewById(R.id.tabButton3);
        help = findViewById(R.id.help);
        imageShow = findViewById(R.id.imageShow);
        // Tapping the same tab again just sets the same image.
        tabButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShow.setImageResource(R.drawable.tab_image1);
              
            }
        });

        tabButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShow.setImageResource(R.drawable.tab_image2);
              
            }
        });

        tabButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShow.setImageResource(R.drawable.tab_image3);

            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address travels under the "weburl" key, so Agentwebview must read it by that
                // same name.
                Intent intent=new Intent(Zim_fu.this, Agentwebview.class);
                intent.putExtra("weburl", " https://video.example/help");
                startActivity(intent);
            }
        });
    }

    //重写back函数
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, ends this activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
