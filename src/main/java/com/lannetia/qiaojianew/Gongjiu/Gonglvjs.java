/*
 * Screen that turns an entered power and an optional power factor into a current, dividing the
 * power by 220 when the single-phase radio is checked and by 660 otherwise, then by the factor.
 * initid must run after setContentView so that its lookups find the inflated views. The calculate
 * click validates both fields through Common.isnumbers, parses them into the two Double fields and
 * writes the result, formatted to three decimals, into the result view. A second clickable text
 * opens a fixed-text dialog, and any options item closes the screen.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Gonglvjs extends AppCompatActivity {
    private EditText gl, ysh;
    private Button jsbtn;
    private TextView res, dhkbtn;
    private RadioButton radio1, radio2;
    /**
     * Reassigned on every calculation that gets past the checks; nothing else in this class reads
     * them.
     */
    private Double glshr, yshshr;

    /**
     * findViewById returns null until a layout is set, which is why onCreate calls this only after
     * setContentView.
     */
    private void initid() {
        dhkbtn = findViewById(R.id.power_factor_info);
        res = findViewById(R.id.power_result);
        jsbtn = findViewById(R.id.power_calc);
        radio1 = findViewById(R.id.single_phase_radio);
        radio2 = findViewById(R.id.three_phase_radio);
        gl = findViewById(R.id.power_input);
        ysh = findViewById(R.id.power_factor_input);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonglvjs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initid();
        jsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when Common.isnumbers rejects the two fields, leaving the previous
                // result text in place.
                if (!Common.isnumbers(Gonglvjs.this, gl, ysh)) return;
                // An empty power factor means 1, and the 1 is written back into the field so the
                // user sees the value that was used.
                if (ysh.getText().toString().length() == 0) {
                    ysh.setText("1");
                }
                // Power is required: when it is empty, a toast appears instead and no division
                // takes place.
                if (gl.getText().toString().length() != 0) {
                    glshr = Double.parseDouble(gl.getText().toString());
                    yshshr = Double.parseDouble(ysh.getText().toString());
                    if (radio1.isChecked()) {
                        // Example: 2200 with factor 1 gives 2200 / 220 / 1 = 10.000; a factor of 0
                        // makes the double division yield Infinity rather than throw.
                        res.setText("\u9700\u8981\u7684\u7535\u6d41\u4e3a\uff1a" + String.format("%.3f", glshr / 220 / yshshr) + "A");
                    } else {
                        // Three-phase example: 6600 with factor 0.8 gives 6600 / 660 / 0.8 =
                        // 12.500.
                        res.setText("\u9700\u8981\u7684\u7535\u6d41\u4e3a\uff1a" + String.format("%.3f", glshr / 660 / yshshr) + "A");
                    }
                } else {
                    Toast.makeText(Gonglvjs.this, "\u8bf7\u8f93\u5165\u8981\u8ba1\u7b97\u7684\u529f\u7387", Toast.LENGTH_LONG).show();
                }

            }
        });
        dhkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(Gonglvjs.this);
                dialog.setMessage("\u7535\u963b\u6027\u7528\u7535\u8bbe\u5907\uff0c\u529f\u7387\u56e0\u6570\u4e3a1\uff0c\u5982\u706f\u6ce1.\u611f\u6027\u7528\u7535\u8bbe\u5907\u4e00\u822c\u503c\u4e3a0.6\u52300.9\uff0c\u5982\u542b\u7535\u52a8\u673a\u8bbe\u5907\uff0c\u4e00\u822c\u4e3a0.8\uff0c\u8be6\u53ef\u89c1\u94ed\u724c\uff0c");
                dialog.setNegativeButton("\u786e\u5b9a", null);
                dialog.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item, including the home-up arrow enabled in onCreate, finishes the
        // activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
