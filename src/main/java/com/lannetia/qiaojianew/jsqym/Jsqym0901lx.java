/*
 * Reads five centimetre inputs (A1, A2, a climb height, a side height and a distance), checks that
 * they fit together, and derives five lengths that are shown as text and in separate result views.
 * Each input field has a watcher that mirrors its text into a label with a "cm" suffix. Leaving
 * the side-height field triggers a hint check on A1 and A2. The calculate button stores the
 * derived values in fields, and the d301 button then passes those stored fields to Webmodle, so it
 * carries whatever the last successful calculation left there.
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

public class Jsqym0901lx extends AppCompatActivity {
    private EditText edt01_a1,edt01_a2,edt02_ppgd,edt03_qjchc,edt04_daojuli;
    private TextView tv,restv0101,restv010101,restv0103,restv0102,restv010102;   	
    private Button d301;
    private Button butjs01;
    private TextView tvHintA1,tvHintA2;
    private TextView tvLabelA1,tvLabelA2,tvLabelPpgd,tvLabelQjchc,tvLabelDaojuli;
    /**
     * Boxed results written only by a calculate run that passes every check; clearResults empties
     * the views but leaves these values as they were.
     */
    private Double c1Value,c2Value,notchValue,lValue,notchPosition;
    private ConstraintLayout zd2;
    private ImageView tvimage;
    /**
     * Degree bounds for the bisection in calculateMaxAngle.
     */
    private static final double MIN_ANGLE_DEG = 30.0;
    private static final double MAX_ANGLE_DEG = 60.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 实例化控件
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym0901lx);// 载入布局
        getSupportActionBar().setTitle("连续爬坡直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        tvHintA1 = findViewById(R.id.tvHintA1);
        tvHintA2 = findViewById(R.id.tvHintA2);
        tvLabelA1 = findViewById(R.id.tvLabelA1);
        tvLabelA2 = findViewById(R.id.tvLabelA2);
        tvLabelPpgd = findViewById(R.id.tvLabelPpgd);
        tvLabelQjchc = findViewById(R.id.tvLabelQjchc);
        tvLabelDaojuli = findViewById(R.id.tvLabelDaojuli);
        // A1输入框文字改变监听
        edt01_a1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field blanks the label rather than showing a bare "cm".
                tvLabelA1.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // A2输入框文字改变监听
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

        // 爬坡高度输入框文字改变监听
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

        // 桥架侧边高输入框文字改变监听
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

        // 距离输入框文字改变监听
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
        
        // The hint check runs only when focus leaves the side-height field, not on each keystroke.
        edt03_qjchc.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateA1A2WithQjchc();
            }
        });

        d301.setOnClickListener(v -> {
            Intent intent = new Intent(Jsqym0901lx.this, Webmodle.class);
            intent.putExtra("scence", "lxzh_up");
            // Each extra is formatted to two decimals, while the on-screen results use one.
            intent.putExtra("num1", String.format("%.2f", notchPosition));
            intent.putExtra("num2", String.format("%.2f", c1Value));
            intent.putExtra("num3", String.format("%.2f", lValue));
            intent.putExtra("num4", String.format("%.2f", notchValue));
            intent.putExtra("num5", String.format("%.2f", c2Value));
            startActivity(intent);
        });
        butjs01.setOnClickListener(v -> calculate());

    }
    
    /**
     * Shows a hint under A1 or A2 when that value times 1.414 is at most 0.82 of the side height.
     * Example: side height 20 gives a limit of 16.4; A1 = 10 gives 14.14, so its hint shows; A2 =
     * 12 gives 16.968, so its hint is hidden.
     */
    private void validateA1A2WithQjchc() {
        String a1Str = edt01_a1.getText().toString();
        String a2Str = edt01_a2.getText().toString();
        String qjchcStr = edt03_qjchc.getText().toString();
    
        // Any blank field leaves both hints in their current state instead of hiding them.
        if (a1Str.isEmpty() || a2Str.isEmpty() || qjchcStr.isEmpty()) {
            return;
        }
        if (!Common.isnumbers(Jsqym0901lx.this, edt01_a1, edt01_a2, edt03_qjchc)) return;
    
        double a1 = Double.parseDouble(a1Str);
        double a2 = Double.parseDouble(a2Str);
        double qjchc = Double.parseDouble(qjchcStr); // 单位：cm
        double limit = qjchc * 0.82; // 单位：cm
    
        // 计算1.414 * A1和1.414 * A2
        double sqrt2_A1 = 1.414 * a1;
        double sqrt2_A2 = 1.414 * a2;
    
        // A1输入框：当1.414*A1 ≤ 0.82×QJCHC时显示
        if (sqrt2_A1 <= limit) {
            tvHintA1.setVisibility(View.VISIBLE);
        } else {
            tvHintA1.setVisibility(View.GONE);
        }
    
        // A2输入框：当1.414*A2 ≤ 0.82×QJCHC时显示
        if (sqrt2_A2 <= limit) {
            tvHintA2.setVisibility(View.VISIBLE);
        } else {
            tvHintA2.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         finish();
         return super.onOptionsItemSelected(item);

    }
    // 核心计算逻辑
    private void calculate() {
        // The Common.isnumbers gate runs before the empty-field check below, so a false result
        // returns without a message from this method or a cleared result area.
        if (!Common.isnumbers(Jsqym0901lx.this, edt01_a1, edt01_a2, edt02_ppgd, edt03_qjchc, edt04_daojuli)) return;
        // 获取输入值
        String a1Str = edt01_a1.getText().toString();
        String a2Str = edt01_a2.getText().toString();
        String ppgdStr = edt02_ppgd.getText().toString();
        String qjchcStr = edt03_qjchc.getText().toString();
        String daojuliStr = edt04_daojuli.getText().toString();
        
        // 验证输入完整性
        if (a1Str.isEmpty() || a2Str.isEmpty() || ppgdStr.isEmpty() || qjchcStr.isEmpty() || daojuliStr.isEmpty()) {
            tv.setText("所有的值都要输入");
            tvimage.setImageResource(R.drawable.input_required);
            clearResults();
            return;
        }	
        
        // 转换为浮点数
        double a1 = Double.parseDouble(a1Str);
        double a2 = Double.parseDouble(a2Str);
        double ppgd = Double.parseDouble(ppgdStr);
        double qjchc = Double.parseDouble(qjchcStr); // 输入单位：厘米(cm)
        double daojuli = Double.parseDouble(daojuliStr);
        // Refreshes the A1/A2 hints from the same inputs, because the side-height focus listener
        // may not have fired yet.
        validateA1A2WithQjchc();
        // The distance must exceed A1 + A2 so that the first notch position (distance − A1 − A2)
        // comes out positive.
        if (a1 <= 0 ||a2 <= 0 ||ppgd <= 0 ||qjchc <= 0||daojuli <= (a1+a2)) {
            tv.setText("参数不合理，请检查输入");
            clearResults();
            return;
        }
        
        if (ppgd <= qjchc) {
            tv.setText("爬坡高度必须大于桥架侧边高");
            clearResults();
            return;
        }
        double notch = qjchc * 0.82;
        // Rejects inputs where A1 + A2 plus half the notch reaches the climb height. Example: A1 =
        // 10, A2 = 5 and side height 20 give a notch of 16.4 and a sum of 23.2, so any climb
        // height up to 23.2 is rejected.
        if ((a1 + a2 + notch/2) >= ppgd) {
            tv.setText("L的值过小，是否是A1、A2太大，或输入的爬坡高度(cm)太小");
            clearResults();
            return;
        }
        // The d301 area is made visible only for these three vip codes, and it is never hidden
        // again here.
        if(Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33){
                 zd2.setVisibility(android.view.View.VISIBLE);
        }
        // 计算第一个切口的位置
        notchPosition = daojuli - a1 - a2;
        c1Value = a1 * 1.414;
        c2Value = a2 * 1.414;
        notchValue = qjchc * 0.82; // 0.82×QJCHC
        lValue = ppgd - a1 - a2;    // L = 爬坡高度 - A1 - A2
        // 显示计算结果
        StringBuilder result = new StringBuilder();
        result.append("C1的值(cm)=").append(String.format("%.1f", c1Value)).append(
        	      "\nC2的值(cm)=").append(String.format("%.1f", c2Value)).append(
        	      "\nL的值(cm)=").append(String.format("%.1f", lValue)).append(
        	      "\n切口(cm)=").append(String.format("%.1f", notchValue)).append(
        	      "\n第一个切口的位置(cm)=").append(String.format("%.1f", notchPosition));	    
        tv.setText(result.toString());
        restv0101.setText(String.format("%.1f", notchPosition)+"cm");
        restv0102.setText(String.format("%.1f", c1Value)+"cm");
        restv0103.setText(String.format("%.1f", lValue)+"cm");
        // These two views get the number without the "cm" suffix that the other three carry.
        restv010101.setText(String.format("%.1f", notchValue));
        restv010102.setText(String.format("%.1f", c2Value));
    }
    
    /**
     * Bisects the angle between 30° and 60° to find where 2·a1/tan(θ/2) + a2/tan(θ) meets qjchc.
     * Both terms shrink as θ grows, so the sum decreases across this range.
     */
    private double calculateMaxAngle(double a1, double a2, double qjchc) {
        double minAngleRad = Math.toRadians(MIN_ANGLE_DEG);
        double maxAngleRad = Math.toRadians(MAX_ANGLE_DEG);
        double tolerance = 0.001;
        int maxIterations = 100;
        
        // 检查边界情况
        double sumAtMax = a1/Math.tan(maxAngleRad/2)*2 + a2/Math.tan(maxAngleRad);
        if (sumAtMax > qjchc) {
            return -1; // 无解
        }
        
        // 二分法查找最大角度
        for (int i = 0; i < maxIterations; i++) {
            double midAngle = (minAngleRad + maxAngleRad)/2;
            double sum = a1/Math.tan(midAngle/2)*2 + a2/Math.tan(midAngle);
            
            if (Math.abs(sum - qjchc) < tolerance) {
                break;
            }
            
            // A sum that is too large means the angle is too small, so the lower bound moves up.
            // Otherwise the upper bound moves down.
            if (sum > qjchc) {
                minAngleRad = midAngle;
            } else {
                maxAngleRad = midAngle;
            }
        }
        
        // Returns the midpoint of the final interval in degrees. If qjchc is larger than the sum
        // at 30°, every pass lowers the upper bound, and the result converges to 30°.
        return Math.toDegrees((minAngleRad+maxAngleRad)/2);
    }
    
    // 清空结果显示
    private void clearResults() {
        // Only the five result views are blanked. The tv message area keeps whatever error text
        // the caller set just before.
        restv0101.setText("");
        restv0102.setText("");
        restv0103.setText("");
        restv010101.setText("");
        restv010102.setText("");
    }
}
