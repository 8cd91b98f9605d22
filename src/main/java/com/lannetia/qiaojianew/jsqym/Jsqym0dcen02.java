/*
 * Computes the layer lengths of a multi-layer equal-spacing bend and lets members open a web page
 * with the results. The calculate listener reads shr1 as the base length A1, shr2 as the layer
 * spacing and shr3 as the bend angle in degrees. Each further layer is shortened by spacing ×
 * tan(angle/2), and a filled shr04 also gives a cut of 2 × shr04 × tan(angle/2). Results are kept
 * in the fields a1, a2, a3 and qkc, which the d301 listener later formats into Intent extras, so
 * that button sends whatever the last calculation left there.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym0dcen02 extends AppCompatActivity {
    private EditText shr1;
    private EditText shr2;
    private EditText shr3;
    private EditText shr04;
    private TextView tva2;
    private TextView tva3;
    private TextView tvqc;
    private ConstraintLayout zd;
    private Button js_btn;
    private Button d301;
    private TextView tv;
    private TextView help01;
    /**
     * Boxed, so they start as null. The calculate listener sets them and the d301 listener reads
     * them; a1, a2 and a3 keep their last values even after the prompt branch runs.
     */
    private Double a1,a2,a3,qkc;
    private ImageView tvima;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym0dcen02);
        getSupportActionBar().setTitle("多层等差弯(二)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shr1=findViewById(R.id.dcen02Shr1);
        shr2=findViewById(R.id.dcen02Shr2);
        shr3=findViewById(R.id.dcen02Shr3);
        shr04=findViewById(R.id.dcen02Shr04);
        tva2=findViewById(R.id.dcen02Tva2);
        tva3=findViewById(R.id.dcen02Tva3);
        tvqc=findViewById(R.id.dcen02Tvqc);
        zd=findViewById(R.id.dcen02Zd);
        // The diagram with the result labels stays hidden until a calculation branch shows it.
        zd.setVisibility(View.GONE);
        js_btn=findViewById(R.id.dcen02JsBtn);
        tv=findViewById(R.id.dcen02Tv);
        help01=findViewById(R.id.dcen02Help01);
        tvima=findViewById(R.id.dcen02Tvima);
        help01.setClickable(true);//设置可被点击
        help01.setFocusable(true);//设置可以被获得焦点
        d301=findViewById(R.id.dcen02D301);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // Only these four vip codes open the web page; any other value shows the purchase
           // dialog instead.
           if(Myaplctn.vip==11|| Myaplctn.vip==22|| Myaplctn.vip==33|| Myaplctn.vip==66 ){
               Intent intent=new Intent(Jsqym0dcen02.this, Webmodle.class);
               intent.putExtra("scence","duocen_dc1");
               // Values go out as strings with two decimals, while the screen shows one.
               intent.putExtra("num1",String.format("%.2f",a1));
               intent.putExtra("num2",String.format("%.2f",a2));
               intent.putExtra("num3",String.format("%.2f",a3));
               // qkc is assigned only when all four fields are filled. After a three-field
               // calculation it is null again.
               intent.putExtra("num4",String.format("%.2f",qkc));
               startActivity(intent);
           }else {
               new Qubuyvip2(Jsqym0dcen02.this).show();
           }
            }
        });



        help01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static Gong.TEXTTISHI is assigned before the Mydialog is created and shown.
                Gong.TEXTTISHI="这里是输入的第二根桥架的尺寸，有时定位桥架和第二根桥架的尺寸不一定相等";
                Mydialog mydialog=new Mydialog(Jsqym0dcen02.this);
                mydialog.show();
            }
        });
        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here when Common.isnumbers returns false, so nothing below is parsed and
                // no field changes.
                if (!Common.isnumbers(Jsqym0dcen02.this, shr1, shr2, shr3, shr04)) return;
                // The single & evaluates every operand and gives the
                // same result as && here.
                if (shr1.getText().toString().length()!=0
                    &  shr2.getText().toString().length()!=0
                    &  shr3.getText().toString().length()!=0
                    &  shr04.getText().toString().length()!=0){
                    a1=Double.parseDouble(shr1.getText().toString());
                    Double b1=Double.parseDouble(shr2.getText().toString());
                    Double b2=Double.parseDouble(shr3.getText().toString());
                    Double b3=Double.parseDouble(shr04.getText().toString());
                    // Half the bend angle in radians. Example: A1=300, spacing 100, angle 30 and
                    // shr04 200 give b4≈0.2618, b5=100×tan15°≈26.79, A2≈273.2, A3≈246.4 and
                    // cut=2×200×0.2679≈107.2.
                    Double b4 =b2*Math.PI/180/2;
                    Double b5=b1*Math.tan(b4);
                    a2=a1-b5;
                    a3=a1-2*b5;
                    qkc=2*b3*Math.tan(b4);
                    // The message and the three diagram labels all round to one decimal.
                    tv.setText("A2的值为:  "+ String.format("%.1f",a2)+"\nA3的值为： "+ String.format("%.1f",a3)
                            +"\n切口="+String.format("%.1f",qkc)
                            +"\n对应尺寸关系图如下");
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f",a2));
                    tva3.setText(String.format("%.1f",a3));
                    tvqc.setText(String.format("%.1f",qkc));
                }else if(shr1.getText().toString().length()!=0
                        &  shr2.getText().toString().length()!=0
                        &  shr3.getText().toString().length()!=0
                        &  shr04.getText().toString().length()==0){
                    // Same formula with the cut left out; here b2 is the spacing and b3 the angle,
                    // one position off from the names in the branch above.
                    a1=Double.parseDouble(shr1.getText().toString());
                    double b2=Double.parseDouble(shr2.getText().toString());
                    double b3=Double.parseDouble(shr3.getText().toString());
                    double b4=Math.PI*b3/180/2;
                    double b5=b2*Math.tan(b4);
                    a2=a1-b5;
                    a3=a1-2*b5;
                    tv.setText("A2的值为:  "+ String.format("%.1f",a2)+"\nA3的值为： "+ String.format("%.1f",a3)
                            +"\n对应尺寸关系图如下");
                    tva2.setText(String.format("%.1f",a2));
                    tva3.setText(String.format("%.1f",a3));
                    // Clears the cut label and qkc so an old cut does not appear next to the new
                    // A2 and A3.
                    tvqc.setText(null);
                    qkc=null;
                    zd.setVisibility(View.VISIBLE);
                }else {
                    // Reached when shr1, shr2 or shr3 is empty; the diagram is hidden, but a1, a2
                    // and a3 keep their earlier values.
                    zd.setVisibility(View.GONE);
                    tv.setText("请同输入以上三个参数，详细教程见图解");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
