/*
 * Android screen that turns a typed size a, and optionally b and c, into the c-side length, the
 * cut size and the first cut position for three 30-degree horizontal bends. The calculate listener
 * parses the inputs, derives each value, stores it in the czhi, qkwz and qk fields, and writes it
 * to a summary text and four labels. The open listener reads those same fields and sends them to
 * Webmodle as query parameters, so it shows whatever the last calculation left there. Myaplctn.vip
 * decides which image is shown and whether the web view opens.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Calculator screen for three 30-degree horizontal bends: takes a, optionally b and c, and shows
 * the c side, cut size and first cut position.
 */
public class Jsqym10_3ge30du_hor extends AppCompatActivity {
    //定义各变量
    private ConstraintLayout root;
    private EditText edit_a,edit_b,edit_c;
    /**
     * Shared between the two click listeners: czhi is the c-side length and qkwz the first cut
     * position. Both stay null until a calculation sets them, and qkwz goes back to null when b is
     * empty.
     */
    private Double czhi, qkwz;
    /**
     * Cut size from the last calculation, or null when c was empty.
     */
    private Double qk;
    private Button open,js;
    private TextView tv, tv_qkwz, tv_xb1, tv_xb2, tv_qk;
    private ImageView img;//ImageView图片框
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym10_3ge30du_hor);
        getSupportActionBar().setTitle("3个30度水平直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //控件与实例绑定
        edit_a = findViewById(R.id.input_a);
        edit_b = findViewById(R.id.input_b);
        edit_c = findViewById(R.id.input_c);
        js = findViewById(R.id.btn_calculate);
        tv = findViewById(R.id.tv_result);
        img = findViewById(R.id.img_result);
        tv_qkwz = findViewById(R.id.tv_qkwz);
        tv_xb1 = findViewById(R.id.tv_xb1);
        tv_xb2 = findViewById(R.id.tv_xb2);
        tv_qk = findViewById(R.id.tv_qk);


        open = findViewById(R.id.btn_open);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only codes 66, 22 and 33 open the web view; code 11 sees the diagram on
                // calculate but gets the purchase dialog here.
                if (Myaplctn.vip == 66||Myaplctn.vip ==22||Myaplctn.vip ==33){
                    Intent i = new Intent(Jsqym10_3ge30du_hor.this, Webmodle.class);
                    i.putExtra("isnew38", "new");
                    i.putExtra("scence", "zhi3ge30du");
                    // Values come from the last calculation; before any calculation, or when b or
                    // c was left empty, %.2f turns the null field into "nu". Both the second
                    // and third positions send the c-side value.
                    i.putExtra("diyparam", "&qiekoutype=0&&firstqkwz="+String.format("%.2f",getQkwz())+"&secondqkwz="+String.format("%.2f",getCzhi())+"&third="+String.format("%.2f",getCzhi())+"&qk="+String.format("%.2f",getQk()));
                    startActivity(i);
                }
                else{   Qubuyvip2 dig=new Qubuyvip2(Jsqym10_3ge30du_hor.this);
                    dig.show();}

            }
        });


        //点击计算公式
        js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns before any parsing when Common.isnumbers returns false; the parseDouble
                // calls below assume this check passed.
                if (!Common.isnumbers(Jsqym10_3ge30du_hor.this, edit_a, edit_b, edit_c)) return;
                //主要下料尺寸判空
                if (getInputA().getText().toString().length()!=0) {
                    //获取实例化控件中的各参数值转化成Double
                    Double a = Double.parseDouble(getInputA().getText().toString());
                    //根据角度计算弯头反弯尺寸
                    Double c = a / 1.366;
                    // Stored before the branches so every path below, and the open button, can
                    // read the c side through getCzhi.
                    czhi=c;
                    //注意提示文本，默认为空
                    String cjin="";
                    //判断vip
                    if (Myaplctn.vip ==66||Myaplctn.vip ==11||Myaplctn.vip ==22||Myaplctn.vip ==33) {
                        getResultImage().setImageResource(R.drawable.jqymc3sp3);
                    } else {
                        getResultImage().setImageResource(R.drawable.noshow2);
                    }
                    //自定义下料尺寸判空
                    if(getInputB().getText().toString().length()!=0){
                        Double b=Double.parseDouble(getInputB().getText().toString());
                        // First cut position is b minus a, e.g. b = 150 and a = 100 gives 50.
                        Double qkwz=b-a;
                        setQkwz(qkwz);
                        if(getInputC().getText().toString().length()!=0){
                            Double qkcd=Double.parseDouble(getInputC().getText().toString());
                            //切口长度计算
                            setQk(qkcd*0.54);
                            // The warning shows the unformatted cut size, so it can carry many
                            // decimals.
                            if (getQk()>=a){
                                //拼接切口尺寸注意
                                cjin="您自定的a的值偏小，a的值至少要大于切口尺寸："+getQk();
                            }
                            getTv().setText("c边的值（cm）："+String.format("%.2f",getCzhi())+ "\n切口的尺寸（cm）："+String.format("%.2f",getQk()) + "\n第一个切口的位置（cm）："+String.format("%.2f",getQkwz())+ "\n注意："+cjin);
                        }else {
                            // This branch lists the first cut position first and leaves the cut
                            // size blank, because c was not given.
                            getTv().setText("第一个切口的位置（cm）："+String.format("%.2f",getQkwz()) + "\nc边的值（cm）："+String.format("%.2f",getCzhi())+ "\n切口的尺寸（cm）："+"");
                            // Clears any cut size from an earlier calculation so the labels and
                            // web parameters do not keep a stale value.
                            setQk(null);
                        }
                    }
                    else if(getInputC().getText().toString().length()!=0){
                        // Clears the first cut position because b was empty, even though c was
                        // given.
                        setQkwz(null);
                        Double qkcd=Double.parseDouble(getInputC().getText().toString());
                        //切口长度计算
                        setQk(qkcd*0.54);
                        if (getQk()>=a){
                            //拼接切口尺寸注意
                            cjin="您自定的a的值偏小，a的值至少要大于切口尺寸："+getQk();
                        }
                        getTv().setText("c边的值（cm）："+String.format("%.2f",getCzhi())+ "\n切口的尺寸（cm）："+String.format("%.2f",getQk()) + "\n第一个切口的位置（cm）："+"\n注意："+cjin);
                    }
                    else{
                        // Neither b nor c was given, so only the c side is shown, and both derived
                        // values are reset below.
                        getTv().setText("c边的值（cm）："+String.format("%.2f",getCzhi())+ "\n切口的尺寸（cm）："+"\n第一个切口的位置（cm）："+"");
                        setQkwz(null);
                        setQk(null);
                    }
                    //结果文本实例控件赋值拼接并控制小数位
                    getTvQkwz().setText(String.format("%.2f",getQkwz()));
                    getTvXb1().setText(String.format("%.2f",getCzhi()));
                    getTvXb2().setText(String.format("%.2f",getCzhi()));
                    getTvQk().setText(String.format("%.2f",getQk()));

                } else {
                    //未输入a时提示
                    getTv().setText("必须输入a的尺寸，a自己定或根据现场决定，具体参考图解教程");
                    // The fields are not touched here, so the open button still sends the values
                    // from the previous successful calculation.
                    getResultImage().setImageResource(R.drawable.noshow);
                }
            }


        });

    }
    private EditText getInputA(){
        return edit_a;
    }
    private EditText getInputB(){
        return edit_b;}
    private EditText getInputC(){
        return edit_c;}
    private TextView getTv(){
        return tv;}
    private ImageView getResultImage(){
        return img;}
    private TextView getTvQkwz(){
        return tv_qkwz;}
    private TextView getTvXb1(){
        return tv_xb1;}
    private TextView getTvXb2(){
        return tv_xb2;}
    private TextView getTvQk(){
        return tv_qk;}
    /**
     * Plain accessors over the shared fields; the setters take null to mark a value as not
     * computed.
     */
    private Double getQkwz(){
        return qkwz;}
    private void setQkwz(Double qkwz){
        this.qkwz=qkwz;}
    private Double getCzhi(){
        return czhi;}
    private Double getQk(){
        return qk;}
    private void setQk(Double qk){
        this.qk=qk;}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
