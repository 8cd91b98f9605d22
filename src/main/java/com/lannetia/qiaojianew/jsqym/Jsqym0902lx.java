/*
 * Calculates the cuts for a cable tray bending through two right-angle turns on a downhill run,
 * from two offsets A1 and A2, the slope height, the tray side height and a distance L. onCreate
 * binds the views and adds text watchers that echo each input into a label with a "cm" suffix. A
 * focus listener on the side-height field refreshes the two offset hints. The calculate button
 * runs the checks, computes the results, shows them and keeps them in fields. The d301 button then
 * passes those stored values to Webmodle, so it relies on an earlier calculate run that passed
 * every check.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

// 连续下坡直角弯计算
public class Jsqym0902lx extends AppCompatActivity {
    /**
     * In calculate these fields map to A1, A2, slope height H, side height H1 and distance L, in
     * that order.
     */
    private EditText edt01_a1, edt01_a2, edt02_ppgd, edt03_qjchc, edt04_daojuli;
    private Button butjs01;
    /**
     * tv holds either the full multi-line result or an error message, while each restv view holds
     * one figure.
     */
    private TextView tv, restv0101, restv0102, restv0103, restv010101, restv010102;
    private ConstraintLayout zd2;
    private Button d301;
    /**
     * These are null until a calculate run passes every check. After that they keep the last
     * passing values, because clearResults only empties the views.
     */
    private Double qkwz, c1zhi, c2zhi, lzhi, qjqk;

    // 验证提示和标签
    private TextView tvHintA1, tvHintA2;
    /**
     * Each label shows the current text of its matching input field.
     */
    private TextView tvLabelA1, tvLabelA2, tvLabelPpgd, tvLabelQjchc, tvLabelDaojuli;

    // 定义角度范围（度）
    private static final double MIN_ANGLE_DEG = 30;
    private static final double MAX_ANGLE_DEG = 60;

    /**
     * On empty input this image is set to input_required, and calculate never resets it.
     */
    private ImageView tvimage;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym0902lx);
        this.getSupportActionBar().setTitle("连续下坡直角弯");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        edt01_a1 = findViewById(R.id.edt01_a1);
        edt01_a2 = findViewById(R.id.edt01_a2);
        edt02_ppgd = findViewById(R.id.edt02_ppgd);
        edt03_qjchc = findViewById(R.id.edt03_qjchc);
        edt04_daojuli = findViewById(R.id.edt04_daojuli);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tvimage = findViewById(R.id.tvimage);
        zd2 = findViewById(R.id.zd2);
        d301 = findViewById(R.id.d301);
        restv0101 = findViewById(R.id.restv0101);
        restv0102 = findViewById(R.id.restv0102);
        restv0103 = findViewById(R.id.restv0103);
        restv010101 = findViewById(R.id.restv010101);
        restv010102 = findViewById(R.id.restv010102);

        // 初始化提示控件
        tvHintA1 = findViewById(R.id.tv_hint_a1);
        tvHintA2 = findViewById(R.id.tv_hint_a2);

        // 初始化标签控件
        tvLabelA1 = findViewById(R.id.tv_label_a1);
        tvLabelA2 = findViewById(R.id.tv_label_a2);
        tvLabelPpgd = findViewById(R.id.tv_label_ppgd);
        tvLabelQjchc = findViewById(R.id.tv_label_qjchc);
        tvLabelDaojuli = findViewById(R.id.tv_label_daojuli);

        // 设置输入框内容变化监听器
        edt01_a1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label mirrors the raw text with a "cm" suffix. Emptying the field clears the
                // label.
                tvLabelA1.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        edt01_a2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelA2.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        edt02_ppgd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelPpgd.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        edt03_qjchc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelQjchc.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        edt04_daojuli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelDaojuli.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 设置输入框焦点变化监听器
        edt03_qjchc.setOnFocusChangeListener((v, hasFocus) -> {
            // The check runs when focus leaves the side-height field, so the hints update without
            // pressing calculate.
            if (!hasFocus) {
                validateA1A2WithQjchc();
            }
        });

        // This sends the fields from the last passing calculation. num2 and num4 both carry the
        // cut width qjqk.
        d301.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The key "scence" and the value "lxzh_down" are passed exactly as written.
                Intent mintent = new Intent(Jsqym0902lx.this, Webmodle.class);
                mintent.putExtra("scence", "lxzh_down");

                // The order is: cut position, cut width, C1, cut width again, L and C2, each
                // formatted to one decimal.
                mintent.putExtra("num1", String.format("%.1f", qkwz));
                mintent.putExtra("num2", String.format("%.1f", qjqk));
                mintent.putExtra("num3", String.format("%.1f", c1zhi));
                mintent.putExtra("num4", String.format("%.1f", qjqk));
                mintent.putExtra("num5", String.format("%.1f", lzhi));
                mintent.putExtra("num6", String.format("%.1f", c2zhi));

                startActivity(mintent);
            }
        });

        butjs01.setOnClickListener(v -> calculate());
    }

    /**
     * Every failed check clears the result views and returns before the fields are assigned.
     */
    private void calculate() {
        // Unlike the checks below, a false result here returns without calling clearResults, so
        // results from an earlier run stay on screen.
        if (!Common.isnumbers(Jsqym0902lx.this, edt01_a1, edt01_a2, edt02_ppgd, edt03_qjchc, edt04_daojuli)) return;
        String a1 = edt01_a1.getText().toString();
        String a2 = edt01_a2.getText().toString();
        String h = edt02_ppgd.getText().toString();
        String h1 = edt03_qjchc.getText().toString();
        String l = edt04_daojuli.getText().toString();

        // Any blank field stops the run with a message and the input-required image.
        if (a1.isEmpty() || a2.isEmpty() || h.isEmpty() || h1.isEmpty() || l.isEmpty()) {
            tv.setText("所有的值都要输入");
            tvimage.setImageResource(R.drawable.input_required);
            clearResults();
            return;
        }

        double A1 = Double.parseDouble(a1);
        double A2 = Double.parseDouble(a2);
        double H = Double.parseDouble(h);
        double H1 = Double.parseDouble(h1);
        // The next step refreshes the A1 and A2 hints before the range checks, so the hints update
        // even if a later check fails. Example: A1 = 10, A2 = 10 and L = 25 pass the L check, and
        // the cut position becomes 25 − 20 = 5.
        double L = Double.parseDouble(l);

        // 验证A1和A2与切线长度的关系
        validateA1A2WithQjchc();

        // L > A1 + A2 keeps qkwz, the first cut position, above zero.
        if (A1 <= 0 || A2 <= 0 || H <= 0 || H1 <= 0 || L <= A1 + A2) {
            // A zero or negative value in any of the first four inputs ends the run here.
            tv.setText("参数不合理，请检查输入");
            clearResults();
            return;
        }

        // 下坡高度必须大于桥架侧边高
        if (H <= H1) {
            tv.setText("下坡高度必须大于桥架侧边高");
            clearResults();
            return;
        }

        // 切口长度按桥架侧边高的0.82比例计算
        double qjcd =H1 * 0.82;

        // 检查L是否过小
        if (qjcd / 2 + (A1 + A2 )  >=  H) {
            // Example: H1 = 20 gives a cut length of 16.4, and with A1 = A2 = 10 the sum is 8.2 +
            // 20 = 28.2. So H must be above 28.2 for the run to continue.
            tv.setText("L的值过小，是否是A1、A2太大，或输入的下坡高度(cm)太小");
            clearResults();
            return;
        }



        // VIP用户显示额外区域
        int vipID = Myaplctn.vip;
        // Only these three vip values reveal zd2, and nothing in this activity hides it again.
        if (vipID == 11 || vipID == 22 || vipID == 33) {
            // The region is only ever made visible, so once shown it stays shown for the life of
            // the activity.
            zd2.setVisibility(View.VISIBLE);
        }

        // 计算桥切相关参数
        qkwz = L - A1 - A2;
        // 1.414 approximates √2, so A1 = 10 gives C1 = 14.1.
        c1zhi = A1 * 1.414;
        // C2 uses the same factor as C1, so A2 = 10 gives 14.14, which displays as 14.1.
        c2zhi = A2 * 1.414;
        // The stored cut width is the side height times 0.82, so H1 = 20 stores 16.4.
        qjqk = qjcd;
        // Example: H = 50 with A1 = A2 = 10 gives L = 30.
        lzhi = H - A1 - A2;


        // 显示结果
        tv.setText("C1的值(cm)=" + String.format("%.1f", c1zhi) + "\n" +
                "C2的值(cm)=" + String.format("%.1f", c2zhi) + "\n" +
                "L的值(cm)=" + String.format("%.1f", lzhi) + "\n" +
                "切口(cm)=" + String.format("%.1f", qjqk) + "\n" +
                "第一个切口的位置(cm)=" + String.format("%.1f", qkwz));


        // The first three views get a "cm" suffix, and the last two show the bare number.
        restv0101.setText(String.format("%.1f", qkwz) + "cm");
        restv0102.setText(String.format("%.1f", c1zhi) + "cm");
        restv0103.setText(String.format("%.1f", lzhi) + "cm");
        restv010101.setText(String.format("%.1f", qjqk));
        restv010102.setText(String.format("%.1f", c2zhi));
    }

    /**
     * 计算最大角度（度）
     */

    private double calculateMaxAngle(double A1, double A2, double qjchc) {
        // 初始化左右边界（角度转换为弧度）
        double left = Math.toRadians(MIN_ANGLE_DEG);
        // The length formula falls as the angle grows over this range, and the bisection relies on
        // that ordering.
        double right = Math.toRadians(MAX_ANGLE_DEG);
        // This is a tolerance on the computed length, not on the angle.
        double epsilon = 0.001; // 精度控制（cm）
        // The search starts at the midpoint, 45°.
        double mid = (left + right) / 2;

        // 最大角度下仍超过目标值时无解
        if (A1 / Math.tan(right / 2) * 2 + 1 / Math.tan(right) * A2 > qjchc) {
            // Even the largest angle gives a length above qjchc, so no angle in range fits and −1
            // is returned. Example: A1 = A2 = 10 gives 40.41 at 60°, so qjchc = 40 returns −1. A
            // target above the 30° length has no early return, and the search instead moves toward
            // 30°.
            return -1;
        }


        // 二分法迭代（最多100次）
        for (int i = 0; i < 100; i++) {
            // Example: A1 = A2 = 10 at 60° gives 10/tan30°×2 + 10/tan60° = 34.64 + 5.77 = 40.41.
            double currentL = A1 / Math.tan(mid / 2) * 2 + 1 / Math.tan(mid) * A2;
            // The loop stops on the first length within 0.001 of qjchc, or after 100 halvings,
            // whichever comes first.
            if (Math.abs(currentL - qjchc) < epsilon) {
                break; // 精度达标退出
            }

            // 根据误差调整搜索方向
            if (currentL > qjchc) {
                left = mid; // 当前L过大，需要增大θ → 向右（更大角度）搜索
            } else {
                right = mid; // 当前L过小，需减小θ → 向左（更小角度）搜索
            }
            // Each step halves the bracket, so 100 steps narrow it far below the tolerance.
            mid = (left + right) / 2;
        }
        // The angle is returned in degrees, matching the unit of the range constants.
        return Math.toDegrees(mid);
    }

    /**
     * 清空计算结果显示
     */
    private void clearResults() {
        // Only the five result views are emptied, and tv plus the stored fields keep their
        // contents.
        restv0101.setText("");
        restv0102.setText("");
        restv0103.setText("");
        restv010101.setText("");
        restv010102.setText("");
    }

    /**
     * 验证A1和A2与切线长度的关系
     */
    private void validateA1A2WithQjchc() {
        // The values are read straight from the fields, independent of any calculate run.
        String a1Str = edt01_a1.getText().toString();
        String a2Str = edt01_a2.getText().toString();
        String qjchcStr = edt03_qjchc.getText().toString();

        // If any of the three fields is blank, the method returns and both hints keep their
        // current visibility.
        if (a1Str.isEmpty() || a2Str.isEmpty() || qjchcStr.isEmpty()) {
            return;
        }
        // A false result from Common.isnumbers also leaves the hints as they were.
        if (!Common.isnumbers(Jsqym0902lx.this, edt01_a1, edt01_a2, edt03_qjchc)) return;

        double A1 = Double.parseDouble(a1Str);
        double A2 = Double.parseDouble(a2Str);
        double qjchc = Double.parseDouble(qjchcStr);

        // 使用0.82比例计算切线长度
        double qjcd = qjchc * 0.82;

        // 计算C1和C2值
        double c1zhi = A1 * 1.414;
        // These are local values that shadow the fields of the same name, so the stored results
        // are not touched here.
        double c2zhi = A2 * 1.414;

        // 验证A1
        if (c1zhi <= qjcd) {
            // A hint appears when the diagonal is not longer than the cut length. Example: H1 = 20
            // gives 16.4. Then A1 = 11 gives 15.554 and shows the hint, while A1 = 12 gives 16.968
            // and hides it.
            tvHintA1.setVisibility(View.VISIBLE);
        } else {
            tvHintA1.setVisibility(View.GONE);
        }

        // 验证A2
        if (c2zhi <= qjcd) {
            tvHintA2.setVisibility(View.VISIBLE);
        } else {
            tvHintA2.setVisibility(View.GONE);
        }
    }

    // 返回按钮事件
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, not only Up, closes the activity.
        finish();
        // After finish, the selection is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
