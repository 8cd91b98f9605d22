/*
 * Calculates four line lengths for a funnel from three numeric inputs and shows them in one text
 * view. It can also open a Webmodle page with those lengths. The calculate handler writes the
 * line1 to line4 fields and the web handler only reads them. If the web button is pressed before
 * any calculation has succeeded, the page receives the initial 0.0 values. The result text is
 * always visible here, because nothing on this screen hides it.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym22 extends AppCompatActivity {
    //输入框
    private EditText mainInput;
    private EditText subInput;
    private EditText thirdInput;
    //各号线的长度
    private double line1;
    private double line2;
    private double line3;
    private double line4;

    //按钮
    private Button calculateButton;

    //网页按钮
    private Button webButton;
    //理论结果
    private TextView resultText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_funnel_one);
        getSupportActionBar().setTitle("漏斗(一)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 获取控件
        mainInput = findViewById(R.id.et_funnel_one_main);
        subInput = findViewById(R.id.et_funnel_one_sub);
        thirdInput = findViewById(R.id.et_funnel_one_third);
        calculateButton = findViewById(R.id.bt_funnel_one_calculate);
        resultText = findViewById(R.id.tv_funnel_one_result);

        webButton = findViewById(R.id.bt_webmodel);
        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym22.this, Webmodle.class);
                //传值给Webmodle
                intent.putExtra("scence","loudou1");
                // Values are formatted to two decimal places in the default locale; the scene
                // string "loudou1" goes with them as an extra.
                intent.putExtra("num1",String.format("%.2f",line1));
                intent.putExtra("num2",String.format("%.2f",line1));
                intent.putExtra("num3",String.format("%.2f",line2));
                intent.putExtra("num4",String.format("%.2f",line1));
                intent.putExtra("num5",String.format("%.2f",line3));
                intent.putExtra("num6",String.format("%.2f",line4));
                startActivity(intent);
            }
        });
        // 按钮点击事件
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Common.isnumbers returns false the handler stops, and the earlier result
                // text and line fields stay as they were.
                if (!Common.isnumbers(Jsqym22.this, mainInput, subInput, thirdInput)) return;
                // 获取输入的数值
                if (mainInput.getText().toString().length() != 0 && subInput.getText().toString().length() != 0 && thirdInput.getText().toString().length() != 0){

                    // Empty fields are rejected above, and non-numeric text at the top.
                    double l2 = Double.parseDouble(mainInput.getText().toString());
                    double l23 = Double.parseDouble(subInput.getText().toString());
                    double l1 = Double.parseDouble(thirdInput.getText().toString());
                    // Worked example: third field 100 and second field 60 give 1号线=80.00,
                    // 2号线=60.00, 3号线=100.00 and 4号线=80 × 1.41=112.80.
                    line1 = l1 *0.8;
                    line2 = l23;
                    line3 = l1;
                    line4 = line1*1.41;

                    // 更新UI
                    resultText.setText("1号线=" + String.format("%.2f", line1) + "\n2号线=" + String.format("%.2f", line2) + "\n3号线=" + String.format("%.2f", line3) + "\n4号线=" + String.format("%.2f", line4) +"\n请安顺序依次画线：");


                }else {
                    // The line fields are not reset here, so the web button still sends the last
                    // successful result.
                    resultText.setText("三个参数必须同时输入");
                }



            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in onCreate, closes this screen before
        // the superclass handles the item.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
