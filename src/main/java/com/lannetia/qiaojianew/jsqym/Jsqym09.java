/*
 * Calculates cut dimensions for the horizontal right-angle bend made of two 45-degree bends named
 * in the title, from up to four numeric fields: qjcc01, zc02, a03 and c04. The radio group chooses
 * whether side a or side c is typed, and text watchers copy each field into a label with a "cm"
 * suffix. The calculate button derives the c length, the first cut position and the cut size into
 * the shared fields czhi, qkwz and qjqk, and writes each to a pair of result labels. The d301
 * button sends those three fields, as they stand after the last calculation, to Webmodle as a
 * query-style extra.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Holds all of its state in fields that are filled in onCreate, so every listener reads the views
 * and the last computed values from here rather than from parameters.
 */
public class Jsqym09 extends AppCompatActivity {

    /**
     * Runs the calculation when clicked; assigned together with tv and tvimage just before its
     * listener is attached.
     */
    private Button butjs01;

    // 定义两个TextView，用于显示信息
    private TextView tv,help;
    // 定义一个ImageView，用于显示图片
    private ImageView tvimage;
    /**
     * Opens Webmodle with the three computed values; its listener reads qkwz, czhi and qjqk only
     * at click time, not when it is attached.
     */
    private Button d301;
    // 定义三个Double变量，用于存储第一个切口的位置、c边的长度和切口的大小
    private Double qkwz,czhi,qjqk;

 private RadioGroup radioGroup;
 private RadioButton radioA, radioC;

    /**
     * Only the radio listener and the default set after it change this, and they set it to 1 or 2.
     */
    private int selectedType = 0; // 0:未选择 1:A边 2:C边

    /**
     * All view lookups must come after setContentView, and each field must be assigned before a
     * listener that uses it can fire, which is why lookups and listener setup are interleaved
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym09);
        getSupportActionBar().setTitle("水平两45度组合直角弯");
        //设置返回按钮
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        qjcc01=findViewById(R.id.qjcc01);
        zc02=findViewById(R.id.zc02);
        a03=findViewById(R.id.a03);
        c04=findViewById(R.id.c04);

       d301=findViewById(R.id.d301);

        help=findViewById(R.id.help);
        d301.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Jsqym09.this, Webmodle.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence","zhi2ge45du");
                // Builds parameters of the form "&name=value", each value formatted to two
                // decimals, so Webmodle gets whatever the latest calculation or reset left in
                // qkwz, czhi and qjqk.
                intent.putExtra("diyparam","&wan1=hor_l"+"&firstqkwz="+String.format("%.2f",qkwz)+"&qkdistance="+ String.format("%.2f",czhi)+"&qk="+String.format("%.2f",qjqk));
                startActivity(intent);
            }
        });

        restv0101=findViewById(R.id.restv0101);
        restv0102=findViewById(R.id.restv0102);
        restv0103=findViewById(R.id.restv0103) ;
        restv0104=findViewById(R.id.restv0104);
        restv010101=findViewById(R.id.restv010101);
        restv010102=findViewById(R.id.restv010102);
        restv010103=findViewById(R.id.restv010103) ;
        restv010104=findViewById(R.id.restv010104);


        // 1. 初始化RadioGroup
        radioGroup = findViewById(R.id.radioGroup);

// 2. 初始化RadioButton
        radioA = findViewById(R.id.radioA); // A边RadioButton
        radioC = findViewById(R.id.radioC); // C边RadioButton

// 3. 设置监听器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching sides shows one entry field, hides the other and clears the hidden
                // one, so a stale value from the other side cannot reach the calculation.
                if (checkedId == R.id.radioA) { // A边被选中
                    selectedType = 1;
                    a03.setVisibility(View.VISIBLE); // 显示A边输入框
                    c04.setVisibility(View.GONE);    // 隐藏C边输入框
                    a03.setHint("请输入a边的尺寸");  // 设置提示
                    c04.setText("");               // 清空C边输入
                } else if (checkedId == R.id.radioC) { // C边被选中
                    selectedType = 2;
                    a03.setVisibility(View.GONE);    // 隐藏A边输入框
                    c04.setVisibility(View.VISIBLE); // 显示C边输入框
                    c04.setHint("请输入c边的尺寸");  // 设置提示
                    a03.setText("");               // 清空A边输入
                }
            }
        });

        // Starts in side-a mode with only a03 shown, matching what the listener does for radioA;
        // the listener itself fires only on a later change.
        selectedType=1;
        a03.setVisibility(View.VISIBLE); // 显示A边输入框
        c04.setVisibility(View.GONE);    // 隐藏C边输入框




        help.setOnClickListener(new TextView.OnClickListener() {


            @Override
            public void onClick(View v) {

                // 只构建Intent，不启动页面
                Intent intent = new Intent(Jsqym09.this, Webmodle.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence","zhi2ge45du");
                intent.putExtra("diyparam","&wan1=hor_l"+"&firstqkwz="+String.format("%.2f",qkwz)+"&qkdistance="+ String.format("%.2f",czhi)+"&qk="+String.format("%.2f",qjqk));
            }
        });

        // 将编辑框的值显示在底部的TextView中

        // 获取TextView引用
        tv09_label_dbk = findViewById(R.id.tv09_label_dbk);
        tv09_label_dist = findViewById(R.id.tv09_label_dist);
        tv09_label_a = findViewById(R.id.tv09_label_a); // a边TextView
        tv09_label_c = findViewById(R.id.tv09_label_c); // c边TextView

        //监听文本变化，写入textview
        qjcc01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {

                    // An empty field clears the label instead of showing a bare "cm"; for example
                    // typing 20 shows "20cm".
                    tv09_label_dbk.setText(s.length() > 0 ? s.toString() + "cm" : "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    // 监听文本变化
    zc02.addTextChangedListener(new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {

            // Same mirroring as the qjcc01 watcher, for the zc02 value.
            tv09_label_dist.setText(s.length() > 0 ? s.toString() + "cm" : "");

        }
        @Override public void afterTextChanged(Editable s) {}
    });
        a03.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Mirrors the a-side value; clearing a03 on a switch to side c also blanks this label
            // through this watcher.
            tv09_label_a.setText(s.length() > 0 ? s.toString() + "cm" : "");

        }
        @Override public void afterTextChanged(Editable s) {}
    });
        c04.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Mirrors the c-side value; clearing c04 on a switch to side a blanks this label
                // the same way.
                tv09_label_c.setText(s.length() > 0 ? s.toString() + "cm" : "");

            }
            @Override public void afterTextChanged(Editable s) {}
        });

        butjs01=findViewById(R.id.butjs01);
        tv=findViewById(R.id.tv);
        tvimage=findViewById(R.id.tvimage);
        // Result area that becomes visible only after a calculation in side-a or side-c mode.
        zd2=findViewById(R.id.zd2);
        butjs01.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the whole calculation when Common.isnumbers returns false, before any
                // field is parsed.
                if (!Common.isnumbers(Jsqym09.this, qjcc01, zc02, a03, c04)) return;

                // 获取各输入框文本的长度
                int a1 = qjcc01.getText().toString().length();
                int b1 = zc02.getText().toString().length();
                int a2=a03.getText().toString().length();
                int b2=c04.getText().toString().length();
                Double a,c;
                // 判断是否选择了按钮
                if (selectedType == 0) {
                    tv.setText("请先选择输入a边或c边的尺寸！");
                    tvimage.setImageResource(R.drawable.warning);
                    qkwz=null;
                    qjqk=null;
                    czhi=null;

                }else if (selectedType == 1 && a2 == 0) {
                    tv.setText("请输入a边的尺寸！");
                    tvimage.setImageResource(R.drawable.warning);
                    qkwz=null;
                    qjqk=null;
                    czhi=null;

                } else if (selectedType == 2 && b2 == 0) {
                    tv.setText("请输入c边的尺寸！");
                    tvimage.setImageResource(R.drawable.warning);
                    qkwz=null;
                    qjqk=null;
                    czhi=null;

                } else if(selectedType==1) {
                    String a03text = a03.getText().toString();
                    a = Double.parseDouble(a03text);
                    // Side-a mode: c is a times 1.414, so a=30 gives czhi=42.42.
                    czhi=a*1.414;
                    zd2.setVisibility(View.VISIBLE);
                    // Shows the membership toast when Myaplctn.vip is 0 or -1, but the results are
                    // still computed and shown afterwards.
                    if(Myaplctn.vip==0||Myaplctn.vip==-1)
                    {
                        Toast.makeText(Jsqym09.this, "开通会员，做桥架，狠轻松", Toast.LENGTH_LONG).show();
                    }

                    // 判断b1和a1的值
                    if (b1 != 0) {
                        // zc02存在，计算第一个切口的位置
                        Double jgdis = Double.parseDouble(zc02.getText().toString());
                        // First cut position is the zc02 value minus a, for example 100-30 = 70;
                        // it goes negative when zc02 is smaller than a.
                        qkwz=jgdis-a;
                        if (a1 != 0) {
                            // qjcc01存在，计算切口的大小
                            Double gwbccd = Double.parseDouble(qjcc01.getText().toString());
                            // Cut size depends only on qjcc01: 20 gives 16.40. The same value goes
                            // to both restv0103 and restv0104.
                            qjqk=gwbccd*0.82;

                            // Each result is written to two labels, restv01xx and restv0101xx,
                            // which must be updated together to stay in step.
                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0101.setText(String.format("%.2f",qkwz)+"cm");
                            restv010101.setText(String.format("%.2f",qkwz)+"cm");

                            restv0103.setText(String.format("%.2f",qjqk)+"cm");
                            restv010103.setText(String.format("%.2f",qjqk)+"cm");
                            restv0104.setText(String.format("%.2f",qjqk)+"cm");
                            restv010104.setText(String.format("%.2f",qjqk)+"cm");

                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小（cm）=" + String.format("%.2f",qjqk)+ "\n第一个切口的位置(cm)=" + String.format("%.2f",qkwz)	);

                        } else {
                            // qjcc01不存在，切口的大小为空
                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0101.setText(String.format("%.2f",qkwz)+"cm");
                            restv010101.setText(String.format("%.2f",qkwz)+"cm");

                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小(cm)=" + "\n第一个切口的位置(cm)=" + String.format("%.2f",qkwz)
                            );
                            // Without qjcc01 the cut size is reset to null and its four labels
                            // cleared, so the web page and the labels do not keep an older cut
                            // size.
                            qjqk=null;
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                        }
                    } else {
                        // Without zc02 there is no first cut position, but a cut size can still be
                        // computed from qjcc01.
                        if (a1 != 0) {
                            // qjcc01存在，计算切口的大小
                            Double gwbccd = Double.parseDouble(qjcc01.getText().toString());
                            qjqk=gwbccd*0.82;
                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0103.setText(String.format("%.2f",qjqk)+"cm");
                            restv010103.setText(String.format("%.2f",qjqk)+"cm");
                            restv0104.setText(String.format("%.2f",qjqk)+"cm");
                            restv010104.setText(String.format("%.2f",qjqk)+"cm");
                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小（cm）=" + String.format("%.2f",qjqk)+ "\n第一个切口的位置(cm)=" );
                            // Resetting qkwz to null keeps the values sent by d301 in step with
                            // the blanked position labels.
                            qkwz=null;
                            restv0101.setText("");
                            restv010101.setText("");

                        }else { restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");
                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小(cm)=" + "\n第一个切口的位置(cm)=");
                            qkwz=null;
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                            qjqk=null;}
                    }

                }
                else if(selectedType==2) {
                    String c04text = c04.getText().toString();
                     c = Double.parseDouble(c04text);
                    czhi=c;
                    // Side-c mode runs the inverse conversion: the typed value is czhi and a is
                    // c/1.414, so c=42.42 gives a=30.00. The branches below mirror side-a mode.
                    a=c/1.414;
                    zd2.setVisibility(View.VISIBLE);
                    if(Myaplctn.vip==0||Myaplctn.vip==-1)
                    {
                        Toast.makeText(Jsqym09.this, "开通会员，做桥架，狠轻松", Toast.LENGTH_LONG).show();
                    }

                    // 判断b1和a1的值
                    if (b1 != 0) {
                        // zc02存在，计算第一个切口的位置
                        Double jgdis = Double.parseDouble(zc02.getText().toString());
                        // Uses the derived a, so the same zc02 of 100 with c=42.42 again gives a
                        // position of 70.00.
                        qkwz=jgdis-a;
                        if (a1 != 0) {
                            // qjcc01存在，计算切口的大小
                            Double gwbccd = Double.parseDouble(qjcc01.getText().toString());
                            // Cut size ignores which side was entered; only qjcc01 decides it.
                            qjqk=gwbccd*0.82;

                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0101.setText(String.format("%.2f",qkwz)+"cm");
                            restv010101.setText(String.format("%.2f",qkwz)+"cm");

                            restv0103.setText(String.format("%.2f",qjqk)+"cm");
                            restv010103.setText(String.format("%.2f",qjqk)+"cm");
                            restv0104.setText(String.format("%.2f",qjqk)+"cm");
                            restv010104.setText(String.format("%.2f",qjqk)+"cm");

                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小（cm）=" + String.format("%.2f",qjqk)+ "\n第一个切口的位置(cm)=" + String.format("%.2f",qkwz)	);

                        } else {
                            // qjcc01不存在，切口的大小为空
                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0101.setText(String.format("%.2f",qkwz)+"cm");
                            restv010101.setText(String.format("%.2f",qkwz)+"cm");

                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小(cm)=" + "\n第一个切口的位置(cm)=" + String.format("%.2f",qkwz)
                            );
                            // Cleared for the same reason as in side-a mode: the labels and the
                            // d301 extras must not show an older cut size.
                            qjqk=null;
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                        }
                    } else {
                        if (a1 != 0) {
                            // qjcc01存在，计算切口的大小
                            Double gwbccd = Double.parseDouble(qjcc01.getText().toString());
                            // No zc02 value in side-c mode, so only the cut size and c length are
                            // produced.
                            qjqk=gwbccd*0.82;
                            restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");

                            restv0103.setText(String.format("%.2f",qjqk)+"cm");
                            restv010103.setText(String.format("%.2f",qjqk)+"cm");
                            restv0104.setText(String.format("%.2f",qjqk)+"cm");
                            restv010104.setText(String.format("%.2f",qjqk)+"cm");
                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小（cm）=" + String.format("%.2f",qjqk)+ "\n第一个切口的位置(cm)=" );
                            // The position is unknown here, so both the field and its label pair
                            // are blanked.
                            qkwz=null;
                            restv0101.setText("");
                            restv010101.setText("");
                        }else { restv0102.setText(String.format("%.2f",czhi)+"cm");
                            restv010102.setText(String.format("%.2f",czhi)+"cm");
                            // 显示计算结果
                            tv.setText("a边的长度(cm)=" + String.format("%.2f",a)+ "\nc边的长度(cm)=" + String.format("%.2f",czhi) + "\n切口的大小(cm)=" + "\n第一个切口的位置(cm)=");
                            // Resets every optional result while still showing c and the derived
                            // a.
                            qkwz=null;
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                            qjqk=null;}
                    }

                }


                else{

                    tv.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                    tvimage.setImageResource(R.drawable.warning);
                    qkwz=null;
                    qjqk=null;
                    czhi=null;
                }


            }

        });

    }

    /**
     * Finishes for any selected item, which is how the up arrow enabled in onCreate returns to the
     * previous screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回按钮
        finish();
        return super.onOptionsItemSelected(item);


    }

    /**
     * Input fields: qjcc01 feeds the cut size, zc02 the first cut position, and a03 or c04 the a
     * and c sides; only one of a03 and c04 is visible at a time.
     */
    private EditText qjcc01, zc02,a03,c04;
    private TextView ttv;
    /**
     * Result label pair for the first cut position, qkwz.
     */
    private TextView restv0101,restv010101;
/**
 * Result label pair for the c length, czhi, which every successful calculation fills.
 */
private TextView restv0102,restv010102;
    /**
     * Result label pair for the cut size, qjqk.
     */
    private TextView restv0103,restv010103;
    /**
     * Second result label pair that also shows qjqk.
     */
    private TextView restv0104,restv010104;
    /**
     * Live copies of the inputs with a "cm" suffix, written only by the text watchers.
     */
    private TextView tv09_label_dbk; // qjcc01的值
    private TextView tv09_label_dist; // zc02的值
    private TextView tv09_label_a;
    private TextView tv09_label_c;

    /**
     * Container of the results, hidden until a calculation succeeds and then left visible.
     */
    private ConstraintLayout zd2;
}
