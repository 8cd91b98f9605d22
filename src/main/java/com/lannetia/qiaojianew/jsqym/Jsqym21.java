/*
 * Lets the user enter three numbers, works out four line lengths from them and shows them on the
 * screen. It can also open a Webmodle page with those lengths. onCreate binds the views, reads the
 * stored uid to decide whether the result area starts hidden, and sets up two click handlers. Both
 * handlers share the line1 to line4 fields. The calculate handler writes them and the web handler
 * only reads them, so the web page gets real values only after a calculation has succeeded.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym21 extends AppCompatActivity {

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
    //结果布局
    private ConstraintLayout resultLayout;
    private ImageView resultImage;
    /**
     * Read from the "uid" entry of the qjinfo preferences. It is 0 when the entry is absent.
     */
    private int vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_three_way);

        getSupportActionBar().setTitle("水平三通");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 获取控件
        mainInput = findViewById(R.id.et_layer3_way_main_table);
        subInput = findViewById(R.id.et_layer3_way_sub_table);
        thirdInput = findViewById(R.id.et_layer3_way_third_table);
        calculateButton = findViewById(R.id.bt_layer3_way_calculate);
        resultText = findViewById(R.id.tv_layer3_way_result);
        resultImage = findViewById(R.id.iv_layer3_way_result);
        resultLayout = findViewById(R.id.cl_layer3_result);
        SharedPreferences shp1 = getSharedPreferences("qjinfo", MODE_PRIVATE);
        vip = shp1.getInt("uid", 0);
        // A uid of 0 (also returned when no entry exists) or 2 starts the screen with the result
        // layout and image hidden; any other value leaves them as the layout file defines them.
        if (vip == 0 || vip == 2){
            resultLayout.setVisibility(View.GONE);
            resultImage.setVisibility(View.GONE);
        }
        webButton = findViewById(R.id.bt_webmodel);
        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym21.this, Webmodle.class);
                //传值给Webmodle
                intent.putExtra("scence","cp_st_ping");
                // Each value is formatted to one decimal place using the device's default locale.
                // Until the calculate button succeeds the fields still hold 0.0, so the page then
                // receives 0.0 strings.
                intent.putExtra("num1",String.format("%.1f",line1));
                intent.putExtra("num2",String.format("%.1f",line1));
                intent.putExtra("num3",String.format("%.1f",line2));
                intent.putExtra("num4",String.format("%.1f",line1));
                intent.putExtra("num5",String.format("%.1f",line4));

                startActivity(intent);
            }
        });

        // 按钮点击事件
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Common.isnumbers gets this activity and all three fields; when it returns false
                // the handler returns at once and leaves the result views unchanged.
                if (!Common.isnumbers(Jsqym21.this, mainInput, subInput, thirdInput)) return;
                // 获取输入的数值
                if (mainInput.getText().toString().length() != 0 && subInput.getText().toString().length() != 0 && thirdInput.getText().toString().length() != 0){

                    // Text that is not a number was turned away at the top; the check above
                    // rejects empty fields.
                    double lx0 = Double.parseDouble(mainInput.getText().toString());
                    double lxi = Double.parseDouble(subInput.getText().toString());
                    double lxj = Double.parseDouble(thirdInput.getText().toString());
                    // Worked example: third field 100 and second field 50 give 1号线=80.00,
                    // 2号线=50.00, 3号线=80.00 (same as line1) and 4号线=80 × 1.41=112.80.
                    line1 = lxj * 0.8;
                    line2 = lxi;
                    line3 = line1;
                    line4 = line1 * 1.41;

                    // 更新UI
                    resultText.setText("1号线=" + String.format("%.2f", line1) + "\n2号线=" + String.format("%.2f", line2) + "\n3号线=" + String.format("%.2f", line3) + "\n4号线=" + String.format("%.2f", line4) +"\n请安顺序依次画线：");
                    // These views are shown after every successful calculation, including when the
                    // uid check hid them in onCreate.
                    resultLayout.setVisibility(View.VISIBLE);
                    resultImage.setVisibility(View.VISIBLE);


                }else {
                    // Hides the result area again, so a result from an earlier calculation is no
                    // longer shown next to the prompt.
                    resultLayout.setVisibility(View.GONE);
                    resultImage.setVisibility(View.GONE);
                    resultText.setText("三个参数必须同时输入");
                }



            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen for every menu item, which covers the up arrow enabled in onCreate,
        // then passes the item to the superclass.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
