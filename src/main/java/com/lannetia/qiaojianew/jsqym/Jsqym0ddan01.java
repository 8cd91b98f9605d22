/*
 * Computes the layer lengths of a multi-layer single bend, where each outer layer is longer than
 * the base. The calculate listener reads shr1 as A1, shr2 as the layer spacing and shr3 as the
 * bend angle in degrees, then adds spacing × tan(angle/2) for each layer. A filled shr4 also
 * yields a cut of 2 × shr4 × tan(angle/2). All results are locals of the click, and only the label
 * texts persist between calculations.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;

public class Jsqym0ddan01 extends AppCompatActivity {
   private EditText shr1,shr2,shr3,shr4;
   private TextView tva2;
   private TextView tva3;
   private TextView tvqc;
   private Button js_btn;
   private TextView tv;
   private TextView help01;
   private ImageView tvima;
   /**
    * Result diagram, hidden in onCreate and shown only after one of the two calculation branches
    * runs.
    */
   private ConstraintLayout zd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym0ddan01);
        getSupportActionBar().setTitle("多层单弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shr1=findViewById(R.id.ddan01Shr1);
        shr2=findViewById(R.id.ddan01Shr2);
        shr3=findViewById(R.id.ddan01Shr3);
        shr4=findViewById(R.id.ddan01Shr4);
        tva2=findViewById(R.id.ddan01Tva2);
        tva3=findViewById(R.id.ddan01Tva3);
        tvqc=findViewById(R.id.ddan01Tvqc);
        help01=findViewById(R.id.ddan01Help01);
        zd=findViewById(R.id.ddan01Zd);
        zd.setVisibility(View.GONE);
        js_btn=findViewById(R.id.ddan01JsBtn);
        tv=findViewById(R.id.ddan01Tv);
        tvima=findViewById(R.id.ddan01Tvima);
        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without touching any view when Common.isnumbers reports false.
                if (!Common.isnumbers(Jsqym0ddan01.this, shr1, shr2, shr3, shr4)) return;
                // The three-field case is tested first.
                if (shr1.getText().toString().length()!=0
                        &  shr2.getText().toString().length()!=0
                        &  shr3.getText().toString().length()!=0
                        &  shr4.getText().toString().length()==0){
                    double b1=Double.parseDouble(shr1.getText().toString());
                    double b2=Double.parseDouble(shr2.getText().toString());
                    double b3=Double.parseDouble(shr3.getText().toString());
                    // Example: A1=300, spacing 100 and angle 30 give b4≈0.2618 rad, b5≈26.79,
                    // A2≈326.8 and A3≈353.6. The step is added here, whereas the equal-spacing
                    // screen subtracts it.
                    double b4=Math.PI*b3/180/2;
                    double b5=b2*Math.tan(b4);
                    double li2=b1+b5;
                    double li3=b1+2*b5;
                    tv.setText("A2的值为:  "+ String.format("%.1f",li2)+"\nA3的值为： "+ String.format("%.1f",li3)
                            +"\n对应尺寸关系图如下");
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f",li2));
                    tva3.setText(String.format("%.1f",li3));
                    // Clears any cut value left by an earlier four-field calculation.
                    tvqc.setText(null);
                }else if (shr1.getText().toString().length()!=0
                        &  shr2.getText().toString().length()!=0
                        &  shr3.getText().toString().length()!=0
                        &  shr4.getText().toString().length()!=0){
                    double b1=Double.parseDouble(shr1.getText().toString());
                    double b2=Double.parseDouble(shr2.getText().toString());
                    double b3=Double.parseDouble(shr3.getText().toString());
                    double b4=Double.parseDouble(shr4.getText().toString());
                    // Here b5 is the half angle and b6 the per-layer step. With shr4=200 and the
                    // example above, the cut is 2×200×tan15°≈107.2.
                    double b5=Math.PI*b3/180/2;
                    double b6=b2*Math.tan(b5);
                    double li2=b1+b6;
                    double li3=b1+2*b6;
                    double li4=2*b4*Math.tan(b5);
                    // The message uses two decimals while the diagram labels below use one, so
                    // 326.79 in the text appears as 326.8 on the diagram.
                    tv.setText("A2的值为:  "+ String.format("%.2f",li2)+"\nA3的值为： "+ String.format("%.2f",li3)
                            +"\n切口="+String.format("%.2f",li4)
                            +"\n对应尺寸关系图如下");
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f",li2));
                    tva3.setText(String.format("%.1f",li3));
                    tvqc.setText(String.format("%.1f",li4));
                }else {
                    // Any other mix of empty fields hides the diagram and shows a prompt; the
                    // earlier texts in tva2, tva3 and tvqc are not cleared.
                    zd.setVisibility(View.GONE);
                    tv.setText("请同输入以上三个参数，详细教程见图解");
                }

            }
        });
        help01.setClickable(true);//设置可被点击
        help01.setFocusable(true);//设置可以被获得焦点
        help01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same help text as the equal-spacing screen, assigned to the static field before
                // the dialog is created.
                Gong.TEXTTISHI="这里是输入的第二根桥架的尺寸，有时定位桥架和第二根桥架的尺寸不一定相等";
                Mydialog mydialog=new Mydialog(Jsqym0ddan01.this);
                mydialog.show();

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item finishes the activity, which covers the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
