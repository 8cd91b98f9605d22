/*
 * Works out cutting measurements for a right-angle bend built from three 30-degree upward folds.
 * Entry a gives side c as a divided by 1.366. An optional second entry gives the first cut
 * position as that entry minus a. An optional cut entry gives the cut size as that entry times
 * 0.54. The calculate button stores these in three Double fields, writes them to a summary text
 * and four labels, and picks a diagram by the Myaplctn.vip code. The web button reads the same
 * fields later, so it passes on whatever the latest calculation left behind.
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

public class Jsqym10_3ge30du_up extends AppCompatActivity {

    private Button webButton;

    private ConstraintLayout rootLayout;
    private ImageView tvimag;
    private TextView tvXb1, tvQkwz, tvXb2, tvQk, tv;
    private EditText inputA, secondInput, cutSizeInput;
    private Button js_btn;
    /**
     * Results of the latest calculation, shared by both click handlers. They stay null until first
     * computed, and a field is set back to null when its optional entry is left empty.
     */
    private Double cValue,cutSize,cutPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym10_3ge30du_up);
        getSupportActionBar().setTitle("三个30度上折直角弯");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //返回箭头
        inputA = findViewById(R.id.et_a);
        secondInput = findViewById(R.id.et_zc2);
        cutSizeInput = findViewById(R.id.et_qjcc3); //切口尺寸 = 输入值 * 0.54
        js_btn = findViewById(R.id.js_btn);
        tv = findViewById(R.id.tv);
        tvimag = findViewById(R.id.tvimag);
        tvQkwz = findViewById(R.id.tv_qkwz);
        tvXb1 = findViewById(R.id.tv_xb1);
        tvXb2 = findViewById(R.id.tv_xb2);
        tvQk = findViewById(R.id.tv_qk);
        webButton = findViewById(R.id.d301);

        webButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the four codes 66, 22, 33 and 11 open the web page; any other value shows
                // the Qubuyvip2 dialog instead. The calculate handler tests the same four codes to
                // choose the full diagram.
                if (Myaplctn.vip != 66 && Myaplctn.vip != 22 && Myaplctn.vip != 33 && Myaplctn.vip != 11) {
                    new Qubuyvip2(Jsqym10_3ge30du_up.this).show();
                } else {
                    Intent intent = new Intent(Jsqym10_3ge30du_up.this, Webmodle.class);
                    intent.putExtra("isnew38", "new");
                    intent.putExtra("scence","zhi3ge30du");
                    // Second and third positions both send cValue. All four values are fields kept
                    // from the last calculation; one it did not compute is a null Double and
                    // formats as "nu" (%.2f keeps two letters of "null").
                    String diyparam = "&qiekoutype=1"+"&&"+"firstqkwz"+"="+( String.format("%.2f",cutPosition))+"&secondqkwz"+"="+( String.format("%.2f",cValue))
                            +"&third"+"="+( String.format("%.2f",cValue))+"&qk"+"="+( String.format("%.2f",cutSize));
                    intent.putExtra("diyparam",diyparam);
                    startActivity(intent);
                }
            }
        });

        js_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning here leaves the fields, labels and diagram from the previous
                // calculation unchanged.
                if (!Common.isnumbers(Jsqym10_3ge30du_up.this, inputA, secondInput, cutSizeInput)) return;
                String aStr = inputA.getText().toString();
                if (aStr.length() != 0) {
                    // Common.isnumbers above has already turned away a non-numeric entry.
                    double a = Double.parseDouble(inputA.getText().toString());

                    // Computed before the branches, so c is set on every path that gets this far;
                    // for example a = 13.66 gives c = 10.00.
                    cValue = a / 1.366; // 计算 c 边的值
                    if (Myaplctn.vip == 66 || Myaplctn.vip == 11 || Myaplctn.vip == 22 || Myaplctn.vip == 33) {
                        tvimag.setImageResource(R.drawable.diagram_full);
                    } else {
                        tvimag.setImageResource(R.drawable.diagram_preview);
                    }

                    int secondInputLength = secondInput.getText().toString().length();
                    int cutSizeInputLength = cutSizeInput.getText().toString().length();
                    String result="";
                    if (secondInputLength != 0) {  //1.有第二个输入值


                        double secondValue = Double.parseDouble(secondInput.getText().toString());

                        // With a = 13.66 and a second entry of 50, the first cut lies at 36.34. A
                        // second entry smaller than a gives a negative position, which is shown as
                        // is.
                        cutPosition= secondValue - a;//第一个切口位置的计算

                        if (cutSizeInputLength != 0) {//2.有自定义切口尺寸
                            double  cutSizeValue = Double.parseDouble(cutSizeInput.getText().toString());

                            // Example: a cut entry of 10 gives a cut size of 5.4, which is below a
                            // = 13.66, so no warning is added. The check compares against a
                            // itself, not c, and the warning appends the unformatted double.
                            cutSize=cutSizeValue*0.54;
                            if(cutSize>=a) {
                                result="您自定的a的值偏小，a的值至少要大于切口尺寸："+ cutSize;
                            }
                            tv.setText("c边的值（cm）："+( String.format("%.2f",cValue)) +
                                    "\n切口的尺寸（cm）："+String.format("%.2f",cutSize) +
                                    "\n第一个切口的位置（cm）："+( String.format("%.2f",cutPosition)) +
                                    "\n注意："+result
                            );
                        }
                        else {//3.没有自定义的切口尺寸
                            // Cleared so neither the label nor the web parameters keep a cut size
                            // from an earlier calculation.
                            cutSize = null;
                            tv.setText("第一个切口的位置（cm）："+( String.format("%.2f",cutPosition)) +
                                    "\nc边的值（cm）："+( String.format("%.2f",cValue)) +
                                    "\n切口的尺寸（cm）："+""
                            );
                        }
                    } else {//没有第二个输入值
                        // Cleared for the same reason, so a first cut position from an earlier run
                        // with a second entry is not shown or sent.
                        cutPosition = null;
                        if (cutSizeInputLength != 0) {//4.有自定义切口尺寸
                            double  cutSizeValue = Double.parseDouble(cutSizeInput.getText().toString());

                            cutSize=cutSizeValue*0.54;
                            if(cutSize>=a){
                                result="您自定的a的值偏小，a的值至少要大于切口尺寸："+ cutSize;
                            }
                            tv.setText("c边的值（cm）："+( String.format("%.2f",cValue)) +
                                    "\n切口的尺寸（cm）："+ String.format("%.2f",cutSize) +
                                    "\n第一个切口的位置（cm）："+""+
                                    "\n注意："+result
                            );
                        }else {//5.没有自定义的切口尺寸,也没有第二个输入值
                            cutSize = null;
                            tv.setText("c边的值（cm）："+( String.format("%.2f",cValue)) +
                                    "\n切口的尺寸（cm）："+""+
                                    "\n第一个切口的位置（cm）："+""
                            );
                        }
                    }
                    // These labels always show the fields; one that an empty optional input left
                    // uncomputed is null and shows as "nu", as before the first calculation.
                    tvQkwz.setText(String.format("%.2f",cutPosition));
                    // Both labels get c, matching the second and third positions the web button
                    // sends.
                    tvXb1.setText(String.format("%.2f",cValue));
                    tvXb2.setText(String.format("%.2f",cValue));
                    tvQk.setText(String.format("%.2f",cutSize));


                }else {
                    // Reached only when a is empty; the fields keep their earlier values, so the
                    // web button still sends the last results.
                    tv.setText("必须输入a的尺寸，a自己定或根据现场决定，具体参考图解教程");
                    tvimag.setImageResource(R.drawable.diagram_hint);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen for any menu item, including the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
