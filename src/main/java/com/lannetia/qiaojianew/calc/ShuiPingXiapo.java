/*
 * An Android screen that computes cut sizes for a cable tray that first turns sideways on a
 * downward run and then climbs over an obstacle. The user enters one of two angles, chosen by a
 * radio group, plus climb height, sideways offset, obstacle distance, side height and bottom
 * width. On the calculate click the inputs are parsed into the Double fields. A Newton iteration
 * then solves for the other angle, and notch widths, the slope length and the remaining distance
 * to the obstacle are written to the result views. Text watchers copy four inputs onto labels of a
 * diagram, and a second button opens Webmodle with fixed extras.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class ShuiPingXiapo extends AppCompatActivity {


    private Button d301;
    /**
     * The parsed input values, overwritten on every calculate click that passes validation and
     * still null before the first one.
     */
    private Double etJd_num;
    private Double etClimbHeight_num;
    private Double etOffset_num;
    private Double etObstacleDist_num;
    private Double et_cbg_num;
    private Double et_dbk_num;
    private Button butjs01;
    /**
     * Notch width at the sideways turn, 2 × bottom width × tan(horizontal angle / 2); set in both
     * calculation branches.
     */
    private Double shuiping_qk;
    /**
     * Notch width at the climb, 2 × side height × tan(climb angle / 2); set in both calculation
     * branches.
     */
    private Double papo_qk;
    private TextView tv, tv01, tv02, tv03, tv04, tv05, tv06;
    private EditText etJd, etClimbHeight, etOffset, etObstacleDist, et_cbg, et_dbk;
    private RadioGroup rgAngleType;
    private RadioButton rbHorizontalAngle,  rbClimbAngle;
    /**
     * Holds "horizontal" or "climb" as returned by getAngleType, refreshed at the start of each
     * calculation.
     */
    private String angleType; // 记录用户选择的角度类型

    // 示意图上的尺寸标签
    private TextView tv_xiapo_label_cbg,tv_xiapo_label_gd,tv_xiapo_label_offset,tv_xiapo_label_dist;


    // 初始化视图组件
    private void initViews() {
        // Must run after setContentView, or findViewById finds no views and every field stays
        // null.
        etJd = findViewById(R.id.qj_et4);
        rgAngleType = findViewById(R.id.qj_rg1);
        rbHorizontalAngle = findViewById(R.id.qj_rb8);
        rbClimbAngle = findViewById(R.id.qj_rb8a);
        etClimbHeight = findViewById(R.id.qj_et4a);
        etOffset = findViewById(R.id.qj_et4b);
        etObstacleDist = findViewById(R.id.qj_et4c);
        et_cbg = findViewById(R.id.qj_et2);
        et_dbk = findViewById(R.id.qj_et4d);
        tv = findViewById(R.id.signTextView);
        butjs01 = findViewById(R.id.qj_btn);
        d301 = findViewById(R.id.mapBt04);
        tv01 = findViewById(R.id.t001);
        tv02 = findViewById(R.id.t002);
        tv03 = findViewById(R.id.t003);
        tv04 = findViewById(R.id.t004);
        tv05 = findViewById(R.id.t005);
        tv06 = findViewById(R.id.t006);

        // 赋值
        tv_xiapo_label_cbg = findViewById(R.id.tv_xiapo_label_cbg);
        tv_xiapo_label_gd = findViewById(R.id.tv_xiapo_label_gd);
        tv_xiapo_label_offset = findViewById(R.id.tv_xiapo_label_offset);
        tv_xiapo_label_dist = findViewById(R.id.tv_xiapo_label_dist);

    }

    // 设置监听器
    private void setupListeners() {
        // 角度类型选择监听器
        rgAngleType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the hint changes; any value already typed is kept and is read under the newly
            // chosen angle type.
            if (checkedId == R.id.qj_rb8) {
                etJd.setHint("必填 (水平)");
            } else { //rbClimbAngle
                etJd.setHint("必填 (爬坡)");
            }
        });
    }


    /**
     * 获取当前选中的角度类型
     */
    private String getAngleType() {
        // Returns -1 when no button is checked, which falls through to "climb", so climb mode is
        // the default.
        int checkedId = rgAngleType.getCheckedRadioButtonId();
        if (checkedId == R.id.qj_rb8) {
            return "horizontal"; // 水平下坡角度
        } else if (checkedId == R.id.qj_rb8a) {
            return "climb"; // 爬坡角度
        }
        return "climb"; // 默认
    }

    /**
     * 使用牛顿迭代法求解爬坡角度（给定水平角度推算爬坡角度）
     * @param climbHeight 爬坡高度 h
     * @param cbg 桥架侧边高 D
     * @param L1 水平下坡终点到爬坡起点距离
     * @return 爬坡角度（弧度），如果求解失败返回null
     *
     * 方程：
     * L1 = h / tan(α) + D * tan(α/2)
     *
     * 对 α 求导：
     * dL1/dα = -h / (sin(α)^2) + D / 2 / (cos(α/2)^2)
     */
    private Double solveClimbAngleByNewton(double climbHeight, double cbg, double L1) {
        // 初始猜测
        double alpha = Math.atan(climbHeight / L1);
        // The start value atan(h/L1) ignores the D·tan(α/2) term. For h=30, D=10, L1=40 the start
        // is α=0.6435 and f = 40 + 3.333 − 40 = 3.333. With f′ = −83.33 + 5.556 = −77.78, one step
        // gives α ≈ 0.6864.
        final double threshold = 1e-8;
        final int maxIter = 100;

        for (int i = 0; i < maxIter; i++) {
            double sinA = Math.sin(alpha);
            double cosA = Math.cos(alpha);
            double tanA = Math.tan(alpha);
            double halfAlpha = alpha / 2.0;
            double tanHalfAlpha = Math.tan(halfAlpha);
            double cosHalfAlpha = Math.cos(halfAlpha);

            // f(alpha) = climbHeight / tan(alpha) + cbg * tan(alpha/2) - L1
            double f = climbHeight / tanA + tanHalfAlpha * cbg - L1;

            // The tolerance is on the residual in L1's length units, not on the change in alpha.
            if (Math.abs(f) < threshold) {
                return alpha;
            }

            // f'(alpha) = -climbHeight / (sin(alpha)^2) + cbg / 2 / (cos(alpha/2)^2)
            double fPrime = -climbHeight / (sinA * sinA) + cbg / 2.0 / (cosHalfAlpha * cosHalfAlpha);
            // A near-zero slope would make the step huge, so the loop stops and the method returns
            // null.
            if (Math.abs(fPrime) < 1e-12) {
                break;
            }

            // The clamp keeps alpha strictly inside (0, π/2), where sin, tan and tan(α/2) stay
            // positive and finite. Without it a large step could leave the range where the
            // equation has meaning.
            alpha -= f / fPrime;
            if (alpha <= 0.001) alpha = 0.001;
            // 约为 π/2 - 0.001
            if (alpha >= 1.5697963267948967) alpha = 1.5697963267948967;
        }

        // Reached after 100 steps without convergence or after a flat derivative; the caller turns
        // null into a toast.
        return null;
    }

    /**
     * 使用牛顿迭代法求解水平角度（给定爬坡角度推算水平角度）
     * @param climbHeight 水平偏移量 h
     * @param dbk 桥架底边宽 D
     * @param L1 水平下坡终点到爬坡起点距离
     * @return 水平角度（弧度），如果求解失败返回null
     *
     * 方程：
     * L1 = h / sin(β) - D * tan(β/2)
     *
     * 对 β 求导：
     * dL1/dβ = -h * cos(β) / (sin(β)^2) - D / 2 / (cos(β/2)^2)
     */
    private Double solveHorizontalAngleByNewton(double climbHeight, double dbk, double L1) {
        // 初始猜测
        double beta = Math.asin(climbHeight / L1);
        // Math.asin returns NaN for a ratio above 1 and π/2 for exactly 1, so both cases start at
        // 45° instead. For h=30, D=10, L1=60 the start is π/6 and f = 60 − 2.679 − 60 = −2.679.
        // With f′ ≈ −109.28, one step gives β ≈ 0.4991.
        if(climbHeight/L1>=1){
            beta = Math.PI / 4.0; // 45度
        }

        final double threshold = 1e-8;
        final int maxIter = 100;

        for (int i = 0; i < maxIter; i++) {
            double sinB = Math.sin(beta);
            double cosB = Math.cos(beta);
            double halfBeta = beta / 2.0;
            double tanHalfBeta = Math.tan(halfBeta);
            double cosHalfBeta = Math.cos(halfBeta);

            // f(beta) = climbHeight / sin(beta) - dbk * tan(beta/2) - L1
            double f = climbHeight / sinB - tanHalfBeta * dbk - L1;

            if (Math.abs(f) < threshold) {
                return beta;
            }

            // f'(beta) = -climbHeight * cos(beta) / (sin(beta)^2) - dbk / 2 / (cos(beta/2)^2)
            double fPrime = -climbHeight * cosB / (sinB * sinB) - dbk / 2.0 / (cosHalfBeta * cosHalfBeta);
            // Same guard as the climb solver: a flat slope ends the loop, and the method returns
            // null.
            if (Math.abs(fPrime) < 1e-12) {
                break;
            }

            // Clamped to (0.001, π/2 − 0.001) so that sin(beta) in the denominator never reaches
            // zero.
            beta -= f / fPrime;
            if (beta <= 0.001) beta = 0.001;
            // 约为 π/2 - 0.001
            if (beta >= 1.5697963267948967) beta = 1.5697963267948967;
        }

        return null;
    }


    /**
     * 验证输入并返回是否通过
     */
    private boolean validateInput() {
        // Fields are checked in screen order, and only the first empty one produces a toast.
        if (TextUtils.isEmpty(etJd.getText().toString())) {
            Toast.makeText(this, "请输入角度", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etClimbHeight.getText().toString())) {
            Toast.makeText(this, "请输入爬坡高度", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etOffset.getText().toString())) {
            Toast.makeText(this, "请输入水平偏移量", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etObstacleDist.getText().toString())) {
            Toast.makeText(this, "请输入到障碍物距离", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_cbg.getText().toString())) {
            Toast.makeText(this, "请输入桥架侧边高", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_dbk.getText().toString())) {
            Toast.makeText(this, "请输入桥架底边宽", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge must be enabled before the content view is set; the insets listener below
        // then pads the root.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_lc_shuipingxiapo);

        // Needs a theme that supplies an action bar; the up arrow is handled by
        // onOptionsItemSelected.
        getSupportActionBar().setTitle("水平下坡");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 初始化视图
        initViews();
        // Listeners are attached after initViews because they use the fields it assigns.
        setupListeners();

        //注册桥架侧边高度文字变化侦听器
        et_cbg.addTextChangedListener(new TextWatcher() {
            // Each of the four watchers copies the raw text, unvalidated, plus "cm" onto its
            // diagram label on every keystroke, and clears the label when the field is emptied.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 同步显示到示意图标签
                if(s.length()>0){ tv_xiapo_label_cbg.setText(s.toString()+ "cm"); }
                else{ tv_xiapo_label_cbg.setText("");}
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //注册爬坡高度文字变化侦听器
        etClimbHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 同步显示到示意图标签
                if(s.length()>0){ tv_xiapo_label_gd.setText(s.toString()+ "cm");}
                else{ tv_xiapo_label_gd.setText("");}
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        //注册水平偏移量文字变化侦听器
        etOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 同步显示到示意图标签
                if(s.length()>0){ tv_xiapo_label_offset.setText(s.toString()+ "cm");}
                else{ tv_xiapo_label_offset.setText("");}
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        //注册障碍物距离文字变化侦听器
        etObstacleDist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 同步显示到示意图标签
                if(s.length()>0){ tv_xiapo_label_dist.setText(s.toString()+ "cm");}
                else{ tv_xiapo_label_dist.setText("");}
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 示意图
        d301.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The three extras are passed exactly as written; Webmodle reads them under these
                // keys.
                Intent intent = new Intent(ShuiPingXiapo.this, Webmodle.class);
                intent.putExtra("scence", "shuipinpapo");
                intent.putExtra("isnew38", "1");
                intent.putExtra("diyparam", "&dir=xia");
                startActivity(intent);
            }

        });

        // 计算按钮
        butjs01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Common.isnumbers runs before validateInput; when it reports false, this handler
                // stops without any further output of its own.
                if (!Common.isnumbers(ShuiPingXiapo.this, etJd, etClimbHeight, etOffset, etObstacleDist, et_cbg, et_dbk)) return;
                if (validateInput()) {
                    // 获取角度类型，记录到成员变量
                    angleType = getAngleType();

                    // 获取输入参数
                    etJd_num= Double.parseDouble(etJd.getText().toString());
                    etClimbHeight_num = Double.parseDouble(etClimbHeight.getText().toString());
                    etOffset_num = Double.parseDouble(etOffset.getText().toString());
                    etObstacleDist_num = Double.parseDouble(etObstacleDist.getText().toString());
                    et_cbg_num = Double.parseDouble(et_cbg.getText().toString());
                    et_dbk_num = Double.parseDouble(et_dbk.getText().toString());

                    double jiaodu = etJd_num;

                    // 根据角度类型进行计算
                    if ("horizontal".equals(angleType)) {
                        // ========== 输入水平下坡角度 → 求解爬坡角度 ==========
                        double alpha1Hd = etJd_num * Math.PI / 180;

                        // Horizontal mode. For bottom width 10 and 30°, the notch is 2·10·tan15° ≈
                        // 5.36. For offset 20, horizontalLength = 20/sin30° = 40 and L1 = 40 −
                        // 2.68 = 37.32.
                        shuiping_qk = et_dbk_num * Math.tan(alpha1Hd / 2) * 2;
                        double horizontalLength = etOffset_num / Math.sin(alpha1Hd);
                        double L1 = horizontalLength - shuiping_qk / 2;
                        double climbHeight = etClimbHeight_num;
                        double cbg = et_cbg_num;

                        // L1 is zero or negative when half the notch is at least the sloped run,
                        // so the solver is not attempted.
                        if (L1 <= 0) {
                            Toast.makeText(ShuiPingXiapo.this, "参数不合理：水平偏移量过小", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Double alpha2Hd = solveClimbAngleByNewton(climbHeight, cbg, L1);
                        if (alpha2Hd == null) {
                            Toast.makeText(ShuiPingXiapo.this, "计算失败，请检查输入参数", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        double alpha2 = alpha2Hd;
                        // The climb notch uses the side height, while the sideways notch above
                        // uses the bottom width.
                        papo_qk = et_cbg_num * Math.tan(alpha2 / 2) * 2;
                        // Removes both half-notches from the run and projects it onto the solved
                        // climb angle.
                        double horizontalLength2 = (horizontalLength - shuiping_qk / 2 - papo_qk / 2) / Math.cos(alpha2);
                        double slopeLength = horizontalLength2 - papo_qk / 2;
                        // Forward distance covered by the sideways run: 40·cos30° ≈ 34.64 in the
                        // example above.
                        double L2 = horizontalLength * Math.cos(alpha1Hd);
                        double L3 = horizontalLength2 * Math.cos(alpha2) - papo_qk / 2;
                        double L4 = horizontalLength2 * Math.sin(alpha2);
                        // With obstacle distance 100 this gives 100 − 34.64 − 2.68 ≈ 62.68.
                        double L5 = etObstacleDist_num - L2 - shuiping_qk / 2;

                        // tv02 and tv06 both show the sideways notch and tv03 and tv05 both the
                        // climb notch. "%.1f" follows the default locale's decimal mark.
                        tv01.setText(String.format("%.1f", L5));
                        tv02.setText(String.format("%.1f", shuiping_qk));
                        tv03.setText(String.format("%.1f", papo_qk));
                        tv04.setText(String.format("%.1f", slopeLength));
                        tv05.setText(String.format("%.1f", papo_qk));
                        tv06.setText(String.format("%.1f", shuiping_qk));

                        String result = "===== 计算结果 =====\n" +
                                "求解爬坡角度：" + String.format("%.2f°", alpha2Hd * 180 / Math.PI) + "\n" +
                                "水平切口尺寸：" + String.format("%.2f cm", shuiping_qk) + "\n" +
                                "爬坡切口尺寸：" + String.format("%.2f cm", papo_qk) + "\n" +
                                "斜边：" + String.format("%.2f cm", slopeLength) + "\n" +
                                "====================";
                        tv.setText(result);

                    } else {
                        // ========== 输入爬坡角度 → 求解水平角度 ==========
                        double alpha2 = etJd_num * Math.PI / 180;
                        double climbHeight = etClimbHeight_num;
                        double horizontalOffset = etOffset_num;
                        double cbg = et_cbg_num;
                        double dbk = et_dbk_num;

                        // Climb mode. For climb height 30 at 30°, baseL1 = 30/tan30° ≈ 51.96, and
                        // L1 adds half the climb notch.
                        papo_qk = et_cbg_num * Math.tan(alpha2 / 2) * 2;
                        double baseL1 = climbHeight / Math.tan(alpha2);
                        double L1 = baseL1 + papo_qk / 2;

                        // baseL1 is not positive when the climb height is zero or negative or when
                        // tan of the entered angle is negative.
                        if (baseL1 <= 0) {
                            Toast.makeText(ShuiPingXiapo.this, "参数不合理：爬坡高度过小", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The sideways offset is passed into the parameter named climbHeight; that
                        // solver's equation uses it as the offset.
                        Double alpha1Hd = solveHorizontalAngleByNewton(horizontalOffset, dbk, L1);
                        if (alpha1Hd == null) {
                            Toast.makeText(ShuiPingXiapo.this, "计算失败，请检查输入参数", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        double alpha1 = alpha1Hd;
                        shuiping_qk = et_dbk_num * Math.tan(alpha1 / 2) * 2;
                        double horizontalLength = horizontalOffset / Math.sin(alpha1);
                        // Equals climbHeight/sin(alpha2); for 30 at 30° that is 51.96/0.866 ≈ 60.
                        double horizontalLength2 = baseL1 / Math.cos(alpha2);
                        double L2 = horizontalLength * Math.cos(alpha1);
                        // Same remaining-distance formula as the horizontal branch, now with the
                        // solved horizontal angle.
                        double L5 = etObstacleDist_num - L2 - shuiping_qk / 2;

                        tv01.setText(String.format("%.1f", L5));
                        tv02.setText(String.format("%.1f", shuiping_qk));
                        tv03.setText(String.format("%.1f", papo_qk));
                        tv04.setText(String.format("%.1f", horizontalLength2));
                        tv05.setText(String.format("%.1f", papo_qk));
                        tv06.setText(String.format("%.1f", shuiping_qk));

                        // The last line prints both sides of the solved equation so the residual
                        // can be read off directly.
                        String result = "===== 计算结果 =====\n" +
                                "输入爬坡角度：" + etJd_num + "°\n" +
                                "求解水平角度：" + String.format("%.2f°", alpha1Hd * 180 / Math.PI) + "\n" +
                                "----------------\n" +
                                "水平切口尺寸：" + String.format("%.2f cm", shuiping_qk) + "\n" +
                                "爬坡切口尺寸：" + String.format("%.2f cm", papo_qk) + "\n" +
                                "斜边：" + String.format("%.2f cm", horizontalLength2) + "\n" +
                                "验证方程：" + String.format("%.6f", horizontalOffset / Math.sin(alpha1) - dbk * Math.tan(alpha1 / 2)) + " ≈ " + String.format("%.6f", L1) + "\n" +
                                "====================";
                        tv.setText(result);
                    }
                } else {
                    // Reached only when validateInput found an empty field, after its toast has
                    // named that field.
                    tv.setText("必填参数必须同时输入");

                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen before the superclass handler
        // runs.
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
