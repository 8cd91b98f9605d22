/*
 * Computes five marking-line lengths from three numeric inputs and shows them in text views; a
 * second button opens Webmodle with the last computed values. The calculate listener checks the
 * inputs through Common.isnumbers and for emptiness, rejects two size cases with a message, then
 * writes the hao fields. The diagram listener only reads those fields, so tapping it before any
 * successful calculation sends their default 0.00 values.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym2303 extends AppCompatActivity {
    /**
     * Shared state written by the calculate listener and read by the diagram listener; the last
     * successful result stays until the next one overwrites it.
     */
    private double hao1;private double hao2;private double hao3;private double hao4;private double hao5;//lengths of marking lines 1 to 5
    private EditText zdbk01,fdbk02,fcbg03;
    private Button butjs01,d301,d302,d303;
    private TextView tv,tv01,tv02,tv0202,tv03,tv04,tv05;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym2303);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose tap reaches onOptionsItemSelected and closes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        zdbk01=findViewById(R.id.zdbk01);
        fdbk02=findViewById(R.id.fdbk02);
        fcbg03=findViewById(R.id.fcbg03);
        butjs01=findViewById(R.id.butjs01);
        tv=findViewById(R.id.tv);
        tv01=findViewById(R.id.tv01);
        tv02=findViewById(R.id.tv02);
        tv0202=findViewById(R.id.tv0202);
        tv03=findViewById(R.id.tv03);
        tv04=findViewById(R.id.tv04);
        tv05=findViewById(R.id.tv05);
        d301=findViewById(R.id.d301);
        d302=findViewById(R.id.d302);d303=findViewById(R.id.d303);

d301.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent jspaic = new Intent(Jsqym2303.this, Webmodle.class);
        // Webmodle receives the scene key and six string slots built from five values: hao2 fills
        // both num2 and num3, matching tv02 and tv0202, which both show hao2.
        jspaic.putExtra("scence", "loudou3");
        jspaic.putExtra("num1", String.format("%.2f",hao1));
        jspaic.putExtra("num2", String.format("%.2f",hao2));
        jspaic.putExtra("num3", String.format("%.2f",hao2));
        jspaic.putExtra("num4", String.format("%.2f",hao3));
        jspaic.putExtra("num5", String.format("%.2f",hao4));
        jspaic.putExtra("num6", String.format("%.2f",hao5));
        startActivity(jspaic);
    }
});

            butjs01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops here when Common.isnumbers reports a failure; its checks live in
                    // Common.
                    if (!Common.isnumbers(Jsqym2303.this, zdbk01, fdbk02, fcbg03)) return;
                    // All three fields must be non-empty.
                    if (zdbk01.getText().toString().length() != 0 && fdbk02.getText().toString().length() != 0 && fcbg03.getText().toString().length() != 0) {
                        double a = Double.parseDouble(zdbk01.getText().toString());
                        double len = Double.parseDouble(fdbk02.getText().toString());
                        double fc = Double.parseDouble(fcbg03.getText().toString());

                        // When the width a equals fc, or a is smaller, only a message is shown and
                        // the hao fields keep their previous values, which the diagram button
                        // would still send.
                        if (a - fc == 0) {
                            tv.setText("桥架底边宽等于侧边高，建议用 漏斗（一） 做法");
                            return;
                        } else if( a < fc){
                            tv.setText("主桥架底边宽小于分桥架侧边高，尺寸不合理");
                            return;
                        }else if( len-1.44*fc>5){
                            hao5=fc;
                            hao1=len+hao5*2;
                            hao4=hao5/0.58;
                            hao2=hao5*1.72;
                            hao3=fc;
                        }else {

                            hao5=fc;
                            hao4=hao5;
                            hao2=hao5;
                            hao3=fc;
                            hao1=len+hao5*2;}
                        if(hao5>fc){
                            tv.setText("尺寸不合理");
                        }else {
                            // The summary text uses two decimals, while tv01 to tv05 show the same
                            // values rounded to one decimal.
                            tv.setText("1号线="+String.format("%.2f",hao1)+"\n"+"2号线="+String.format("%.2f",hao2)+"\n"+"3号线="+String.format("%.2f",hao3)
                                    +"\n"+"4号线="+String.format("%.2f",hao4)+"\n"+"5号线="+String.format("%.2f",hao5)+"\n"+"请安顺序依次画线：");

                            tv01.setText(String.format("%.1f",hao1));
                            tv02.setText(String.format("%.1f",hao2));
                            tv0202.setText(String.format("%.1f",hao2));
                            tv03.setText(String.format("%.1f",hao3));
                            tv04.setText(String.format("%.1f",hao4));
                            tv05.setText(String.format("%.1f",hao5));
                        }

                    } else {
                        tv.setText("三个参数必须同时输入");
                    }


                }
            });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Any menu item, not only the up arrow, finishes the activity before the superclass
        // handler runs.
        finish();


        return super.onOptionsItemSelected(item);
    }
}
