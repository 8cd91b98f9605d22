/*
 * Computes a c side, a cut size and a first cut position from a required length a, an optional
 * second length and an optional cut input, then shows them as text and in four labels. The
 * calculate button writes the three Double fields cSide, cutPosition and cutSize, and the open
 * button only reads them to build parameters for Webmodle. The open button therefore depends on a
 * calculation having run first. Before that, every field is still null and is formatted as the
 * text null. Whether the real result image is shown and whether the web page opens both depend on
 * Myaplctn.vip being 66, 11, 22 or 33.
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym10_3ge30du_down extends AppCompatActivity {

    private ConstraintLayout constraintLayout;
    private EditText editSideA, secondEdit, cutEdit;
    private TextView resultText, cutPositionView, sideCView, sideCView2, cutSizeView;
    private ImageView resultImage;
    private Button js_btn, openButton;
    /**
     * All three stay null until the first calculation. cutPosition and cutSize are set back to
     * null whenever their inputs are left empty.
     */
    private Double cSide, cutSize, cutPosition; // 双精度浮点型用来计算结果

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jsqym10_3ge30du_down);

        getSupportActionBar().setTitle("3\u4e2a30\u5ea6\u4e0b\u6298\u76f4\u89d2\u5f2f");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 启用返回箭头

        // 根据id寻找控件
        editSideA = findViewById(R.id.a1);
        secondEdit = findViewById(R.id.zc2);
        cutEdit = findViewById(R.id.qjcc3);
        js_btn = findViewById(R.id.js_btn);
        resultText = findViewById(R.id.tv);
        resultImage = findViewById(R.id.tvimag);
        cutPositionView = findViewById(R.id.tv_qkwz);
        sideCView = findViewById(R.id.tv_xb1);
        sideCView2 = findViewById(R.id.tv_xb2);
        cutSizeView = findViewById(R.id.tv_qk);
        openButton = findViewById(R.id.d301);

        // Builds a query fragment from the last computed values. qiekoutype is fixed at -1 and
        // cSide is sent twice, as secondqkwz and third. With cutPosition 13.4, cSide 100 and
        // cutSize 27, the fragment ends with
        // firstqkwz=13.40&secondqkwz=100.00&third=100.00&qk=27.00.
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any vip value other than 66, 22, 33 or 11 shows the Qubuyvip2 dialog instead of
                // opening Webmodle. The bitwise & evaluates every comparison, but on booleans it
                // gives the same result as &&.
                if (Myaplctn.vip != 66 & Myaplctn.vip != 22 & Myaplctn.vip != 33
                        & Myaplctn.vip != 11) {
                    Qubuyvip2 dialogFragment = new Qubuyvip2(Jsqym10_3ge30du_down.this);
                    dialogFragment.show();
                } else {
                    Intent intent = new Intent(Jsqym10_3ge30du_down.this, Webmodle.class);
                    intent.putExtra("isnew38", "new");
                    intent.putExtra("scence", "zhi3ge30du");
                    intent.putExtra("diyparam", "&qiekoutype=" + "-1" + "&&firstqkwz="
                            + String.format("%.2f", cutPosition) + "&secondqkwz=" + String.format("%.2f", cSide) +
                            "&third=" + String.format("%.2f", cSide) + "&qk=" + String.format("%.2f", cutSize));
                    startActivity(intent);
                }
            }
        });

        js_btn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // Returns without touching any output or field when Common.isnumbers returns false
                // for the three inputs.
                if (!Common.isnumbers(Jsqym10_3ge30du_down.this, editSideA, secondEdit, cutEdit)) return;

                // Only a is required. When a is empty, no calculation runs and the three fields
                // keep the values from the previous calculation.
                if (editSideA.getText().toString().length() != 0) {

                    double sideA = Double.parseDouble(editSideA.getText().toString());

                    // c is a divided by 1.366, so a = 136.6 gives c = 100.00.
                    cSide = sideA / 1.366;
                    // Uses the same vip check as the open button, but it only swaps the image; the
                    // text results below are written whatever the vip value.
                    if (Myaplctn.vip != 66 & Myaplctn.vip != 11 & Myaplctn.vip != 22 & Myaplctn.vip != 33)
                    {
                        resultImage.setImageResource(R.drawable.locked_result);
                    } else {
                        resultImage.setImageResource(R.drawable.result_3ge30du_down);
                    }

                    // 根据第二、第三个输入框是否填写分四种情况计算
                    if (secondEdit.getText().toString().length() != 0) {

                        double second = Double.parseDouble(secondEdit.getText().toString());
                        // The first cut position is the second input minus a: 150 with a = 136.6
                        // gives 13.40. The result is negative when the second input is smaller
                        // than a.
                        cutPosition = second - sideA;

                        if (cutEdit.getText().toString().length() != 0) {
                            double cutA = Double.parseDouble(cutEdit.getText().toString());
                            // The cut size is the third input times 0.54, so an input of 50 gives
                            // 27.00.
                            cutSize = cutA * 0.54;

                            String tipText = "";
                            // The note is filled only when the cut size is at least a, for example
                            // a cut input of 50 (size 27) with a = 20. The cut size is appended
                            // unrounded, unlike the formatted values.
                            if (cutSize >= sideA
                            ) {
                                tipText = "\u60a8\u81ea\u5b9a\u7684a\u7684\u503c\u504f\u5c0f\uff0ca\u7684\u503c\u81f3\u5c11\u8981\u5927\u4e8e\u5207\u53e3\u5c3a\u5bf8\uff1a" + cutSize;
                            }

                            // 输入三个数值 / 算出结果
                            resultText.setText("c\u8fb9\u7684\u503c\uff08cm\uff09\uff1a" + String.format("%.2f", cSide) + "\n\u5207\u53e3\u7684\u5c3a\u5bf8\uff08cm\uff09\uff1a" +
                                    String.format("%.2f", cutSize) + "\n\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08cm\uff09\uff1a" + String.format("%.2f", cutPosition)
                                    + "\n" + "\u6ce8\u610f\uff1a" + tipText);

                        } else {

                            // 输入两个数值 / 算出结果
                            resultText.setText("\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08cm\uff09\uff1a" + String.format("%.2f", cutPosition) +
                                    "\nc\u8fb9\u7684\u503c\uff08cm\uff09\uff1a" + String.format("%.2f", cSide) + "\n\u5207\u53e3\u7684\u5c3a\u5bf8\uff08cm\uff09\uff1a");
                            // Clearing cutSize keeps a value from an earlier calculation out of
                            // the labels and out of the parameters sent by the open button.
                            cutSize = null;
                        }

                    } else {

                        // With the second input empty, cutPosition is cleared for the same reason,
                        // so the label and the firstqkwz parameter no longer show an old position.
                        cutPosition = null;
                        if (cutEdit.getText().toString().length() != 0) {
                            double cutA = Double.parseDouble(cutEdit.getText().toString());
                            cutSize = cutA * 0.54;

                            String tipText = "";
                            if (cutSize >= sideA
                            ) {
                                tipText = "\u60a8\u81ea\u5b9a\u7684a\u7684\u503c\u504f\u5c0f\uff0ca\u7684\u503c\u81f3\u5c11\u8981\u5927\u4e8e\u5207\u53e3\u5c3a\u5bf8\uff1a" + cutSize;
                            }
                            // 输入两个数值 / 算出结果
                            resultText.setText("c\u8fb9\u7684\u503c\uff08cm\uff09\uff1a" + String.format("%.2f", cSide) + "\n\u5207\u53e3\u7684\u5c3a\u5bf8\uff08cm\uff09\uff1a" +
                                    String.format("%.2f", cutSize) + "\n\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08cm\uff09\uff1a" + "\n" + "\u6ce8\u610f\uff1a" + tipText);
                        } else {

                            // 输入一个数值 /算出数值
                            resultText.setText("c\u8fb9\u7684\u503c\uff08cm\uff09\uff1a" + String.format("%.2f", cSide) + "\n\u5207\u53e3\u7684\u5c3a\u5bf8\uff08cm\uff09\uff1a" +
                                    "\n\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08cm\uff09\uff1a");
                            cutSize = null;
                        }
                    }

                    // 通用输出
                    cutPositionView.setText(String.format("%.2f", cutPosition));
                    // The four labels are refreshed in every case. A null cutPosition or cutSize
                    // prints as the text null, because Formatter renders a null argument that way.
                    sideCView.setText(String.format("%.2f", cSide));
                    sideCView2.setText(String.format("%.2f", cSide));
                    cutSizeView.setText(String.format("%.2f", cutSize));

                } else {
                    // Only the hint text and the input hint image change here; the previous
                    // results remain in the fields and the four labels.
                    resultText.setText("\u5fc5\u987b\u8f93\u5165a\u7684\u5c3a\u5bf8\uff0ca\u81ea\u5df1\u5b9a\u6216\u6839\u636e\u73b0\u573a\u51b3\u5b9a\uff0c\u5177\u4f53\u53c2\u8003\u56fe\u89e3\u6559\u7a0b"); // 错误的提示
                    resultImage.setImageResource(R.drawable.input_hint);
                }
            }
        });

    }

    /**
     * Any selected menu item, including the up arrow enabled in onCreate, closes the activity
     * before the superclass handler runs.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
