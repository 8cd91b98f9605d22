/*
 * Calculator screen for a multi-layer single bend. It reads four text fields, treats the third as
 * an angle in degrees, and derives two lengths, A2 and A3, plus an optional cut size. The
 * calculate button's click handler does all the work: it writes a text summary and copies rounded
 * values onto labels inside a diagram layout, which stays hidden until a calculation succeeds. The
 * help label opens a dialog after storing its text in the shared static Gong.TEXTTISHI.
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

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;
import com.lannetia.qiaojianew.R;

public class Jsqym0ddan02 extends AppCompatActivity {
    private EditText shr1, shr2, shr3, shr4;
    private TextView tva2, tva3, tv;
    private TextView tvqc, help01;
    private ImageView tvima;
    private Button js_btn;
    private ConstraintLayout zd;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回上一级页面
        Jsqym0ddan02.this.finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym0ddan02);
        getSupportActionBar().setTitle("多层单弯头(二)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //设置返回键可用

        shr1 = findViewById(R.id.ddan02_shr1);
        shr2 = findViewById(R.id.ddan02_shr2);
        shr3 = findViewById(R.id.ddan02_shr3);
        shr4 = findViewById(R.id.ddan02_shr4);
        tva2 = findViewById(R.id.ddan02_tva2);
        tva3 = findViewById(R.id.ddan02_tva3);
        tvqc = findViewById(R.id.ddan02_tvqc);
        help01 = findViewById(R.id.ddan02_help01);
        js_btn = findViewById(R.id.ddan02_js_btn);
        tv = findViewById(R.id.ddan02_tv);
        zd = findViewById(R.id.ddan02_zd);
        // The diagram is hidden until the first successful calculation, so no diagram appears
        // before a result exists.
        zd.setVisibility(View.GONE);
        tvima =findViewById(R.id.ddan02_tvima);
        help01.setClickable(true);
        help01.setFocusable(true);
        help01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gong.TEXTTISHI="这里是输入的第二根桩架的尺寸，有时定位桩架和第二根桩架的尺寸不一定相等" ;
                Mydialog mydialog=new Mydialog(Jsqym0ddan02.this);
                mydialog.show();
            }
        });

        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Common.isnumbers returns false the handler stops here, before any
                // Double.parseDouble call on the fields.
                if (!Common.isnumbers(Jsqym0ddan02.this, shr1, shr2, shr3, shr4)) return;
                // The first three fields filled and the fourth empty selects the no-cut case. If
                // any of the first three is empty, the handler falls to the final else branch,
                // even when the fourth is filled.
                if  ((shr1.getText().toString().length()!=0)  && (shr2.getText().toString().length()!=0)  &&(shr3.getText().toString().length()!=0 )&& (shr4.getText().toString().length()==0)){
                    double X1,X2,P,A,B,C,D;
                    X1=Double.parseDouble(shr1.getText().toString());
                    X2=Double.parseDouble(shr2.getText().toString());
                    A=Double.parseDouble(shr3.getText().toString());
                    // A is in degrees: it is converted to radians and halved, so D = X2·tan(A/2).
                    // Example: X1=100, X2=50 and A=90 give C=π/4 and D=50, so A2=P=50 and A3=B=0.
                    C =Math.PI * A / 180/2;
                    D=X2* Math.tan(C);
                    P=X1-D;
                    B=X1-2*D;
                    tv.setText( "A2的值为:  "+ String.format("%.2f", P) + "\nA3的值为： " + String.format("%.2f", B)+"\n对应尺寸关系图如下" );
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f", P));
                    tva3.setText(String.format("%.1f", B));
                    // Clearing the cut label stops a value from an earlier four-field run from
                    // staying on the diagram.
                    tvqc.setText(null);


                }else if((shr1.getText().toString().length()!=0 ) &&(shr2.getText().toString().length()!=0) && (shr3.getText().toString().length()!=0 )&&(shr4.getText().toString().length()!=0)){

                    double X1,X2,A,B,P,N,C,D,M;
                    X1=Double.parseDouble(shr1.getText().toString());
                    X2=Double.parseDouble(shr2.getText().toString());
                    A=Double.parseDouble(shr3.getText().toString());
                    N=Double.parseDouble(shr4.getText().toString());
                    C =Math.PI * A / 180/2;
                    D=X2* Math.tan(C);
                    P=X1-D;
                    B=X1-2*D;
                    // The cut size is 2·N·tan(A/2); with A=90 and N=20 it is 40.
                    M=2*N*Math.tan(C);
                    // The text summary uses two decimals, while the diagram labels below round to
                    // one.
                    tv.setText("A2的值为:  "+ String.format("%.2f", P) + "\nA3的值为： " + String.format("%.2f", B)+"\n切口="+String.format("%.2f",M) + "\n对应尺寸关系图如下"  );
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText( String.format("%.1f", P));
                    tva3.setText(String.format("%.1f", B));
                    tvqc.setText(String.format("%.1f", M));

                }else{
                    // Hiding the diagram here removes the previous result's labels when the inputs
                    // match neither case.
                    zd.setVisibility(View.GONE);
                    tv.setText("请同输入以上三个参数，详细教程见图解");

                }
            }

        });
    }


}
