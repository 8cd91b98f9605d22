/*
 * Computes marking-line lengths for a horizontal right-angle reducer from three centimetre inputs:
 * bottom width, side height and reduction. The calculate button parses the fields, keeps the
 * results in fields, and writes them to a text summary and to labels over a reference image. The
 * web button later sends those stored fields to Webmodle, so it carries whatever the last
 * successful calculation left, or 0.00 values if none has run yet.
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

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class Jsqym17p03zjbianjing extends AppCompatActivity {
    private EditText dbk01;//底宽
    private EditText cbg02;//侧边高
    private EditText bj03;//变径
    private Button butjs01;//计算按钮
    private Button webButton;

    private TextView tv;//结果显示框
    private TextView tv01;
    private TextView tv0101;
    private TextView tv02;
    private TextView tv03;

    private ImageView tvimage;
    /**
     * Inputs and derived lengths are kept in fields rather than locals so that the web button's
     * listener can read the latest values. As primitives they start at 0.
     */
    private double shr01;
    private double shr02;
    private double shr03;
    private double hao2;
    private double hao3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jsqym17p03zjbianjing);
        getSupportActionBar().setTitle("水平成品直角变径");         //设置标题栏内容
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回箭头显示

        dbk01 = findViewById(R.id.dbk01);
        cbg02 = findViewById(R.id.cbg02);
        bj03 = findViewById(R.id.bj03);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tv0101= findViewById(R.id.tv0101);
        tv01= findViewById(R.id.tv01);
        tv02= findViewById(R.id.tv02);
        tv03= findViewById(R.id.tv03);
        tvimage = findViewById(R.id.tvimage);
        webButton = findViewById(R.id.webButton);

        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //声明Intent，使用显示意图，明确该Intent的启动对象
                Intent intent = new Intent(Jsqym17p03zjbianjing.this,Webmodle.class);
                //意图对象可以封装数据：键值对
                intent.putExtra("scence","zhcbping");
                // Each value is formatted to two decimals using the default locale. num2 carries
                // shr01 and num5 carries hao3, the same values sent as num1 and num4.
                intent.putExtra("num1", String.format("%.2f",shr01 ));
                intent.putExtra("num2",  String.format("%.2f",shr01 ));
                intent.putExtra("num3",  String.format("%.2f",hao2 ));
                intent.putExtra("num4", String.format("%.2f",hao3 ));
                intent.putExtra("num5", String.format("%.2f",hao3 ));
                //实现页面跳转。传入的参数是意图。
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {//按计算按钮
            @Override
            public void onClick(View v) {
                if (!Common.isnumbers(Jsqym17p03zjbianjing.this, dbk01, cbg02, bj03)) return;
                // Non-numeric text was turned away above; here only empty text is rejected.
                if (dbk01.getText().toString().length()==0||cbg02.getText().toString().length()==0||bj03.getText().toString().length()==0){
                    tv.setText("请输入所有参数，单位为厘米");
                } else{
                    shr01 = Double.parseDouble(dbk01.getText().toString());
                    shr02 = Double.parseDouble(cbg02.getText().toString());
                    shr03 = Double.parseDouble(bj03.getText().toString());
                    hao3= shr01-shr03;
                    hao2=hao3*1.41;
                    // This is an exact double comparison, so the warning that the drawing must be
                    // adapted appears whenever the side height differs from hao3 by any amount. In
                    // the example above, a side height of 30 gives the plain text and 30.5 gives
                    // the warning.
                    if (shr02!=hao3){
                        tv.setText("1号线="+String.format("%.2f",shr01)+"\n2号线="+String.format("%.2f",hao2)+"\n3号线="+String.format("%.2f",hao3)
                                +"\n注意：桥架侧边高不等于变径尺寸，下图部分画线方法需要根据实际情况改变\n参考图：");
                    }else {
                        tv.setText("1号线="+String.format("%.2f",shr01)+"\n2号线="+String.format("%.2f",hao2)+"\n3号线="+String.format("%.2f",hao3)
                                +"\n参考图：");
                    }

                    // The image labels use one decimal, unlike the two in the summary. Both tv0101
                    // and tv01 show shr01.
                    tv0101.setText(String.format("%.1f",shr01));
                    tv01.setText(String.format("%.1f",shr01));
                    tv02.setText(String.format("%.1f",hao2));
                    tv03.setText(String.format("%.1f",hao3));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//返回
        // Any menu item, including the up arrow enabled in onCreate, closes this screen before the
        // default handling runs.
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
