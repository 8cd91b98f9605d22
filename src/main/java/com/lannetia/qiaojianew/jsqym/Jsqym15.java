/*
 * Calculates a bend over an obstacle from a height, an angle in degrees and a width, with an
 * optional distance and an optional cb04 length, and shows the results as text, as labels and in
 * six result slots. The calculate button reads the inputs, picks one of four branches by which
 * optional fields are filled, and stores the results in fields that the two drawing buttons later
 * send to Webmodle. Text watchers mirror each input into a label with its unit as the user types.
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Results live only in instance fields, and the class does not save them in onSaveInstanceState,
 * so a recreated activity has them at 0 until calculate runs again.
 */
public class Jsqym15 extends AppCompatActivity {
    private EditText gd01,jd02,gqkd0201,jl03,cb04;
    private TextView tv,tvLabelGd,tvLabelJd,tvLabelGqkd,tvLabelDaojuli,tvLabelCb,tvLabelXb,tvLabelDb;
    private Button butjs01,d301,d302;
    /**
     * These results persist between clicks and are read by both drawing buttons; db is only
     * displayed and never sent.
     */
    private double xb;//斜边
    private double db;//底边
    private double guoqiaokuandu;//过桥宽度
    private double qkwz;//第一个切口的位置
    private double qkc;//切口
    /**
     * Result slots for the drawing: 01 holds the first cut position, 02 and 06 the hypotenuse, 03
     * and 05 the cut, 04 the width. Every calculating branch sets or blanks all six.
     */
    private TextView tv16jg01,tv16jg02,tv16jg03,tv16jg04,tv16jg05,tv16jg06;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym15);
        getSupportActionBar().setTitle("过桥弯(一)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gd01 = findViewById(R.id.gd01);
        jd02 = findViewById(R.id.jd02);
        gqkd0201 = findViewById(R.id.gqkd0201);
        jl03 = findViewById(R.id.jl03);
        cb04 = findViewById(R.id.cb04);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);

        tv16jg01=findViewById(R.id.tv16jg01);
        tv16jg02=findViewById(R.id.tv16jg02);
        tv16jg03=findViewById(R.id.tv16jg03);
        tv16jg04=findViewById(R.id.tv16jg04);
        tv16jg05=findViewById(R.id.tv16jg05);
        tv16jg06=findViewById(R.id.tv16jg06);

        d301 = findViewById(R.id.d301);
        d302 = findViewById(R.id.d302);
        tvLabelGd = findViewById(R.id.tvLabelGd);
        tvLabelJd = findViewById(R.id.tvLabelJd);
        tvLabelGqkd = findViewById(R.id.tvLabelGqkd);
        tvLabelXb = findViewById(R.id.tvLabelXb);
        tvLabelDb = findViewById(R.id.tvLabelDb);
        tvLabelDaojuli = findViewById(R.id.tvLabelDaojuli);
        tvLabelCb = findViewById(R.id.tvLabelCb);

        // Each of the five watchers copies the raw text into its label with a unit suffix on every
        // change, without checking that it is a number, and blanks the label when the field is
        // emptied.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelGd.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        jd02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The angle label takes a degree sign; the other four take cm.
                tvLabelJd.setText(s.length()>0?s.toString()+"°":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gqkd0201.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelGqkd.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        jl03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelDaojuli.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cb04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelCb.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both drawing buttons build this intent with every number as a string under the
                // keys num1 to num6, so the receiving screen must read these exact keys and parse
                // them itself.
                Intent intent = new Intent(Jsqym15.this, Webmodle.class);
                intent.putExtra("scence", "gq_shang");
                // Values go out as %.1f text in the default locale, so the decimal separator
                // follows the device setting. A value the last calculation did not compute goes
                // out as 0.0.
                intent.putExtra("num1", String.format("%.1f", qkwz));
                // num2 and num6 both carry xb, and num3 and num5 both carry qkc, matching the
                // paired result slots tv16jg02/06 and tv16jg03/05.
                intent.putExtra("num2", String.format("%.1f", xb));
                intent.putExtra("num3", String.format("%.1f", qkc));
                intent.putExtra("num4", String.format("%.1f", guoqiaokuandu));
                intent.putExtra("num5", String.format("%.1f", qkc));
                intent.putExtra("num6", String.format("%.1f", xb));
                startActivity(intent);
            }
        });

        // Sends exactly the same extras as d301, so both buttons open the same page with the same
        // values.
        d302.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym15.this, Webmodle.class);
                intent.putExtra("scence", "gq_shang");
                intent.putExtra("num1", String.format("%.1f", qkwz));
                intent.putExtra("num2", String.format("%.1f", xb));
                intent.putExtra("num3", String.format("%.1f", qkc));
                intent.putExtra("num4", String.format("%.1f", guoqiaokuandu));
                intent.putExtra("num5", String.format("%.1f", qkc));
                intent.putExtra("num6", String.format("%.1f", xb));
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without changing anything when Common.isnumbers rejects the inputs.
                // After that the first branch catches a missing height, angle or width; the other
                // four branches split on whether jl03 and cb04 are filled and together cover all
                // four combinations, so one of them always runs once the required three are
                // present.
                if (!Common.isnumbers(Jsqym15.this, gd01, jd02, gqkd0201, jl03, cb04)) return;
                //高度，角度，过桥宽度都要填写
                if (gd01.getText().toString().length()==0||jd02.getText().toString().length() ==0||gqkd0201.getText().toString().length() ==0 ){
                    // Only a hint and a toast; the stored results stay as they were, so the
                    // drawing buttons still send the previous calculation.
                    tv.setText("高度为障碍物的高度");
                    Toast.makeText(Jsqym15.this,"高度,角度,过桥宽度都要填写",Toast.LENGTH_LONG).show();
                } else if (gd01.getText().toString().length() !=0&&jd02.getText().toString().length() !=0&&jl03.getText().toString().length() ==0 && cb04.getText().toString().length() ==0) {
                    //只填高度，角度，过桥宽度：计算斜边和底边
                    double gd = Double.parseDouble(gd01.getText().toString());//高度
                    double jd = Double.parseDouble(jd02.getText().toString());//角度
                    // Width is parsed in every calculating branch; the first branch already
                    // ensured it is filled, even though the later conditions do not test it.
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());//过桥宽度
                    // Math.sin and Math.tan take radians, so the degree input is converted first.
                    double sj = jd * Math.PI/180;
                    // Hypotenuse and base of a right triangle with the height as the side opposite
                    // the angle: height 30 at 30° gives xb = 30 / 0.5 = 60 and db = 30 / 0.5774 =
                    // 51.96. At 0° with a positive height both divisions give Infinity, which the
                    // formatter prints as "Infinity".
                    xb = gd/Math.sin(sj);
                    db = gd/Math.tan(sj);
                    // In this branch the cut and position headings are shown with no value after
                    // them.
                    tv.setText("斜边="+String.format("%.2f",xb)
                            +"\n底边="+String.format("%.2f",db)
                            +"\n"+"切口=\n"+"过桥宽度="+String.format("%.2f",guoqiaokuandu)
                            +"\n第一个切口的位置（中线）:"
                            +"\n对应画线尺寸如下图：");
                    // Only xb and width are set here. The position and cut, and tv16jg01/03/05,
                    // are cleared so no earlier calculation's values stay.
                    qkwz = 0;
                    qkc = 0;
                    tv16jg01.setText("");
                    tv16jg03.setText("");
                    tv16jg05.setText("");
                    // The slots show xb to two decimals while tvLabelXb shows it to one, so the
                    // same value can appear as 57.74 and 57.7.
                    tv16jg02.setText(String.format("%.2f",xb));
                    tv16jg04.setText(String.format("%.1f",guoqiaokuandu));
                    tv16jg06.setText(String.format("%.2f",xb));
                    tvLabelXb.setText(String.format("%.1f",xb)+"cm");
                    tvLabelDb.setText(String.format("%.1f",db)+"cm");

                } else  if (gd01.getText().toString().length() !=0&&jd02.getText().toString().length() !=0&&jl03.getText().toString().length() !=0 && cb04.getText().toString().length() ==0) {
                    //另填距离：再计算第一个切口的位置
                    double gd = Double.parseDouble(gd01.getText().toString());//高度
                    double jd = Double.parseDouble(jd02.getText().toString());//角度
                    double jl = Double.parseDouble(jl03.getText().toString());//距离
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());//过桥宽度
                    double sj = jd * Math.PI/180;
                    xb = gd/Math.sin(sj);
                    db = gd/Math.tan(sj);
                    // First cut position is the entered distance minus the base: distance 100 with
                    // db 51.96 gives 48.04. A distance shorter than the base gives a negative
                    // position, which is shown as is.
                    qkwz=jl-db;
                    // No cb04 value here, so the cut is reset rather than left over from an
                    // earlier run.
                    qkc = 0;
                    tv.setText("斜边="+String.format("%.2f",xb)
                            +"\n底边="+String.format("%.2f",db)
                            +"\n"+"切口=\n"+"过桥宽度="+String.format("%.2f",guoqiaokuandu)
                            +"\n第一个切口的位置（中线）:"+String.format("%.2f",qkwz)
                            +"\n对应画线尺寸如下图：");
                    tv16jg01.setText(String.format("%.2f",qkwz));
                    tv16jg02.setText(String.format("%.2f",xb));
                    tv16jg03.setText("");
                    tv16jg05.setText("");
                    tv16jg04.setText(String.format("%.1f",guoqiaokuandu));
                    tv16jg06.setText(String.format("%.2f",xb));
                    tvLabelXb.setText(String.format("%.1f",xb)+"cm");
                    tvLabelDb.setText(String.format("%.1f",db)+"cm");

                } else if (gd01.getText().toString().length() !=0 && jd02.getText().toString().length() !=0 && jl03.getText().toString().length() !=0 && cb04.getText().toString().length() !=0) {
                    //全部填写：计算斜边，底边，切口和第一个切口的位置
                    double gd = Double.parseDouble(gd01.getText().toString());//高度
                    double jd = Double.parseDouble(jd02.getText().toString());//角度
                    double jl = Double.parseDouble(jl03.getText().toString());//距离
                    double cb = Double.parseDouble(cb04.getText().toString());
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());//过桥宽度
                    double sj = jd * Math.PI/180;
                    xb = gd/Math.sin(sj);
                    db = gd/Math.tan(sj);
                    qkwz=jl-db;
                    // Cut width is twice cb times the tangent of half the angle: cb 5 at 30° gives
                    // 2 × 5 × 0.2679 = 2.68.
                    qkc = 2*(cb*Math.tan(sj/2));
                    tv.setText("斜边="+String.format("%.2f",xb)
                            +"\n底边="+String.format("%.2f",db)
                            +"\n"+"切口="+String.format("%.2f",qkc)
                            +"\n"+"过桥宽度="+String.format("%.2f",guoqiaokuandu)
                            +"\n第一个切口的位置（中线）:"+String.format("%.2f",qkwz)
                            +"\n对应画线尺寸如下图：");
                    tv16jg01.setText(String.format("%.2f",qkwz));
                    tv16jg02.setText(String.format("%.2f",xb));
                    // The cut fills two slots rounded to one decimal, while tv above shows it to
                    // two.
                    tv16jg03.setText(String.format("%.1f",qkc));
                    tv16jg04.setText(String.format("%.1f",guoqiaokuandu));
                    tv16jg05.setText(String.format("%.1f",qkc));
                    tv16jg06.setText(String.format("%.2f",xb));
                    tvLabelXb.setText(String.format("%.1f",xb)+"cm");
                    tvLabelDb.setText(String.format("%.1f",db)+"cm");
                } else if (gd01.getText().toString().length() !=0 && jd02.getText().toString().length() !=0 && jl03.getText().toString().length() ==0 && cb04.getText().toString().length() !=0) {
                    //不填距离：计算斜边，底边和切口
                    double gd = Double.parseDouble(gd01.getText().toString());//高度
                    double jd = Double.parseDouble(jd02.getText().toString());//角度
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());//过桥宽度
                    double cb = Double.parseDouble(cb04.getText().toString());
                    double sj = jd * Math.PI/180;
                    xb = gd/Math.sin(sj);
                    db = gd/Math.tan(sj);
                    // Same cut formula as the full branch. Without a distance there is no first
                    // cut position, so qkwz and tv16jg01 are cleared.
                    qkc = 2*(Math.tan(sj/2)*cb);
                    qkwz = 0;
                    tv.setText("斜边="+String.format("%.2f",xb)
                            +"\n底边="+String.format("%.2f",db)
                            +"\n"+"切口="+String.format("%.2f",qkc)
                            +"\n"+"过桥宽度="+String.format("%.2f",guoqiaokuandu)
                            +"\n第一个切口的位置（中线）:"
                            +"\n对应画线尺寸如下图：");
                    tv16jg01.setText("");
                    tv16jg02.setText(String.format("%.2f",xb));
                    tv16jg03.setText(String.format("%.1f",qkc));
                    tv16jg04.setText(String.format("%.1f",guoqiaokuandu));
                    tv16jg05.setText(String.format("%.1f",qkc));
                    tv16jg06.setText(String.format("%.2f",xb));
                    tvLabelXb.setText(String.format("%.1f",xb)+"cm");
                    tvLabelDb.setText(String.format("%.1f",db)+"cm");
                }
            }
        });



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the activity, not only the up arrow enabled in onCreate; super is
        // still called for its return value.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
