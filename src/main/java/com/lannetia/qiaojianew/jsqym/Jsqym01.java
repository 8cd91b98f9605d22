/*
 * Computes an up-then-down sloped cable-tray bend from four typed inputs: height, angle, distance
 * to the obstacle and tray side height. Text watchers echo each input, with its unit, into a label
 * on the diagram. The compute button derives the hypotenuse and base from height and angle, and
 * when the other inputs are present, the first cut position and the cut width, then fills several
 * result views and hint texts. These results stay in fields, and the 3D button sends them to
 * Webmodle only once a successful compute has set iscomput. Each help label puts its explanation
 * into Gong.TEXTTISHI and then opens a Mydialog.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym01 extends AppCompatActivity {

    private EditText gd01,jd02,jl03,cb04;
    private TextView xb_tv,db_tv,qkwz_tv,qkc_tv,qkc_tv2,text_tip,res_tishi;
    private TextView ttv;
    /**
     * Set true only by a compute run in which height and angle were filled, and false when either
     * is missing; the 3D button reads it to choose which parameters to send.
     */
    private boolean iscomput=false;
    private Button butjs01,d301;

    private ConstraintLayout zd;

    private LinearLayout qkc_parent;

    /**
     * shr02 is the angle in degrees, xb the hypotenuse and db the base; qkwz and qkc are boxed so
     * they can be set to null when their optional input is empty.
     */
    private Double shr02,xb,db,qkwz,qkc;

    private TextView restv0101,restv0102,restv0103;
    private TextView restv010101,restv010102,restv010103;

    private TextView resietv010302;

    private TextView help_00,help_01,help_02,help_03;

    private TextView tv_label_gd,tv_label_cbg,tv_label_jd,tv_label_jl,tv_label_xb,tv_label_db;

    private ImageView tvimage,tvimage2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym01);
        getSupportActionBar().setTitle("爬坡等差弯");
        // The up arrow enabled here reaches onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        gd01=findViewById(R.id.gd01);
        jd02=findViewById(R.id.jd02);
        jl03=findViewById(R.id.jl03);
        cb04=findViewById(R.id.cb04);

        xb_tv=findViewById(R.id.xb_tv);
        db_tv=findViewById(R.id.db_tv);
        qkwz_tv=findViewById(R.id.qkwz_tv);
        qkc_tv=findViewById(R.id.qkc_tv);
        qkc_tv2=findViewById(R.id.qkc_tv2);

        ttv=findViewById(R.id.ttv);

        zd=findViewById(R.id.zd);
        d301=findViewById(R.id.d301);
        qkc_parent=findViewById(R.id.qkc_parent);

        res_tishi=findViewById(R.id.res_tishi);

        text_tip=findViewById(R.id.text_tip);

        help_00=findViewById(R.id.help_00);
        help_01=findViewById(R.id.help_01);
        help_02=findViewById(R.id.help_02);
        help_03=findViewById(R.id.help_03);

        tv_label_gd=findViewById(R.id.tv_label_gd);
        tv_label_cbg=findViewById(R.id.tv_label_cbg);
        tv_label_jd=findViewById(R.id.tv_label_jd);
        tv_label_jl=findViewById(R.id.tv_label_jl);
        tv_label_xb=findViewById(R.id.tv_label_xb);
        tv_label_db=findViewById(R.id.tv_label_db);


        // The four watchers only mirror raw input into the diagram labels; no calculation runs
        // until the compute button is pressed.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    // Typing 30 shows "30cm"; clearing the field shows an empty label, so no bare
                    // unit is left behind.
                    tv_label_gd.setText(s.toString()+"cm");
                }else{
                    tv_label_gd.setText(s.toString());
                }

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
                if(s.length()>0){
                    tv_label_jd.setText(s+"°");
                }else{
                    tv_label_jd.setText(s.toString());
                }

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
                if(s.length()>0){
                    tv_label_jl.setText(s.toString()+"cm");
                }else{
                    tv_label_jl.setText(s.toString());
                }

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
                if(s.length()>0){
                    tv_label_cbg.setText(s+"cm");
                }else{
                    tv_label_cbg.setText(s.toString());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Opens the 3D web view for the "dengcha" scene, with or without the computed values.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =  new Intent(Jsqym01.this, Webmodle.class);

                intent.putExtra("isnew38","new");
                intent.putExtra("scence","dengcha");

                Log.e("9999999要进入的3D","dengcha");
                if(iscomput){//如果已经启动过计算，就把准备好的 jd firstqkwz qk传给web界面
                    // If distance or side height was left empty, qkwz or qkc is null, and %.2f
                    // formats a null argument as the text "null".
                    intent.putExtra("diyparam","&wan1=up&wan2=down&jd="+shr02+"&firstqkwz="+String.format("%.2f",qkwz)+"&xb="+String.format("%.2f",xb)+"&qk="+String.format("%.2f",qkc));
                }else{
                    // Before any successful compute, only a cut type is passed instead of the
                    // measured values.
                    intent.putExtra("diyparam","&qiekoutype="+1);
                }
                Jsqym01.this.startActivity(intent);
            }
        });

        tvimage2=findViewById(R.id.tvimage2) ;//下部
        butjs01=findViewById(R.id.butjs01);//计算按钮
        tvimage=findViewById(R.id.tvimage) ;//上部


        restv0101=findViewById(R.id.restv0101);//第一个切口位置
        restv0102=findViewById(R.id.restv0102);//斜边
        restv0103=findViewById(R.id.restv0103);//切口

        restv010101=findViewById(R.id.restv010101);
        restv010102=findViewById(R.id.restv010102);
        restv010103=findViewById(R.id.restv010103);

        resietv010302=findViewById(R.id.resietv010302);


        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Common.isnumbers reports that the inputs are not valid
                // numbers, leaving the previous results on screen.
                if (!Common.isnumbers(Jsqym01.this, gd01, jd02, jl03, cb04)) return;
                // The result area is shown first and hidden again below if height or angle is
                // missing.
                zd.setVisibility(View.VISIBLE);

                // Only height and angle are required; distance and side height each enable one
                // extra result further down.
                if(gd01.getText().toString().length()==0||jd02.getText().toString().length()==0){
                    iscomput=false;//没有计算
                    zd.setVisibility(View.GONE);

                    text_tip.setVisibility(View.GONE);
                    Toast.makeText(Jsqym01.this,"高度和角度都要填写",Toast.LENGTH_LONG).show();

                }
                else{
                    text_tip.setVisibility(View.VISIBLE);
                    iscomput=true;
                    //高度
                    double gaodu=Double.parseDouble(gd01.getText().toString());

                    shr02=Double.parseDouble(jd02.getText().toString());
                    //计算斜边和底边
                    double hudu=shr02*Math.PI/180;
                    xb=gaodu/Math.sin(hudu);//斜边
                    db=gaodu/Math.tan(hudu);//底边

                    restv0102.setText(String.format("%.2f",xb)+"cm");//两表结果设上值
                    restv010102.setText(String.format("%.2f",xb)+"cm");//两表结果设上值

                    xb_tv.setVisibility(View.VISIBLE);
                    db_tv.setVisibility(View.VISIBLE);
                    qkwz_tv.setVisibility(View.VISIBLE);
                    qkc_parent.setVisibility(View.VISIBLE);

                    xb_tv.setText("斜边= "+String.format("%.2f",xb)+" 厘米");
                    db_tv.setText("底边= "+String.format("%.2f",db)+" 厘米");

                    // The diagram labels use one decimal, while the result texts above use two.
                    tv_label_xb.setText(String.format("%.1f",xb)+"cm");
                    tv_label_db.setText(String.format("%.1f",db)+"cm");

                    // Any earlier hint is cleared before new hints are set. The side-height branch
                    // runs last, so its outcome decides the final hint. If a side height is
                    // entered and the cut is 50 or less, a distance warning set just before is
                    // hidden again.
                    res_tishi.setVisibility(View.GONE);

                    //第一个切口位置
                    if (jl03.getText().toString().length()!=0){
                        restv0101.setVisibility(View.VISIBLE);

                        restv010101.setVisibility(View.VISIBLE);

                        double jl=Double.parseDouble(jl03.getText().toString());
                        // The first cut sits where the sloped run must start: distance minus base.
                        // With db 34.64, a distance of 50 gives 15.36 (no hint), 36 gives 1.36
                        // (too-short hint) and 30 gives −4.64 (negative hint, the slope cannot
                        // fit).
                        qkwz=jl-db;//第一个切口位置

                        restv0101.setText(String.format("%.2f",qkwz)+"cm");
                        restv010101.setText(String.format("%.2f",qkwz)+"cm");

                        qkwz_tv.setText("第一个切口位置= "+String.format("%.2f",qkwz)+" 厘米");

                        // Negative is checked before the under-5 case, because a negative value is
                        // also below 5 and would otherwise get the milder hint.
                        if(qkwz<0){
                            res_tishi.setVisibility(View.VISIBLE);
                            res_tishi.setText("#提示：第一个切口位置的值为负数，说明输入的到障碍物的距离太短了，起坡"+gaodu+"厘米，起不来");
                        }else if(qkwz<5){
                            res_tishi.setVisibility(View.VISIBLE);
                            res_tishi.setText("#提示：第一个切口位置的值太小了，到障碍物的距离有点短，不太够");
                        }else{
                            res_tishi.setVisibility(View.GONE);
                        }

                    } else{
                        // Cleared so that an earlier run's cut position is not kept once the
                        // distance field is empty.
                        qkwz=null;
                        restv0101.setVisibility(View.GONE);
                        restv010101.setVisibility(View.GONE);

                        qkwz_tv.setText("第一个切口位置:输入到障碍物的距离才可计算出此值");
                    }
                    //切口：输入桥架侧边高才可计算出此值
                    if (cb04.getText().toString().length()!=0){
                        restv0103.setVisibility(View.VISIBLE);

                        restv010103.setVisibility(View.VISIBLE);

                        resietv010302.setVisibility(View.VISIBLE);

                        qkc_tv.setText("切口=输入桥架侧边高才可计算出此值");
                        qkc_tv2.setVisibility(View.VISIBLE);

                        double cbg=Double.parseDouble(cb04.getText().toString());
                        // The cut width is twice the side height times the tangent of half the
                        // angle. With side 10 and angle 30: tan(15°) ≈ 0.2679, so qkc ≈ 5.36 and
                        // the half shown below is 2.68. At 45°, tan(22.5°) ≈ 0.4142 gives 8.28.
                        qkc=cbg* Math.tan(hudu/2)*2;

                        restv0103.setText(String.format("%.2f",qkc)+"cm");
                        restv010103.setText(String.format("%.2f",qkc)+"cm");
                        resietv010302.setText(String.format("%.2f",qkc)+"cm");

                        qkc_tv.setText("切口= "+String.format("%.2f",qkc)+" 厘米");
                        qkc_tv2.setText("一半= "+String.format("%.2f",qkc/2));
                        // A cut wider than 50 is taken as a sign of mixed units and triggers the
                        // centimetre reminder. For example, a side of 100 at 60° gives 2 × 100 ×
                        // tan 30° ≈ 115.47.
                        if(qkc>50){
                            res_tishi.setVisibility(View.VISIBLE);
                            res_tishi.setText("#提示：所有长度单位，请统一单位为：厘米(cm)！");
                        }else{
                            res_tishi.setVisibility(View.GONE);
                        }
                    }else{
                        // Nulled like qkwz, so the 3D parameters never reuse a stale cut width.
                        qkc=null;
                        restv0103.setVisibility(View.GONE);
                        restv010103.setVisibility(View.GONE);

                        resietv010302.setVisibility(View.GONE);

                        qkc_tv.setText("切口=输入桥架侧边高才可计算出此值");
                        qkc_tv2.setVisibility(View.GONE);

                    }

                }
            }
        });

        // The four help labels are made clickable and focusable so the plain TextViews respond to
        // taps.
        help_00.setClickable(true);
        help_00.setFocusable(true);
        help_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared static text is assigned before the dialog is created and shown, so
                // each label shows its own explanation.
                Gong.TEXTTISHI="高度为上图中所画的绿色线部分，是指障碍物的高度，也就是你要爬坡的高度，现场计算时可多输入1-2公分";
                Mydialog da=new Mydialog(Jsqym01.this);
                da.show();


            }
        });

        help_01.setClickable(true);
        help_01.setFocusable(true);
        help_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gong.TEXTTISHI="角度是指你爬坡所需要的角度，这个值你可以根据现场自己定义自行输入，一般10*10公分或以下的小桥架用45度，10*10公分以上大桥架用30度";
                Mydialog da=new Mydialog(Jsqym01.this);
                da.show();
            }
        });
        help_02.setClickable(true);
        help_02.setFocusable(true);
        help_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gong.TEXTTISHI="到障碍物的距离就是成型后，起坡完成后的长度，此值可以帮助你做出的弯头正好放上去，这段距离输入就可计算出‘第一个切口的位置’";
                Mydialog da=new Mydialog(Jsqym01.this);
                da.show();

            }

        });
        help_03.setClickable(true);
        help_03.setFocusable(true);
        help_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gong.TEXTTISHI="这个就就桥架的侧边高的尺寸，如20公分*10公分桥架，它的底是20公分，侧边高度是10公分，输入此值才可以计算出切口。";
                Mydialog da=new Mydialog(Jsqym01.this);
                da.show();
            }
        });

    }


    /**
     * Only action_menu is handled here, with a toast. Every other item, including the home/up
     * arrow, finishes the activity before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()== R.id.action_menu){
            Toast.makeText(Jsqym01.this,"kkkdjflkj",Toast.LENGTH_LONG).show();
            return true;
        }
        this.finish();
        return super.onOptionsItemSelected(item);

    }


}
