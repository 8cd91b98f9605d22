/*
 * Computes cut sizes and a slanted length for a cable tray run that both turns horizontally and
 * climbs, from one entered angle plus the climb height, horizontal offset, obstacle distance, tray
 * side height and bottom width. The radio group says whether the entered angle is the horizontal
 * angle or the climb angle. On the calculate click the inputs are checked and parsed into fields.
 * The entered angle then gives its own cut size directly, and the other angle is solved with a
 * Newton iteration on a trigonometric equation. Both branches fill the same six result views and a
 * summary text, while text watchers echo four inputs into labels and a second button opens
 * Webmodle.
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

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

/**
 * All calculation happens inside the calculate button's click listener registered in onCreate, and
 * the other methods are helpers it calls in a fixed order: number check, empty check, parse,
 * branch.
 */
public class ShuiPingPaPo extends AppCompatActivity {

    // 界面组件
    private EditText etJd;              // 角度（手动输入，需用户指定是水平还是爬坡）
    /**
     * Read only at click time through getAngleType, and its change listener only swaps the angle
     * field's hint, so switching type does not recompute anything already shown.
     */
    private RadioGroup rgAngleType;     // 角度类型单选组
    private RadioButton rbHorizontalAngle;  // 水平角
    private RadioButton rbClimbAngle;       // 爬坡角
    private EditText etClimbHeight;     // 爬坡高度（必填）
    private EditText etOffset;          // 水平偏移量（必填）
    private EditText etObstacleDist;    // 到障碍物距离（必填）
    /**
     * Used as the width term for the climb-side cut in both branches, and as the dbk argument to
     * the climb-angle solver in the horizontal branch.
     */
    private EditText et_cbg;            // 桥架侧边高
    /**
     * Used for the horizontal cut in both branches, and as the dbk argument to the
     * horizontal-angle solver in the climb branch.
     */
    private EditText et_dbk;            // 桥架底边宽
    private Button butjs01;
    private Button d301;
    private TextView tv;
    /**
     * Both branches write the same slots: tv01 remaining distance, tv02 and tv06 the horizontal
     * cut, tv03 and tv05 the climb cut, tv04 the final slanted length.
     */
    private TextView tv01, tv02, tv03, tv04, tv05, tv06;
    /**
     * Each of these four labels echoes one input field followed by "cm" through a text watcher set
     * up in onCreate.
     */
    private TextView tv_papo_label_cbg;
    private TextView tv_papo_label_gd;
    private TextView tv_papo_label_offset;
    private TextView tv_papo_label_dist;
    /**
     * Boxed fields that are overwritten by each click that passes validation and keep the last
     * parsed values between clicks.
     */
    private Double etClimbHeight_num, etOffset_num, etObstacleDist_num, et_cbg_num, et_dbk_num;
    /**
     * Hold the last computed cut sizes, which the summary text shows as the horizontal cut and the
     * climb cut.
     */
    private Double shuiping_qk, papo_qk;
    private Double etJd_num; // 输入的角度数值（可能是水平角或爬坡角）
    private String angleType; // "horizontal" 或 "climb"

    /**
     * Any state other than the horizontal button being checked returns "climb", including no
     * selection at all (id -1), so the climb branch is the default.
     */
    private String getAngleType() {
        int checkedId = rgAngleType.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_horizontal_angle) {
            return "horizontal";
        } else {
            return "climb";
        }
    }

    /**
     * Must run after setContentView, because findViewById only resolves ids within the layout that
     * is already set.
     */
    private void initViews() {
        etJd = findViewById(R.id.et_jd);
        rgAngleType = findViewById(R.id.rg_angle_type);
        rbHorizontalAngle = findViewById(R.id.rb_horizontal_angle);
        rbClimbAngle = findViewById(R.id.rb_climb_angle);
        etClimbHeight = findViewById(R.id.et_climb_height);
        etOffset = findViewById(R.id.et_offset);
        etObstacleDist = findViewById(R.id.et_obstacle_dist);
        et_cbg = findViewById(R.id.et_cbg);
        et_dbk = findViewById(R.id.et_dbk);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);
        d301 = findViewById(R.id.d301);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);
        tv05 = findViewById(R.id.tv05);
        tv06 = findViewById(R.id.tv06);
        tv_papo_label_cbg = findViewById(R.id.tv_papo_label_cbg);
        tv_papo_label_gd = findViewById(R.id.tv_papo_label_gd);
        tv_papo_label_offset = findViewById(R.id.tv_papo_label_offset);
        tv_papo_label_dist = findViewById(R.id.tv_papo_label_dist);
    }

    /**
     * Only the hint changes here. The branch choice is re-read from the group when the button is
     * clicked.
     */
    private void setupListeners() {
        // 角度类型单选按钮变化时更新提示
        rgAngleType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_horizontal_angle) {
                etJd.setHint("必填 (水平)");
            } else {
                etJd.setHint("必填 (爬坡)");
            }
        });
    }

    /**
     * 使用牛顿迭代法求解爬坡角α
     * 输入爬坡高度 h、桥架宽度参数 dbk、水平偏移 offset
     * 等式：h/tan(α) + dbk * tan(α/2) = offset
     * 即f(α) = h/tan(α) + dbk*tan(α/2) - offset
     * @param h 爬坡高度
     * @param dbk 桥架宽度参数（调用处传入桥架侧边高）
     * @param offset 水平偏移量
     * @return 爬坡角(弧度)，如果无解则返回null
     */
    private Double solveClimbAngleByNewton(double h, double dbk, double offset) {
        // 初始猜测：α0 = atan(h/offset)
        double alpha = Math.atan(h / offset);
        // The starting guess is atan(h/offset): with h = 100 and offset = 100 it is atan(1) = π/4.
        // The tolerance applies to the absolute residual f, in the same units as offset, not to
        // the change in alpha.
        final double tolerance = 1e-8;
        final int maxIter = 100;

        // Each pass evaluates f and its derivative at the current alpha, takes one Newton step and
        // clamps the result, with at most 100 passes.
        for (int i = 0; i < maxIter; i++) {
            double sinA = Math.sin(alpha);
            double cosA = Math.cos(alpha);
            double tanA = Math.tan(alpha);
            double alphaHalf = alpha / 2.0;
            double tanHalf = Math.tan(alphaHalf);
            double cosHalf = Math.cos(alphaHalf);

            // 目标函数
            double f = (h / tanA) + dbk * tanHalf - offset;
            // The residual is tested before the derivative is computed, so an exact starting guess
            // returns without any step being taken.
            if (Math.abs(f) < tolerance) {
                return alpha; // 找到解
            }

            // f(α) = h/tan(α) + dbk*tan(α/2) - offset
            // 对α求导:
            // d/dα [h/tan(α)] = -h/sin^2(α)
            // d/dα [dbk*tan(α/2)] = (dbk/2)/cos^2(α/2)
            double df = (-h / (sinA * sinA)) + (dbk / 2.0) / (cosHalf * cosHalf);

            // A near-zero slope would make f/df huge or infinite, so the solver gives up and
            // returns null, which the caller reports as a calculation failure.
            if (Math.abs(df) < 1e-12) {
                // 导数过小可能导致无法继续迭代
                return null;
            }

            // Newton step: alpha_new = alpha − f/df. For example, f = 2 and df = −40 moves alpha
            // up by 0.05 rad.
            double delta = f / df;
            alpha = alpha - delta; // Newton迭代更新公式

            // 为防止α越界（负值或过大），约束在 (0, π/2) 内
            if (alpha <= 0.001) alpha = 0.001;
            // The clamps hold alpha between 0.001 and 1.5697963267948967 rad, inside (0, π/2).
            // Near 0, h/tan(α) and its derivative blow up, and near π/2, tan diverges.
            if (alpha >= 1.5697963267948967) alpha = 1.5697963267948967;
        }

        // Returning null here means the loop ran all 100 steps without the residual falling below
        // 1e-8, even if it was close.
        return null; // 没有在限定次数内收敛，视为无解
    }

    /**
     * 使用牛顿迭代法求解水平角θ
     * 输入：爬坡高度h、底边宽dbk、斜边长L
     * 等式：f(θ) = h/sin(θ) - dbk*tan(θ/2) - L
     * 即 h/sin(θ) - dbk*tan(θ/2) = L
     * @param h 爬坡高度
     * @param dbk 桥架底边宽
     * @param L 斜边长
     * @return 水平角(弧度)，如果无解则返回null
     */
    private Double solveHorizontalAngleByNewton(double h, double dbk, double L) {
        // 初值猜测：θ0 = asin(h/L)
        double theta;
        // asin is only defined up to 1. When h/L is 1 or more, for example h = 120 and L = 100,
        // the start is fixed at π/4 instead.
        if (h / L >= 1.0) {
            // 特殊情况保护，若h/L>=1则asin无解
            theta = Math.PI / 4; // 45度作为一个起点
        } else {
            // Example: h = 50 and L = 100 gives asin(0.5) = π/6, about 30°.
            theta = Math.asin(h / L);
        }

        final double tolerance = 1e-8;
        final int maxIter = 100;

        // Same scheme as the climb solver: evaluate, test the residual, take a Newton step, clamp,
        // for up to 100 passes.
        for (int i = 0; i < maxIter; i++) {
            double sinT = Math.sin(theta);
            double cosT = Math.cos(theta);
            double halfTheta = theta / 2.0;
            double tanHalf = Math.tan(halfTheta);
            double cosHalf = Math.cos(halfTheta);

            // 目标函数 f(θ) = h/sin(θ) - dbk*tan(θ/2) - L
            double f = (h / sinT) - dbk * tanHalf - L;
            // Because f here uses the same expression the caller later rebuilds as L_prog, a
            // converged theta makes that value equal L to within 1e-8.
            if (Math.abs(f) < tolerance) {
                return theta; // 找到解
            }

            // 求导:
            // d/dθ[h/sin(θ)] = -h*cos(θ)/[sin(θ)^2]
            // d/dθ[-dbk*tan(θ/2)] = -(dbk/2)/cos^2(θ/2)
            double df = (-h * cosT / (sinT * sinT)) - (dbk / 2.0) / (cosHalf * cosHalf);

            // Both derivative terms are negative for theta in (0, π/2) when h and dbk are
            // positive, so this guard matters mainly for zero or negative inputs.
            if (Math.abs(df) < 1e-12) {
                // 导数过小，无法继续迭代
                return null;
            }

            double delta = f / df;
            // The update has the same form as the climb solver, theta − f/df, and it is clamped
            // immediately after.
            theta = theta - delta;

            // 约束θ范围，防止越界
            if (theta <= 0.001) theta = 0.001;
            // Same bounds as the climb solver, so theta stays positive and below π/2 and sin(θ)
            // never reaches zero.
            if (theta >= 1.5697963267948967) theta = 1.5697963267948967;
        }

        // 没有在迭代次数内收敛
        return null;
    }

    /**
     * Checks the six fields in a fixed order and stops at the first empty one, so only one toast
     * is shown even when several fields are blank.
     */
    private boolean validateInput() {
        // etJd 为必填参数，先检查是否为空
        if (TextUtils.isEmpty(etJd.getText().toString())) {
            // The calculate handler shows its own fallback text after any false return, so the
            // user sees both this toast and that message.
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
        // EdgeToEdge.enable is called before setContentView so the window is drawn behind the
        // system bars, and the insets listener below then pads the content.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shui_ping_pa_po);

        // Assumes the theme provides an action bar. The up arrow enabled here is handled by
        // onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setTitle("水平爬坡");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The views must be bound before setupListeners and the watchers below, because those
        // calls use the fields set in initViews.
        initViews();
        setupListeners();

        // 桥架侧边高变化监听
        et_cbg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Echoes the raw text rather than a parsed number, so partial input such as "1."
                // shows as "1.cm". An empty field clears the label.
                tv_papo_label_cbg.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 爬坡高度变化监听
        etClimbHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_papo_label_gd.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 水平偏移量变化监听
        etOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_papo_label_offset.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 到障碍物距离变化监听
        etObstacleDist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_papo_label_dist.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Pads the root view by the system bar insets on each inset dispatch and returns the
        // insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 跳转到 Webmodle 页面
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Webmodle with three fixed string extras. No input values from this screen
                // are passed along.
                Intent intent = new Intent(ShuiPingPaPo.this, Webmodle.class);
                intent.putExtra("scence", "shuipinpapo");
                intent.putExtra("isnew38", "1");
                intent.putExtra("diyparam", "&dir=papo");
                startActivity(intent);
            }
        });

        // 计算按钮点击逻辑
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Common.isnumbers is given all six fields and runs first. A false result ends the
                // click with no further checks and no message from this class.
                if (!Common.isnumbers(ShuiPingPaPo.this, etJd, etClimbHeight, etOffset, etObstacleDist, et_cbg, et_dbk)) return;
                // Every value below is parsed only after both checks pass. Inside each branch, the
                // early returns leave the result views showing the previous calculation.
                if (validateInput()) {
                    // 获取用户输入的角度类型
                    angleType = getAngleType();
                    // 获取用户输入的角度数据
                    etJd_num = Double.parseDouble(etJd.getText().toString());
                    // 获取必填参数
                    etClimbHeight_num = Double.parseDouble(etClimbHeight.getText().toString());
                    etOffset_num = Double.parseDouble(etOffset.getText().toString());
                    etObstacleDist_num = Double.parseDouble(etObstacleDist.getText().toString());
                    // 获取桥架参数
                    et_cbg_num = Double.parseDouble(et_cbg.getText().toString());
                    et_dbk_num = Double.parseDouble(et_dbk.getText().toString());

                    // 将角度从度转换为弧度
                    double jdRad = Math.PI * etJd_num / 180.0;

                    // 分支逻辑：如果是水平角 -> 类型1，如果是爬坡角 -> 类型2
                    if ("horizontal".equals(angleType)) {
                        // 分支1：用户输入的是水平角
                        // 用户角度: etJd (水平角)
                        // 爬坡高度: etClimbHeight (e)
                        // 底边宽: et_dbk
                        // 水平偏移: etOffset
                        // 到障碍物距离: etObstacleDist

                        // 步骤1: 先求水平切口尺寸 shuiping_qk
                        // shuiping_qk = 2 * tan(jd/2) * dbk  (角度要用弧度)
                        double halfRad = Math.PI * etJd_num / (180.0 * 2.0);
                        // Example: a 90° horizontal angle gives halfRad = π/4 and tan = 1, so with
                        // a bottom width of 10 the horizontal cut is 2 × 1 × 10 = 20.
                        shuiping_qk = 2.0 * Math.tan(halfRad) * et_dbk_num;

                        // 步骤2: 求斜边L (使用已知的水平偏移和水平角jd)
                        // offset = L*sin(jd) => L = offset / sin(jd)
                        double L = etOffset_num / Math.sin(jdRad);

                        // 调整为从斜边中点出发的程序计算用线段
                        double l = L - (shuiping_qk / 2.0);

                        // 检查参数合理性
                        double h = etClimbHeight_num;  // 爬坡高度
                        // Here the climb solver's dbk argument receives the side height, not the
                        // bottom width.
                        double dbk = et_cbg_num;       // 侧边高
                        
                        // Continuing the example, offset 100 at 90° gives L = 100 / sin(90°) = 100
                        // and l = 100 − 20/2 = 90. An offset at or below half the cut makes l
                        // non-positive, and that would also break the solver's initial
                        // atan(h/offset).
                        if (l <= 0) {
                            Toast.makeText(ShuiPingPaPo.this, "参数不合理：水平偏移量过小", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        
                        // 使用牛顿迭代法求解爬坡角α
                        Double alphaRad = solveClimbAngleByNewton(h, dbk, l);
                        
                        // A null result covers both a vanishing derivative and no convergence in
                        // 100 steps, and the user sees the same toast for either.
                        if (alphaRad == null) {
                            Toast.makeText(ShuiPingPaPo.this, "计算失败，请检查输入参数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        
                        // 使用求得的α重新计算papo_qk
                        papo_qk = 2.0 * Math.tan(alphaRad / 2.0) * et_cbg_num;
                        
                        // 调整为从斜边中点出发的程序计算用线段
                        double L_final = (l - (papo_qk / 2.0)) / Math.cos(alphaRad) - (papo_qk / 2.0);

                        // 计算角度相关结果
                        double J1 = shuiping_qk / 2.0;  // 水平切口一半
                        // The climb cut and L_final, which subtracts the half climb cut at both
                        // ends of l ÷ cos(α), both use the solved alpha rather than any entered
                        // value.
                        double J2 = papo_qk / 2.0;      // 爬坡切口一半
                        double cosAlpha = Math.cos(alphaRad);
                        double sinAlpha = Math.sin(alphaRad);
                        
                        // 计算从斜边长起点到障碍物距离
                        double l_remain = etObstacleDist_num - L * Math.cos(jdRad) - J1;
                        
                        // Results are rounded to one decimal for the six views, while the summary
                        // text below uses two decimals.
                        tv01.setText(String.format("%.1f", l_remain));
                        tv02.setText(String.format("%.1f", shuiping_qk));
                        tv03.setText(String.format("%.1f", papo_qk));
                        tv04.setText(String.format("%.1f", L_final));
                        tv05.setText(String.format("%.1f", papo_qk));
                        tv06.setText(String.format("%.1f", shuiping_qk));
                        
                        // Only the solved climb angle is converted back to degrees for display,
                        // since the entered horizontal angle is not repeated in this summary.
                        double alphaDegree = alphaRad * 180.0 / Math.PI;
                        String ss = "===== 计算结果 =====\n" +
                                "求解爬坡角度：" + String.format("%.2f°", alphaDegree) + "\n" +
                                "水平切口尺寸：" + String.format("%.2f cm", shuiping_qk) + "\n" +
                                "爬坡切口尺寸：" + String.format("%.2f cm", papo_qk) + "\n" +
                                "斜边：" + String.format("%.2f cm", L_final) + "\n" +
                                "====================";
                        tv.setText(ss);

                    } else {
                        // 分支2：用户输入的是爬坡角
                        // 用户角度：et_jd (爬坡角)
                        // 爬坡高度：e1 (et_climb_height)
                        // 底边宽: et_dbk
                        
                        // 先用爬坡高度和爬坡角求水平投影
                        double e = etClimbHeight_num;
                        // This is the same conversion as jdRad above, recomputed locally under the
                        // name alpha for this branch.
                        double alpha = Math.PI * etJd_num / 180.0;  // 将角度转换为弧度
                        double tanAlpha = Math.tan(alpha);
                        
                        // 计算斜边在水平上的投影：l1 = e / tan(alpha)
                        double l1 = e / tanAlpha;
                        
                        // 爬坡切口尺寸
                        papo_qk = 2.0 * Math.tan(alpha / 2.0) * et_cbg_num;
                        
                        // 用户给的偏移量 (et_offset)
                        double offset = etOffset_num;
                        
                        // 调整为从斜边中点出发的程序计算用线段
                        double l = l1 + papo_qk / 2.0;
                        
                        // 检查参数合理性
                        if (l1 <= 0) {
                            // l1 = e / tan(α) is not positive when the height is zero or negative,
                            // or when the entered angle makes tan(α) negative, for example 120°.
                            // The check runs after papo_qk is already set, so that field changes
                            // even when the click is rejected.
                            Toast.makeText(ShuiPingPaPo.this, "参数不合理：爬坡高度过小", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        
                        // 使用牛顿迭代法求解水平角θ
                        // 公式: f(θ) = h/sin(θ) - dbk*tan(θ/2) - l = 0
                        // 在爬坡角问题中: h = offset, dbk = dbk, l = l_程序
                        double h_hor = offset;  // 角度分支2中，offset充当"高度"
                        // In this branch the horizontal solver receives the bottom width, and the
                        // offset takes the solver's height slot.
                        double dbk = et_dbk_num;
                        double L = l;  // 已包含调整的程序用线段
                        
                        // Example inputs: climb angle 45° and height 100 give l1 ≈ 100. With a
                        // side height of 10 the climb cut is 2 × tan(22.5°) × 10 ≈ 8.28, so L ≈
                        // 104.14.
                        Double thetaRad = solveHorizontalAngleByNewton(h_hor, dbk, L);
                        
                        // On null the horizontal cut and the result views are left as they were
                        // before this click.
                        if (thetaRad == null) {
                            Toast.makeText(ShuiPingPaPo.this, "计算失败，请检查输入参数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        
                        // 水平切口尺寸
                        shuiping_qk = 2.0 * Math.tan(thetaRad / 2.0) * et_dbk_num;
                        
                        // 计算程序线段 L
                        // 方法: L = offset / sin(θ) - 水平切口的Δl贡献
                        // 从原线段扣除水平切口贡献的长度: Δl = dbk * tan(θ/2)
                        double L_prog = offset / Math.sin(thetaRad) - dbk * Math.tan(thetaRad / 2.0);
                        
                        // 最终的斜边 L_final 通过爬坡角反推：
                        // l1 = L * cos(alpha) => L = l1 / cos(alpha)
                        double L_final = l1 / Math.cos(alpha);
                        
                        // 计算验证
                        double verify = L_prog;
                        
                        // 由水平偏移和水平角得到的线段长度
                        double L_offset = offset / Math.sin(thetaRad);
                        
                        // 计算从斜边长起点到障碍物距离
                        double l_remain = etObstacleDist_num - L_offset * Math.cos(thetaRad) - shuiping_qk / 2.0;
                        
                        // Here the remaining distance uses offset ÷ sin(θ) times cos(θ) as the
                        // horizontal run, minus half the horizontal cut. L_final is l1 ÷ cos(α),
                        // about 141.42 for the 45° and height 100 example.
                        tv01.setText(String.format("%.1f", l_remain));
                        tv02.setText(String.format("%.1f", shuiping_qk));
                        tv03.setText(String.format("%.1f", papo_qk));
                        tv04.setText(String.format("%.1f", L_final));
                        tv05.setText(String.format("%.1f", papo_qk));
                        tv06.setText(String.format("%.1f", shuiping_qk));
                        
                        // The "verify" value is L_prog, which repeats the solver's equation at the
                        // solved theta, so when the solver converged it matches l to within 1e-8.
                        String ss = "===== 计算结果 =====\n" +
                                "输入爬坡角度：" + etJd_num + "°\n" +
                                "求解水平角度：" + String.format("%.2f°", thetaRad * 180.0 / Math.PI) + "\n" +
                                "----------------\n" +
                                "水平切口尺寸：" + String.format("%.2f cm", shuiping_qk) + "\n" +
                                "爬坡切口尺寸：" + String.format("%.2f cm", papo_qk) + "\n" +
                                "斜边：" + String.format("%.2f cm", L_final) + "\n" +
                                "验证方程：" + String.format("%.6f", verify) + " ≈ " + String.format("%.6f", l) + "\n" +
                                "====================";
                        tv.setText(ss);
                    }
                } else {
                    // Reached only when validateInput fails, after its toast. The numeric check
                    // failing above returns earlier and never sets this text.
                    tv.setText("必填参数必须同时输入");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up arrow, closes the activity before the default handling
        // runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
