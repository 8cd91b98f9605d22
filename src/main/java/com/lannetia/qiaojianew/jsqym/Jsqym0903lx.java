/*
 * Computes the bend's results from five centimetre entries when the calculate button is pressed,
 * and writes them to the main text view and to five result views. Each entry is echoed live, with
 * "cm" added, into its own label beside the drawing. The A1/A2 hint check runs when the width
 * field loses focus and again during each calculation. A run that passes every check stores its
 * results in the qkwz, c1zhi, c2zhi, lzhi and qjqk fields, and the d301 button later sends those
 * fields to the Webmodle page, so that button reads whatever the most recent successful
 * calculation left there.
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

/**
 * Screen for consecutive horizontal right-angle bends. It reads A1, A2, the horizontal offset
 * (ppgd), the tray bottom width (qjchc) and daojuli, all in cm, checks them, and shows C1, C2, L,
 * the cut size and the first cut position.
 */
public class Jsqym0903lx extends AppCompatActivity {

    /**
     * Result views as calculate fills them: restv0101 holds the first cut position, restv0102
     * holds C1, restv0103 holds L, restv010101 holds the cut size and restv010102 holds C2.
     */
    private TextView tv, restv0101, restv010101, restv0102,restv010102, restv0103;
    private EditText edt01_a1, edt01_a2, edt02_ppgd, edt03_qjchc, edt04_daojuli;
    private Button butjs01, d301;
    private ImageView tvimage;
    private ConstraintLayout zd2;

    // 最近一次计算结果，供跳转页面传值
    private Double qkwz, c1zhi, c2zhi, lzhi, qjqk;

    // 控件：A1/A2提示与各输入值的单位标签
    private TextView tvHintA1, tvHintA2, tvLabelA1, tvLabelA2, tvLabelPpgd, tvLabelQjchc, tvLabelDaojuli;
    // 角度范围
    private static final double MIN_ANGLE_DEG = 30.0;   // 最小角度（度）
    private static final double MAX_ANGLE_DEG = 60.0;   // 最大角度（度）
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the Up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups cannot
        // find the views.
        setContentView(R.layout.b);
        getSupportActionBar().setTitle("连续水平直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 初始化控件
        edt01_a1 = findViewById(R.id.f4);
        edt01_a2 = findViewById(R.id.g4);
        edt02_ppgd = findViewById(R.id.h4);
        edt03_qjchc = findViewById(R.id.i4);
        edt04_daojuli = findViewById(R.id.j4);
        butjs01 = findViewById(R.id.g);
        tv = findViewById(R.id.ec);
        tvimage = findViewById(R.id.u5);
        zd2 = findViewById(R.id.r0);
        d301 = findViewById(R.id.d1);
        restv0101 = findViewById(R.id.j9);
        restv0102 = findViewById(R.id.r9);
        restv0103 = findViewById(R.id.t9);
        restv010101 = findViewById(R.id.k9);
        restv010102 = findViewById(R.id.m9);
        tvHintA1 = findViewById(R.id.jf);
        tvHintA2 = findViewById(R.id.kf);
        tvLabelA1 = findViewById(R.id.rf);
        tvLabelA2 = findViewById(R.id.sf);
        tvLabelPpgd = findViewById(R.id.Bf);     // 水平偏移量动态标签
        tvLabelQjchc = findViewById(R.id.Cf);    // 桥架底边宽动态标签
        tvLabelDaojuli = findViewById(R.id.vf);
        // 给A1输入框添加文本变化监听器
        edt01_a1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时更新标签
                if (s.length() > 0) {
                    // The raw text is echoed as typed, not parsed, so partial input such as "1."
                    // appears in the label unchanged.
                    tvLabelA1.setText(s.toString() + "cm");
                } else {
                    // 当输入框为空时，清空标签内容
                    tvLabelA1.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });
        // The A2, ppgd, qjchc and daojuli watchers below follow the same pattern as the A1
        // watcher, each writing to its own label.
        edt01_a2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时更新标签
                if (s.length() > 0) {
                    tvLabelA2.setText(s.toString() + "cm");
                } else {
                    // 当输入框为空时，清空标签内容
                    tvLabelA2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });
        edt02_ppgd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时更新标签
                if (s.length() > 0) {
                    tvLabelPpgd.setText(s.toString() + "cm");
                } else {
                    // 当输入框为空时，清空标签内容
                    tvLabelPpgd.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });
        edt03_qjchc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时更新标签
                if (s.length() > 0) {
                    tvLabelQjchc.setText(s.toString() + "cm");
                } else {
                    // 当输入框为空时，清空标签内容
                    tvLabelQjchc.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });
        edt04_daojuli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本变化时更新标签
                if (s.length() > 0) {
                    tvLabelDaojuli.setText(s.toString() + "cm");
                } else {
                    // 当输入框为空时，清空标签内容
                    tvLabelDaojuli.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });
        // ========== 给底边宽输入框添加失焦监听 ==========
        edt03_qjchc.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) { // 失焦时触发（不是聚焦时）
                // Losing focus on the width field is the only focus event that refreshes the A1/A2
                // hints. Editing A1 or A2 alone leaves the hints unchanged until this fires or
                // calculate runs.
                validateA1A2WithQjchc();
            }
        });
        // 传值给Webmodle页面
        d301.setOnClickListener(v -> {
            // The extras come from the result fields, not from the views. clearResults empties
            // only the views, so after a rejected calculation the values of the last successful
            // run are still sent.
            Intent intent = new Intent(this, Webmodle.class);
            // The extras go in this order: num1 is the first cut position, num2 is C1, num3 is L,
            // num4 is the cut size and num5 is C2, each formatted to one decimal.
            intent.putExtra("scence", "lxzh_horizontal");
            intent.putExtra("num1", String.format("%.1f", qkwz));
            intent.putExtra("num2", String.format("%.1f", c1zhi));
            intent.putExtra("num3", String.format("%.1f", lzhi));
            intent.putExtra("num4", String.format("%.1f", qjqk));
            intent.putExtra("num5", String.format("%.1f", c2zhi));
            startActivity(intent);
        });

        // 计算按钮点击事件
        butjs01.setOnClickListener(v -> calculate());
    }

    /**
     * 核心计算方法：封装所有计算逻辑，分层校验，格式化输出
     */
    private void calculate() {
        // The Common.isnumbers check runs before the empty check and ends the calculation early
        // whenever it returns false.
        if (!Common.isnumbers(Jsqym0903lx.this, edt01_a1, edt01_a2, edt02_ppgd, edt03_qjchc, edt04_daojuli)) return;
        // 1. 获取输入框文本
        String a1Str = edt01_a1.getText().toString();
        String a2Str = edt01_a2.getText().toString();
        String ppgdStr = edt02_ppgd.getText().toString();
        String qjchcStr = edt03_qjchc.getText().toString();
        String daojuliStr = edt04_daojuli.getText().toString();

        // 2. 空值校验
        if (a1Str.isEmpty() || a2Str.isEmpty() || ppgdStr.isEmpty() || qjchcStr.isEmpty()|| daojuliStr.isEmpty()) {
            tv.setText("所有的值都要输入");
            tvimage.setImageResource(R.drawable.g);
            clearResults();
            return;
        }

        // 3. 解析输入值（仅在通过空值校验后解析，避免空字符串转换报错）
        double a1 = Double.parseDouble(a1Str);
        double a2 = Double.parseDouble(a2Str);
        double ppgd = Double.parseDouble(ppgdStr);
        double qjchc = Double.parseDouble(qjchcStr);
        double daojuli = Double.parseDouble(daojuliStr);

        // 校验A1/A2并更新提示
        validateA1A2WithQjchc();

        // 4. 合理性校验
        if (a1 <= 0 || a2 <= 0 || ppgd <= 0 || qjchc <= 0 || daojuli<=a1+a2) {
            tv.setText("参数不合理，请检查输入");
            clearResults();
            return;
        }
        // This check runs before the stricter L check below. For example, ppgd=20 with qjchc=20 is
        // rejected here with its own message.
        if (ppgd <= qjchc) {
            tv.setText("水平偏移量必须大于桥架底边宽");
            clearResults();
            return;
        }
        // Since L = ppgd - A1 - A2, this requires L > 0.41 × qjchc. For example, A1=10, A2=10 and
        // qjchc=20 give 28.2, so ppgd must be above 28.2.
        if (a1 + a2 + qjchc * 0.82 / 2 >= ppgd) {
            tv.setText("L的值过小，是否是A1、A2太大，或输入的水平偏移量(cm)太小");
            clearResults();
            return;
        }

        // 5. 会员显示结果区域
        int vipType = Myaplctn.vip;
        // The result area is shown only for vip 11, 22 or 33. Nothing here hides it again once it
        // is shown.
        if (vipType == 11 || vipType == 22 || vipType == 33) {
            zd2.setVisibility(View.VISIBLE);
        }

        // 6. 核心计算
        qkwz = daojuli-a1 - a2; //         第一个切口位置
        // 1.414 approximates √2. For example, A1=10 gives C1=14.1.
        c1zhi=a1*1.414;
        c2zhi=a2*1.414;
        // 0.82 is the same factor the hint threshold and the L check use. For example, qjchc=20
        // gives a cut of 16.4.
        qjqk=qjchc*0.82;
        // For example, ppgd=50, A1=10 and A2=10 give L=30. The check above already guarantees that
        // L is greater than 0.41 × qjchc.
        lzhi= ppgd - a1 - a2;



        // 7. 格式化输出计算结果
        String result = "C1的值(cm)=" + String.format("%.1f", c1zhi) +
                "\nC2的值(cm)=" + String.format("%.1f", c2zhi) +
                "\nL的值(cm)=" + String.format("%.1f", lzhi) +
                "\n切口(cm)=" + String.format("%.1f", qjqk)+
                "\n第一个切口的位置(cm)=" + String.format("%.1f", qkwz);
        // The text view shows all five values. restv010101 and restv010102 get the bare number,
        // while the other three result views also get a "cm" suffix.
        tv.setText(result);
        restv0101.setText(String.format("%.1f", qkwz) + "cm");
        restv0102.setText(String.format("%.1f", c1zhi) + "cm");
        restv0103.setText(String.format("%.1f", lzhi) + "cm");
        restv010101.setText(String.format("%.1f", qjqk));
        restv010102.setText(String.format("%.1f", c2zhi));
    }

    /**
     * 辅助方法：在30°~60°之间用二分法查找角度
     * @param horizontalDistance 水平距离
     * @param horizontalOffset 水平偏移量
     * @param bottomWidth 比较的目标值
     * @return 查找到的角度（度），60°时已超过目标值则返回-1
     */
    private double calculateMaxAngle(double horizontalDistance, double horizontalOffset, double bottomWidth) {
        double minRad = Math.toRadians(MIN_ANGLE_DEG); // 30°转弧度（核心：Math.tan用弧度）
        double maxRad = Math.toRadians(MAX_ANGLE_DEG); // 60°转弧度
        double midRad = (minRad + maxRad) / 2;         // 二分中点（弧度）
        double epsilon = 0.001;                        // 精度
        int maxIter = 100;                             // 最大迭代100次

        // 60°时的值已超过目标值则无解
        double tan30 = Math.tan(maxRad / 2);
        double alpha60 = 1 / Math.tan(maxRad);
        double minCond = horizontalDistance / tan30 * 2 + alpha60 * horizontalOffset;
        if (minCond > bottomWidth) {
            return -1;
        }

        // 二分法迭代查找最优角度
        for (int i = 0; i < maxIter; i++) {
            double currentAlpha = 1 / Math.tan(midRad);
            double beta = Math.tan(midRad / 2);
            double currentValue = horizontalDistance / beta * 2 + currentAlpha * horizontalOffset;

            if (Math.abs(currentValue - bottomWidth) < epsilon) {
                break;
            }

            if (currentValue > bottomWidth) {
                minRad = midRad;
            } else {
                maxRad = midRad;
            }
            midRad = (minRad + maxRad) / 2;
        }
        return Math.toDegrees(midRad); // 弧度转角度
    }

    /**
     * 辅助方法：清空所有计算结果（封装重复的清空逻辑）
     */
    private void clearResults() {
        // The message in tv is left alone so the error text stays visible.
        restv0101.setText("");
        restv0102.setText("");
        restv0103.setText("");
        restv010101.setText("");
        restv010102.setText("");
    }

    /**
     * 校验A1/A2乘1.414后是否不大于底边宽×0.82，并显示对应提示
     * 在底边宽输入框失焦及计算时触发
     */
    private void validateA1A2WithQjchc() {
        // 1. 获取输入框文本
        String a1Str = edt01_a1.getText().toString();
        String a2Str = edt01_a2.getText().toString();
        String qjchcStr = edt03_qjchc.getText().toString();

        // 2. 空值校验：三个输入框任一为空，直接返回（避免解析报错）
        if (a1Str.isEmpty() || a2Str.isEmpty() || qjchcStr.isEmpty()) {
            // Returning here leaves both hints exactly as they were, so a hint shown earlier stays
            // visible while a field is empty.
            return;
        }
        // Only the three fields this check needs are passed to Common.isnumbers, so invalid text
        // in ppgd or daojuli does not stop the hint update.
        if (!Common.isnumbers(Jsqym0903lx.this, edt01_a1, edt01_a2, edt03_qjchc)) return;

        // 3. 解析输入值
        double a1 = Double.parseDouble(a1Str);
        double a2 = Double.parseDouble(a2Str);
        double qjchc = Double.parseDouble(qjchcStr);

        // 4. 计算阈值：底边宽×0.82
        double threshold = qjchc * 0.82;
        // 5. 计算A1/A2的×1.414值（与主逻辑一致）
        double a1Multiplied = a1 * 1.414;
        double a2Multiplied = a2 * 1.414;

        // 6. 更新提示的可见性
        if (a1Multiplied <= threshold) {
            // The A1 hint is shown when A1 × 1.414 does not exceed qjchc × 0.82. For example,
            // qjchc=20 gives a threshold of 16.4: A1=10 gives 14.14 and shows the hint, while
            // A1=12 gives 16.97 and hides it.
            tvHintA1.setVisibility(View.VISIBLE);
        } else {
            tvHintA1.setVisibility(View.GONE);
        }

        // A2 is tested against the same threshold independently, so either hint can be shown
        // without the other.
        if (a2Multiplied <= threshold) {
            tvHintA2.setVisibility(View.VISIBLE);
        } else {
            tvHintA2.setVisibility(View.GONE);
        }
    }
}
