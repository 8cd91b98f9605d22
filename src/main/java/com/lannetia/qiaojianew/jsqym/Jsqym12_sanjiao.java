/*
 * Solves a triangle from three side lengths and, when the editQjcc field is also filled, adds cut
 * sizes for the bend at angle A. As each side field is edited, its text plus a "cm" suffix is
 * copied into the matching label; the label is cleared when the field is empty. Pressing the
 * button checks the inputs, gets all three angles from the law of cosines and writes them to the
 * result view. When the bend angle (180 minus angle A) is over 45 degrees, it then appends a red
 * warning with a tappable link that opens Jsqym12ryjJj.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym12_sanjiao extends AppCompatActivity {

    /**
     * editA, editB and editC are required side lengths; editQjcc is optional and only drives the
     * cut section.
     */
    private EditText editA, editB, editC, editQjcc;
    private Button jsBtn;
    private TextView tvResult,tv_jsqym12sj_label_a,tv_jsqym12sj_label_b,tv_jsqym12sj_label_c
    ,tv_jsqym12sj_label_angle_a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym12_sanjiao);

        getSupportActionBar().setTitle("三角形角度计算");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        editA = findViewById(R.id.edit_a);
        editB = findViewById(R.id.edit_b);
        editC = findViewById(R.id.edit_c);
        editQjcc = findViewById(R.id.edit_qjcc);
        jsBtn = findViewById(R.id.js_btn);
        tvResult = findViewById(R.id.tv_result);
        tv_jsqym12sj_label_a = findViewById(R.id.tv_jsqym12sj_label_a);
        tv_jsqym12sj_label_b = findViewById(R.id.tv_jsqym12sj_label_b);
        tv_jsqym12sj_label_c = findViewById(R.id.tv_jsqym12sj_label_c);
        tv_jsqym12sj_label_angle_a = findViewById(R.id.tv_jsqym12sj_label_angle_a);


		//动态添加提示文本
        editA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当a边的输入框内容变化时，更新label_a的文本
                tv_jsqym12sj_label_a.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // 对b边的输入框进行同样的操作
        editB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当b边的输入框内容变化时，更新label_b的文本
                tv_jsqym12sj_label_b.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 对c边的输入框进行同样的操作
        editC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当c边的输入框内容变化时，更新label_c的文本
                tv_jsqym12sj_label_c.setText(s.length() > 0 ? s.toString() + "cm" : "");

            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        jsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops early if Common.isnumbers rejects any of the four fields, so nothing below
                // runs and the previous result stays on screen.
                if (!Common.isnumbers(Jsqym12_sanjiao.this, editA, editB, editC, editQjcc)) return;
                // Non-numeric text was turned away above; here only emptiness is checked.
                if (editA.getText().toString().length() == 0 ||
                        editB.getText().toString().length() == 0 ||
                        editC.getText().toString().length() == 0) {
                    tvResult.setText("请输入a、b、c三边的尺寸！");
                    return;
                }

                double a = Double.parseDouble(editA.getText().toString());
                double b = Double.parseDouble(editB.getText().toString());
                double c = Double.parseDouble(editC.getText().toString());

                // Checked before any angle is computed, so calculateAngle never divides by a zero
                // side length.
                if (!isValidTriangle(a, b, c)) {
                    tvResult.setText("输入的三边不能构成三角形！\n请确保任意两边之和大于第三边。");
                    return;
                }

                // Each call gives the angle between its first two arguments, opposite the third;
                // the three results are formatted to two decimals.
                double angA = calculateAngle(a, b, c);
                double angB = calculateAngle(b, c, a);
                double angC = calculateAngle(a, c, b);

                StringBuilder result = new StringBuilder();
                result.append("角A（度）：" + String.format("%.2f", angA) + "\n");
                result.append("角B（度）：" + String.format("%.2f", angB) + "\n");
                result.append("角C（度）：" + String.format("%.2f", angC) + "\n\n");

                // 折弯角度为180减角A，大于45度时视为角度过急
                double angA2 = 180 - angA;
                boolean tooSharp = angA2 > 45;

                // 切口计算
                if (editQjcc.getText().toString().length() != 0) {
                    double qjcc = Double.parseDouble(editQjcc.getText().toString());
                    result.append("\n\n=== 切口计算 ===\n");


                    result.append("角A切口尺寸（cm）：" + String.format("%.2f", calculate切口(qjcc, angA2)) + "\n");
                    result.append("角A切口一半（cm）：" + String.format("%.2f", calculate切口一半(qjcc, angA2)));


                }



                // This must run before the warning is appended, because setText replaces the whole
                // text and would erase a span added earlier.
                tvResult.setText(result.toString());

                // The label uses one decimal while the result view uses two, so the two displays
                // can differ in the last digit.
                tv_jsqym12sj_label_angle_a.setText(String.format("%.1f", angA) + "°");


                // 折弯角度大于45度时，显示警告信息
                if (tooSharp) {
                    String warningPrefix = "\n\n⚠️ 警告：折弯角度为" + String.format("%.2f", angA2) + "度，角度过急！\n建议使用【";
                    String warningMessage = warningPrefix + "任意角急弯】计算器来完成此角度。";
                    SpannableString spannableString = new SpannableString(warningMessage);
                    // 设置红色警告文本
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 设置可点击的"任意角急弯"文本
                    int start = warningPrefix.length();

                    int end = start + "任意角急弯".length();
                    // Tapping the span opens the any-angle calculator with no extras, so nothing
                    // entered here is passed on.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 点击事件处理
                            Intent intent = new Intent(Jsqym12_sanjiao.this, Jsqym12ryjJj.class);
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.BLUE);  // 设置文本颜色为蓝色
                            ds.setUnderlineText(true);  // 添加下划线
                            ds.setFakeBoldText(true);  // 设置为加粗
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 追加警告信息到结果文本框
                    tvResult.append(spannableString);

                    // 使链接可点击
                    tvResult.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes the screen for any menu item, which in practice is the up arrow enabled in
        // onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * 验证是否能构成三角形
     */
    private boolean isValidTriangle(double a, double b, double c) {
        // The inequalities are strict, so degenerate input such as 1, 2, 3 is rejected, as are
        // zero or negative sides.
        return (a + b > c) && (a + c > b) && (b + c > a) &&
                a > 0 && b > 0 && c > 0;
    }
    /**
     * Returns, in degrees, the angle between sides a and b, opposite side c. Example:
     * calculateAngle(3, 4, 5) gives cos = (9 + 16 - 25) / 24 = 0, which is 90 degrees.
     */
    private double calculateAngle(double a, double b, double c) {
        // 使用余弦定理计算角
        double cosValue = (a * a + b * b - c * c) / (2 * a * b);
        // Floating-point rounding can push the ratio slightly past plus or minus 1, which would
        // make Math.acos return NaN, so it is clamped first.
        cosValue = Math.max(-1, Math.min(1, cosValue));
        return Math.acos(cosValue) * 180 / Math.PI;
    }

    private double calculate切口(double qjcc, double angle) {
        // angle * PI / 360 is half the angle in radians. Example: qjcc = 10, angle = 60 gives 2 *
        // 10 * tan(30°) ≈ 11.55.
        return 2 * qjcc * Math.tan((angle * Math.PI) / 360);
    }

    private double calculate切口一半(double qjcc, double angle) {
        // Half of calculate切口 for the same inputs; with qjcc = 10 and angle = 60 it gives about
        // 5.77.
        return qjcc * Math.tan((angle * Math.PI) / 360);
    }

}
