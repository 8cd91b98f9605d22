/*
 * Runs a calculator screen that reads up to four numeric fields (gd01, jd02, jl03, cb04) and, when
 * the calculate button is pressed, computes trigonometric lengths from them and writes the results
 * with a cm suffix into several text views. Each field also has a watcher that copies its text,
 * with a unit, into a matching label. The results stay in Double fields together with iscomput. A
 * second button, d301, later reads those fields to build a query string passed to Webmodle, so it
 * sends computed values only after a calculation has run.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym03 extends AppCompatActivity {
    private EditText gd01;
    private EditText jd02;
    private EditText jl03;
    private EditText cb04;
    private Button butjs01;
    private Button d301;
    private TextView tv;
    private TextView ttv;
    private TextView restv0101;
    private TextView restv0102;
    private TextView restv0103;
    private TextView restv010101;
    private TextView restv010102;
    private TextView restv010103;
    private TextView tv03_label_gd;
    private TextView tv03_label_jd;
    private TextView tv03_label_jl;
    private TextView tv03_label_cbg;

    /**
     * Results of the last calculation, read again by the d301 handler; qkwz and qkc are set to
     * null when the fields they need were empty, so a later d301 press cannot send values left
     * over from an earlier calculation.
     */
    private Double shr02,qkc,qkwz,xb,db;

    private ConstraintLayout zd2;

    private TextView tv03_label_xb;
    private TextView tv03_label_db;
    /**
     * Set to true only when the calculate button reaches one of the computing branches; the d301
     * handler uses it to choose between sending computed parameters and a fixed fallback.
     */
    private boolean iscomput=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym03);
        // Shows the up arrow, whose press is handled by onOptionsItemSelected below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("下坡等差弯(一)");
        gd01=findViewById(R.id.gd01);
        jd02=findViewById(R.id.jd02);
        jl03=findViewById(R.id.jl03);
        cb04=findViewById(R.id.cb04);
        tv=findViewById(R.id.tv);
        ttv=findViewById(R.id.ttv);
        zd2=findViewById(R.id.zd2);
        d301=findViewById(R.id.d301);
        // Opens Webmodle with the fixed extras isnew38 and scence, plus a diyparam string that
        // depends on whether a calculation has run.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Jsqym03.this, Webmodle.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence","dengcha");
                // shr02 is added by plain concatenation (for example 30.0), while the other three
                // values are rounded to two decimals; when a branch left qkwz or qkc null,
                // java.util.Formatter writes the text null in its place.
                if (iscomput) {
                    intent.putExtra("diyparam", "&wan1=down&wan2=up&jd=" + shr02 + "&firstqkwz=" + String.format("%.2f", qkwz) + "&xb=" + String.format("%.2f", xb) + "&qk=" + String.format("%.2f", qkc));
                }else{intent.putExtra("diyparam", "&qiekoutype=1");}
                startActivity(intent);
            }
        });
        butjs01=findViewById(R.id.butjs01);
        restv0101=findViewById(R.id.restv0101);
        restv0102=findViewById(R.id.restv0102);
        restv0103=findViewById(R.id.restv0103);
        restv010101=findViewById(R.id.restv010101);
        restv010102=findViewById(R.id.restv010102);
        restv010103=findViewById(R.id.restv010103);
        tv03_label_gd=findViewById(R.id.tv03_label_gd);
        tv03_label_jd=findViewById(R.id.tv03_label_jd);
        tv03_label_jl=findViewById(R.id.tv03_label_jl);
        tv03_label_cbg=findViewById(R.id.tv03_label_cbg);
        tv03_label_xb=findViewById(R.id.tv03_label_xb);
        tv03_label_db=findViewById(R.id.tv03_label_db);

        // Each of the four watchers copies the field text into its label with a unit (cm, or ° for
        // jd02) on every change, and clears the label when the field becomes empty; only
        // onTextChanged does any work.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv03_label_gd.setText(charSequence.length()>0?charSequence+"cm":"");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        jd02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv03_label_jd.setText(charSequence.length()>0?charSequence+"°":"");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        jl03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv03_label_jl.setText(charSequence.length()>0?charSequence+"cm":"");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cb04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv03_label_cbg.setText(charSequence.length()>0?charSequence+"cm":"");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns before any parsing or layout change whenever Common.isnumbers returns
                // false for the four fields.
                if (!Common.isnumbers(Jsqym03.this, gd01, jd02, jl03, cb04)) return;
                // The result panel is shown first and is hidden again only in the branch for
                // missing required input.
                zd2.setVisibility(View.VISIBLE);
                // height and angle are required
                if (gd01.getText().toString().length()==0||jd02.getText().toString().length()==0) {
                    // Clearing iscomput makes a d301 press send the fallback parameter; the result
                    // views keep whatever an earlier calculation wrote to them.
                    iscomput=false;
                    zd2.setVisibility(View.GONE);
                    tv.setText("高度为障碍物的高度，角度一般推荐用30度");
                    Toast.makeText(Jsqym03.this,"高度和角度都要填写",Toast.LENGTH_LONG).show();

                }
               else if (gd01.getText().toString().length()!=0&&jd02.getText().toString().length()!=0&&jl03.getText().toString().length()==0&&cb04.getText().toString().length()==0 ) {
                    // This branch is reached only when gd01 and jd02 are both filled, so the four
                    // branches from here cover each empty/filled combination of jl03 and cb04
                    // exactly once; this one handles both empty.
                    iscomput=true;
                    double gd=Double.parseDouble(gd01.getText().toString());
                    shr02=Double.parseDouble(jd02.getText().toString());
                    // angle in radians
                    double b=shr02*Math.PI/180;
                    // Worked example: gd 20 and angle 30 give b ≈ 0.5236, xb = 20 / 0.5 = 40.00
                    // and db = 20 / 0.5774 ≈ 34.64.
                    xb=gd/Math.sin(b);
                    db=gd/Math.tan(b);
                    restv0102.setText(String.format("%.2f",xb)+ "cm");
                    restv010102.setText(String.format("%.2f",xb)+ "cm");

                    // tv lists the results as text; the two cut entries stay blank here because
                    // neither can be computed without jl03 and cb04.
                    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n切口=\n第一个切口的位置（中线）:\n对应画线尺寸如下图：");
                    // The labels use one decimal while the result views and tv use two, so a db of
                    // 34.641 shows as 34.6cm here and 34.64 elsewhere.
                    tv03_label_xb.setText(String.format("%.1f",xb)+"cm");
                    tv03_label_db.setText(String.format("%.1f",db)+"cm");

                    // jl03 and cb04 were empty, so the values and views that depend on them are
                    // cleared rather than left from a previous click.
                    qkwz=null;
                    qkc=null;
                    restv0101.setText("");
                    restv010101.setText("");
                    restv0103.setText("");
                    restv010103.setText("");
                }
               else if (gd01.getText().toString().length()!=0&&jd02.getText().toString().length()!=0&&jl03.getText().toString().length()!=0&&cb04.getText().toString().length()==0) {
                    iscomput=true;
                    double gd=Double.parseDouble(gd01.getText().toString());
                    shr02=Double.parseDouble(jd02.getText().toString());
                    double jl=Double.parseDouble(jl03.getText().toString());
                    double b=shr02*Math.PI/180;
                    xb=gd/Math.sin(b);
                    db=gd/Math.tan(b);
                    // qkwz is jl minus db; with jl 50 and the example above, 50 − 34.64 = 15.36,
                    // and the result is negative whenever jl is less than db.
                    qkwz=jl-db;
                    restv0102.setText(String.format("%.2f",xb)+"cm");
                    restv010102.setText(String.format("%.2f",xb)+"cm");
                    restv0101.setText(String.format("%.2f",qkwz)+"cm");
                    restv010101.setText(String.format("%.2f",qkwz)+"cm");
                    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n切口=\n第一个切口的位置（中线）:"+String.format("%.2f",qkwz)+"\n对应画线尺寸如下图：");
                    tv03_label_xb.setText(String.format("%.1f",xb)+"cm");
                    tv03_label_db.setText(String.format("%.1f",db)+"cm");
                    // Without cb04 there is no qkc; setting it to null stops d301 from reusing a
                    // value from an earlier full calculation.
                    qkc=null;
                    restv0103.setText("");
                    restv010103.setText("");
                }
               else if (gd01.getText().toString().length()!=0&&jd02.getText().toString().length()!=0&&jl03.getText().toString().length()!=0&&cb04.getText().toString().length()!=0) {
                   // All four fields are present: this is the only branch that sets every result
                   // field, so nothing needs clearing.
                   iscomput=true;
                    double gd=Double.parseDouble(gd01.getText().toString());
                    shr02=Double.parseDouble(jd02.getText().toString());
                    double jl=Double.parseDouble(jl03.getText().toString());
                    double cb=Double.parseDouble(cb04.getText().toString());

                    double b=shr02*Math.PI/180;
                    xb=gd/Math.sin(b);
                    db=gd/Math.tan(b);
                    qkwz=jl-db;
                    // qkc is twice the tangent of half the angle times cb; with angle 30 and cb
                    // 10, 2 × tan(15°) × 10 ≈ 2 × 0.2679 × 10 = 5.36.
                    qkc=2*Math.tan(b/2)*cb;
                    restv0102.setText(String.format("%.2f",xb)+"cm");
                    restv010102.setText(String.format("%.2f",xb)+"cm");
                    restv0101.setText(String.format("%.2f",qkwz)+"cm");
                    restv010101.setText(String.format("%.2f",qkwz)+"cm");
                    restv0103.setText(String.format("%.2f",qkc)+"cm");
                    restv010103.setText(String.format("%.2f",qkc)+"cm");
                    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n切口="+String.format("%.2f",qkc)+"\n第一个切口的位置（中线）:"+String.format("%.2f",qkwz)+"\n对应画线尺寸如下图：");
                    tv03_label_xb.setText(String.format("%.1f",xb)+"cm");
                    tv03_label_db.setText(String.format("%.1f",db)+"cm");
                }
               else if (gd01.getText().toString().length()!=0&&jd02.getText().toString().length()!=0&&jl03.getText().toString().length()==0&&cb04.getText().toString().length()!=0) {
                   // cb04 is filled but jl03 is empty: qkc is computed as in the branch above,
                   // while qkwz is set to null further down.
                   iscomput=true;
                    double gd=Double.parseDouble(gd01.getText().toString());
                    shr02=Double.parseDouble(jd02.getText().toString());
                   double cb=Double.parseDouble(cb04.getText().toString());

                    double b=shr02*Math.PI/180;
                    xb=gd/Math.sin(b);
                    db=gd/Math.tan(b);
                    qkc=2*Math.tan(b/2)*cb;
                    restv0102.setText(String.format("%.2f",xb)+"cm");
                    restv010102.setText(String.format("%.2f",xb)+"cm");
                    restv0103.setText(String.format("%.2f",qkc)+"cm");
                    restv010103.setText(String.format("%.2f",qkc)+"cm");
                    // The first cut position line is left without a number, matching the qkwz that
                    // is set to null below.
                    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n切口="+String.format("%.2f",qkc)+"\n第一个切口的位置（中线）:\n"+"对应画线尺寸如下图：");
                    tv03_label_xb.setText(String.format("%.1f",xb)+"cm");
                    tv03_label_db.setText(String.format("%.1f",db)+"cm");
                    // no distance given, so the first cut position is unknown
                    qkwz=null;
                    restv0101.setText("");
                    restv010101.setText("");

                }

            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen for any selected menu item, not only the up arrow, and then passes the
        // item on to the superclass.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
