package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * 垂直左下弯：根据三个输入值算出1-4号线的位置。
 */
public class Jsqym27 extends AppCompatActivity {
    private Button d301;
    private EditText zdbk01;
    private EditText fdbk02;
    private EditText fcbg03;
    /**
     * shr01 to shr03 hold the last parsed inputs. They are written and read only inside the
     * calculate handler, so they carry nothing between taps that matters.
     */
    private Double shr01;
    private Double shr02;
    private Double shr03;
    private Button butjs01;
    private TextView tv;
    private TextView tv01;
    private TextView tv02;
    private TextView tv03;
    private TextView tv04;
    private Button d302,d303;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym27);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("垂直左下弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        zdbk01 = findViewById(R.id.zdbk01);
        fdbk02 = findViewById(R.id.fdbk02);
        fcbg03 = findViewById(R.id.fcbg03);
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);
        d301 = findViewById(R.id.d301);
        d302 = findViewById(R.id.d302);
        d303 = findViewById(R.id.d303);

        // Opens the web module in "cp_downleft" mode. No computed values are passed, so this
        // button works before any calculation.
        d301.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //点击这个按钮以后，跳转活动：
                Intent intent = new Intent(Jsqym27.this, Webmodle.class);
                //用这个标识参数区分不同的模式：
                intent.putExtra("scence", "cp_downleft");

                startActivity(intent);
            }
        });


        butjs01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns early when Common.isnumbers rejects the fields. It runs before the empty
                // check, so its result for blank fields decides which of the two paths the user
                // sees.
                if (!Common.isnumbers(Jsqym27.this, zdbk01, fdbk02, fcbg03)) return;
                //第一步，获取控件中的字符，看看有没有控件为空：
                int num01 = zdbk01.getText().toString().length();
                int num02 = fdbk02.getText().toString().length();
                int num03 = fcbg03.getText().toString().length();
                // All three inputs are required. A field holding only spaces passes this length
                // check, but was already turned away at the top as not a number.
                if (num01 == 0 || num02 == 0 || num03 == 0) {
                    // Only the summary view is rewritten here. The four line views keep what they
                    // showed after the last successful calculation.
                    tv.setText("二个参数必须同时输入");
                    }else {
                //第二步，获取字符转换成数字赋值给成员变量：
                shr01 = Double.parseDouble(zdbk01.getText().toString());
                shr02 = Double.parseDouble(fdbk02.getText().toString());
                shr03 = Double.parseDouble(fcbg03.getText().toString());
                //第三步，把各条线的值显示到对应的控件里：
                tv01.setText(shr01.toString());
                tv02.setText(shr02.toString());
                tv03.setText(shr03.toString());
                tv04.setText(String.format("%.2f", shr03 * 1.4));

                //第四步，进行计算并把结果输出到textview里面
                tv.setText("1号线="
                          +String.format("%.2f",shr01)
                        +"\n2号线="
                        +String.format("%.2f",shr02)
                        +"\n3号线="
                        +String.format("%.2f",shr03)
                        +"\n4号线="
                        +String.format("%.2f",shr03*1.4)
                        +"\n请安顺序依次画线：");
            }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, including the Up arrow, closes this screen.
        finish();
        // finish() is called first, and the base class result is still returned for the item.
        return super.onOptionsItemSelected(menuItem);
    }
}
