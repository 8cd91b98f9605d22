/*
 * Android screen that works out the sides of a right triangle and a cut width from typed values,
 * shows them as text, and can pass them to a web page. Four edit fields feed both the live labels
 * and the calculation. Each text watcher copies its field, with a unit, into a label on the
 * figure. The calculate button reads the fields and fills the result views and the fields shr02,
 * shr03, xb, qkc and db. The button d301 reads those fields and the iscomput flag, so it sends
 * computed values only after a successful press of butjs01; pressing it earlier sends a fixed
 * default parameter instead.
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

public class Jsqym04 extends AppCompatActivity {
    /**
     * Input fields. gd01 and jd02 are required and jl03 and cb04 are optional; which optional ones
     * hold text picks one of the four calculation branches below.
     */
    private EditText gd01,jd02,jl03,cb04;
    private TextView tv;
    private Button butjs01;
    private TextView restv0101,restv0102,restv0103;
    private ImageView tvimage,tvimage2;
    private ConstraintLayout zd;
    private Button d301;
    /**
     * Every branch that computes sets this true, and it is cleared when a required field is empty.
     * d301 relies on it to decide whether shr02, shr03, xb and qkc hold usable numbers. The
     * watchers don't reset it, so editing a field after computing leaves the previous results in
     * place for d301.
     */
    private boolean iscomput=false;
    /**
     * Boxed so a branch can mark an optional result as absent with null: shr03 is null when jl03
     * was empty at the last computation, and qkc is null when cb04 was.
     */
    private Double shr02,shr03,xb,qkc,db;
    private TextView tv04_label_gd;
    private TextView tv04_label_cbg;
    private TextView tv04_label_jd;
    private TextView tv04_label_jl;
    private TextView tv04_label_xb;
    private TextView tv04_label_db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym04);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("下坡等差弯(二)");
        gd01=findViewById(R.id.gd01);
        jd02=findViewById(R.id.jd02);
        jl03=findViewById(R.id.jl03);
        cb04=findViewById(R.id.cb04);

        tv=findViewById(R.id.tv);
        butjs01=findViewById(R.id.butjs01);
        tvimage=findViewById(R.id.tvimage);
        tvimage2=findViewById(R.id.tvimage2);
        restv0101=findViewById(R.id.restv0101);
        restv0102=findViewById(R.id.restv0102);
        restv0103=findViewById(R.id.restv0103);
        zd=findViewById(R.id.zd);
        d301=findViewById(R.id.d301);
        tv04_label_gd=findViewById(R.id.tv04_label_gd);
        tv04_label_cbg=findViewById(R.id.tv04_label_cbg);
        tv04_label_jd=findViewById(R.id.tv04_label_jd);
        tv04_label_jl=findViewById(R.id.tv04_label_jl);
        tv04_label_xb=findViewById(R.id.tv04_label_xb);
        tv04_label_db=findViewById(R.id.tv04_label_db);
        // Each watcher mirrors the field's current text into its matching label on the figure,
        // adding "cm" (or "°" for jd02), and blanks the label when the field is emptied. Nothing
        // is parsed here, so the label shows exactly what was typed.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv04_label_gd.setText(s.length()>0?s.toString()+"cm":"");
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
                tv04_label_jd.setText(s.length()>0?s.toString()+"°":"");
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
                tv04_label_jl.setText(s.length()>0?s.toString()+"cm":"");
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
                tv04_label_cbg.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens Webmodle with fixed extras plus a "diyparam" query fragment built from the last
        // calculation.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym04.this, Webmodle.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence","dengcha");
                if (iscomput){
                    // The angle is appended unformatted while the others are rounded to two
                    // decimals. All four come from the most recent calculation, not from the
                    // fields' current text.
                    intent.putExtra("diyparam","&wan1=down&wan2=up&firstqkwzuntilbian=1&jd="+shr02+"&firstqkwz="+String.format("%.2f",shr03)+"&xb="+String.format("%.2f",xb)+"&qk="+String.format("%.2f",qkc));
                }else {
                    intent.putExtra("diyparam","&qiekoutype=1");
                }
                Jsqym04.this.startActivity(intent);
            }
        });


        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Common.isnumbers is given the four fields; when it returns false the handler
                // stops before touching any view or state.
                if (!Common.isnumbers(Jsqym04.this, gd01, jd02, jl03, cb04)) return;
                // The result area is shown up front and hidden again only in the missing-input
                // branch.
                zd.setVisibility(View.VISIBLE);
                // Every branch needs both height and angle, so if either is empty the flag is
                // cleared and a hint and toast are shown without parsing anything.
                if (!(gd01.getText().toString().length() != 0&&jd02.getText().toString().length() != 0) ){
                    iscomput=false;
                    zd.setVisibility(View.GONE);
                    tv.setText("高度为障碍物的高度，角度一般推荐用30度");
                    Toast.makeText(Jsqym04.this, "高度和角度都要填写",Toast.LENGTH_LONG).show();

                }else {
                        // The four branches below cover every combination of jl03 and cb04 being
                        // empty or filled. Each recomputes shr02, xb and db from scratch and
                        // either sets or clears shr03 and qkc, so no number from an earlier press
                        // survives.
                        if (gd01.getText().toString().length() != 0&&jd02.getText().toString().length() != 0&&jl03.getText().toString().length() == 0&&cb04.getText().toString().length() == 0){
                            iscomput=true;
                            double shr01=Double.parseDouble(gd01.getText().toString());
                            shr02=Double.parseDouble(jd02.getText().toString());
                            // Converts degrees to radians for Math.sin and Math.tan, e.g. 30°
                            // gives about 0.5236 rad.
                            double shr1=(Math.PI*shr02)/180;
                            // With gd01 as the side opposite the angle, xb is the hypotenuse and
                            // db the adjacent side. Height 10 at 30° gives xb = 10 / 0.5 = 20.00
                            // and db = 10 / 0.5774 ≈ 17.32. An angle of 0 makes both divisions
                            // yield Infinity rather than throwing, since these are double
                            // operations.
                            xb=shr01/Math.sin(shr1);
                            db=shr01/Math.tan(shr1);
                            restv0103.setText(String.format("%.2f",xb)+"cm");
                            tv.setText("斜边="+String.format("%.2f",xb)+"\n"+
                                    "底边="+String.format("%.2f",db)+"\n"+
                                    "切口="+"\n"+
                                    "第一个切口的位置（边线）:"+"\n"+
                                    "对应画线尺寸如下图："


                            );
                            // The figure labels use one decimal while the result views and summary
                            // use two, so 17.3205 shows as 17.3cm beside 17.32.
                            tv04_label_xb.setText(String.format("%.1f",xb)+"cm");
                            tv04_label_db.setText(String.format("%.1f",db)+"cm");
                            // Clearing the optional results here keeps d301 and the result views
                            // from showing values left by an earlier branch that used jl03 or
                            // cb04.
                            shr03=null;
                            qkc=null;
                            restv0101.setText("");
                            restv0102.setText("");
                        }else if (gd01.getText().toString().length() != 0&&jd02.getText().toString().length() != 0&&jl03.getText().toString().length() != 0&&cb04.getText().toString().length() == 0){
                            iscomput=true;
                            double shr01=Double.parseDouble(gd01.getText().toString());
                             shr02=Double.parseDouble(jd02.getText().toString());
                             shr03=Double.parseDouble(jl03.getText().toString());
                            double shr1=(Math.PI*shr02)/180;
                            xb=shr01/Math.sin(shr1);
                            db=shr01/Math.tan(shr1);
                            restv0103.setText(String.format("%.2f",xb)+"cm");
                            restv0101.setText(String.format("%.2f",shr03)+"cm");
                            tv.setText(
                                    "斜边=" + String.format("%.2f", xb) + "\n" +
                                            "底边=" + String.format("%.2f", db) + "\n" +
                                            "切口=" + "\n" +
                                            "第一个切口的位置（边线）:" + String.format("%.2f", shr03) + "\n" +
                                            "对应画线尺寸如下图："
                            );
                            tv04_label_xb.setText(String.format("%.1f",xb)+"cm");
                            tv04_label_db.setText(String.format("%.1f",db)+"cm");
                            qkc=null;
                            restv0102.setText("");
                        }else if (gd01.getText().toString().length() != 0&&jd02.getText().toString().length() != 0&&jl03.getText().toString().length() != 0&&cb04.getText().toString().length() != 0){
                            iscomput=true;
                            double shr01=Double.parseDouble(gd01.getText().toString());
                            shr02=Double.parseDouble(jd02.getText().toString());
                            shr03=Double.parseDouble(jl03.getText().toString());
                            double shr04=Double.parseDouble(cb04.getText().toString());
                            double shr1=(Math.PI*shr02)/180;
                            xb=shr01/Math.sin(shr1);
                            db=shr01/Math.tan(shr1);
                            // The cut width is twice the field value times the tangent of half the
                            // angle: with cb04 = 5 at 30°, tan(15°) ≈ 0.2679 gives qkc ≈ 2.68.
                            qkc=Math.tan(shr1/2.0)*shr04*2;
                            restv0103.setText(String.format("%.2f",xb)+"cm");
                            restv0102.setText(String.format("%.2f",qkc)+"cm");
                            restv0101.setText(String.format("%.2f",shr03)+"cm");
                            tv.setText("斜边="+
                                    String.format("%.2f",xb)+"\n"+
                                    "底边="+String.format("%.2f",db)+"\n"+
                                    "切口="+String.format("%.2f",qkc)+"\n"+
                                    "第一个切口的位置（边线）:"+String.format("%.2f",shr03)+"\n"+
                                    "对应画线尺寸如下图："
                            );
                            tv04_label_xb.setText(String.format("%.1f",xb)+"cm");
                            tv04_label_db.setText(String.format("%.1f",db)+"cm");
                        }else if (gd01.getText().toString().length() != 0&&jd02.getText().toString().length() != 0&&jl03.getText().toString().length() == 0&&cb04.getText().toString().length() != 0){
                            iscomput=true;
                            double shr01=Double.parseDouble(gd01.getText().toString());
                            shr02=Double.parseDouble(jd02.getText().toString());
                            double shr04=Double.parseDouble(cb04.getText().toString());
                            double shr1=(Math.PI*shr02)/180;
                            xb=shr01/Math.sin(shr1);
                            db=shr01/Math.tan(shr1);
                            qkc=Math.tan(shr1/2.0)*shr04*2;
                            restv0103.setText(String.format("%.2f",xb)+"cm");
                            restv0102.setText(String.format("%.2f",qkc)+"cm");
                            tv.setText("斜边="+
                                    String.format("%.2f",xb)+"\n"+
                                    "底边="+String.format("%.2f",db)+"\n"+
                                    "切口="+String.format("%.2f",qkc)+"\n"+
                                    "第一个切口的位置（边线）:"+"\n"+
                                    "对应画线尺寸如下图："
                            );
                            tv04_label_xb.setText(String.format("%.1f",xb)+"cm");
                            tv04_label_db.setText(String.format("%.1f",db)+"cm");
                            shr03=null;
                            restv0101.setText("");
                        }

                }

            }
        });
    }
    /**
     * Every menu item, including the up arrow enabled in onCreate, closes the screen; finish runs
     * before the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
