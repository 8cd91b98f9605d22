/*
 * Works out trigonometric drawing sizes on one Android screen. A tap on butjs01 reads gd01, jd02
 * and gqkd0201, plus jl03 and cb04 if they are filled. It computes xb and db from gd and the angle
 * jd in degrees, and, depending on which of the two optional inputs are filled, qkwz and qkc.
 * Results go three ways: a two-decimal summary in tv, one-decimal values in tv01 to tv06, and cm
 * labels in tvLabelXb and tvLabelDb. Text watchers copy each input into its own label as the user
 * types. d301 passes the fields left by the last calculation to Webmodle, so before any
 * calculation it sends "0.0" for every number.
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym16shuiping extends AppCompatActivity {

    /**
     * tv holds the text summary; tv01 gets qkwz, tv02 and tv06 get xb, tv03 and tv05 get qkc, and
     * tv04 gets guoqiaokuandu, each with one decimal.
     */
    private TextView tv01, tv02, tv03, tv04, tv05, tv06, tv;
    /**
     * gd01, jd02 and gqkd0201 must all be filled for a calculation; jl03 and cb04 are optional,
     * and which of them is empty picks the calculation branch.
     */
    private EditText gd01, jd02, gqkd0201, jl03, cb04;
    /**
     * butjs01 runs the calculation; d301 opens Webmodle with the stored results.
     */
    private Button butjs01, d301;
    /**
     * These fields outlive a single click because d301 sends them to the drawing page. qkwz and
     * qkc are 0 unless the last calculation's branch set them; a branch that skips them sets
     * them back to 0.
     */
    private double  guoqiaokuandu, xb, qkwz, qkc;
    private ImageView tvimage;
    /**
     * Five of these labels mirror an input through a TextWatcher; tvLabelXb and tvLabelDb are
     * written only by the calculation.
     */
    private TextView tvLabelGd, tvLabelJd, tvLabelGqkd, tvLabelXb, tvLabelDb, tvLabelDaojuli, tvLabelCb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.jsqym16shuiping);
        getSupportActionBar().setTitle("水平过桥弯");
        //获取ActionBar 并显示返回键

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gd01 = findViewById(R.id.gd01);
        jd02 = findViewById(R.id.jd02);
        gqkd0201 = findViewById(R.id.gqkd0201);
        jl03 = findViewById(R.id.jl03);
        cb04=findViewById(R.id.cb04);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);
        tvimage = findViewById(R.id.tvimage);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);
        tv05 = findViewById(R.id.tv05);
        tv06 = findViewById(R.id.tv06);
        d301 = findViewById(R.id.d301);

        // ====== 标签文字自动更新 ======
        tvLabelGd = findViewById(R.id.tvLabelGd);
        tvLabelJd = findViewById(R.id.tvLabelJd);
        tvLabelGqkd = findViewById(R.id.tvLabelGqkd);
        tvLabelXb = findViewById(R.id.tvLabelXb);
        tvLabelDb = findViewById(R.id.tvLabelDb);
        tvLabelDaojuli = findViewById(R.id.tvLabelDaojuli);
        tvLabelCb = findViewById(R.id.tvLabelCb);

        // Each watcher updates its label in onTextChanged, so it follows every keystroke; an
        // emptied field clears the label instead of leaving a bare unit. Example: typing 30 in
        // jd02 shows "30°".
        gd01.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelGd.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        jd02.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelJd.setText(s.length() > 0 ? s.toString() + "°" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        gqkd0201.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelGqkd.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // jl03's text goes to tvLabelDaojuli, not to a label named after the field.
        jl03.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelDaojuli.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        cb04.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLabelCb.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // The extras num1 to num6 carry the same values, in the same order, as tv01 to tv06: qkwz,
        // xb, qkc, guoqiaokuandu, qkc, xb. Each is formatted to one decimal, and the values are
        // whatever the last calculation branch left in the fields.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jsqym16shuiping.this, Webmodle.class);
                intent.putExtra("scence", "gq_ping");
                intent.putExtra("num1", String.format("%.1f", qkwz));
                intent.putExtra("num2", String.format("%.1f", xb));
                intent.putExtra("num3", String.format("%.1f", qkc));
                intent.putExtra("num4", String.format("%.1f", guoqiaokuandu));
                intent.putExtra("num5", String.format("%.1f", qkc));
                intent.putExtra("num6", String.format("%.1f", xb));

                startActivity(intent);
            }
        });
        // Common.isnumbers runs first; if it returns false the click stops and no view or field
        // changes.
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the three required fields pass, the inner conditions repeat the gd01 and
                // jd02 checks, so only the emptiness of jl03 and cb04 decides the branch; the four
                // branches cover all four combinations, so exactly one runs.
                if (!Common.isnumbers(Jsqym16shuiping.this, gd01, jd02, gqkd0201, jl03, cb04)) return;
                //功能说明： 1需填高度,角度，过桥宽度
                if (gd01.getText().toString().length() != 0
                        && jd02.getText().toString().length() != 0
                        && gqkd0201.getText().toString().length() != 0 ) {

                    if (gd01.getText().toString().length() != 0
                            && jd02.getText().toString().length() != 0
                            && jl03.getText().toString().length() == 0
                            && cb04.getText().toString().length() == 0 ) {
                        //第一种情况，仅填写坡高，角度，过桥宽度点击“计算”按钮，进行的操作。
                        double gd = Double.parseDouble(gd01.getText().toString());
                        double jd = Double.parseDouble(jd02.getText().toString());
                        guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                        // jd is turned from degrees to radians before sin and tan. Example: gd=10,
                        // jd=30 gives sin=0.5, so xb=20, and tan≈0.577, so db≈17.32. An angle of 0
                        // makes both sin and tan 0.0, and double division then gives Infinity (or
                        // NaN when gd is also 0) instead of throwing.
                        xb = (gd / Math.sin((jd * Math.PI) / 180));
                        double db = (gd / Math.tan((jd * Math.PI) / 180));
                        // In this branch the cut line and the first-cut-position line keep their
                        // labels but show no number.
                        tv.setText("斜边="+String.format("%.2f", xb)
                                +"\n"+"底边="+String.format("%.2f",db)
                                +"\n"+"切口="+"\n"+"过桥宽度="+String.format("%.2f", guoqiaokuandu)
                                +"\n"+"第一个切口的位置（中线）:"
                                +"\n"+"对应画线尺寸如下图："
                        );
                        //画线尺寸

                        tv02.setText(String.format("%.1f", xb));
                        tv06.setText(String.format("%.1f", xb));
                        // tv01, tv03 and tv05 are cleared in this branch, and qkwz and qkc go back
                        // to 0, so no earlier calculation's values stay.
                        qkwz = 0;
                        qkc = 0;
                        tv01.setText("");
                        tv03.setText("");
                        tv05.setText("");
                        tv04.setText(String.format("%.1f", guoqiaokuandu));
                        // The cm labels use one decimal while the summary in tv uses two, so the
                        // two can differ in the last digit.
                        tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                        tvLabelDb.setText(String.format("%.1f", db) + "cm");

                    } else if (gd01.getText().toString().length() != 0
                            && jd02.getText().toString().length() != 0
                            && jl03.getText().toString().length() != 0
                            && cb04.getText().toString().length()==0 ) {
                        //第二种情况，填写坡高，角度，过桥宽度，距离点击“计算”按钮，进行的操作。
                        double gd = Double.parseDouble(gd01.getText().toString());
                        double jd = Double.parseDouble(jd02.getText().toString());
                        double jldj =Double.parseDouble(jl03.getText().toString());
                        guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                        xb = (gd / Math.sin(jd * Math.PI / 180));
                        double db = (gd / Math.tan((jd * Math.PI) / 180));
                        // qkwz is jldj minus db. Example: jldj=50 with gd=10 and jd=30 gives
                        // db≈17.32, so qkwz≈32.68; a jldj smaller than db makes qkwz negative, and
                        // nothing checks for that.
                        qkwz=jldj-db;
                        // With cb04 empty there is no cut size, so qkc is 0 and tv03 and tv05 are
                        // cleared below.
                        qkc = 0;
                        tv.setText("斜边="+String.format("%.2f", xb)
                                +"\n"+"底边="+String.format("%.2f", db)
                                +"\n"+"切口="+"\n"+"过桥宽度="+String.format("%.2f", guoqiaokuandu)
                                +"\n"+"第一个切口的位置（中线）:"+String.format("%.2f", qkwz)
                                +"\n"+"对应画线尺寸如下图："
                        );
                        //画线尺寸
                        tv01.setText(String.format("%.1f", qkwz));
                        tv02.setText(String.format("%.1f", xb));
                        tv06.setText(String.format("%.1f", xb));
                        tv04.setText(String.format("%.1f", guoqiaokuandu));
                        tv03.setText("");
                        tv05.setText("");
                        tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                        tvLabelDb.setText(String.format("%.1f", db) + "cm");

                    } else if (gd01.getText().toString().length() != 0
                            && jd02.getText().toString().length() != 0
                            && jl03.getText().toString().length() != 0
                            && cb04.getText().toString().length()!=0 ) {
                        //第三种情况，所有输入都已填写点击“计算”按钮，进行的操作。
                        double gd = Double.parseDouble(gd01.getText().toString());
                        double jd = Double.parseDouble(jd02.getText().toString());
                        double jldj =Double.parseDouble(jl03.getText().toString());
                        double cb = Double.parseDouble(cb04.getText().toString());
                        guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                        xb = (gd / Math.sin(jd * Math.PI / 180));
                        double db = (gd / Math.tan((jd * Math.PI) / 180));
                        // Same position rule as the branch above, now paired with a cut size from
                        // cb.
                        qkwz=jldj-db;
                        // The cut size is twice tan of half the angle times cb. Example: jd=30,
                        // cb=10 gives tan(15°)≈0.268, so qkc≈5.36.
                        qkc=2*(Math.tan((jd/2)*Math.PI/180)*cb);
                        tv.setText("斜边="+String.format("%.2f", xb)
                                +"\n"+"底边="+String.format("%.2f", db)
                                +"\n"+"切口="+String.format("%.2f", qkc)
                                +"\n"+"过桥宽度="+String.format("%.2f", guoqiaokuandu)
                                +"\n"+"第一个切口的位置（中线）:"+String.format("%.2f", qkwz)
                                +"\n"+"对应画线尺寸如下图："
                        );
                        //画线尺寸
                        tv01.setText(String.format("%.1f", qkwz));
                        tv02.setText(String.format("%.1f", xb));
                        tv06.setText(String.format("%.1f", xb));
                        tv04.setText(String.format("%.1f", guoqiaokuandu));
                        tv03.setText(String.format("%.1f", qkc));
                        tv05.setText(String.format("%.1f", qkc));
                        tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                        tvLabelDb.setText(String.format("%.1f", db) + "cm");
                    } else if (gd01.getText().toString().length() != 0
                            && jd02.getText().toString().length() != 0
                            && jl03.getText().toString().length() == 0
                            && cb04.getText().toString().length()!=0 ) {
                        //第四种情况，未填写距离点击“计算”按钮，进行的操作。
                        double gd = Double.parseDouble(gd01.getText().toString());
                        double jd = Double.parseDouble(jd02.getText().toString());
                        guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                        double cb = Double.parseDouble(cb04.getText().toString());
                        xb = (gd / Math.sin(jd * Math.PI / 180));
                        double db = (gd / Math.tan((jd * Math.PI) / 180));
                        // Halving the angle after converting to radians gives the same value as
                        // the other branch's halving before converting, so both branches compute
                        // the same qkc for the same jd and cb.
                        qkc=Math.tan((jd * Math.PI / 180)/2)*cb*2;
                        // Without jl03 there is no position, so qkwz goes back to 0 and tv01 is
                        // cleared below.
                        qkwz = 0;
                        tv.setText("斜边="+String.format("%.2f", xb)
                                +"\n"+"底边="+String.format("%.2f", db)
                                +"\n"+"切口="+String.format("%.2f", qkc)
                                +"\n"+"过桥宽度="+String.format("%.2f", guoqiaokuandu)
                                +"\n"+"第一个切口的位置（中线）:"
                                +"\n"+"对应画线尺寸如下图："
                        );
                        //画线尺寸
                        tv01.setText("");
                        tv02.setText(String.format("%.1f", xb));
                        tv06.setText(String.format("%.1f", xb));
                        tv04.setText(String.format("%.1f", guoqiaokuandu));
                        tv03.setText(String.format("%.1f", qkc));
                        tv05.setText(String.format("%.1f", qkc));
                        tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                        tvLabelDb.setText(String.format("%.1f", db) + "cm");
                    }

                } else {
                    // Only tv changes here; tv01 to tv06 and the stored fields keep the previous
                    // calculation, so d301 still sends those older values.
                    tv.setText("高度为障碍物的高度");
                    Toast.makeText(Jsqym16shuiping.this, "高度,角度,过桥宽度都要填写", Toast.LENGTH_LONG).show();

                }
            }
        });

    }



    /**
     * Every menu item, not only the home arrow, closes this screen before the call to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回上一步
        finish();

        return super.onOptionsItemSelected(item);
    }

}
