/*
 * Turns a right triangle's base and height into the angle whose tangent is base over height. When
 * a third length is given, it also derives a cut size from half that angle. The button handler
 * requires the first two boxes and writes both results as two-decimal text into one TextView.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsym06m extends AppCompatActivity {

    private Button btn_jsh;
    private EditText shuru1;
    private EditText shuru2;
    private EditText shuru5;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsym06m);

        //修改标题：
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("勾股算角度");
        //显示返回按钮：
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn_jsh = findViewById(R.id.btn_jsh);
        shuru1 = findViewById(R.id.shuru1);
        shuru2 = findViewById(R.id.shuru2);
        shuru5 = findViewById(R.id.shuru5);
        tv = findViewById(R.id.tv_angle);


        btn_jsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isnumbers(Jsym06m.this, shuru1, shuru2, shuru5)) return;
                int len1 = shuru1.getText().toString().length();
                int len2 = shuru2.getText().toString().length();
                int len5 = shuru5.getText().toString().length();

                // Only base and height are required. The third box may stay empty, and then only
                // the angle is filled in.
                if (len1 == 0 || len2 == 0) {
                    tv.setText("请同时输入底边和高度计算角度和参切口");
                }

                else {
                    double dibian01 = Double.parseDouble(shuru1.getText().toString());
                    double gaodu02 = Double.parseDouble(shuru2.getText().toString());
                    // The arctangent of base over height gives the angle in radians. For example,
                    // base 3 and height 4 give atan(0.75) ≈ 0.6435 rad, about 36.87 degrees. A
                    // height of 0 with a positive base makes the ratio infinite, so the angle
                    // comes out as 90.
                    double dijiao03 = Math.atan(dibian01 / gaodu02);//弧度
                    Double jiaodu03 = 180 * dijiao03 / Math.PI;

                    if (len5 == 0) {
                        tv.setText("角度（度）" + String.format("%.2f", jiaodu03) +
                                "\n切口（cm）：");
                    } else {
                        double shuru05 = Double.parseDouble(shuru5.getText().toString());
                        // Cut = 2 × length × tan(angle / 2). With the 3-4 triangle and a length of
                        // 10, tan(0.3218) ≈ 0.3333, which gives 6.67.
                        Double qiekou = 2 * shuru05 * Math.tan(dijiao03 / 2);
                        tv.setText("角度（度）" + String.format("%.2f", jiaodu03) +
                                "\n切口（cm）：" + String.format("%.2f", qiekou));
                    }


                }
            }
        });


    }

    //修改标题后要覆盖系统的方法：
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
