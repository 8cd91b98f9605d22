/*
 * Computes bend dimensions for a horizontal offset from a height and an angle in degrees, with an
 * optional distance (jl03) and an optional value h (cb04). The calculate button reads the four
 * inputs, picks a branch by which fields are filled, and shows the results in the summary text and
 * in the drawing labels. It also stores the results in shared fields (xb, db, shr02, shr03, qkc,
 * iscomput). The d301 button later reads those fields and passes them to Webmodle as a query
 * fragment, so it only sends computed values after a successful calculation.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Holds the input fields, the result and drawing labels, and the last computed values shared by
 * the two click listeners.
 */
public class Jsqym06 extends AppCompatActivity {

    private EditText gd01;
    private EditText cb04;
    private EditText jd02;
    private EditText jl03;
    private Button butjs01;
    private TextView tv;
    /**
     * Hypotenuse: height divided by the sine of the angle; null until the first calculation.
     */
    private Double xb;
    /**
     * Base: height divided by the tangent of the angle.
     */
    private Double db;
    /**
     * Angle in degrees as typed, kept for the query sent by d301.
     */
    private Double shr02;
    /**
     * Starts as the typed distance and is overwritten with the first cut position; null when no
     * distance was given.
     */
    private Double shr03;
    /**
     * Cut width, computed only when cb04 is filled, otherwise null.
     */
    private Double qkc;
    private ImageView tvimage;
    private ImageView tvimage2;
    private ConstraintLayout zd;
    private TextView restv0101;
    private TextView restv0102;
    private TextView restv0103;
    private TextView restv010101;
    private TextView restv010102;
    private TextView restv010103;
    private Button d301;
    /**
     * True once a branch has computed xb and db; false again when height or angle is missing, so
     * d301 falls back to the plain parameter.
     */
    private boolean iscomput = false;
    private TextView tv06_label_gd;
    private TextView tv06_label_cbg;
    private TextView tv06_label_jd;
    private TextView tv06_label_jl;
    private TextView tv06_label_xb;
    private TextView tv06_label_db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym06);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("水平等差弯(二)");
        gd01 = findViewById(R.id.gd01);
        jd02 = findViewById(R.id.jd02);
        jl03 = findViewById(R.id.jl03);
        cb04 = findViewById(R.id.cb04);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);
        zd=findViewById(R.id.zd);
        d301=findViewById(R.id.d301);

        // Opens the web page, sending the last computed values only when iscomput is true.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym06.this, Webmodle.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "dengcha");
                if(iscomput) {
                    // The angle goes in unformatted, while the other values are rounded to two
                    // decimals with String.format in the default locale.
                    intent.putExtra("diyparam", "&firstqkwzuntilbian=1&wan1=hor_l&wan2=hor_r&firstqkwzuntilbian=1&jd=" + shr02 + "&firstqkwz=" + String.format("%.2f",shr03) + "&xb=" + String.format("%.2f",xb) + "&qk=" + String.format("%.2f",qkc));
                }else{
                    intent.putExtra("diyparam","&qiekoutype=1");
                }
                startActivity(intent);
            }
        });
        restv0101= findViewById(R.id.restv0101);
        restv0102= findViewById(R.id.restv0102);
        restv0103= findViewById(R.id.restv0103);
        restv010101= findViewById(R.id.restv010101);
        restv010102= findViewById(R.id.restv010102);
        restv010103= findViewById(R.id.restv010103);
        tv06_label_gd=findViewById(R.id.tv06_label_gd);
        tv06_label_cbg=findViewById(R.id.tv06_label_cbg);
        tv06_label_jd=findViewById(R.id.tv06_label_jd);
        tv06_label_jl=findViewById(R.id.tv06_label_jl);
        tv06_label_xb=findViewById(R.id.tv06_label_xb);
        tv06_label_db=findViewById(R.id.tv06_label_db);
        // Each watcher copies its input into the matching drawing label with a unit suffix, and
        // clears the label when the field becomes empty.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tv06_label_gd.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );
        // Angle input is shown with a degree sign instead of cm.
        jd02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tv06_label_jd.setText(s.length()>0?s.toString()+"°":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );
        jl03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tv06_label_jl.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );
        cb04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tv06_label_cbg.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );

        //计算按钮事件
        butjs01.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Stops without changing any state when Common.isnumbers returns false.
               if (!Common.isnumbers(Jsqym06.this, gd01, jd02, jl03, cb04)) return;
               // Shown first, so each computing branch leaves the bend drawing visible; only the
               // missing-input branch hides it again.
               zd.setVisibility(View.VISIBLE);//显示折弯模块
               // Height and angle are both required. The four later branches cover every filled or
               // empty combination of jl03 and cb04, so exactly one branch runs.
               if (gd01.getText().toString().length() == 0 || jd02.getText().toString().length() == 0) {
                   zd.setVisibility(View.GONE);//隐藏折弯模块
                   iscomput=false;
                   tv.setText("偏移量为障碍物的高度，角度一般推荐用30度");
                   Toast.makeText(Jsqym06.this, "高度和角度都要填写", Toast.LENGTH_LONG).show();
               } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() == 0) {//g j
                   iscomput=true;
                   double g = Double.parseDouble(gd01.getText().toString());
                   shr02 = Double.parseDouble(jd02.getText().toString());
                   double jhd= 180.0;//开始计算xb,db
                   // Degrees to radians; for example, 30 gives about 0.5236.
                   double qiaodu2 = shr02 * Math.PI / jhd;
                   // With height 10 and angle 30, sin is 0.5, so xb = 20.00 and db = 10 / 0.5774 =
                   // 17.32. An angle of 0 makes both divisions by zero, which yields infinite or
                   // NaN results.
                   xb = g / Math.sin(qiaodu2);
                   db= g / Math.tan(qiaodu2);

                   restv0103.setText(String.format("%.2f",xb)+"cm");
                   restv010103.setText(String.format("%.2f",xb)+"cm");
                   tv.setText("斜边=" + String.format("%.2f",xb)+ "\n" + "底边="+ String.format("%.2f",db) + "\n" + "切口=" + "\n" + "第一个切口的位置（边线）:" + "\n" + "对应画线尺寸如下图：");
                   tv06_label_xb.setText(String.format("%.1f",xb)+"cm");
                   tv06_label_db.setText(String.format("%.1f",db)+"cm");
                   // Clears values from an earlier calculation so d301 does not send stale
                   // distance or cut data.
                   shr03=null;
                   qkc =null;
                   restv0101.setText("");
                   restv010101.setText("");
                   restv0102.setText("");
                   restv010102.setText("");

                }
                else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() == 0){//g j k
                   iscomput=true;
                   double g = Double.parseDouble(gd01.getText().toString());
                   shr02 = Double.parseDouble(jd02.getText().toString());
                   shr03 = Double.parseDouble(jl03.getText().toString());

                   double jhd= 180.0;//开始计算xb,db
                   double qiaodu2 = shr02 * Math.PI / jhd;
                   xb = g / Math.sin(qiaodu2);
                   db= g / Math.tan(qiaodu2);
                   // With distance 50 and the 30-degree example, this gives 50 - 17.32 = 32.68.
                   shr03=shr03-db;

                   restv0103.setText(String.format("%.2f",xb)+"cm");
                   restv010103.setText(String.format("%.2f",xb)+"cm");

                   restv0101.setText(String.format("%.2f",shr03)+"cm");
                   restv010101.setText(String.format("%.2f",shr03)+"cm");
                   tv.setText("斜边=" + String.format("%.2f",xb) + "\n" +  "底边=" + String.format("%.2f",db) + "\n" + "切口=" + "\n" + "第一个切口的位置（边线）:" + String.format("%.2f",shr03) + "\n" + "对应画线尺寸如下图：");
                   tv06_label_xb.setText(String.format("%.1f",xb)+"cm");
                   tv06_label_db.setText(String.format("%.1f",db)+"cm");
                   // No cut width in this branch, so any earlier one is dropped and its labels
                   // blanked.
                   qkc=null;
                   restv0102.setText("");
                   restv010102.setText("");

               } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() != 0) {//g j k h
                   iscomput=true;
                       double g = Double.parseDouble(gd01.getText().toString());
                       shr02 = Double.parseDouble(jd02.getText().toString());
                       shr03 = Double.parseDouble(jl03.getText().toString());



                       double h = Double.parseDouble(cb04.getText().toString());
                       double jhd = 180.0;//开始计算xb,db
                       double qiaodu2 = shr02 * Math.PI / jhd;
                       xb = g / Math.sin(qiaodu2);
                       db = g / Math.tan(qiaodu2);
                       // Cut width is 2·h·tan(angle/2); for h = 5 at 30 degrees, tan 15° is
                       // 0.2679, so qkc = 2.68.
                       qkc = (2 * h * Math.tan(qiaodu2 / 2));
                       // Continuing the example, 50 - 17.32 - 1.34 = 31.34, the position shown as
                       // the first cut on the edge line.
                       shr03 = shr03 - db - qkc / 2;


                       restv0103.setText(String.format("%.2f", xb) + "cm");
                       restv010103.setText(String.format("%.2f", xb) + "cm");

                       restv0101.setText(String.format("%.2f", shr03) + "cm");
                       restv010101.setText(String.format("%.2f", shr03) + "cm");

                       restv0102.setText(String.format("%.2f",qkc) + "cm");
                       restv010102.setText(String.format("%.2f",qkc) + "cm");

                       // Summary lists hypotenuse, base, cut width and first cut position, each to
                       // two decimals; the drawing labels below use one decimal.
                       tv.setText("斜边=" + String.format("%.2f", xb) + "\n" + "底边=" + String.format("%.2f", db) + "\n" + "切口=" + String.format("%.2f", qkc) + "\n" + "第一个切口的位置（边线）:" + String.format("%.2f", shr03) + "\n" + "对应画线尺寸如下图：");
                       tv06_label_xb.setText(String.format("%.1f", xb) + "cm");
                       tv06_label_db.setText(String.format("%.1f", db) + "cm");

                }else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() != 0) {//g j  h
                   iscomput=true;
                   double g = Double.parseDouble(gd01.getText().toString());
                   shr02 = Double.parseDouble(jd02.getText().toString());
                   double h = Double.parseDouble(cb04.getText().toString());

                   double jhd = 180.0;//开始计算xb,db
                   double qiaodu2 = shr02 * Math.PI / jhd;
                   xb = g / Math.sin(qiaodu2);
                   db = g / Math.tan(qiaodu2);
                   qkc = (2 * h * Math.tan(qiaodu2 / 2));


                   restv0103.setText(String.format("%.2f", xb) + "cm");
                   restv010103.setText(String.format("%.2f", xb) + "cm");


                   restv0102.setText(String.format("%.2f",qkc) + "cm");
                   restv010102.setText(String.format("%.2f",qkc) + "cm");

                   tv.setText("斜边=" + String.format("%.2f", xb) + "\n" + "底边=" + String.format("%.2f", db) + "\n" + "切口=" + String.format("%.2f", qkc) + "\n" + "第一个切口的位置（边线）:" + "\n" + "对应画线尺寸如下图：");
                   tv06_label_xb.setText(String.format("%.1f", xb) + "cm");
                   tv06_label_db.setText(String.format("%.1f", db) + "cm");
                   // Dropping the old position keeps d301 from sending a value that no longer
                   // matches the inputs.
                   shr03=null;
                   restv0101.setText("");
                   restv010101.setText("");

                }

           }
       });
    }




    /**
     * Every menu selection closes the screen; the up arrow enabled in onCreate is the only item
     * set up here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击了左上角的返回就会执行这个方法.
        finish();
        return super.onOptionsItemSelected(item);
    }




}
