/*
 * Computes cut dimensions from up to three entered numbers: side a divided by 1.366 gives side c,
 * the second entry minus a gives the first cut position, and the third entry times 0.54 gives the
 * cut size. The calculate button stores these in the three Double fields and writes them to a
 * summary text and four labels. The second button reads the same fields, so it reflects the latest
 * calculation; it sends them to a web view screen when the vip level allows, else it opens a
 * purchase dialog.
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

public class Jsqym10 extends AppCompatActivity {
    /**
     * The inputs hold side a, the value from which a is subtracted, and the value scaled into the
     * cut size; only side a is required.
     */
    private EditText sideAInput, secondInput, thirdInput;
    private TextView tv, tv_qkwz, tv_xb1, tv_xb2, tv_qk;
    private Button js_btn, d3Button;
    private ImageView tvimag;
    private ConstraintLayout rootLayout;
    /**
     * Boxed Doubles stay null until the first calculation, and String.format("%.2f", null) yields
     * "null". cutPosition and cutSize go back to null when their input is later cleared.
     */
    private Double cutPosition, cSideValue, cutSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym10);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//定义Android Action Bar的返回按钮

        sideAInput = findViewById(R.id.editText1001);
        secondInput= findViewById(R.id.editText1002);
        thirdInput= findViewById(R.id.editText1003);
        js_btn = findViewById(R.id.button1004);
        tv = findViewById(R.id.restext1005);
        tvimag= findViewById(R.id.tvimageView1006);
        tv_qkwz=findViewById(R.id.qkwz_3ge30du_up);
        tv_xb1=findViewById(R.id.xb_3ge30du_up1);
        tv_xb2=findViewById(R.id.xb_3ge30du_up2);
        tv_qk=findViewById(R.id.qk_3ge30du_up);

        // 创建按钮点击事件
        d3Button = findViewById(R.id.d3_3ge30du);
        d3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only levels 11, 22 and 33 may open the web view; level 66 can see the result
                // picture but gets the purchase dialog here.
                if (Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33) {
                    Intent intent = new Intent(Jsqym10.this, Webmodle.class);
                    intent.putExtra("scence", "zhi3ge_up1");
                    // Extras go as two-decimal strings; num2 and num3 both carry side c, matching
                    // the two labels below that both show c.
                    intent.putExtra("num1", String.format("%.2f", cutPosition));
                    intent.putExtra("num2", String.format("%.2f", cSideValue));
                    intent.putExtra("num3", String.format("%.2f", cSideValue));
                    intent.putExtra("num4", String.format("%.2f", cutSize));
                    startActivity(intent);
                } else {
                    Qubuyvip2 customDialog = new Qubuyvip2(Jsqym10.this);
                    customDialog.show();
                }
            }
        });

        js_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Common.isnumbers decides whether to go on; when it returns false, the handler
                // stops without touching any field or view.
                if (!Common.isnumbers(Jsqym10.this, sideAInput, secondInput, thirdInput)) return;
                if(sideAInput.getText().toString().length()!=0){
                    Double sideA =Double.parseDouble(sideAInput.getText().toString());
                    // Example: a = 13.66 gives c = 13.66 / 1.366 = 10.00.
                    cSideValue = sideA / 1.366;
                    // Level 66 joins 11, 22 and 33 for the result picture; any other level sees
                    // the not_vip image while the numbers are still shown.
                    if (Myaplctn.vip==66||Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33) {
                        tvimag.setImageResource(R.drawable.cg_3ge30du_up);
                    }else {
                        tvimag.setImageResource(R.mipmap.not_vip);
                    }

                    int length1 = secondInput.getText().toString().length();
                    int length2 = thirdInput.getText().toString().length();

                    if (length1 != 0) {
                        Double secondValue = Double.parseDouble(secondInput.getText().toString());
                        // Example: a second value of 50 with a = 13.66 gives a first cut position
                        // of 36.34.
                        cutPosition = secondValue - sideA;

                        if (length2 != 0){
                            Double thirdValue = Double.parseDouble(thirdInput.getText().toString());
                            // Example: a third value of 10 gives a cut size of 10 × 0.54 = 5.40.
                            cutSize = thirdValue*0.54;
                            tv.setText("c边的值（cm）："+String.format("%.2f", cSideValue)+"\n"
                                    +"切口的尺寸（cm）："+String.format("%.2f", cutSize)+"\n"
                                    +"第一个切口的位置（cm）："+String.format("%.2f", cutPosition));
                        }else {
                            // An empty third input leaves the cut size label blank in this text.
                            cutSize = null;
                            // This text lists the position first, while the other three branches
                            // start with side c.
                            tv.setText(
                                    "第一个切口的位置（cm）："+String.format("%.2f", cutPosition)+"\n"
                                            +"c边的值（cm）："+String.format("%.2f", cSideValue)+"\n"
                                             +"切口的尺寸（cm）："
                            );
                        }
                    }else {
                        // Clearing the second input also clears the stored position, so the labels
                        // and the second button no longer see an old one.
                        cutPosition = null;
                        if (length2 != 0) {
                            Double thirdValue = Double.parseDouble(thirdInput.getText().toString());
                            cutSize = thirdValue * 0.54;
                            tv.setText("c边的值（cm）："+ String.format("%.2f", cSideValue)+"\n"
                                    + "切口的尺寸（cm）："+ String.format("%.2f", cutSize)+"\n"
                                    + "第一个切口的位置（cm）："
                            );
                        } else {
                            tv.setText("c边的值（cm）："+String.format("%.2f", cSideValue)+"\n"
                                    +"切口的尺寸（cm）："+"\n"
                                    +"第一个切口的位置（cm）："
                            );
                            cutSize = null;
                        }
                    }
                    // These run on every branch, so a value not computed this time is null and shows
                    // as "nu" (%.2f keeps two letters of "null").
                    tv_qkwz.setText(String.format("%.2f", cutPosition));
                    tv_xb1.setText(String.format("%.2f", cSideValue));
                    tv_xb2.setText(String.format("%.2f", cSideValue));
                    tv_qk.setText(String.format("%.2f", cutSize));
                }else {
                    // Without a, nothing is recomputed and the four labels keep their earlier
                    // values; the message asks for a, chosen by the user or on site, and the image
                    // switches to the guide picture.
                    tv.setText("必须输入a的尺寸，a自己定或根据现场决定，具体参考图解教程");
                    tvimag.setImageResource(R.mipmap.dhjsq);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Any selected menu item, including the up button, closes this screen before the default
        // handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }


}
