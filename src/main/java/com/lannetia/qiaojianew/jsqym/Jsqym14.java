/*
 * Screen for a multi-layer right-angle bend. From base spacings A1 and B1, a layer width and an
 * optional fourth value, it works out A2, A3, B2 and B3, and a cut length when the fourth value is
 * given. The angle is fixed, so each step uses tan(PI/8), about 0.4142, where Jsqym13 takes the
 * angle as input. The button checks the fields and picks a branch by whether the fourth one is
 * empty. It writes the results both into one text block and into the labels on the diagram.
 * Results live only in local variables, so nothing is kept between clicks.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym14 extends AppCompatActivity {

    private EditText shr1; private EditText shr2; private EditText shr3;
    private EditText shr04;
    private Button js_btn;
    private TextView tv;
    private TextView tva2;private TextView tva3;private TextView tvb2; private TextView tvb3;
    private TextView tvqc1;private TextView tvqc2;
    private ImageView tvima; private int vip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_ym14);
        getSupportActionBar().setTitle("多层直角弯(一)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shr1 = findViewById(R.id.js14_shr1);
        shr2 = findViewById(R.id.js14_shr2);
        shr3 = findViewById(R.id.js14_shr3);
        shr04 = findViewById(R.id.js14_shr04);
        tva2 = findViewById(R.id.js14_tva2);
        tva3= findViewById(R.id.js14_tva3);
        tvb2 = findViewById(R.id.tvb2);
        tvb3= findViewById(R.id.tvb3);
        tvqc1 = findViewById(R.id.tvqc1);
        tvqc2 = findViewById(R.id.tvqc2);
        js_btn = findViewById(R.id.js14_js_btn);
        tv= findViewById(R.id.js14_tv);
        tvima =  findViewById(R.id.tvima);

        js_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // A false result from Common.isnumbers stops the click before any field is parsed,
                // leaving the previous output in place.
                if (!Common.isnumbers(Jsqym14.this, shr1, shr2, shr3, shr04)) return;
                // The case without the fourth value comes first here; only A1, B1 and the width
                // are needed.
                if(shr1.getText().toString().length()!=0&&shr2.getText().toString().length()!=0&&shr3.getText().toString().length()!=0&&shr04.getText().toString().length()==0) {
                    double valueA1 = Double.parseDouble(shr1.getText().toString());
                    double valueB1 = Double.parseDouble(shr2.getText().toString());
                    double wjk = Double.parseDouble(shr3.getText().toString());
                    // tan(PI/8) is the tangent of 22.5 degrees; wjk = 10 gives v4 of about 4.14.
                    double v4 = wjk * Math.tan(Math.PI/8);
                    Double valueA2 = valueA1 + v4; //间距
                    Double valueA3 = valueA1 + v4*2; //间距
                    // The B side grows twice as fast as the A side. With A1 = 100, B1 = 50 and wjk
                    // = 10, the results show as A2 104.1, A3 108.3, B2 58.3 and B3 66.6.
                    Double valueB2 = valueB1 + v4*2; //间距
                    Double valueB3 = valueB1 + v4*4; //间距

                    tv.setText("A2的值为:  "+String.format("%.1f",valueA2)+"\nA3的值为： "+String.format("%.1f",valueA3)+"\nB2的值为：  "+String.format("%.1f",valueB2)+"\nB3的值为：  "+String.format("%.1f",valueB3)+"\n对应尺寸关系图如下");
                    tva2.setText(String.format("%.1f",valueA2));tva3.setText(String.format("%.1f",valueA3));tvb2.setText(String.format("%.1f",valueB2));tvb3.setText(String.format("%.1f",valueB3));
                    // Both cut labels are cleared so that a cut from an earlier click with the
                    // fourth value does not stay on the diagram.
                    tvqc1.setText(null);tvqc2.setText(null);

                }else{
                    // All four fields are filled: the spacings are computed the same way, plus the
                    // cut.
                    if(shr1.getText().toString().length()!=0&&shr2.getText().toString().length()!=0&&shr3.getText().toString().length()!=0&&shr04.getText().toString().length()!=0){
                        double valueA1 = Double.parseDouble(shr1.getText().toString());
                        double valueB1 = Double.parseDouble(shr2.getText().toString());
                        double wjk = Double.parseDouble(shr3.getText().toString());
                        double dj = Double.parseDouble(shr04.getText().toString());
                        double v4 = wjk * Math.tan(Math.PI/8);
                        Double valueA2 = valueA1 + v4; //间距
                        Double valueA3 = valueA1 + v4*2; //间距
                        Double valueB2 = valueB1 + v4*2; //间距
                        Double valueB3 = valueB1 + v4*4; //间距
                        // dj = 20 gives a cut of about 16.6, shown in both tvqc1 and tvqc2.
                        Double qkc = 2*dj*Math.tan(Math.PI/8);
                        tv.setText("A2的值为:  "+String.format("%.1f",valueA2)+"\nA3的值为： "+String.format("%.1f",valueA3)+"\n切口="+String.format("%.1f",qkc)+"\nB2的值为：  "+String.format("%.1f",valueB2)+"\nB3的值为：  "+String.format("%.1f",valueB3)+"\n对应尺寸关系图如下");
                        tva2.setText(String.format("%.1f",valueA2));tva3.setText(String.format("%.1f",valueA3));tvb2.setText(String.format("%.1f",valueB2));tvb3.setText(String.format("%.1f",valueB3));tvqc1.setText(String.format("%.1f",qkc));tvqc2.setText(String.format("%.1f",qkc));
                    }else{
                        // Reached when A1, B1 or the width is empty; the diagram labels keep their
                        // last values.
                        tv.setText("请同输入以上三个参数，详细教程见图解");
                    }
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item closes the screen, including the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
