/*
 * Android screen that calculates marking dimensions for a horizontal equal-offset bend. It needs a
 * height and an angle in degrees, and it optionally takes a distance (jl03) and a value from cb04.
 * The calculate button reads the four fields, computes a hypotenuse and a base, and, when the
 * optional inputs are present, a first cut position and a cut size. It writes these results to
 * text views and keeps them in fields. The d301 button later reads those fields to build the
 * parameter string it sends to Webmodle. Text watchers copy each raw input, with a unit suffix,
 * into a matching label.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym05 extends AppCompatActivity {
private Button butjs01;
    private EditText gd01;
    private EditText jd02;
    private EditText jl03;
    private TextView restv0101;
    private TextView restv0102;
    private TextView restv0103;
    private TextView restv010101;
    private TextView restv010102;
    private TextView restv010103;
    private EditText cb04;
    /**
     * Angle in degrees, as typed; it is sent to Webmodle unformatted, unlike the other results.
     */
    private Double shr02;
    /**
     * First cut position (distance minus base); it is set to null whenever the distance field is
     * empty.
     */
    private Double qkwz;
    /**
     * Cut size from cb04; it is set to null whenever cb04 is empty.
     */
    private Double qkc;
    private Double xb;
    private Double db;

    /**
     * True once a calculation branch has run. It tells d301 whether the result fields hold values
     * it can send.
     */
    private boolean iscomput=false;
    private TextView tv;
    private Button d301;
    /**
     * Loaded from preferences in onCreate, but the membership check on the calculate button reads
     * Myaplctn.vip instead.
     */
    private int vip;

    private ImageView tvimage;
    private ImageView tvimage2;
    private TextView ttv05;
    private ConstraintLayout zd;
    private TextView tv05_label_gd;
    private TextView tv05_label_cbg;
    private TextView tv05_label_jd;
    private TextView tv05_label_jl;
    private TextView tv05_label_xb;
    private TextView tv05_label_db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym05);
        // The up arrow arrives as a menu item, which onOptionsItemSelected answers by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("水平等差弯(一)");
        gd01 = findViewById(R.id.gd01);
        jd02 = findViewById(R.id.jd02);
        jl03 = findViewById(R.id.jl03);
        cb04 = findViewById(R.id.cb04);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);
        tvimage = findViewById(R.id.tvimage);
        tvimage2 = findViewById(R.id.tvimage2);
        zd = findViewById(R.id.zd);

        d301 = findViewById(R.id.d301);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym05.this, Webmodle.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "dengcha");
                // Without a finished calculation, only a fixed cut type is sent, so the formatted
                // results are read only after a branch has assigned them.
                if (iscomput) {
                    // qkwz and qkc may be null here if the last run left the distance or cb04
                    // field empty.
                    intent.putExtra("diyparam", "&wan1=hor_r&wan2=hor_l&jd=" + shr02 + "&firstqkwz=" + String.format("%.2f", qkwz) + "&xb=" + String.format("%.2f", xb) + "&qk=" + String.format("%.2f", qkc));
                } else {
                    intent.putExtra("diyparam", "&qiekoutype=1");

                }

                startActivity(intent);

            }
        });

// 这里是下面结果的输出
        restv0101 = findViewById(R.id.restv0101);
        restv0102 = findViewById(R.id.restv0102);
        restv0103 = findViewById(R.id.restv0103);

        restv010101 = findViewById(R.id.restv010101);
        restv010102 = findViewById(R.id.restv010102);
        restv010103 = findViewById(R.id.restv010103);

        ttv05=findViewById(R.id.ttv05);
        //获取VIP
        SharedPreferences sharedPreferences = getSharedPreferences("qjinfo",Context.MODE_PRIVATE);
        // Defaults to 0 when the key has never been written.
        vip = sharedPreferences.getInt("status",0);

        tv05_label_gd=findViewById(R.id.tv05_label_gd);
        tv05_label_cbg=findViewById(R.id.tv05_label_cbg);
        tv05_label_jd=findViewById(R.id.tv05_label_jd);
        tv05_label_jl=findViewById(R.id.tv05_label_jl);
        tv05_label_xb=findViewById(R.id.tv05_label_xb);
        tv05_label_db=findViewById(R.id.tv05_label_db);

        // Each watcher mirrors the typed text into its label with a unit suffix. An empty field
        // clears the label rather than showing the suffix alone.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv05_label_gd.setText(s.length() > 0 ? s.toString()+"cm" : "");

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
                tv05_label_jd.setText(s.length() > 0 ? s.toString()+"°" : "");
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
                tv05_label_jl.setText(s.length() > 0 ? s.toString()+"cm" : "");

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
                tv05_label_cbg.setText(s.length() > 0 ? s.toString()+"cm" : "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops here when Common.isnumbers returns false, so none of the branches below run.
            if (!Common.isnumbers(Jsqym05.this, gd01, jd02, jl03, cb04)) return;
            // Only these four Myaplctn.vip values show the drawing area zd. Any other value hides
            // it and shows a members-only notice, but the calculation still runs.
            if(Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33||Myaplctn.vip==66){
                zd.setVisibility(View.VISIBLE);
                ttv05.setText("");
            }else{
                zd.setVisibility(View.GONE);
                ttv05.setText("画线图片与3D仅对会员开放");
            }
            // Height and angle are both required. Without them, iscomput is reset so that d301
            // falls back to the plain request.
            if (gd01.getText().toString().length()==0 || jd02.getText().toString().length()==0){
                iscomput=false;
                tv.setText("偏移量为障碍物，角度一般推荐用30度");
                Toast.makeText(Jsqym05.this,"高度和角度都要填写",Toast.LENGTH_LONG).show();
            }else
if(gd01.getText().toString().length()!=0 &&jd02.getText().toString().length()!=0
        && jl03.getText().toString().length()==0 &&cb04.getText().toString().length()==0){
    iscomput=true;
    double hei1 = Double.parseDouble(gd01.getText().toString());
    shr02=Double.parseDouble(jd02.getText().toString());
    // Java trig functions take radians. With angle 30, qj is about 0.5236.
    double qj = shr02 * Math.PI / 180;//转换成弧度
    // With height 10 and angle 30, sin is 0.5, so xb is 20.00 and db is 10/0.57735, about 17.32.
    // An angle of 0 divides by zero and gives Infinity.
    xb = hei1/ Math.sin(qj);
    db=hei1/Math.tan(qj);
    restv0102.setText(String.format("%.2f",xb)+"cm");
    restv010102.setText(String.format("%.2f",xb)+"cm");
    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n"+"切口=\n" +"第一个切口的位置（中线）:\n"+"对应画线尺寸如下图："
          );
    tv05_label_xb.setText(String.format("%.1f", xb) + "cm");
    tv05_label_db.setText(String.format("%.1f", db) + "cm");

    // Results from an earlier run with more fields filled are cleared, so d301 and the result
    // views do not show stale cut values.
    qkwz=null;
    qkc=null;
    restv0101.setText("");
    restv010101.setText("");
    restv0103.setText("");
    restv010103.setText("");
}else if (gd01.getText().toString().length() !=0 &&jd02.getText().toString().length()!=0
        &&jl03.getText().toString().length() !=0 &&cb04.getText().toString().length()==0){
    // Distance is given but cb04 is not, so only the first cut position is added.
    iscomput=true;
    double hei1 = Double.parseDouble(gd01.getText().toString());
    shr02=Double.parseDouble(jd02.getText().toString());
    double wz1 = Double.parseDouble(jl03.getText().toString());
    double qj = shr02 * Math.PI / 180;//转换成弧度
    xb = hei1/ Math.sin(qj);
    db=hei1/Math.tan(qj);
    //计算第一个切口的位置
    qkwz=wz1-db;

    restv0102.setText(String.format("%.2f",xb)+"cm");
    restv010102.setText(String.format("%.2f",xb)+"cm");
    restv0101.setText(String.format("%.2f",qkwz)+"cm");
    restv010101.setText(String.format("%.2f",qkwz)+"cm");

    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)+"\n"+"切口=\n" +"第一个切口的位置（中线）:"+String.format("%.2f",qkwz)+"\n"+"对应画线尺寸如下图："
         );
    tv05_label_xb.setText(String.format("%.1f", xb) + "cm");
    tv05_label_db.setText(String.format("%.1f", db) + "cm");
    // The cut size is cleared because cb04 is empty in this branch.
    qkc=null;
    restv0103.setText("");
    restv010103.setText("");
}

else  if(gd01.getText().toString().length()!=0 &&jd02.getText().toString().length()!=0
        && jl03.getText().toString().length()!=0 &&cb04.getText().toString().length() !=0){
    // All four inputs are filled, so every result is computed and no field is cleared.
    iscomput=true;
    double hei1 = Double.parseDouble(gd01.getText().toString());
    shr02=Double.parseDouble(jd02.getText().toString());
    double wz1 = Double.parseDouble(jl03.getText().toString());
    double quej = Double.parseDouble(cb04.getText().toString());
    double qj = shr02 * Math.PI / 180;//转换成弧度
    xb = hei1/ Math.sin(qj);
    db=hei1/Math.tan(qj);
    //计算第一个切口的位置
    qkwz=wz1-db;
    // The cut size is twice the cb04 value times the tangent of half the angle. With cb04 at 4 and
    // angle 30, that is 2 × 4 × tan 15°, or about 2.14.
    qkc=2.0*quej*Math.tan(qj/2.0);

    restv0102.setText(String.format("%.2f",xb)+"cm");
    restv010102.setText(String.format("%.2f",xb)+"cm");
    restv0101.setText(String.format("%.2f",qkwz)+"cm");
    restv010101.setText(String.format("%.2f",qkwz)+"cm");
    restv0103.setText(String.format("%.2f",qkc)+"cm");
    restv010103.setText(String.format("%.2f",qkc)+"cm");


    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)
            +"\n"+"切口="
            +String.format("%.2f",qkc)+"\n" +"第一个切口的位置（中线）:"+String.format("%.2f",qkwz)+"\n"+"对应画线尺寸如下图："
            );
    tv05_label_xb.setText(String.format("%.1f", xb) + "cm");
    tv05_label_db.setText(String.format("%.1f", db) + "cm");
}
else if(gd01.getText().toString().length()!=0 &&jd02.getText().toString().length()!=0
        && jl03.getText().toString().length()==0 &&cb04.getText().toString().length() !=0){
    // cb04 is given without a distance, so the cut size is computed and the first cut position is
    // left empty.
    iscomput=true;

    double hei1 = Double.parseDouble(gd01.getText().toString());
    shr02=Double.parseDouble(jd02.getText().toString());
    double quej = Double.parseDouble(cb04.getText().toString());
    double qj = shr02 * Math.PI / 180;//转换成弧度
    xb = hei1/ Math.sin(qj);
    db=hei1/Math.tan(qj);
    qkc=2.0*quej*Math.tan(qj/2.0);

    restv0102.setText(String.format("%.2f",xb)+"cm");
    restv010102.setText(String.format("%.2f",xb)+"cm");
    restv0103.setText(String.format("%.2f",qkc)+"cm");
    restv010103.setText(String.format("%.2f",qkc)+"cm");
    // The first cut position line keeps its caption but has no value, which matches qkwz being
    // cleared below.
    tv.setText("斜边="+String.format("%.2f",xb)+"\n"+"底边="+String.format("%.2f",db)
            +"\n"+"切口="
            +String.format("%.2f",qkc) +"\n"+"第一个切口的位置（中线）:"+"\n"+"对应画线尺寸如下图："
    );

    tv05_label_xb.setText(String.format("%.1f", xb) + "cm");
    tv05_label_db.setText(String.format("%.1f", db) + "cm");

    // qkwz is nulled so that d301 does not resend a position from an earlier run.
    qkwz=null;
    restv0101.setText("");
    restv010101.setText("");

}


        }
    });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just the up arrow, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
