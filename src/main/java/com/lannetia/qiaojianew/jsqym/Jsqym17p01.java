/*
 * Calculates a cut length and an optional first-cut position from a width and a distance. butjs01
 * writes both results into shr01 and shr02 and shows them in tv, tv01jl and tv02. d301 later sends
 * those same two fields to Webmodle, so it carries the latest calculation, or 0.00 for both before
 * any calculation.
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

public class Jsqym17p01 extends AppCompatActivity {
    private EditText dbk01,jli02;
    private Button butjs01,d301;
    private TextView tv,tv01jl,tv02;
    private Double qk,qkwz;
    /**
     * After a calculation, shr01 holds the doubled width (the cut), not the width that was
     * entered, and shr02 holds the position.
     */
    private double shr01,shr02;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView (R.layout.x);

        getSupportActionBar().setTitle("水平普通直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbk01=findViewById(R.id.f3);
        jli02=findViewById(R.id.k3);
        butjs01=findViewById(R.id.z);
        tv=findViewById(R.id.Ca);
        tv01jl=findViewById(R.id.Qe);
        tv02 = findViewById(R.id.Re);

        d301=findViewById(R.id.d1);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym17p01.this, Webmodle.class);
                intent.putExtra("scence", "pzh_ping");
                // num1 is the position and num2 is the cut; num3 is always the fixed placeholder
                // text.
                intent.putExtra("num1", String.format("%.2f", shr02));
                intent.putExtra("num2", String.format("%.2f", shr01));
                intent.putExtra("num3", "空值");
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the width is required; the distance may stay empty.
                if (!Common.isnumbers(Jsqym17p01.this, dbk01, jli02)) return;
                if (dbk01.getText().toString().length() == 0) {
                    tv.setText("请输入桥架底边宽，单位为厘米");
                } else {
                    // The width is parsed again on each press, so the doubling below never
                    // compounds across clicks.
                    shr01=Double.parseDouble(dbk01.getText().toString());

                    // With no distance, shr02 goes back to 0 and tv01jl is cleared, so no earlier
                    // position is shown or sent by d301.
                    if (jli02.getText().toString().length() == 0) {
                        shr02 = 0;
                        tv01jl.setText("");
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                                "\n参考图：");

                    }else{
                        // Subtraction must happen before shr01 is doubled. For example, width 10
                        // and distance 50 give position 50 − 10 = 40 and cut 20; doubling first
                        // would give 30.
                        shr02=Double.parseDouble(jli02.getText().toString());
                        shr02-=shr01;
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                        "\n第一个切口的位置="+String.format("%.2f",shr02) +
                        "\n参考图：");
                        tv01jl.setText(String.format("%.2f", shr02) );
                    }
                    // tv02 gets the cut on both paths, while tv01jl gets the position or is
                    // cleared.
                    tv02.setText(String.format("%.2f", shr01));
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
