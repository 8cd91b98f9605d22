/*
 * Computes drawing-line positions 1 to 4 for an upper tee from three typed inputs, and can pass
 * the latest results to the Webmodle screen for drawing. Two click handlers share the hao1–hao4
 * fields. The calculate button fills them, and the d301 button reads them into an Intent, so d301
 * only carries real numbers after a calculation has run.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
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
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * 上三通：根据三个输入值算出1-4号线的位置，并可传给网页模块画图。
 */
public class Jsqym_st_up extends AppCompatActivity {
    private Button d301;
    private EditText zdbk01;
    private EditText fdbk02;
    private EditText fcbg03;
    private Double hao2;//1/2/3/4，均用这种命名法。
    private Double shr02;
    private Double hao3;
    private Double hao1;
    private Double hao4;
    private Button butjs01;
    private TextView tv;
    private TextView tv01,tv02,tv03,tv04;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym_st_up);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("上三通");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        zdbk01 = findViewById(R.id.zdbk01);
        fdbk02 = findViewById(R.id.fdbk02);
        fcbg03 = findViewById(R.id.fcbg03);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);

        d301 = findViewById(R.id.d301);
        d301.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //点击这个按钮以后，跳转活动：
                Intent intent = new Intent(Jsqym_st_up.this, Webmodle.class);
                // Each value goes out as a one-decimal string under num1–num4. Before any
                // calculation the fields are still null, and String.format writes the text "null"
                // in their place.
                intent.putExtra("scence", "cp_st_up");
                intent.putExtra("num1",String.format("%.1f",hao1));
                intent.putExtra("num2",String.format("%.1f",hao2));
                intent.putExtra("num3",String.format("%.1f",hao3));
                intent.putExtra("num4",String.format("%.1f",hao4));
                startActivity(intent);
            }
        });
        butjs01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When Common.isnumbers returns false, the handler stops and earlier results and
                // fields stay as they were.
                if (!Common.isnumbers(Jsqym_st_up.this, zdbk01, fdbk02, fcbg03)) return;
                //第一步，获取控件中的字符，看看有没有控件为空：
                int num01 = zdbk01.getText().toString().length();
                int num02 = fdbk02.getText().toString().length();
                int num03 = fcbg03.getText().toString().length();
                // Parsing is reached only when all three boxes contain text.
                if (num01 == 0 || num02 == 0 || num03 == 0) {
                    tv.setText("二个参数必须同时输入");
                    }else {
                //第二步，获取字符转换成数字赋值给成员变量：
                hao2 = Double.parseDouble(zdbk01.getText().toString());
                shr02 = Double.parseDouble(fdbk02.getText().toString());
                hao3 = Double.parseDouble(fcbg03.getText().toString());
                //第三步，计算各条线的值并显示：
                hao1 = shr02 + hao3 * 2;
                // Double.toString shows the raw value (30.0), while tv04 and the summary text
                // round to fixed decimals.
                tv01.setText(hao1.toString());
                tv02.setText(hao2.toString());
                tv03.setText(hao3.toString());
                hao4 = hao3*1.4;
                tv04.setText(String.format("%.2f", hao4));
                //第四步，把结果输出到textview里面，保留一位小数：
                tv.setText("1号线="+String.format("%.1f",hao1)+"\n2号线="+String.format("%.1f",hao2)
                        +"\n3号线="+String.format("%.1f",hao3)+"\n4号线="+String.format("%.1f",hao4)+"\n请安顺序依次画线：");
            }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item closes the screen, which covers the Up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
