/*
 * Screen for a multi-layer equal-difference bend. From a base spacing A1, a layer width, a bend
 * angle in degrees and an optional fourth value, it works out the spacings A2 and A3, and a cut
 * length when the fourth value is given. The calculate button checks the four fields, fills the
 * result text and the three labels on the diagram, and stores A1, A2, A3 and the cut in fields.
 * The second button reads those stored fields, so it reflects the last calculation. It opens
 * Webmodle with them only for accounts whose vip code is one of four values, and otherwise shows
 * Qubuyvip2.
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

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym13 extends AppCompatActivity {

    private EditText shr1; private EditText shr2; private EditText shr3;private TextView tva2;private TextView tva3;private TextView tvqc;
    private EditText shr04;
    private Button js_btn; private Button d301;
    private TextView tv;
    /**
     * Boxed so the cut can be null when the fourth field is empty. All four stay null until the
     * first calculation, and String.format then writes them as the text "null".
     */
    private Double valueA1,valueA2,valueA3,qkc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_ym13);

        getSupportActionBar().setTitle("多层等差弯(一)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        shr1 = findViewById(R.id.shr1);
        shr2 = findViewById(R.id.shr2);
        shr3 = findViewById(R.id.shr3);
        shr04 = findViewById(R.id.shr04);

        tva2 = findViewById(R.id.tva2);
        tva3 = findViewById(R.id.tva3);
        tvqc = findViewById(R.id.tvqc);
        js_btn = findViewById(R.id.js_btn);
        tv= findViewById(R.id.tv);
        d301 = findViewById(R.id.d301);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int vip = Myaplctn.vip;
                if(vip == 11 || vip == 22 || vip ==33 || vip == 66) {
                    Intent intent = new Intent(Jsqym13.this, Webmodle.class);
                    intent.putExtra("scence", "duocen_dc1");
                    // Extras are formatted to two decimals, while the screen shows one decimal.
                    intent.putExtra("num1", String.format("%.2f", valueA1));
                    intent.putExtra("num2", String.format("%.2f", valueA2));
                    intent.putExtra("num3", String.format("%.2f", valueA3));
                    intent.putExtra("num4", String.format("%.2f", qkc));
                    startActivity(intent);
                }else{
                    new Qubuyvip2(Jsqym13.this).show();
                }
            }
        });
        js_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // When Common.isnumbers returns false, nothing is parsed and the earlier results
                // stay on screen.
                if (!Common.isnumbers(Jsqym13.this, shr1, shr2, shr3, shr04)) return;
                if(shr1.getText().toString().length()!=0&&shr2.getText().toString().length()!=0&&shr3.getText().toString().length()!=0&&shr04.getText().toString().length()!=0) {
                    valueA1 = Double.parseDouble(shr1.getText().toString());
                    double wjk = Double.parseDouble(shr2.getText().toString());
                    double jzj = Double.parseDouble(shr3.getText().toString());
                    double dj = Double.parseDouble(shr04.getText().toString());
                    // Half the bend angle in radians: 90 degrees gives PI/4, whose tangent is 1.
                    double v1 = Math.PI*jzj/180/2; //转化为弧度
                    // Each layer step adds wjk times that tangent. With wjk = 10 at 90 degrees, v4
                    // = 10, so A1 = 100 gives A2 = 110 and A3 = 120.
                    double v4 = wjk * Math.tan(v1);
                    valueA2 = valueA1+v4; //间距
                    valueA3 = valueA1+v4*2; //间距
                    // The cut uses the same half-angle: dj = 20 at 90 degrees gives 40.
                    qkc = 2*dj*Math.tan(v1);
                    tv.setText("A2的值为:  "+String.format("%.1f",valueA2)+"\nA3的值为： "+String.format("%.1f",valueA3)+"\n切口="+String.format("%.1f",qkc)+"\n对应尺寸关系图如下");
                    tva2.setText(String.format("%.1f",valueA2));tva3.setText(String.format("%.1f",valueA3));tvqc.setText(String.format("%.1f",qkc));
                }else{
                    // Only the fourth field may be left out; the spacings are then worked out as
                    // above and the cut is dropped.
                    if(shr1.getText().toString().length()!=0&&shr2.getText().toString().length()!=0&&shr3.getText().toString().length()!=0&&shr04.getText().toString().length()==0){
                        valueA1 = Double.parseDouble(shr1.getText().toString());
                        double wjk = Double.parseDouble(shr2.getText().toString());
                        double jzj = Double.parseDouble(shr3.getText().toString());
                        double v1 = Math.PI*jzj/180/2; //转化为弧度
                        double v4 = wjk * Math.tan(v1);
                        valueA2 = valueA1+v4; //间距
                        valueA3 = valueA1+v4*2; //间距
                        // Reset so a cut from an earlier calculation is neither shown nor passed
                        // on by the second button.
                        qkc = null;
                        tv.setText("A2的值为:  "+String.format("%.1f",valueA2)+"\nA3的值为： "+String.format("%.1f",valueA3)+"\n对应尺寸关系图如下");
                        tva2.setText(String.format("%.1f",valueA2));tva3.setText(String.format("%.1f",valueA3));tvqc.setText(null);
                    }else{
                        // Reached when any of the first three fields is empty; the labels and
                        // stored values from the last calculation are left untouched.
                        tv.setText("请同输入以上三个参数，详细教程见图解");
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, including the up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
