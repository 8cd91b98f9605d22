/*
 * Computes three marking-line lengths for a downward-folded right-angle bend from bottom width and
 * side height in centimetres. The calculate button validates and parses both fields, keeps hao1,
 * hao2 and the side height in fields, and shows them in a text summary and on labels over the
 * drawing. The web button forwards those stored values to Webmodle, while the two 3D buttons only
 * open D3web with a fixed name and need no calculation. The fields change only on a successful
 * parse, so results persist across later rejected inputs.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class Jsqym18 extends AppCompatActivity {
    private EditText dbk01;//底宽
    private EditText cbg02;//侧边高
    private Button butjs01;//计算按钮
    private Button webButton;
    private Button d3webButton1;
    private Button d3webButton2;

    private TextView tv;//结果显示框
    private TextView tv16jg01;//结果显示
    private TextView tv16jg0101;//结果显示
    private TextView tv16jg02;//结果显示
    private TextView tv16jg03;//结果显示

    /**
     * These boxed Doubles stay null until the first successful calculation. String.format prints
     * null for a null argument, so pressing the web button before calculating sends the text
     * "null".
     */
    private Double hao1;//算法变量
    private Double hao2;//算法变量

    private Double shr02;//算法变量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jsqym18);
        getSupportActionBar().setTitle("下折成品直角弯");         //设置标题栏内容
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回箭头显示

        dbk01 = findViewById(R.id.jsqym18_dbk01);
        cbg02 = findViewById(R.id.jsqym18_cbg02);
        butjs01 = findViewById(R.id.jsqym18_butjs01);
        tv = findViewById(R.id.jsqym18_tv);
        tv16jg01= findViewById(R.id.tv16jg01);
        tv16jg0101= findViewById(R.id.tv16jg0101);
        tv16jg02= findViewById(R.id.tv16jg02);
        tv16jg03= findViewById(R.id.tv16jg03);
        webButton= findViewById(R.id.webButton);//web按钮
        d3webButton1= findViewById(R.id.d3webButton1);//d3web按钮1
        d3webButton2= findViewById(R.id.d3webButton2);//d3web按钮2

        webButton.setOnClickListener(new View.OnClickListener() {//web按钮设置
            @Override
            public void onClick(View v) {
                //声明Intent，使用显示意图，明确该Intent的启动对象
                Intent intent = new Intent(Jsqym18.this,Webmodle.class);
                //意图对象可以封装数据：键值对
                intent.putExtra("scence","zhcxz");
                // num1 and num2 both carry hao1. num4 carries the parsed side height itself rather
                // than a derived value.
                intent.putExtra("num1", String.format("%.2f",hao1 ));
                intent.putExtra("num2", String.format("%.2f",hao1 ));
                intent.putExtra("num3", String.format("%.2f",hao2 ));
                intent.putExtra("num4", String.format("%.2f",shr02 ));
                //实现页面跳转。传入的参数是意图。
                startActivity(intent);
            }
        });
        d3webButton1.setOnClickListener(new View.OnClickListener() {//d3web按钮设置1
            @Override
            public void onClick(View v) {
                //声明Intent，使用显示意图，明确该Intent的启动对象
                Intent intent = new Intent(Jsqym18.this,D3web.class);
                //意图对象可以封装数据：键值对
                intent.putExtra("nam","czh_xz102");
                //实现页面跳转。传入的参数是意图。
                startActivity(intent);
            }
        });
        d3webButton2.setOnClickListener(new View.OnClickListener() {//d3web按钮设置2
            @Override
            public void onClick(View v) {
                //声明Intent，使用显示意图，明确该Intent的启动对象
                Intent intent = new Intent(Jsqym18.this,D3web.class);
                //意图对象可以封装数据：键值对
                intent.putExtra("nam","czh_xz103");
                //实现页面跳转。传入的参数是意图。
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {//按钮设置
            @Override
            public void onClick(View v) {
                if (!Common.isnumbers(Jsqym18.this, dbk01, cbg02)) return;
                // Empty text is rejected here, and then earlier results stay on screen; other
                // non-numeric text was turned away above.
                if (dbk01.getText().toString().length()==0||cbg02.getText().toString().length()==0){
                    tv.setText("请同时输入桥架底边宽与侧边高，单位为厘米");
                } else{
                    // The bottom width is a local because only its derived values are reused
                    // later. The side height is kept in a field so that the web button can send
                    // it.
                    double shr01 = Double.parseDouble(dbk01.getText().toString());
                    shr02 = Double.parseDouble(cbg02.getText().toString());

                    // Worked example: width 40 and side height 10 give hao1 = 40 / 2 + 10 = 30 and
                    // hao2 = 0.7 × 40 = 28.
                    hao1=shr01/2+shr02;
                    hao2=0.7*shr01;

                    // In the example above the ratio is 40 / 10 = 4, which is above 3, so the
                    // suggestion to build two 45-degree bends appears. At width 30 the ratio is
                    // exactly 3 and the normal drawing text shows. A positive width over a side
                    // height of 0 gives infinity, which also triggers the warning, while both zero
                    // give NaN, which compares false.
                    if (shr01/shr02>3){
                        tv.setText("1号线="+String.format("%.2f",hao1)+"\n2号线="+String.format("%.2f",hao2)
                                +"\n3号线="+String.format("%.2f",shr02)+"\n注意：桥架底边宽与侧边高的比例超过了3比1，可能导致无法制作，建议做两个45度组合直角弯！");
                    }else {
                        tv.setText("1号线="+String.format("%.2f",hao1)+"\n2号线="+String.format("%.2f",hao2)
                                +"\n3号线="+String.format("%.2f",shr02)+"\n请安顺序依次画线：");
                    }

                    tv16jg01.setText(String.format("%.2f",hao1));
                    tv16jg0101.setText(String.format("%.2f",hao1));
                    tv16jg02.setText(String.format("%.2f",hao2));
                    // The side-height label uses one decimal while the other three labels use two.
                    tv16jg03.setText(String.format("%.1f",shr02));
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
