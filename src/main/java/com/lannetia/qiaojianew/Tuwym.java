package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

public class Tuwym extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int num = Integer.parseInt(intent.getStringExtra("p"));
        switch (num) {
            case 0:
                setContentView(Resources.Layouts.PAGE_0);
                break;
            case 1:
                setContentView(Resources.Layouts.PAGE_1);
                break;
            case 2:
                setContentView(Resources.Layouts.PAGE_2);
                break;
            case 3:
                setContentView(Resources.Layouts.PAGE_3);
                break;
            case 4:
                setContentView(Resources.Layouts.PAGE_4);
                break;
            case 5:
                setContentView(Resources.Layouts.PAGE_5);
                break;
            case 6:
                setContentView(Resources.Layouts.PAGE_6);
                break;
            case 7:
                setContentView(Resources.Layouts.PAGE_7);
                break;
            case 8:
                setContentView(Resources.Layouts.PAGE_8);
                break;
            case 9:
                setContentView(Resources.Layouts.PAGE_9);
                break;
            case 10:
                setContentView(Resources.Layouts.PAGE_10);
                break;
            case 11:
                setContentView(Resources.Layouts.PAGE_11);
                break;
            case 12:
                setContentView(Resources.Layouts.PAGE_12);
                break;
            case 13:
                setContentView(Resources.Layouts.PAGE_13);
                break;
            case 14:
                setContentView(Resources.Layouts.PAGE_14);
                break;
            case 15:
                setContentView(Resources.Layouts.PAGE_15);
                break;
            case 16:
                setContentView(Resources.Layouts.PAGE_16);
                break;
            case 17:
                setContentView(Resources.Layouts.PAGE_17);
                break;
            case 18:
                setContentView(Resources.Layouts.PAGE_18);
                break;
            case 19:
                setContentView(Resources.Layouts.PAGE_19);
                break;
            case 20:
                setContentView(Resources.Layouts.PAGE_20);
                break;
            case 21:
                setContentView(Resources.Layouts.PAGE_21);
                break;
            case 22:
                setContentView(Resources.Layouts.PAGE_22);
                break;
            case 23:
                setContentView(Resources.Layouts.PAGE_23);
                break;
            case 24:
                setContentView(Resources.Layouts.PAGE_24);
                break;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
