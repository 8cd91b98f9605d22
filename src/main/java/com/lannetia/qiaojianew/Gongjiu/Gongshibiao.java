/*
 * Activity that takes an angle in degrees and prints four multipliers: the cosecant, the
 * cotangent, and twice the tangent of half the angle, which is used for two of the lines. Each
 * value is shown to three decimals. Before any calculation, the button checks Myaplctn.vip. A
 * value of -1 opens Login, 0 shows a Qubuy dialog, and any other value runs the calculation.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Qubuy;

public class Gongshibiao extends AppCompatActivity {
    private EditText jiaodu;
    private Button buttz;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongshibiao);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        buttz = findViewById(R.id.bend_calc_button);
        jiaodu = findViewById(R.id.angle_input);
        tv = findViewById(R.id.bend_result);
        buttz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The static value is read on each press, so a change to Myaplctn.vip while this
                // screen is open applies the next time.
                int vip = Myaplctn.vip;
                if (vip == -1) {
                    intent.setClass(Gongshibiao.this, Login.class);
                    startActivity(intent);
                } else if (vip == 0) {
                    new Qubuy(Gongshibiao.this).show();
                } else {
                    // Returns early when Common.isnumbers rejects the angle field.
                    if (!Common.isnumbers(Gongshibiao.this, jiaodu)) return;
                    if (jiaodu.getText().toString().length() !=0){
                        double js = Double.parseDouble(jiaodu.getText().toString()) * Math.PI / 180;//转化为几何的弧度
                        // Example: 30 degrees gives js = 0.5236, x = 1 / 0.5 = 2.000, y = 1 /
                        // 0.5774 = 1.732 and q = 2 * tan(15°) = 0.536; at 0 degrees, sin and tan
                        // are 0, so x and y become Infinity.
                        double x = 1 / Math.sin(js);
                        double y = 1 / Math.tan(js);
                        double q = Math.tan(js / 2)*2;
                        // The last two lines both use q, so they always show the same factor; the
                        // text replaces whatever the view held before.
                        tv.setText("\u659c\u8fb9 = \u9ad8\u5ea6 * " + String.format("%.3f", x) + "\n\u5e95\u8fb9 = \u9ad8\u5ea6 * " + String.format("%.3f", y)+ "\n\u4e0a\u4e0b\u5f2f\u5207\u53e3 = \u4fa7\u8fb9 * "+ String.format("%.3f", q)+ "\n\u6c34\u5e73\u5f2f\u5207\u53e3 = \u5e95\u8fb9 * "+ String.format("%.3f", q));
                    }
                    else {
                        // Reached only when vip is neither -1 nor 0 and the angle field is empty.
                        Toast.makeText(Gongshibiao.this, "\u8bf7\u8f93\u5165\u5ea6\u6570,\u518d\u8ba1\u7b97", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
