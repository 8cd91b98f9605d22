/*
 * Splits a total bend angle evenly across a chosen number of elbows and shows the cut size for
 * each elbow. A spinner sets wantou_count, which the button handler reads when it computes. A hint
 * line above the inputs carries three tappable names, each of which opens another activity found
 * by class name.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

/**
 * 任意角急弯计算器
 */
public class Jsqym12ryjJj extends AppCompatActivity {

    private EditText shuru_jiaodu, shuru_qiaojia;
    private Button bt_jsh;
    private TextView tv;
    private Spinner spinner_wantou;
    private TextView tvAngleHint;

    /**
     * Stays between 2 and 5 because it is only set from spinner positions 0 to 3 or reset to 2, so
     * the division in onClick never divides by zero.
     */
    private int wantou_count = 2; // 默认2个弯头

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym12_ryj_jj);

        getSupportActionBar().setTitle("任意角急弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bt_jsh = findViewById(R.id.bt_jsh);
        shuru_jiaodu = findViewById(R.id.shuru_jiaodu);
        shuru_qiaojia = findViewById(R.id.shuru_qiaojia);
        spinner_wantou = findViewById(R.id.spinner_wantou);
        tv = findViewById(R.id.tv);
        tvAngleHint = findViewById(R.id.tv_angle_hint);

        // 设置提示信息中的可点击链接
        setupAngleHintLinks();

        // 设置弯头数量选择器
        String[] wantouItems = {"2个弯头", "3个弯头", "4个弯头", "5个弯头"};
        ArrayAdapter<String> wantouAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, wantouItems);
        wantouAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_wantou.setAdapter(wantouAdapter);
        spinner_wantou.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wantou_count = position + 2; // 位置0对应2个弯头 ... 位置3对应5个弯头
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                wantou_count = 2;
            }
        });

        bt_jsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the two input fields only; the elbow count comes from the spinner and
                // needs no check.
                if (!Common.isnumbers(Jsqym12ryjJj.this, shuru_jiaodu, shuru_qiaojia)) return;
                if (shuru_jiaodu.getText().toString().length() == 0 || shuru_qiaojia.getText().toString().length() == 0) {
                    Toast.makeText(Jsqym12ryjJj.this, "请输入总角度和桥架尺寸", Toast.LENGTH_LONG).show();
                    return;
                }

                double s = Double.parseDouble(shuru_jiaodu.getText().toString());
                double qjcc = Double.parseDouble(shuru_qiaojia.getText().toString());

                // Worked example: a total of 90 over 3 elbows gives 30 per elbow; with qjcc = 10
                // the cut is 2 * 10 * tan(15°) ≈ 5.36.
                double cxjd = s / wantou_count;
                // Uses the same half-angle tangent as calculate切口 on the triangle screen, but
                // applied to the angle of each elbow.
                double qiekoucun = 2 * qjcc * Math.tan((cxjd * Math.PI) / 360);

                String str = "总角度（度）：" + String.format("%.2f", s) + "\n" +
                        "弯头数量：" + wantou_count + "个\n" +
                        "每个弯头角度（度）：" + String.format("%.2f", cxjd) + "\n" +
                        "每个弯头切口尺寸（cm）：" + String.format("%.2f", qiekoucun);

                tv.setText(str);
            }
        });
    }

    private void setupAngleHintLinks() {
        // The pieces are concatenated so that each name between the brackets sits at a known
        // position; the span offsets below depend on this exact text.
        String hintText = "如果不知道角度，可以使用【" + "任意角" + "】、【" + "任意角三角计算" + "】或【" + "手机水平仪" + "】来计算角度";
        SpannableString spannableString = new SpannableString(hintText);

        // 创建可点击的链接
        ClickableSpan jsqym12Link = createClickableSpan("Jsqym12");
        // The Jsqym12_sanjiao target is the triangle calculator, which in turn links back here
        // when its bend is too sharp.
        ClickableSpan ransanjiaoLink = createClickableSpan("Jsqym12_sanjiao");
        ClickableSpan angleMeterLink = createClickableSpan("AngleMeter");

        // 设置可点击的文本
        spannableString.setSpan(jsqym12Link, 13, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ransanjiaoLink, 19, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(angleMeterLink, 29, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAngleHint.setText(spannableString);
        // Needed so that taps reach the three ClickableSpans instead of only drawing them as
        // links.
        tvAngleHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan createClickableSpan(String activityName) {
        // Each call makes a new span object, because one span instance cannot mark more than one
        // range in the same text.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    // Targets are resolved by simple name under the com.lannetia.qiaojianew.jsqym
                    // package. If the class is not there, only a short toast appears and nothing
                    // opens.
                    Intent intent = new Intent(Jsqym12ryjJj.this,
                            Class.forName("com.lannetia.qiaojianew.jsqym." + activityName));
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(Jsqym12ryjJj.this, "页面不存在", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Same blue, underlined, bold styling as the warning link on the triangle screen,
                // so the links look alike across both screens.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
                ds.setFakeBoldText(true);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the activity for any menu item, which covers the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
