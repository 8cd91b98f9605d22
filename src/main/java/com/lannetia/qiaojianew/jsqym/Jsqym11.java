/*
 * Computes angles, a hypotenuse and cut sizes from two sides a and b, plus an optional length and
 * an optional size r, and writes the results into one TextView. The radio group picks which of the
 * a/b fields is shown and records the choice in selectedType, which onCreate sets to a before any
 * click. On the calculate button, the handler checks the inputs and derives the angle from
 * atan(a/b). It then picks one of four result texts, depending on whether shr1 and shr2 are
 * filled. For some Myaplctn.vip values the image view shows a member image, and it returns to the
 * default image when a or b is missing.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym11 extends AppCompatActivity {

    private RadioGroup radioGroup;
    private RadioButton radioA, radioB;
    private EditText shr1, shr2, shr3, shr4;
    private Button js_btn;
    private ImageView tvima;
    private TextView tv;
    private int selectedType = 0; // 0 表示未选择，1 表示输入a，2 表示输入b

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym11);
        getSupportActionBar().setTitle("任意组合直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        shr1 = findViewById(R.id.jsqym11_shr1);
        shr2 = findViewById(R.id.jsqym11_shr2);
        shr3 = findViewById(R.id.jsqym11_shr3);
        shr4 = findViewById(R.id.jsqym11_shr4);
        js_btn = findViewById(R.id.jsqym11_js_btn);
        tv = findViewById(R.id.jsqym11_tv);
        tvima = findViewById(R.id.jsqym11_tvima);

        radioGroup = findViewById(R.id.jsqym11_radio_group);
        radioA = findViewById(R.id.jsqym11_radio_a);
        radioB = findViewById(R.id.jsqym11_radio_b);

        // 设置 RadioGroup 的选择监听器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one of shr3/shr4 is visible at a time; each keeps its value, since the
                // calculation needs both a and b.
                if (checkedId == R.id.jsqym11_radio_a) {
                    // 用户选择输入a的尺寸
                    selectedType = 1;
                    shr3.setVisibility(View.VISIBLE);
                    shr4.setVisibility(View.GONE);
                    shr3.setHint("请输入a的尺寸");
                } else if (checkedId == R.id.jsqym11_radio_b) {
                    // 用户选择输入b的尺寸
                    selectedType = 2;
                    shr3.setVisibility(View.GONE);
                    shr4.setVisibility(View.VISIBLE);
                    shr4.setHint("请输入b的尺寸");
                }
            }
        });
        // 默认选择 a 的尺寸输入
        selectedType = 1;
        shr3.setVisibility(View.VISIBLE);
        shr4.setVisibility(View.GONE);

        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden field is passed as well, so a value it kept from before a toggle goes
                // through the same check.
                if (!Common.isnumbers(Jsqym11.this, shr1, shr2, shr3, shr4)) return;
                // The lengths serve only as empty/non-empty flags, where zero means the field was
                // left blank; every later branch tests these flags rather than the parsed numbers.
                int j1 = shr1.getText().toString().length();
                int j2 = shr2.getText().toString().length();
                int j3 = shr3.getText().toString().length();
                int j4 = shr4.getText().toString().length();

                if (selectedType == 0) {
                    tv.setText("请先选择输入a或b的尺寸！");
                    return;
                }

                // Only the field for the current choice is required here; the other one may still
                // be blank, and that case is caught by the j3/j4 check further down.
                if (selectedType == 1 && j3 == 0) {
                    tv.setText("请输入a的尺寸！");
                    return;
                }
                if (selectedType == 2 && j4 == 0) {
                    tv.setText("请输入b的尺寸！");
                    return;
                }

                // For these vip values the member image is set; for any other value this step
                // leaves the image as it was.
                if (Myaplctn.vip == 11 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                    tvima.setImageResource(R.drawable.jsqym11_vip_image);
                }

                if (j3 != 0 && j4 != 0) {
                    double a = Double.parseDouble(shr3.getText().toString());
                    double b = Double.parseDouble(shr4.getText().toString());
                    // f is the angle opposite a in radians, e is the same angle in degrees and g
                    // is its complement. Example: a=30 and b=40 give ta=0.75, f≈0.6435, e≈36.87,
                    // g≈53.13 and c=30/0.6=50, which equals sqrt(a²+b²).
                    double ta = a / b;
                    double f = Math.atan(ta);
                    Double e = f * 180 / Math.PI;
                    Double g = 90 - e;
                    Double c = a / Math.sin(f);

                    if (j1 != 0) {
                        // The first cut sits b short of the shr1 length; for shr1=100 and b=40 it
                        // is 60.00.
                        Double fb = Double.parseDouble(shr1.getText().toString()) - b;
                        if (j2 != 0) {
                            double r = Double.parseDouble(shr2.getText().toString());
                            // Both cut sizes are 2r·tan(half-angle). l halves f, and j converts g
                            // back to radians and then halves it. With r=10 and the 30/40 example,
                            // l=20·(1/3)≈6.67 and j=20·0.5=10.00.
                            Double l = Math.tan(f / 2) * 2 * r;
                            Double j = Math.tan((90 - e) / 180 * Math.PI / 2) * 2 * r;
                            tv.setText("角度e（度）=" + String.format("%.2f", e) + "\n角度f（度）=" + String.format("%.2f", g) + "\n斜边c的尺寸（cm）=" + String.format("%.2f", c)
                                    + "\n第一个切口的位置（cm）=" + String.format("%.2f", fb) + "\nf处的切口尺寸=" + String.format("%.2f", j) + "\ne处的切口尺寸（cm）=" + String.format("%.2f", l));
                        } else {
                            // Without r the cut-size labels are still printed, only with no
                            // values, so the result text keeps the same lines.
                            tv.setText("角度e（度）=" + String.format("%.2f", e) + "\n角度f（度）=" + String.format("%.2f", g) + "\n斜边c的尺寸（cm）=" + String.format("%.2f", c)
                                    + "\n第一个切口的位置（cm）=" + String.format("%.2f", fb) + "\nf处的切口尺寸:" + "\ne处的切口尺寸（cm）=");
                        }
                    } else {
                        // Without shr1 the first-cut label gets no number and runs straight into
                        // the f cut label.
                        if (j2 != 0) {
                            double r = Double.parseDouble(shr2.getText().toString());
                            Double l = Math.tan(f / 2) * 2 * r;
                            Double j = Math.tan((90 - e) / 180 * Math.PI / 2) * 2 * r;
                            tv.setText("角度e（度）=" + String.format("%.2f", e) + "\n角度f（度）=" + String.format("%.2f", g) + "\n斜边c的尺寸（cm）=" + String.format("%.2f", c)
                                    + "\n第一个切口的位置（cm）=f处的切口尺寸=" + String.format("%.2f", j) + "\ne处的切口尺寸（cm）=" + String.format("%.2f", l) + "\n");
                        } else {
                            tv.setText("角度e（度）=" + String.format("%.2f", e) + "\n角度f（度）=" + String.format("%.2f", g) + "\n斜边c的尺寸（cm）=" + String.format("%.2f", c)
                                    + "\n第一个切口的位置（cm）=f处的切口尺寸=\ne处的切口尺寸（cm）=\n");
                        }
                    }
                } else {
                    // Reached whenever a or b is blank, which stays the case until the user has
                    // toggled the radio group and filled both fields.
                    tv.setText("a和b的值都必须输入，可用卷尺测量即可！");
                    tvima.setImageDrawable(getResources().getDrawable(R.drawable.jsqym11_default_image));
                }
            }
        });
    }

    /**
     * Any selected menu item, including the up arrow enabled in onCreate, closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
