/*
 * Computes whichever of height, angle (in degrees) and cut size is left blank, using cut =
 * 2·height·tan(angle/2) or its inverses, and writes one value with two decimals to the result
 * view. Each tap first passes all three fields to Common.isnumbers and stops if it returns false.
 * Only the emptiness of each field then picks the formula.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym08 extends AppCompatActivity {
    private Button bt_jsh;
    private EditText shuru1, shuru2, shuru3;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym08);
        getSupportActionBar().setTitle("桥架切口计算");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // 添加返回键

        bt_jsh = findViewById(R.id.jsqym08_calc);
        shuru1 = findViewById(R.id.jsqym08_height);
        shuru2 = findViewById(R.id.jsqym08_angle);
        shuru3 = findViewById(R.id.jsqym08_cut);

        tv = findViewById(R.id.jsqym08_result);

        bt_jsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Double.parseDouble calls below depend on this check passing. Emptiness alone
                // decides which branch runs.
                if (!Common.isnumbers(Jsqym08.this, shuru1, shuru2, shuru3)) return;
                int length1 = shuru1.getText().toString().length();
                int length2 = shuru2.getText().toString().length();
                int length3 = shuru3.getText().toString().length();
                // Exactly two of height, angle and cut must be filled. All three filled, or fewer
                // than two, falls to the toast.
                if (length1 != 0 && length2 != 0 && length3 == 0) {
                    // In this branch b holds the height and a holds the angle. The variable names
                    // change from branch to branch.
                    double b = Double.parseDouble(shuru1.getText().toString());// 已知高度
                    double a = Double.parseDouble(shuru2.getText().toString());// 已知角度a

                    // 用转化后的角度a计算
                    // 计算切口大小（单位：cm）
                    // 已知角度a时，切口 = 2 × 高度 × tan(角度a/2)
                    // 注意：角度需要从度(°)转换为弧度(rad)：a × π/180
                    // 所以公式简化为：切口 = 2 × 高度 × tan(a×π/360)
                    double cd = 2 * b * Math.tan(Math.PI * a / 360);//切口大小（cm）
                    // Example: height 10 and angle 60 give 2·10·tan(π/6) ≈ 11.55.
                    tv.setText("切口大小（cm）=" + String.format("%.2f", cd));
                } else if (length1 == 0 && length2 != 0 && length3 != 0) {
                    // 已知角度a和切口大小，求高度
                    Double a3 = Double.parseDouble(shuru2.getText().toString());//角度a
                    Double cd1 = Double.parseDouble(shuru3.getText().toString());//切口大小（cm）
                    // This inverts the cut formula. Example: cut 20 and angle 90 give
                    // 20/tan(π/4)/2 = 10.00.
                    double gaodu = cd1 / Math.tan((Math.PI * a3 / 360)) / 2;//高度或底边宽（cm）= 切口 / tan(a×π/360) / 2
                    // An angle of 0 makes the tangent 0, so a positive cut prints Infinity and a
                    // cut of 0 prints NaN.
                    tv.setText("桥架侧边高或底边宽（cm）=" + String.format("%.2f", gaodu));
                } else if (length1 != 0 && length2 == 0 && length3 != 0) {
                    double b5 = Double.parseDouble(shuru1.getText().toString());// 已知高度
                    Double cd2 = Double.parseDouble(shuru3.getText().toString());// 切口大小
                    // Angle in degrees = 2·atan(cut/(2·height)). Example: cut 20 and height 10
                    // give 2·45 = 90.00.
                    Double a2 = Math.atan(cd2 / b5 / 2) * 360 / Math.PI;
                    // A height of 0 with a positive cut makes the ratio Infinity, and atan then
                    // gives π/2, so the angle prints as 180.00.
                    tv.setText("角度（度）=" + String.format("%.2f", a2));
                } else {
                    // This shows a toast and leaves the result view untouched, so any earlier
                    // result stays on screen.
                    Toast.makeText(Jsqym08.this, "请输入其中两个参数算另一个参数", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 添加返回键处理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, not only the up arrow, because finish runs before the
        // superclass call.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
