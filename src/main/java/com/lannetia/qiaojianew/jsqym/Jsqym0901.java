/*
 * Computes the sizes for a right-angle bend made from two 45-degree bends, starting from either
 * the a side or the c side as chosen in a radio group. The inputs are the size in qjcc01, the
 * distance in zc02, and whichever of a03 or c04 is shown, and text watchers copy each input into a
 * label on the drawing as the user types. The calculate button derives the other side, the first
 * cut position and the cut size. It writes them to two parallel sets of result views and a summary
 * text, and stores them in qjqk, qkwz and czhi. The d301 button reads those three fields to build
 * the query it passes to Webmodle, so it only sends numbers after a calculation has filled them,
 * and all three are null until then.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/* 以双45度组合直角弯为例计算 */
public class Jsqym0901 extends AppCompatActivity {
    /**
     * qjcc01 holds the size that is multiplied by 0.82 to give the cut size, and zc02 holds the
     * distance from which the a side is subtracted to give the first cut position. a03 and c04 are
     * the two sides, and only the one that matches the selected mode is visible and read.
     */
    private EditText qjcc01, zc02, a03,c04;
    /**
     * restv0101 shows the first cut position, restv0102 the c side and restv0103 the cut size.
     * Each is written with two decimals and a "cm" suffix, or emptied when its value could not be
     * computed.
     */
    private TextView restv0101,restv0102,restv0103;
    /**
     * This second set mirrors the first view for view and gets the same text in every branch of
     * the calculation, so a change to one set's formatting has to be made to the other as well.
     */
    private TextView restv010101,restv010102,restv010103;
    /**
     * tv receives either the multi-line summary of a, c, cut size and first cut position, or a
     * single error message.
     */
    private TextView tv;
    /**
     * These labels sit on the drawing: cbg mirrors qjcc01, dist mirrors zc02, a mirrors a03 and c
     * mirrors c04. Each is filled by its field's TextWatcher, not by the calculation.
     */
    private TextView tv0901_label_a, tv0901_label_c, tv0901_label_cbg, tv0901_label_dist;
    private ImageView tvimage;
    /**
     * butjs01 runs the calculation, and d301 opens Webmodle with the results the calculation last
     * stored.
     */
    private Button butjs01,d301;
    /**
     * This panel starts hidden in the code's view and is made visible by the calculation only when
     * Myaplctn.vip matches one of the values listed for the current mode.
     */
    private ConstraintLayout zd2;
    /**
     * These three hold the last computed results for the d301 request: qjqk is the cut size, qkwz
     * the first cut position and czhi the c side. Each one is null whenever its inputs were
     * missing in the last calculation, so a later request never carries a value from an older run.
     */
    private Double qjqk = null;
    private Double qkwz=null;
    private Double czhi = null;
    private RadioGroup radioGroup;
    private RadioButton radioA, radioC;
    /**
     * 0 means no side chosen, 1 means the a side is entered and c is derived, and 2 means the c
     * side is entered and a is derived.
     */
    private int selectedType = 0;

    /**
     * Wires up every view and listener in one pass, looking each view up before any listener that
     * writes to it is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which find nothing until it
        // is.
        setContentView(R.layout.jsqym0901);
        getSupportActionBar().setTitle("两45度组合直角弯");
        // The up arrow enabled here is handled by onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        qjcc01 = findViewById(R.id.qjcc01);
        zc02 = findViewById(R.id.zc02);
        a03 = findViewById(R.id.a03);
        c04 = findViewById(R.id.c04);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tvimage = findViewById(R.id.tvimage);
        zd2 =findViewById(R.id.zd2);
        d301=findViewById(R.id.d301);
        // The diyparam extra is a query fragment that begins with "&". Each value in it is
        // formatted to two decimals, and a value that is still null appears as the text "null".
        d301.setOnClickListener(new View.OnClickListener()
                                {
                                    public void onClick(View p1)
                                    {
                                        // Webmodle receives three extras: isnew38 and scence are
                                        // fixed strings, and diyparam carries the computed values.
                                        Intent intent = new Intent(Jsqym0901.this, Webmodle.class);//通过Intent
                                        intent.putExtra("isnew38","new");
                                        intent.putExtra("scence","zhi2ge45du");
                                        // qkdistance is filled from czhi, the c side, not from the
                                        // entered distance. For example, a = 30, distance 100 and
                                        // size 10 give
                                        // "&wan1=up&firstqkwz=70.00&qkdistance=42.42&qk=8.20".
                                        // String.format without a locale uses the device default,
                                        // so a locale with a decimal comma writes commas in these
                                        // numbers.
                                        intent.putExtra("diyparam","&wan1=up"+"&firstqkwz="+String.format("%.2f",qkwz)+"&qkdistance="+String.format("%.2f",czhi)+"&qk="+String.format("%.2f",qjqk));
                                        startActivity(intent);
                                    }   });

        restv0101=findViewById(R.id.restv0101);
        restv0102=findViewById(R.id.restv0102);
        restv0103=findViewById(R.id.restv0103);
        restv010101=findViewById(R.id.restv010101);
        restv010102=findViewById(R.id.restv010102);
        restv010103=findViewById(R.id.restv010103);
        // 初始化选择组件
        radioGroup = findViewById(R.id.radio_group);
        radioA = findViewById(R.id.rb_a);
        radioC = findViewById(R.id.rb_c);

// 选择变化监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This listener runs only when the checked button changes later on. onCreate sets the
            // starting mode by hand further down instead.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one of a and c is kept. The hidden field is emptied, which also clears its
                // mirrored label through that field's TextWatcher.
                if (checkedId == R.id.rb_a) {
                    selectedType = 1;
                    // GONE takes the hidden field out of the layout entirely, so the other side's
                    // field moves into its place.
                    a03.setVisibility(View.VISIBLE);
                    c04.setVisibility(View.GONE);
                    a03.setHint("请输入a边的尺寸");
                    c04.setText("");
                } else if (checkedId == R.id.rb_c) {
                    selectedType = 2;
                    a03.setVisibility(View.GONE);
                    c04.setVisibility(View.VISIBLE);
                    c04.setHint("请输入c边的尺寸");
                    a03.setText("");
                }
            }
        });
// 初始化选择为A
        selectedType = 1;
        // Mode a is set directly instead of by checking rb_a, so the radio listener does not run
        // here. These two visibility calls do by hand what its rb_a branch would do.
        a03.setVisibility(View.VISIBLE);
        c04.setVisibility(View.GONE);
        // These label lookups have to stay ahead of the watcher registrations below, because each
        // watcher writes into one of them.
        tv0901_label_cbg=findViewById(R.id.tv0901_label_cbg);
        tv0901_label_dist=findViewById(R.id.tv0901_label_dist);
        tv0901_label_a=findViewById(R.id.tv0901_label_a);
        tv0901_label_c=findViewById(R.id.tv0901_label_c);

        // The four watchers below copy each input into its label on the drawing with a "cm"
        // suffix. An empty field clears the label instead of showing a lone "cm".
        qjcc01.addTextChangedListener(new TextWatcher()
                                      {
                                          @Override
                                          public void onTextChanged(CharSequence s, int p2, int p3, int p4)
                                          {
                                              if (s.length() > 0)
                                              {
                                                  // The text is copied as typed, with no parsing or
                                                  // rounding. Typing 25 shows "25cm", and a partial
                                                  // entry such as "2." shows "2.cm".
                                                  tv0901_label_cbg.setText(s.toString() + "cm");
                                              }

                                              else
                                              {
                                                  tv0901_label_cbg.setText("");
                                              }
                                          }


                                          @Override
                                          public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
                                              // 文本变化之前触发
                                          }

                                          @Override
                                          public void afterTextChanged(Editable s){
                                              // 文本变化之后触发
                                          }
                                      });

        zc02.addTextChangedListener(new TextWatcher()
                                    {
                                        @Override
                                        public void onTextChanged(CharSequence s, int p2, int p3, int p4)
                                        {
                                            if (s.length() > 0)
                                            {
                                                tv0901_label_dist.setText(s.toString() + "cm");
                                            }
                                            else
                                            {
                                                tv0901_label_dist.setText("");
                                            }



                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
                                        {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable p1)
                                        {
                                        }
                                    });

        a03.addTextChangedListener(new TextWatcher()
                                   {
                                       @Override
                                       public void onTextChanged(CharSequence s, int p2, int p3, int p4)
                                       {
                                           if (s.length() > 0)
                                           {
                                               tv0901_label_a.setText(s.toString() + "cm");
                                           }
                                           else
                                           {
                                               tv0901_label_a.setText("");
                                           }



                                       }

                                       @Override
                                       public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
                                       {
                                       }

                                       @Override
                                       public void afterTextChanged(Editable p1)
                                       {
                                       }
                                   });

        c04.addTextChangedListener(new TextWatcher()
                                   {
                                       @Override
                                       public void onTextChanged(CharSequence s, int p2, int p3, int p4)
                                       {
                                           if (s.length() > 0)
                                           {
                                               tv0901_label_c.setText(s.toString() + "cm");
                                           }
                                           else
                                           {
                                               tv0901_label_c.setText("");
                                           }



                                       }

                                       @Override
                                       public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
                                       {
                                       }

                                       @Override
                                       public void afterTextChanged(Editable p1)
                                       {
                                       }
                                   });


        butjs01.setOnClickListener(new View.OnClickListener()
                                   {  //按钮 计算

                                       @Override
                                       public void onClick(View p1)
                                       {
                                           // When this check fails the listener returns before
                                           // anything is reset, so the result views, tv and the
                                           // three stored results keep whatever the previous
                                           // calculation left.
                                           if (!Common.isnumbers(Jsqym0901.this, qjcc01, zc02, a03, c04)) return;
                                           // c边 = a边 × 1.414，切口大小 = 输入值 × 0.82
                                           int ii01 = qjcc01.getText().toString().length();
                                           // Each of the four lengths, ii01 included, serves only
                                           // as an entered-or-not flag. Zero means the field is
                                           // empty, and a nonzero length means its text is parsed
                                           // with Double.parseDouble further down.
                                           int ii02 = zc02.getText().toString().length();
                                           int ii03 = a03.getText().toString().length();
                                           int ii04 = c04.getText().toString().length();
                                           // Branches are tried in order: the mode check, then the
                                           // required side for mode a, then the required side for
                                           // mode c, then the two computations. The error branches
                                           // change only tv, tvimage and the stored results, so
                                           // the result views keep showing the numbers from the
                                           // last successful run.
                                           if(selectedType==0){
                                               tv.setText("请先选择输入a边或c边的尺寸！");
                                               tvimage.setImageResource(R.drawable.input_error);
                                               qkwz=null;
                                               qjqk=null;
                                               czhi=null;

                                           }else if(selectedType==1&&ii03==0){
                                               tv.setText("请输入a边的尺寸！");
                                               tvimage.setImageResource(R.drawable.input_error);
                                               qkwz=null;
                                               qjqk=null;
                                               czhi=null;
                                           }else if(selectedType==2&&ii04==0){
                                               tv.setText("请输入c边的尺寸！");
                                               tvimage.setImageResource(R.drawable.input_error);
                                               qkwz=null;
                                               qjqk=null;
                                               czhi=null;
                                           }else if(selectedType==1) {
                                               // Mode a. Here 1.414 is √2 to three decimals,
                                               // because the 45-degree run c spans a right triangle
                                               // whose legs are both a. For example, a = 30 gives c
                                               // = 42.42.
                                               double a=Double.parseDouble(a03.getText().toString());
                                               // czhi is stored unrounded. Rounding to two decimals
                                               // happens only when it is formatted for display and
                                               // for the d301 request.
                                               czhi=a*1.414;
                                               // The zd2 panel is only made visible for the listed
                                               // vip values. Nothing here hides it again, so once
                                               // shown it stays visible for the life of this
                                               // screen.
                                               if( Myaplctn.vip==66||Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33) {
                                                   zd2.setVisibility(View.VISIBLE);
                                               }
                                               // Within each mode the two optional inputs give four
                                               // cases: distance and size, distance only, size
                                               // only, or neither. Each case fills the views for
                                               // what it can compute and empties the rest.
                                               if(ii02!=0) {
                                                   // The first cut position is the entered distance
                                                   // minus the a side. For example, 100 − 30 = 70.00.
                                                   qkwz = Double.parseDouble(zc02.getText().toString())-a;
                                                   // The cut size depends only on qjcc01, so it is
                                                   // computed inside the distance branch and again in
                                                   // the size-only branch, never from the sides.
                                                   if(ii01!=0) {
                                                       // The cut size is 0.82 times the entered size. For
                                                       // example, 10 gives 8.20.
                                                       qjqk = Double.parseDouble(qjcc01.getText().toString()) * 0.82;
                                                       // Every result is written to both the restv01xx and
                                                       // the restv0101xx views, so the two sets show the
                                                       // same numbers.
                                                       restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv0101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv0103.setText(String.format("%.2f", qjqk)+"cm");
                                                       restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv010101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv010103.setText(String.format("%.2f", qjqk)+"cm");

                                                       // The summary lists a, c, cut size and first cut
                                                       // position in that order. With a = 30, distance 100
                                                       // and size 10 it reads 30.00, 42.42, 8.20 and 70.00.
                                                       tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小（cm）=" + String.format("%.2f", qjqk) + "\n第一个切口的位置(cm)=" + String.format("%.2f", qkwz));
                                                   }

                                                   else {
                                                       // No cut size was entered, so restv0103 and
                                                       // restv010103 are emptied.
                                                       restv0103.setText("");
                                                       restv010103.setText("");
                                                       // The sign of qkwz is not checked. A distance of 20
                                                       // with a = 30 gives −10.00, which is shown and
                                                       // stored as it is.
                                                       restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv010101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv0101.setText(String.format("%.2f", qkwz)+"cm");
                                                       // A missing value keeps its label with nothing after
                                                       // it, so the summary always has four lines whichever
                                                       // inputs were given.
                                                       tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小(cm)=\n第一个切口的位置(cm)=" + String.format("%.2f", qkwz));
                                                       // This is cleared so the d301 request does not reuse
                                                       // a cut size from an earlier calculation.
                                                       qjqk=null;
                                                   }
                                               }
                                               else if(ii01!=0) {
                                                   // No distance was entered, so the first cut position
                                                   // is left blank in the text and the position views
                                                   // are emptied.
                                                   qjqk = Double.parseDouble(qjcc01.getText().toString())*0.82;
                                                   restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv010103.setText(String.format("%.2f", qjqk)+"cm");

                                                   restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv0103.setText(String.format("%.2f", qjqk)+"cm");

                                                   tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小（cm）=" + String.format("%.2f", qjqk) + "\n第一个切口的位置(cm)=");
                                                   // Clearing qkwz keeps a position from an earlier run
                                                   // out of the d301 request, which then sends
                                                   // firstqkwz as null.
                                                   qkwz=null;
                                                   restv0101.setText("");
                                                   restv010101.setText("");
                                               }

                                               else
                                               {
                                                   // Only c is known here, so the position and cut
                                                   // views are emptied.
                                                   restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                   tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小(cm)=\n第一个切口的位置(cm)=");
                                                   qkwz=null;qjqk=null;
                                                   restv0101.setText("");
                                                   restv010101.setText("");
                                                   restv0103.setText("");
                                                   restv010103.setText("");
                                               }
                                           }
                                           else if(selectedType==2) {
                                               // Mode c. The input is itself c, and a is derived
                                               // from it. For example, c = 42.42 gives a = 42.42 /
                                               // 1.414 = 30.00, which undoes the mode-a step.
                                               czhi=Double.parseDouble(c04.getText().toString());
                                               // The derived a lives only in this branch and is
                                               // never stored, so the d301 request carries c but
                                               // not this a.
                                               double a=czhi/1.414;
                                               // This list of vip values is not the same as the one
                                               // used in mode a.
                                               if(Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33) {
                                                   zd2.setVisibility(View.VISIBLE);
                                               }
                                               if(ii02!=0) {
                                                   // The derived a is used here, so the first cut
                                                   // position depends on the rounding of 1.414. For
                                                   // example, c = 42.42 and a distance of 100 give 100
                                                   // − 30.00 = 70.00.
                                                   qkwz = Double.parseDouble(zc02.getText().toString())-a;
                                                   // The cut size does not depend on the mode: the same
                                                   // size gives the same qjqk here as in mode a.
                                                   if(ii01!=0) {
                                                       qjqk = Double.parseDouble(qjcc01.getText().toString()) * 0.82;
                                                       restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv010101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv010103.setText(String.format("%.2f", qjqk)+"cm");

                                                       restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv0101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv0103.setText(String.format("%.2f", qjqk)+"cm");

                                                       // The summary shows the derived a here, so entering
                                                       // c = 42.42 reports a = 30.00 even though no a was
                                                       // typed.
                                                       tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小（cm）=" + String.format("%.2f", qjqk) + "\n第一个切口的位置(cm)=" + String.format("%.2f", qkwz));
                                                   }

                                                   else
                                                   {
                                                       restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv010101.setText(String.format("%.2f", qkwz)+"cm");
                                                       restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                       restv0101.setText(String.format("%.2f", qkwz)+"cm");
                                                       // This is cleared so the d301 request carries no
                                                       // stale cut size.
                                                       qjqk=null;
                                                       restv0103.setText("");
                                                       restv010103.setText("");
                                                       tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小(cm)=\n第一个切口的位置(cm)="+ String.format("%.2f", qkwz));

                                                   }
                                               }
                                               else if(ii01!=0){
                                                   // The size is parsed into a local first, and the
                                                   // result equals the inline parse used in the other
                                                   // branches.
                                                   double qjcc=Double.parseDouble(qjcc01.getText().toString());
                                                   // This is the same 0.82 factor as in mode a.
                                                   qjqk = qjcc * 0.82;
                                                   restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv0103.setText(String.format("%.2f", qjqk)+"cm");
                                                   restv010103.setText(String.format("%.2f", qjqk)+"cm");
                                                   tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小（cm）=" + String.format("%.2f", qjqk) + "\n第一个切口的位置(cm)=");
                                                   // No distance was entered, so the first cut position
                                                   // is null for the d301 request.
                                                   qkwz=null;
                                                   restv0101.setText("");
                                                   restv010101.setText("");
                                               }
                                               else
                                               {
                                                   restv0102.setText(String.format("%.2f", czhi)+"cm");
                                                   restv010102.setText(String.format("%.2f", czhi)+"cm");
                                                   tv.setText("a边的长度(cm)=" + String.format("%.2f", a) + "\nc边的长度(cm)=" + String.format("%.2f", czhi) + "\n切口的大小(cm)=\n第一个切口的位置(cm)=");
                                                   // With neither optional input, only czhi survives
                                                   // for the d301 request.
                                                   qkwz=null;qjqk=null;
                                                   restv0101.setText("");
                                                   restv010101.setText("");
                                                   restv0103.setText("");
                                                   restv010103.setText("");
                                               }
                                           }else{
                                               // This message is reached for any selectedType other
                                               // than 0, 1 or 2. Like the other error branches it
                                               // clears all three stored results.
                                               tv.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                                               tvimage.setImageResource(R.drawable.input_error);
                                               qkwz=null;
                                               qjqk=null;
                                               czhi=null;
                                           }

                                       }
                                   });

    }


    /**
     * Every menu item, not only the up arrow, finishes the activity before the call passes on to
     * the superclass, whose return value is returned.
     */
    @Override//工具栏
    public boolean onOptionsItemSelected(MenuItem item)
    {finish();
        return super.onOptionsItemSelected(item);
    }
}
