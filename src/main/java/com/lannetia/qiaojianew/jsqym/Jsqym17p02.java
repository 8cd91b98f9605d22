/*
 * Computes the cut length and first-cut position for another bend. This screen differs from the
 * horizontal variant in that the entered distance is used as the position unchanged, and in which
 * labels show which result. butjs01 fills shr01 and shr02 and updates tv, tv01jl and tv02. d301
 * forwards the current field values to Webmodle under the "pzh_shang" scene, sending 0.00 if
 * nothing has been calculated yet.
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

public class Jsqym17p02 extends AppCompatActivity {
    private EditText dbk01,jli02;
    private Button butjs01,d301;
    private TextView tv,tv01jl,tv02;
    /**
     * Once butjs01 has run, shr01 holds the doubled width and shr02 holds the position; d301 reads
     * both.
     */
    private double shr01,shr02;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView (R.layout.y);
        getSupportActionBar().setTitle("上折普通直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbk01=findViewById(R.id.g3);
        jli02=findViewById(R.id.l3);
        butjs01=findViewById(R.id.a0);
        tv=findViewById(R.id.Da);
        tv01jl=findViewById(R.id.Se);
        tv02 = findViewById(R.id.Te);

        d301=findViewById(R.id.d1);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym17p02.this, Webmodle.class);
                intent.putExtra("scence", "pzh_shang");
                // num1 is the position and num2 is the cut; num3 carries fixed text instead of a
                // number.
                intent.putExtra("num1", String.format("%.2f", shr02));
                intent.putExtra("num2", String.format("%.2f", shr01));
                intent.putExtra("num3", "空值");
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The width is mandatory, while an empty distance just leaves out the position.
                if (!Common.isnumbers(Jsqym17p02.this, dbk01, jli02)) return;
                if (dbk01.getText().toString().length() == 0) {
                    tv.setText("请输入桥架底边宽，单位为厘米");
                } else {
                    // The width is reparsed on each click, so doubling it below always starts from
                    // the entered value.
                    shr01=Double.parseDouble(dbk01.getText().toString());
                    // An empty distance sets shr02 back to 0 and clears tv02, so d301 sends no
                    // earlier position.
                    if (jli02.getText().toString().length() == 0) {
                        shr02 = 0;
                        tv02.setText("");
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                                "\n参考图：");

                    }
                    else{
                        // Unlike the horizontal screen, the width is not subtracted here. For
                        // example, width 8 and distance 30 give position 30 and cut 16.
                        shr02=Double.parseDouble(jli02.getText().toString());
                        shr01*=2;
                        tv.setText("切口="+String.format("%.2f",shr01)+
                                "\n第一个切口的位置="+String.format("%.2f",shr02)+
                                "\n参考图：");
                        // In this layout tv02 shows the position and tv01jl shows the cut, which
                        // is the reverse of the horizontal screen.
                        tv02.setText(String.format("%.2f", shr02) );
                    }
                    // The cut is written on both branches, so tv01jl always shows the current
                    // result.
                    tv01jl.setText(String.format("%.2f", shr01) );
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection, including up navigation, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
