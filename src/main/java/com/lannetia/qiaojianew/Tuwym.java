/*
 * Shows one of 25 static layouts, page_0 to page_24, picked by the string extra p, with an up
 * arrow that closes the screen.
 */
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
        // The caller sends the number as a string extra; a missing or non-numeric value makes
        // parseInt throw NumberFormatException and the activity fails to start. For example, p of
        // "7" gives 7 and selects page_7.
        int num = Integer.parseInt(intent.getStringExtra("p"));
        // A number outside 0 to 24 matches no case, so no layout is set and the screen stays empty
        // while the action bar is still configured below.
        switch (num) {
            case 0:
                setContentView(R.layout.page_0);
                break;
            case 1:
                setContentView(R.layout.page_1);
                break;
            case 2:
                setContentView(R.layout.page_2);
                break;
            case 3:
                setContentView(R.layout.page_3);
                break;
            case 4:
                setContentView(R.layout.page_4);
                break;
            case 5:
                setContentView(R.layout.page_5);
                break;
            case 6:
                setContentView(R.layout.page_6);
                break;
            case 7:
                setContentView(R.layout.page_7);
                break;
            case 8:
                setContentView(R.layout.page_8);
                break;
            case 9:
                setContentView(R.layout.page_9);
                break;
            case 10:
                setContentView(R.layout.page_10);
                break;
            case 11:
                setContentView(R.layout.page_11);
                break;
            case 12:
                setContentView(R.layout.page_12);
                break;
            case 13:
                setContentView(R.layout.page_13);
                break;
            case 14:
                setContentView(R.layout.page_14);
                break;
            case 15:
                setContentView(R.layout.page_15);
                break;
            case 16:
                setContentView(R.layout.page_16);
                break;
            case 17:
                setContentView(R.layout.page_17);
                break;
            case 18:
                setContentView(R.layout.page_18);
                break;
            case 19:
                setContentView(R.layout.page_19);
                break;
            case 20:
                setContentView(R.layout.page_20);
                break;
            case 21:
                setContentView(R.layout.page_21);
                break;
            case 22:
                setContentView(R.layout.page_22);
                break;
            case 23:
                setContentView(R.layout.page_23);
                break;
            case 24:
                setContentView(R.layout.page_24);
                break;
        }
        // Enabled after the layout choice for every value of p; the up arrow reaches
        // onOptionsItemSelected below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, simply finishes this screen and returns to
        // whatever started it.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
