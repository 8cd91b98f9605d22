/*
 * Turns two entered measurements into three marking lengths and shows them in a summary text and
 * four labels. When butjs01 is pressed, the second input is stored in shr02, the sum of both
 * inputs in hao2, and shr02 × 1.41 in hao3. The d301 button reads those same fields later and
 * passes them as strings to Webmodle, so it reflects the most recent successful calculation.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class Jsqym17 extends AppCompatActivity {
    private EditText dbk01,dbg02;
    private Button butjs01,d301;
    private TextView tv,tv16jg02,tv16jg0202,tv16jg03,tv16jg04;
    /**
     * These fields are boxed Doubles that stay null until butjs01 completes a calculation, so d301
     * formats whatever they hold at the time it is clicked.
     */
    private Double hao2,hao3,shr02;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView (R.layout.w);
        getSupportActionBar().setTitle("水平成品直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbk01=findViewById(R.id.e3);
        dbg02=findViewById(R.id.j3);
        butjs01=findViewById(R.id.y);
        tv=findViewById(R.id.Ba);
        tv16jg02=findViewById(R.id.Ee);
        tv16jg0202=findViewById(R.id.Fe);
        tv16jg03=findViewById(R.id.Ge);
        tv16jg04=findViewById(R.id.He);

        d301=findViewById(R.id.d1);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Webmodle gets the scene key "zhcping" and four two-decimal strings; num1 and
                // num2 both carry hao2.
                Intent intent = new Intent(Jsqym17.this, Webmodle.class);
                intent.putExtra("scence", "zhcping");
                intent.putExtra("num1", String.format("%.2f", hao2));
                intent.putExtra("num2", String.format("%.2f", hao2));
                intent.putExtra("num3", String.format("%.2f", hao3));
                intent.putExtra("num4", String.format("%.2f", shr02));
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Common.isnumbers must pass before anything is parsed; otherwise the click leaves
                // the fields and labels unchanged.
                if (!Common.isnumbers(Jsqym17.this, dbk01, dbg02)) return;
                // Both inputs are required here, because hao2 needs both values and the other
                // results need the second one.
                if (dbk01.getText().toString().length() == 0 || dbg02.getText().toString().length() == 0) {
                    tv.setText("请同时输入桥架底边宽与侧边高，单位为厘米");
                } else {
                    double shr01=Double.parseDouble(dbk01.getText().toString());
                    shr02=Double.parseDouble(dbg02.getText().toString());
                    hao2=shr01+shr02;
                    hao3=shr02*1.41;

                    tv.setText("1号线="+String.format("%.2f", hao2)+
                            "\n2号线="+String.format("%.2f",hao3) +
                            "\n3号线="+String.format("%.2f",shr02) +
                            "\n请安顺序依次画线：");
                    tv16jg02.setText(String.format("%.2f", hao2));
                    // tv16jg0202 and tv16jg04 show one-decimal forms, so 15 appears as "15.0"
                    // beside the "15.00" in tv16jg02.
                    tv16jg0202.setText(String.format("%.1f", hao2));
                    tv16jg03.setText(String.format("%.2f", hao3));
                    tv16jg04.setText(String.format("%.1f", shr02));
                }
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, including the home/up arrow enabled in onCreate, closes this
        // screen.
        finish();
        return super.onOptionsItemSelected(item);
    }



}
