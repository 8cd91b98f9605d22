/*
 * Calculator screen for a multi-layer right-angle bend built from fixed 22.5-degree steps. The
 * three required fields are two lengths, X1 and X2, plus a length A; an optional fourth field, N,
 * adds a cut size. The calculate button's click handler does all the computing. It writes a text
 * summary and fills the A2, A3, B2, B3 and cut labels of a diagram layout that stays hidden until
 * a result exists. The help label stores its text in the static Gong.TEXTTISHI and then shows a
 * Mydialog.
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

public class Jsqym0dzhi02 extends AppCompatActivity {
    private EditText shr1, shr2, shr3,shr04;
    private TextView tva2, tva3, tvb2, tvb3, tv;
    private TextView tvqc1, tvqc2, help01;
    private ImageView tvima;
    private Button js_btn;
    private ConstraintLayout zd;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回上一级页面
        Jsqym0dzhi02.this.finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym0dzhi02);
        getSupportActionBar().setTitle("多层直角弯(二)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //设置返回键可用

        shr1 = findViewById(R.id.dzhi02_shr1);
        shr2 = findViewById(R.id.dzhi02_shr2);
        shr3 = findViewById(R.id.dzhi02_shr3);
        shr04 = findViewById(R.id.dzhi02_shr04);
        tva2 = findViewById(R.id.dzhi02_tva2);
        tva3 = findViewById(R.id.dzhi02_tva3);
        tvb2 = findViewById(R.id.dzhi02_tvb2);
        tvb3 = findViewById(R.id.dzhi02_tvb3);
        tvqc1 = findViewById(R.id.dzhi02_tvqc1);
        tvqc2 = findViewById(R.id.dzhi02_tvqc2);
        zd = findViewById(R.id.dzhi02_zd);
        // The diagram starts hidden and is only made visible by one of the two calculating
        // branches below.
        zd.setVisibility(View.GONE);
        js_btn = findViewById(R.id.dzhi02_js_btn);
        tv = findViewById(R.id.dzhi02_tv);
        help01 = findViewById(R.id.dzhi02_help01);
        help01.setClickable(true);
        help01.setFocusable(true);
        help01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help text is written to a shared static field on every click, just before
                // the dialog is created.
                Gong.TEXTTISHI="这里是输入的第二根桩架的尺寸，有时定位桩架和第二根桩架的尺寸不一定相等" ;
                Mydialog mydialog=new Mydialog(Jsqym0dzhi02.this);
                mydialog.show();
            }
        });
        tvima = findViewById(R.id.dzhi02_tvima);
        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Common.isnumbers returns false the click ends here, so none of the parse
                // calls below run.
                if (!Common.isnumbers(Jsqym0dzhi02.this, shr1, shr2, shr3, shr04)) return;
                // Three filled fields with an empty fourth give results without a cut. All four
                // filled adds the cut. Any empty field among the first three goes to the else
                // branch.
                if  ((shr1.getText().toString().length()!=0)  && (shr2.getText().toString().length()!=0)  &&(shr3.getText().toString().length()!=0 )&& (shr04.getText().toString().length()==0)){
                    double X1,X2,P,A,B,C,E,F;
                    X1=Double.parseDouble(shr1.getText().toString());
                    X2=Double.parseDouble(shr2.getText().toString());
                    A=Double.parseDouble(shr3.getText().toString());
                    // fixed 22.5 degree bend angle
                    C = Math.PI / 8;
                    // Unlike the single-bend screen, the third input is a length multiplied by
                    // tan(π/8)≈0.4142, not an angle. The A series subtracts one and two of these
                    // steps from X1, and the B series subtracts two and four from X2. Example:
                    // X1=300, X2=200 and A=100 give a step of about 41.42, so A2≈258.6, A3≈217.2,
                    // B2≈117.2 and B3≈34.3.
                    P=X1-A * Math.tan(C);
                    B=X1-2 * A * Math.tan(C);
                    E=X2-2 * A * Math.tan(C);
                    F=X2-4 * A * Math.tan(C);
                    tv.setText("A2的值为:  " + String.format("%.1f", P) + "\nA3的值为： " + String.format("%.1f", B)+"\nB2的值为：  " + String.format("%.1f", E)+"\nB3的值为：  " + String.format("%.1f", F)+"\n对应尺寸关系图如下" );
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f",P));
                    tva3.setText(String.format("%.1f", B));
                    tvb2.setText(String.format("%.1f", E));
                    tvb3.setText(String.format("%.1f", F));
                    // Both cut labels are cleared so a cut from an earlier four-field calculation
                    // is not left on the diagram.
                    tvqc1.setText(null);
                    tvqc2.setText(null);

                }else if((shr1.getText().toString().length()!=0) && (shr2.getText().toString().length()!=0) && (shr3.getText().toString().length()!=0 )&&(shr04.getText().toString().length()!=0)){

                    double X1,X2,A,B,C,P,E,F,N,M;
                    X1=Double.parseDouble(shr1.getText().toString());
                    X2=Double.parseDouble(shr2.getText().toString());
                    A=Double.parseDouble(shr3.getText().toString());
                    N=Double.parseDouble(shr04.getText().toString());
                    C =  Math.PI / 8;
                    P=X1-A * Math.tan(C);
                    B=X1-2 * A * Math.tan(C);
                    E=X2-2 * A * Math.tan(C);
                    F=X2-4 * A * Math.tan(C);
                    // The cut size is 2·N·tan(π/8); N=50 gives about 41.4, and the same value is
                    // written to both cut labels below.
                    M=2* N * Math.tan(C);
                    // Every figure here, in the summary and on the labels alike, is shown with one
                    // decimal.
                    tv.setText("A2的值为:  " + String.format("%.1f", P) + "\nA3的值为： " + String.format("%.1f", B)+"\n切口="+String.format("%.1f",M) +"\nB2的值为：  " + String.format("%.1f", E)+"\nB3的值为：  " + String.format("%.1f", F)+"\n对应尺寸关系图如下");
                    zd.setVisibility(View.VISIBLE);
                    tva2.setText(String.format("%.1f", P));
                    tva3.setText(String.format("%.1f", B));
                    tvb2.setText(String.format("%.1f", E));
                    tvb3.setText(String.format("%.1f", F));
                    tvqc1.setText(String.format("%.1f", M));
                    tvqc2.setText(String.format("%.1f", M));

                }else{
                    // Hiding the diagram removes stale labels from an earlier result whenever the
                    // fields match neither calculating case.
                    zd.setVisibility(View.GONE);
                    tv.setText("请同输入以上三个参数，详细教程见图解");

                }
            }
        });

    }


}
