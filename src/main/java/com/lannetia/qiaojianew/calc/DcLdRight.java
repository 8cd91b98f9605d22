/*
 * Calculates line lengths for a one-sided (right-direction) funnel from four entered measurements.
 * onCreate loads the layout, pads the root view for system bars, and wires two buttons: one opens
 * a help page through Webmodle, the other runs the calculation. The calculate handler validates
 * and parses the four inputs, derives two values, and writes six results to tv01–tv06 and a
 * combined summary to tv, each rounded to one decimal place. Any action-bar item closes the
 * screen.
 */
package com.lannetia.qiaojianew.calc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class DcLdRight extends AppCompatActivity {
    private EditText zcbg_edt;
    private EditText zdbk_edt;
    private EditText fcbg_edt;
    private EditText fdbk_edt;
    private Button butjs01;
    /**
     * These four values are filled only by the calculate click and keep the inputs from the most
     * recent successful calculation.
     */
    private Double zcbg_num;//正常变高
    private Double zdbk_num;//正常变宽
    private Double fcbg_num;//反常变高
    private Double fdbk_num;//反常变宽

    /**
     * hao1 and hao2 hold the two derived line lengths from the latest calculation.
     */
    private Double hao1;
    private Double hao2;
    private Double hao3;
    private Double hao4;
    private Double hao5;
    private Double hao6;
    private TextView tv;
    private TextView tv01;
    private TextView tv02;
    private TextView tv03;
    private TextView tv04;
    private TextView tv05;
    private TextView tv06;
    private Button openWebButton;

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw under the system bars, so the insets listener below pads
        // the root view by the bar sizes to keep the controls visible.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dc_ld_right);
        getSupportActionBar().setTitle("单侧漏斗");
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        zcbg_edt = findViewById(R.id.zcbg_edt);
        zdbk_edt = findViewById(R.id.zdbk_edt);
        fcbg_edt = findViewById(R.id.fcbg_edt);
        fdbk_edt = findViewById(R.id.fdbk_edt);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);
        tv05 = findViewById(R.id.tv05);
        tv06 = findViewById(R.id.tv06);
        //打开网页说明
        openWebButton = this.findViewById(R.id.d301);
        openWebButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help page for this right-side case by passing the scene name and extra
                // parameters as string extras under fixed keys.
                Intent intent = new Intent(DcLdRight.this, Webmodle.class);
                intent.putExtra("scence", "ld_dc_right");
                intent.putExtra("isnew38", "1");
                intent.putExtra("diyparam", "&dir=right");
                startActivity(intent);
            }
        });
        //计算方法
        butjs01.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // If Common.isnumbers returns false, the handler stops before touching any output
                // view.
                if (!Common.isnumbers(DcLdRight.this, zcbg_edt, zdbk_edt, fcbg_edt, fdbk_edt)) return;
                // Empty fields are rejected before parsing, because Double.parseDouble throws
                // NumberFormatException on an empty string. When this happens, tv01–tv06 keep
                // their previous values and only tv shows the message.
                if (zdbk_edt.getText().toString().length() == 0 || zcbg_edt.getText().toString().length() == 0 ||
                        fdbk_edt.getText().toString().length() == 0 || fcbg_edt.getText().toString().length() == 0
                ) {
                    tv.setText("所有参数必须同时输入");
                    return;
                }
                zcbg_num = Double.parseDouble(zcbg_edt.getText().toString());
                zdbk_num = Double.parseDouble(zdbk_edt.getText().toString());
                fdbk_num = Double.parseDouble(fdbk_edt.getText().toString());
                fcbg_num = Double.parseDouble(fcbg_edt.getText().toString());
                // Worked example: with fdbk = 20 and fcbg = 30, hao1 = 50.0 and hao2 = 30 × 1.414
                // = 42.42, which is shown as 42.4.
                hao1 = fdbk_num + fcbg_num;
                hao2 = fcbg_num * 1.414;
                tv01.setText(String.format("%.1f", hao1));
                tv02.setText(String.format("%.1f", hao2));
                tv03.setText(String.format("%.1f", fcbg_num));
                tv04.setText(String.format("%.1f", fcbg_num));
                tv05.setText(String.format("%.1f", zcbg_num));
                tv06.setText(String.format("%.1f", fcbg_num));
                // %.1f formats with the default locale, so in some locales the decimal separator
                // is a comma; the DefaultLocale suppression on onCreate covers these calls.
                tv.setText("1号线=" + String.format("%.1f", hao1)
                        + "\n2号线=" + String.format("%.1f", hao2)
                        + "\n3号线=" + String.format("%.1f", fcbg_num)
                        + "\n4号线=" + String.format("%.1f", fcbg_num)
                        + "\n5号线=" + String.format("%.1f", zcbg_num)
                        + "\n6号线=" + String.format("%.1f", fcbg_num) + "\n请安顺序依次画线：");

            }
        });
    }

    /*返回按钮*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() runs for every menu item, not only the up arrow, before the default handling is
        // still called.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
