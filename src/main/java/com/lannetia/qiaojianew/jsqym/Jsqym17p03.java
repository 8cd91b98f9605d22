/*
 * Calculates a cut length and first-cut position for a third bend type, using the same arithmetic
 * as the upward screen. The cut is twice the entered width, and the position is the distance
 * exactly as typed. butjs01 stores the results in shr01 and shr02 and writes them to tv, tv01jl
 * and tv02. d301 then sends those fields to Webmodle with the scene key "pzh_xia".
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class Jsqym17p03 extends AppCompatActivity {
    private EditText dbk01,jli02;
    private Button butjs01,d301;
    private TextView tv,tv01jl,tv02;
    private ImageView tvimage;
    /**
     * shr01 stores the doubled width after calculating and shr02 the position; both are 0 until
     * butjs01 succeeds.
     */
    private double shr01,shr02;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView (R.layout.z);
        getSupportActionBar().setTitle("下折普通直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbk01=findViewById(R.id.h3);
        jli02=findViewById(R.id.m3);
        butjs01=findViewById(R.id.b0);
        tv=findViewById(R.id.Ea);
        tv01jl=findViewById(R.id.We);
        tv02 = findViewById(R.id.Ye);
        tvimage =findViewById(R.id.xg);

        d301=findViewById(R.id.d1);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym17p03.this, Webmodle.class);
                intent.putExtra("scence", "pzh_xia");
                // num1 carries the position and num2 the cut, both with two decimals; num3 is
                // fixed text.
                intent.putExtra("num1", String.format("%.2f", shr02));
                intent.putExtra("num2", String.format("%.2f", shr01));
                intent.putExtra("num3", "空值");
                startActivity(intent);
            }
        });
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Common.isnumbers fails, the click stops here and the earlier results remain
                // in place.
                if (!Common.isnumbers(Jsqym17p03.this, dbk01, jli02)) return;
                if (dbk01.getText().toString().length() == 0) {
                    tv.setText("请输入桥架底边宽，单位为厘米");
                } else {
                    // Each press parses the width afresh, so the doubling below cannot build up
                    // across clicks.
                    shr01=Double.parseDouble(dbk01.getText().toString());

                    // An empty distance sets shr02 back to 0 and clears tv01jl, so d301 sends no
                    // earlier position.
                    if (jli02.getText().toString().length() == 0) {
                        shr02 = 0;
                        tv01jl.setText("");
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                                "\n参考图：");

                    }
                    else{
                        // The distance is used directly as the position. For example, width 12 and
                        // distance 40 show position 40.00 and cut 24.00.
                        shr02=Double.parseDouble(jli02.getText().toString());
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                                "\n第一个切口的位置="+String.format("%.2f",shr02)+
                                "\n参考图：");
                        // Here tv01jl holds the position and tv02 the cut, matching the horizontal
                        // screen but not the upward one.
                        tv01jl.setText(String.format("%.2f", shr02) );
                    }
                    // The cut is shown whether or not a distance was entered.
                    tv02.setText(String.format("%.2f", shr01) );
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing any menu item, the up arrow included, finishes this activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
