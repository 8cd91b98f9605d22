/*
 * Computes the bend angle and the cut size for an arbitrary-angle bend from a length a and a size
 * r, and lets members open a model view with the result. Two TextWatchers copy each input into a
 * label with a "cm" suffix as the user types. The calculate button derives the angle as asin(r/a)
 * and stores the cut size in the qjqk field. The buy button later reads that field and passes it
 * to Webmodle for some Myaplctn.vip values, while other users get the Qubuyvip2 dialog instead.
 * The help text opens Agentwebview with a page address in the "weburl" extra.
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

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym12 extends AppCompatActivity {


    private EditText shr1, shr2;
    private Button js_btn;
    private TextView tv, help;
    private TextView tv_jsqym12_label_a;
    private TextView tv_jsqym12_label_qjcc;
    /**
     * Holds the cut size from the last successful calculation; the error branches leave it
     * unchanged, so the buy button sends the previous value.
     */
    private Double qjqk;
    private TextView ttv;
    private Button buyVipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jsqym12);
        getSupportActionBar().setTitle("任意角度弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        shr1 = findViewById(R.id.jsqym12_shr1);
        shr2 = findViewById(R.id.jsqym12_shr2);
        js_btn = findViewById(R.id.jsqym12_js_btn);
        tv = findViewById(R.id.jsqym12_tv);
        ttv = findViewById(R.id.ttv);
        help = findViewById(R.id.jsqym12_help);
        tv_jsqym12_label_a = findViewById(R.id.tv_jsqym12_label_a);
        tv_jsqym12_label_qjcc = findViewById(R.id.tv_jsqym12_label_qjcc);

        // 添加 TextWatcher 监听输入变化
        shr1.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当 a 的输入框内容变化时，同步更新 TextView 显示
                if (s.length() > 0) {
                    tv_jsqym12_label_a.setText(s.toString() + "cm");
                } else {
                    tv_jsqym12_label_a.setText("");
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });

        shr2.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当桥架尺寸输入框内容变化时，同步更新 TextView 显示
                if (s.length() > 0) {
                    // Mirrors the size field the same way the a field is mirrored above.
                    tv_jsqym12_label_qjcc.setText(s.toString() + "cm");
                } else {
                    tv_jsqym12_label_qjcc.setText("");
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym12.this, Agentwebview.class);
                intent.putExtra("weburl", "  https://video.example/help");
                startActivity(intent);
            }
        });
        //申明购卡按钮
        buyVipButton = findViewById(R.id.buy_vip_button);


        buyVipButton.setOnClickListener(v -> {
            if (Myaplctn.vip == 66 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                //会员直接打开模型页面
                Intent intent = new Intent(Jsqym12.this, Webmodle.class);
                intent.putExtra("scence", "renyijao");
                // Formatted to two decimals, the same as the cut size shown in tv.
                intent.putExtra("num1", String.format("%.2f",qjqk));
                startActivity(intent);
            } else {

                Qubuyvip2 qubuyvip3 = new Qubuyvip2(Jsqym12.this);
                qubuyvip3.show();
            }
        });
        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Common.isnumbers(Jsqym12.this, shr1, shr2)) return;
                // Both a and r are required; a blank one falls through to the hint message in the
                // else branch.
                if ((shr1.getText().toString().length() != 0) &&
                        (shr2.getText().toString().length() != 0)) {


                    double a = Double.parseDouble(shr1.getText().toString());
                    double r = Double.parseDouble(shr2.getText().toString());
                    // asin needs r/a within 0..1, so a must be at least r; a=r gives a 90° bend
                    // and a cut of 2r.
                    if (a < r) {
                        tv.setText("数据有误，请量仔细");


                    } else {
                        // Example: a=20 and r=10 give r/a=0.5 and jiao≈0.5236 rad (30°); with
                        // tan(15°)≈0.2679 the cut is 2·10·0.2679≈5.36.
                        double jiao = Math.asin(r / a);
                        qjqk = 2 * r * Math.tan(jiao / 2);
                        double jiaodu = jiao * 180 / Math.PI;

                        tv.setText("折弯角度（度）：" + String.format("%.2f", jiaodu) + "\n切口尺寸（cm）：" + String.format("%.2f", qjqk));

                    }
                } else {
                    tv.setText("请输入a的尺寸和桥架尺寸，具体做法详见图解");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }//onOptionsItemSelected
}//class
