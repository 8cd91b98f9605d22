/*
 * Calculates a ring of bent segments for a round cable-tray layout, then opens a 3D view of it.
 * The main button reads the bend count, the diameter, an optional total angle and an optional tray
 * size. It works out a slant length and, when a size is given, a cut length, and caches both in
 * fields with iscomput set. Each of the three cut-type buttons sends those cached values to
 * Webmodle as a query fragment. Only VIP users get two of the cut types and a custom angle.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

public class CircleQj  extends AppCompatActivity {

    private EditText wtnum_edt;
    private EditText zhijin_edt;
    private EditText edt_jd;
    private EditText qjcc3;
    private Button js_btn;
    private Button btnQiekouType1;
    private Button btnQiekouTypeNeg1;
    private Button btnQiekouType0;

    private double qk = 0;
    private int wtnum = 0;
    private String qkstr;
    private String xbstr;
    private TextView tv;

    /**
     * Stays false until a calculation passes validation. Until then, the cut-type buttons send
     * only the qiekoutype parameter and none of the computed values.
     */
    private boolean iscomput = false;

    private double xb;

    private TextView help01;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_qj);

        getSupportActionBar().setTitle("圆形桥架计算");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wtnum_edt = findViewById(R.id.wtnum_edt);
        zhijin_edt = findViewById(R.id.zhijin_edt);
        edt_jd = findViewById(R.id.edt_jd);
        qjcc3 = findViewById(R.id.qjcc3);
        js_btn = findViewById(R.id.js_btn);
        btnQiekouType1 = findViewById(R.id.btn_qiekou_type1);
        btnQiekouTypeNeg1 = findViewById(R.id.btn_qiekou_type_neg1);
        btnQiekouType0 = findViewById(R.id.btn_qiekou_type0);
        tv = findViewById(R.id.tv);
        help01 = findViewById(R.id.help01);

        // This only changes the look of the two VIP-only buttons. Their click handlers check
        // Common.isvip() again on their own.
        if (!Common.isvip()) {
            btnQiekouTypeNeg1.setBackground(ContextCompat.getDrawable(this,R.drawable.vip_locked_background));
            btnQiekouType0.setBackground(ContextCompat.getDrawable(this,R.drawable.vip_locked_background));
        }

        btnQiekouType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Common.isnumbers(CircleQj.this, edt_jd)) return;
                Intent intent = new Intent(CircleQj.this, Webmodle.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "circle");
                String diyParam;
                if (iscomput) {
                    // The qk parameter is sent empty while qk is still 0, meaning no cut has been
                    // computed. In that case qkstr may still be null and is not used. Cut type 1
                    // skips the VIP check that the other two buttons make.
                    diyParam = "&qiekoutype=1&jd=" +getjd()+"&wtnum="+wtnum+"&xiebian="+xbstr+"&qk="+(qk==0?"":qkstr);
                } else {
                    diyParam = "&qiekoutype=1";
                }
                intent.putExtra("diyparam", diyParam);
                startActivity(intent);
            }
        });
        btnQiekouTypeNeg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Common.isnumbers(CircleQj.this, edt_jd)) return;
                if (Common.isvip()) {
                    Intent intent = new Intent(CircleQj.this, Webmodle.class);
                    intent.putExtra("isnew38", "new");
                    intent.putExtra("scence", "circle");
                    String diyParam;
                    if (iscomput) {
                        diyParam = "&qiekoutype=-1&jd=" +getjd()+"&wtnum="+wtnum+"&xiebian="+xbstr+"&qk="+(qk==0?"":qkstr);
                    } else {
                        diyParam = "&qiekoutype=-1";
                    }
                    intent.putExtra("diyparam", diyParam);
                    startActivity(intent);
                } else {
                    new Qubuyvip2(CircleQj.this).show();
                }
            }
        });
        btnQiekouType0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Common.isnumbers(CircleQj.this, edt_jd)) return;
                if (Common.isvip()) {
                    Intent intent = new Intent(CircleQj.this, Webmodle.class);
                    intent.putExtra("isnew38", "new");
                    intent.putExtra("scence", "circle");
                    String diyParam;
                    if (iscomput) {
                        diyParam = "&qiekoutype=0&jd=" +getjd()+"&wtnum="+wtnum+"&xiebian="+xbstr+"&qk="+(qk==0?"":qkstr);
                    } else {
                        diyParam = "&qiekoutype=0";
                    }
                    intent.putExtra("diyparam", diyParam);
                    startActivity(intent);
                } else {
                    new Qubuyvip2(CircleQj.this).show();
                }
            }
        });
        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-field check below is separate from Common.isnumbers. The bend count
                // and diameter are required, while the angle and tray size may be left blank.
                if (!Common.isnumbers(CircleQj.this, wtnum_edt, zhijin_edt, edt_jd, qjcc3)) return;
                if(wtnum_edt.getText().toString().length()==0||zhijin_edt.getText().toString().length()==0){
                    Gong.TEXTTISHI = "弯头的数量和直径的尺寸都必须要输入";
                    new Mydialog(CircleQj.this).show();
                }else {
                    wtnum = Integer.parseInt(wtnum_edt.getText().toString());
                    // Fewer than 3 bends is rejected here. This also keeps the division by wtnum
                    // below away from zero.
                    if (wtnum < 3) {
                        Gong.TEXTTISHI = "弯头的数量至少为3个或以上";
                        new Mydialog(CircleQj.this).show();
                    } else {
                        iscomput = true;
                        double zhijin = Double.parseDouble(zhijin_edt.getText().toString());
                        // The half-angle of each bend is in radians: total angle × π / 360 /
                        // count. For example, 180° with 3 bends gives π/6, or 30°.
                        double rad = getjd() * Math.PI / 360 / wtnum;
                        // With diameter 100 and 30° this gives 100 × tan 30° ≈ 57.7. xbstr keeps
                        // two decimals for the 3D link, while the label shows one.
                        xb = zhijin / 2 * 2 * Math.tan(rad);
                        // This is a double divided by an int, so a fractional share is kept. For
                        // example, 180 / 3 = 60.
                        double jdper = getjd() / wtnum;
                        xbstr = String.format("%.2f", xb);
                        if (qjcc3.getText().toString().length() == 0) {
                            tv.setText("斜边=" + String.format("%.1f", xb) + "\n" + "切口:需要输入桥架尺寸才能计算出切口\n请使用3D图，可以更加直观查看演示");
                        } else {
                            double qjcc = Double.parseDouble(qjcc3.getText().toString());
                            // The per-bend angle is halved in radians before the tangent, then
                            // scaled by 0.97. For example, a size of 100 with 60° per bend gives 2
                            // × 100 × tan 30° × 0.97 ≈ 112.0.
                            qk = 2 * qjcc * Math.tan(Math.PI * jdper / 360) * 0.97;
                            qkstr = String.format("%.1f", qk);
                            tv.setText("斜边=" + String.format("%.1f", xb) + "\n" + "切口=" + qkstr+"\n请使用3D图，可以更加直观查看演示");
                        }
                    }
                }
            }
        });

        // Blocks non-VIP angle input by clearing the field. getjd() then falls back to 180.
        edt_jd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = editable.toString();
                if (!Common.isvip() && !TextUtils.isEmpty(inputText)) {
                    // 如果用户尝试输入内容
                    Toast.makeText(CircleQj.this, "非会员无法自定义角度数值", Toast.LENGTH_SHORT).show();
                    // 清空编辑框
                    edt_jd.setText("");
                }
            }
        });

        help01.setClickable(true);
        help01.setFocusable(true);
        help01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gong.TEXTTISHI="这种弯头计算，常见在环形或半圆大厅，需要围绕大厅做一圈桥架或有扇形造型的情况，图中以半圆为例画图，现场多复杂，可能会有半圆，也会有圆形或一定角度的扇形等情况，所以我们对高级会员支持自定义角度";
                new Mydialog(CircleQj.this).show();
            }
        });

    }
    /**
     * Returns the total angle in degrees. An empty field counts as a half circle (180).
     */
    private double getjd(){
        double azdjd ;
        if (edt_jd.getText().toString().length()==0){
            azdjd = 180 ;//默认180度
        }else {
            azdjd = Double.parseDouble(edt_jd.getText().toString()) ;
        }

        return azdjd;

    }

    /**
     * Any menu item closes the screen, including the up arrow.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }


}
