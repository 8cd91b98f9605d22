/*
 * Shows the activity_shuangkong layout with an up arrow in the action bar; any selected menu item
 * finishes the screen, after which the superclass still gets the item and its answer is returned.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;

/**
 * A tool screen of the tool grid: it shows its picture and closes by the up arrow.
 */
public class Shuangkong extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuangkong);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
