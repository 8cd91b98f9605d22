package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Screen for a vertical down-right bend that shows four marking line lengths.
 */
public class Jsqym26 extends AppCompatActivity {
    private Button butjs01;
    /**
     * tv holds the full result or error text; tv01 to tv04 show the four line lengths.
     */
    private TextView tv,tv01,tv02,tv03,tv04;
    private Button d301;

    private EditText fcbg03, zdbk01, fdbk02;

    /**
     * These are boxed so toString() can be called for the labels.
     */
    private  Double shr01,shr02,shr03;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym26);
        getSupportActionBar().setTitle("垂直右下弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    zdbk01=findViewById(R.id.jsqym26_zdbk01);
    fdbk02=findViewById(R.id.jsqym26_fdbk02);
    fcbg03=findViewById(R.id.jsqym26_fcbg03);
       // 按钮响应
        butjs01=findViewById(R.id.jsqym26_butjs01);

        tv=findViewById(R.id.jsqym26_tv);
        tv01=findViewById(R.id.jsqym26_tv01);
        tv02=findViewById(R.id.jsqym26_tv02);
        tv03=findViewById(R.id.jsqym26_tv03);
        tv04=findViewById(R.id.jsqym26_tv04);

        // 查看图示按钮
        d301=findViewById(R.id.d101);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// 跳转到图片展示页
                Intent i =  new Intent(Jsqym26.this,Webmodle.class);

                // Only the scene key is sent, so the diagram gets no computed sizes.
                i.putExtra("scence","cp_downright");

                startActivity(i);

            }
        });

//计算触发动作
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without touching any view when Common.isnumbers returns false.
                if (!Common.isnumbers(Jsqym26.this, zdbk01, fdbk02, fcbg03)) return;
                // Calculation needs all three fields filled.
                if  ( zdbk01.getText().toString().length()!=0 &&fdbk02.getText().toString().length()!=0 &&fcbg03.getText().toString().length()!=0)
                 {
                     shr01 = Double.parseDouble(zdbk01.getText().toString());
                     shr02 = Double.parseDouble(fdbk02.getText().toString());
                     shr03 = Double.parseDouble(fcbg03.getText().toString());


                     // The labels show the parsed values through toString(), so they are not
                     // rounded like the text below.
                     tv01.setText(shr01.toString());
                     tv02.setText(shr02.toString());
                     tv03.setText(shr03.toString());
                     tv04.setText(String.format("%.2f",shr03*1.4) );




                // The text repeats the same four values, all rounded to two decimals, followed by
                // a prompt to draw them in order.
                tv.setText("1号线=" + String.format("%.2f", shr01) + "\n" +
                                    "2号线=" + String.format("%.2f", shr02) + "\n" +

                                    "3号线=" + String.format("%.2f", shr03) + "\n" +
                                    "4号线=" + String.format("%.2f",(shr03*1.4)) + "\n" +
                                    "请安顺序依次画线："
                                    );

                  }            else
                {
                    // Shown when at least one of the three fields is empty; the labels keep their
                    // earlier values.
                    tv.setText("二个参数必须同时输入");}

            }
                 });




    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, ends the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
