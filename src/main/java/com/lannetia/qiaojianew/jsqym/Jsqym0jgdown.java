/*
 * Turns a side length (either the a side or the c side) plus an optional base size and an optional
 * cut size into four measurements, then shows them in a summary text and in two sets of result
 * views. The calculate button is the only place the results are computed. It stores the c length,
 * the cut size and the first cut position in fields, and the three web buttons later read those
 * fields to build a query fragment for a web or 3D view. A web button tapped before any
 * calculation, or after an input was left blank, therefore sends whatever those fields last held,
 * which may be null.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym0jgdown extends AppCompatActivity {
    /**
     * Only one of sideAInput and sideCInput is visible at a time, but all four inputs are passed
     * to Common.isnumbers on every calculation.
     */
    private EditText cutInput, baseInput, sideAInput, sideCInput;
    private Button butjs01;
    /**
     * The restv01xx and restv0101xx views come in pairs that always receive identical text:
     * restv0101/restv010101 hold the cut position, restv0102/restv010102 the c length, and
     * restv0103/restv010103 the cut size.
     */
    private TextView resultText, restv0101, restv0102, restv0103,vipNoticeText,restv010101,restv010102,restv010103;
    private ImageView tvimage;
    private ConstraintLayout resultLayout;

    private RadioGroup radioGroup;
    private RadioButton radioA;
    private RadioButton radioC;
    /**
     * After onCreate the only values ever assigned are 1 and 2, because onCreate sets 1 before any
     * listener can run.
     */
    private int selectedType = 0; // 1=a边, 2=c边
    private Button webButton1;
    private Button webButton2;
    private Button webButton3;

    // 存储计算结果（供图解跳转使用）
    private Double sideCLength;
    /**
     * A null value here means the matching input was blank on the last calculation, or that no
     * calculation has run yet.
     */
    private Double cutSize;
    private Double cutPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym0jgdown);
        getSupportActionBar().setTitle("过墙下折两45度组合");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cutInput = this.findViewById(R.id.cut_input);
        baseInput = this.findViewById(R.id.base_input);
        sideAInput = this.findViewById(R.id.side_a_input);
        sideCInput = this.findViewById(R.id.side_c_input);

        butjs01 = this.findViewById(R.id.calc_button);
        resultText = this.findViewById(R.id.result_text);
        tvimage = this.findViewById(R.id.result_image);
        restv0101 = this.findViewById(R.id.restv0101);
        restv0102 = this.findViewById(R.id.restv0102);
        restv0103 = this.findViewById(R.id.restv0103);
        vipNoticeText=this.findViewById(R.id.vip_notice_text);

        resultLayout=this.findViewById(R.id.result_layout);

        webButton1 = findViewById(R.id.web_button1);
        webButton2= findViewById(R.id.web_button2);
        webButton3= findViewById(R.id.web_button3);


        // All three web buttons put the same extras. They differ only in the target: webButton1
        // opens Webmodle, while webButton2 and webButton3 both open D3web.
        webButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 创建 Intent，指定目标 Activity
                Intent intent = new Intent(Jsqym0jgdown.this, Webmodle.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence", "zhi2ge45du");
                // Worked example: with cutPosition 50.0, sideCLength 70.7 and cutSize 8.2, the
                // fragment ends "&firstqkwz=50.00&qkdistance=70.70&qk=8.20". String.format uses
                // the default locale, so the decimal separator follows the device settings. A null
                // field is formatted as the text "null".
                intent.putExtra("diyparam","&firstqkwzuntilbian=1&wan1=down&firstqkwz="+String.format("%.2f", cutPosition)+"&qkdistance="+String.format("%.2f", sideCLength)+"&qk="+String.format("%.2f", cutSize));
                startActivity(intent);
            }
        });

        webButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 创建 Intent，指定目标 Activity
                Intent intent = new Intent(Jsqym0jgdown.this, D3web.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence", "zhi2ge45du");
                intent.putExtra("diyparam","&firstqkwzuntilbian=1&wan1=down&firstqkwz="+String.format("%.2f", cutPosition)+"&qkdistance="+String.format("%.2f", sideCLength)+"&qk="+String.format("%.2f", cutSize));
                startActivity(intent);
            }
        });

        webButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 创建 Intent，指定目标 Activity
                Intent intent = new Intent(Jsqym0jgdown.this, D3web.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence", "zhi2ge45du");
                intent.putExtra("diyparam","&firstqkwzuntilbian=1&wan1=down&firstqkwz="+String.format("%.2f", cutPosition)+"&qkdistance="+String.format("%.2f", sideCLength)+"&qk="+String.format("%.2f", cutSize));
                startActivity(intent);
            }
        });

        restv010101 = this.findViewById(R.id.restv010101);
        restv010102 = this.findViewById(R.id.restv010102);
        restv010103 = this.findViewById(R.id.restv010103);

        // 初始化单选按钮
        radioGroup = findViewById(R.id.radio_group);
        radioA = findViewById(R.id.radio_a);
        radioC = findViewById(R.id.radio_c);

        // 设置单选按钮事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the field that becomes hidden keeps a value typed before the switch
                // from staying in an invisible box that is still checked by Common.isnumbers.
                if (checkedId == R.id.radio_a) {
                    selectedType = 1;
                    sideAInput.setVisibility(View.VISIBLE);
                    sideCInput.setVisibility(View.GONE);
                    sideAInput.setHint("请输入a边的尺寸");
                    sideCInput.setText("");
                } else if (checkedId == R.id.radio_c) {
                    selectedType = 2;
                    sideAInput.setVisibility(View.GONE);
                    sideCInput.setVisibility(View.VISIBLE);
                    sideCInput.setHint("请输入c边的尺寸");
                    sideAInput.setText("");
                }
            }
        });

        // 初始状态
        selectedType = 1;
        // This mirrors the radio_a branch by hand. The code never calls radioGroup.check, so the
        // listener has not run at this point, and selectedType is 1 whatever the layout marks as
        // checked.
        sideAInput.setVisibility(View.VISIBLE);
        sideCInput.setVisibility(View.GONE);

        // 设置按钮点击事件
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Common.isnumbers returns false, the click ends here. The previous results,
                // the stored fields and the visible views are all left exactly as they were.
                if (!Common.isnumbers(Jsqym0jgdown.this, cutInput, baseInput, sideAInput, sideCInput)) return;
                // 获取输入框的长度
                int cutInputLength = cutInput.getText().toString().length();
                int baseInputLength = baseInput.getText().toString().length();
                int sideAInputLength = sideAInput.getText().toString().length();
                int sideCInputLength = sideCInput.getText().toString().length();

                // 检查输入有效性
                if (selectedType == 0) {
                    // Every error exit nulls all three stored fields, so the web buttons cannot
                    // carry over numbers from an earlier successful calculation.
                    resultText.setText("请先选择输入a边或c边的尺寸！");
                    tvimage.setImageResource(R.drawable.input_error);
                    cutPosition = null;
                    cutSize = null;
                    sideCLength = null;
                    return;
                }

                // A length of 0 means the field is empty.
                if (selectedType == 1 && sideAInputLength == 0) {
                    resultText.setText("请输入a边的尺寸！");
                    tvimage.setImageResource(R.drawable.input_error);
                    cutPosition = null;
                    cutSize = null;
                    sideCLength = null;
                    return;
                }

                // With selectedType 2, only the c field is required. The a field was emptied when
                // the selection switched.
                if (selectedType == 2 && sideCInputLength == 0) {
                    resultText.setText("请输入c边的尺寸！");
                    tvimage.setImageResource(R.drawable.input_error);
                    cutPosition = null;
                    cutSize = null;
                    sideCLength = null;
                    return;
                }

                // 根据不同的输入情况进行计算
                if (selectedType == 1) {
                    // a边输入
                    double sideA = Double.parseDouble(sideAInput.getText().toString());
                     // Worked example: a = 50 gives c = 50 × 1.414 = 70.70.
                     sideCLength = sideA * 1.414; // c ≈ a * 1.414

                    tvimage.setImageDrawable(getResources().getDrawable(R.drawable.result_diagram));

                    // The base input is optional. Without it the first cut position is not
                    // computed and its views are cleared.
                    if (baseInputLength != 0) {
                        double baseValue = Double.parseDouble(baseInput.getText().toString());

                        // 第一个切口位置 = 基准尺寸 - a边尺寸
                        cutPosition = baseValue - sideA;

                        if (cutInputLength != 0) {

                            double cutValue = Double.parseDouble(cutInput.getText().toString());

                            // Worked example: a cut input of 10 gives a cut size of 10 × 0.82 =
                            // 8.20. Each branch that has a cut value uses the same factor.
                            cutSize= cutValue * 0.82;


                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");

                            // The summary always has the same four labelled lines in the same
                            // order. When a value is missing, its label is kept and the value is
                            // left empty, as in the branches below.
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                            "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)

                            );

                        } else {

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText("");
                            restv010103.setText("");


                            resultText.setText(

                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小(cm)=" +
                                            "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // Setting this to null makes the web fragment carry "null" for qk
                            // instead of a cut size from an earlier run.
                            cutSize =null;

                        }


                    } else {

                        // With no base input, the first cut position cannot be computed, so its
                        // views are cleared and cutPosition is set to null.
                        if (cutInputLength != 0) {

                            double cutValue = Double.parseDouble(cutInput.getText().toString());

                            cutSize= cutValue * 0.82;

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");
                            restv0101.setText("");
                            restv010101.setText("");

                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                            "\n第一个切口的位置(cm)="
                            );
                            // This is nulled after the views are written because this branch never
                            // assigned cutPosition, and a value from an earlier run could still be
                            // in it.
                            cutPosition = null;
                        } else {

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");

                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小(cm)=" +
                                            "\n第一个切口的位置(cm)="
                            );
                            // Only sideCLength survives this branch, because it depends on the
                            // side input alone.
                            cutPosition = null;
                            cutSize = null;
                        }

                    }

                } else if (selectedType == 2) {
                    // c边输入
                    double sideC = Double.parseDouble(sideCInput.getText().toString());
                    // In this mode the entered value is stored directly as the c length, and a is
                    // derived from it instead of the other way round.
                    sideCLength=sideC;
                    // Worked example: c = 70.7 gives a = 70.7 / 1.414 = 50.00. The derived a feeds
                    // both the summary and the cut position below.
                    double sideA = sideCLength / 1.414;
                    tvimage.setImageDrawable(getResources().getDrawable(R.drawable.result_diagram));

                    if (baseInputLength != 0) {
                        double baseValue = Double.parseDouble(baseInput.getText().toString());

                        // 第一个切口位置 = 基准尺寸 - a边尺寸
                        cutPosition = baseValue - sideA;

                        // From here on, the branches repeat the a-side mode exactly. The only
                        // difference is that sideA is derived rather than parsed.
                        if (cutInputLength != 0) {

                            double cutValue = Double.parseDouble(cutInput.getText().toString());
                            cutSize= cutValue * 0.82;

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");

                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小（cm）=" + String.format("%.2f", cutSize)  +
                                            "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                        } else {

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText("");
                            restv010103.setText("");


                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小(cm)=" +
                                            "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // This is nulled so that the web buttons do not send a cut size left
                            // over from an earlier calculation.
                            cutSize = null;
                        }


                    } else {
//判断是否有切口尺寸
                        if (cutInputLength != 0) {

                            double cutValue = Double.parseDouble(cutInput.getText().toString());

                            // Worked example: the same factor applies here, so a cut input of 10
                            // gives 8.20.
                            cutSize= cutValue * 0.82;

                            restv0102.setText(String.format("%.2f", sideCLength));
                            restv010102.setText(String.format("%.2f", sideCLength));

                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");
                            restv0101.setText("");
                            restv010101.setText("");

                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                            "\n第一个切口的位置(cm)="
                            );

                            // Because the base field was empty, cutPosition is nulled, matching
                            // the equivalent a-side branch.
                            cutPosition = null;
                        } else {

                           restv0102.setText(String.format("%.2f", sideCLength));
                           restv010102.setText(String.format("%.2f", sideCLength));
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");


                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) +
                                            "\nc边的长度(cm)=" + String.format("%.2f", sideCLength) +
                                            "\n切口的大小(cm)=" +
                                            "\n第一个切口的位置(cm)="
                            );
                            // Both optional outputs are nulled, leaving only sideCLength for the
                            // web buttons.
                            cutPosition = null;
                            cutSize = null;

                        }

                    }
                } else {

                    resultText.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                    tvimage.setImageResource(R.drawable.input_error);
                    cutPosition = null;
                    cutSize = null;
                    sideCLength = null;
                }

                // 检查VIP状态 ====================
                getSharedPreferences("qjinfo", MODE_PRIVATE).getInt("uid", 0);
                // The check runs after every result view has been filled. When the static vip flag
                // is 0, the results are computed and stored but their layout is hidden and a
                // notice is shown, and this code never makes the layout visible again.
                if (Myaplctn.vip == 0) {
                    vipNoticeText.setText("联系客服，开通权限，可使vip2内功能切换为高级免学习版,直出结果图");
                    resultLayout.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, closes this screen. The
     * superclass result is returned after finish has been requested.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
