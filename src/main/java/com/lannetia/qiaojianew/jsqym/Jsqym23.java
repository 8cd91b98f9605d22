/*
 * Calculates four line lengths for a second funnel shape from three numeric inputs and shows them
 * as text. It also warns when the first two inputs differ. A Webmodle page can be opened with the
 * computed lengths and the scene "loudou2". The calculate handler fills the shared line1 to line4
 * fields that the web handler reads. Pressing the web button before a successful calculation
 * therefore sends 0.0 values.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym23 extends AppCompatActivity {
    //输入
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
        setContentView(R.layout.activity_calc_funnel_two);
        getSupportActionBar().setTitle("漏斗(二)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 获取控件
        mainInput = findViewById(R.id.et_funnel_two_main);
        subInput = findViewById(R.id.et_funnel_two_sub);
        thirdInput = findViewById(R.id.et_funnel_two_third);
        calculateButton = findViewById(R.id.bt_funnel_two_calculate);
        resultText = findViewById(R.id.tv_funnel_two_result);
        webButton = findViewById(R.id.bt_webmodel);
        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym23.this, Webmodle.class);
                //传值给Webmodle
                intent.putExtra("scence","loudou2");
                // Values are formatted to one decimal place in the device's default locale before
                // being passed as string extras.
                intent.putExtra("num1",String.format("%.1f",line2));
                intent.putExtra("num2",String.format("%.1f",line2));
                intent.putExtra("num3",String.format("%.1f",line1));
                intent.putExtra("num4",String.format("%.1f",line3));
                intent.putExtra("num5",String.format("%.1f",line4));
                startActivity(intent);
            }
        });

        // 按钮点击事件
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Common.isnumbers returns false for any of the three fields, the handler
                // returns without changing the text or the line fields.
                if (!Common.isnumbers(Jsqym23.this, mainInput, subInput, thirdInput)) return;
                // 获取输入的数值
                if (mainInput.getText().toString().length() != 0 && subInput.getText().toString().length() != 0 && thirdInput.getText().toString().length() != 0) {

                    // Empty fields are rejected above, and non-numeric text at the top.
                    double l2 = Double.parseDouble(mainInput.getText().toString());
                    double l23 = Double.parseDouble(subInput.getText().toString());
                    double l1 = Double.parseDouble(thirdInput.getText().toString());
                    // Worked example: third field 50 and second field 200 give 1号线=50.00,
                    // 2号线=3号线=200 / 2=100.00 and 4号线=100 × 1.41=141.00.
                    line1 = l1;
                    line2 = l23 / 2;
                    line3 = l23 /2;
                    line4 = line2 * 1.41;
                    // The first two fields are compared as parsed doubles, so "200" and "200.0"
                    // count as equal. A mismatch only shows a long toast, and the results below
                    // are still computed and displayed.
                    if (l2!= l23){
                        Toast.makeText(Jsqym23.this, "主桥架和分桥架底边尺寸不一样", Toast.LENGTH_LONG).show();
                    }
                    // 更新UI
                    resultText.setText("1号线=" + String.format("%.2f", line1) + "\n2号线=" + String.format("%.2f", line2) + "\n3号线=" + String.format("%.2f", line3) + "\n4号线=" + String.format("%.2f", line4) + "\n请安顺序依次画线：");


                } else {
                    // The fields keep their previous values, so a later web button press still
                    // reflects the last successful calculation.
                    resultText.setText("三个参数必须同时输入");
                }



            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen for any menu item, which includes the up arrow enabled in onCreate,
        // then returns the superclass result.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
