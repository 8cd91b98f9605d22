/*
 * Works out cutting dimensions for a downward bend made of two 45-degree folds. The user enters
 * either side a or side c, plus an optional distance and an optional offset height (错边高). The
 * calculate button then derives the other side, the first cut position and the cut size. onCreate
 * binds the views, mirrors each input into a label with a cm suffix, switches which side field is
 * shown through the radio group, and wires the calculate and preview buttons. The calculate
 * handler leaves its results in three nullable fields, which the preview button later formats and
 * sends to Webmodle; any result the inputs could not yield is set to null.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

/**
 * All state lives in fields that onCreate fills and the anonymous listeners read. The only values
 * shared between the calculate and preview listeners are selectedType and the three result fields.
 */
public class Jsqym1001 extends AppCompatActivity {
    private TextView titleView; // 页面标题
    private RadioGroup radioGroup; // 单选组（选择输入a或c）
    /**
     * Only one of the two side fields is visible at a time, and the radio listener empties the
     * hidden one, so at most one side value is ever in use.
     */
    private RadioButton radioA, radioC; // 单选按钮（输入a或c边）

    /**
     * sideAInput and sideCInput are exclusive inputs; distInput and cbgInput are optional and
     * decide which results can be derived.
     */
    private EditText sideAInput, distInput, cbgInput, sideCInput; // 输入框：a边、距离、错边高、c边
    /**
     * Each label echoes the raw text of its input with a cm suffix and is never parsed, so it can
     * show text that is not a number.
     */
    private TextView labelCbg, labelDist, labelA, labelC; // 标签：错边高、距离、a边、c边（显示单位）

    private Button calcButton, previewButton; // 按钮：计算、预览
    private TextView resultText; // 结果文本显示
    /**
     * The results are written to three pairs holding identical text: restv0101 and restv010101 get
     * the cut position, restv0102 and restv010102 get c, and restv0103 and restv010103 get the cut
     * size. A result that cannot be derived blanks its pair.
     */
    private TextView restv0101,restv010101,restv010102,restv010103,restv0102,restv0103; // 底部辅助结果显示

    /**
     * In the shown code this image is only ever set to default_image, and only in the branches
     * that reject the input.
     */
    private ImageView resultImage; // 结果图片显示
    private ConstraintLayout zd2;

    // 临时变量（存储计算结果，供预览使用）
    private Double cutPosition, cutSize, diagonal;

    // 输入类型（0：未选择，1：输入a边，2：输入c边）
    private int selectedType = 0;

    /**
     * Order matters here: every view must be found before the listeners that use it are attached
     * and before the initial visibility is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym1001);
        getSupportActionBar().setTitle("下折两45度组合直角弯");
        // The up arrow enabled here is handled by onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cbgInput = findViewById(R.id.qjcc01);
        distInput = findViewById(R.id.zc02);
        sideAInput = findViewById(R.id.a03);
        sideCInput = findViewById(R.id.c04);
        calcButton = findViewById(R.id.butjs01);
        resultText = findViewById(R.id.tv);

        // 关联预览按钮（点击时跳转到预览界面）
        resultImage = findViewById(R.id.tvimage);
        previewButton=findViewById(R.id.d301);
        // The preview sends whatever the most recent calculation left in cutPosition, diagonal and
        // cutSize, each formatted to two decimals, both as a query fragment and as separate
        // extras.
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 携带计算结果打开预览页面
                Intent intent=new Intent(Jsqym1001.this,Webmodle.class);
                intent.putExtra("isnew38","new");
                intent.putExtra("scence","zhi2ge45du");
                // Parameter order is wan1=down, then firstqkwz from cutPosition, qkdistance from
                // diagonal and qk from cutSize. For example, 40, 14.14 and 4.1 give
                // "&wan1=down&firstqkwz=40.00&qkdistance=14.14&qk=4.10".
                intent.putExtra("diyparam","&wan1=down"+
                        "&firstqkwz="+String.format("%.2f",cutPosition)+
                        "&qkdistance="+String.format("%.2f",diagonal)+
                        "&qk="+String.format("%.2f",cutSize)
                );
                // num1, num2 and num3 repeat the same three values in the same order as the
                // fragment above: cut position, c, then cut size.
                intent.putExtra("num1",String.format("%.2f",cutPosition));
                intent.putExtra("num2",String.format("%.2f",diagonal));
                intent.putExtra("num3",String.format("%.2f",cutSize));
                startActivity(intent);

            }
        });

        // 关联底部辅助结果TextView
        restv0101 = findViewById(R.id.restv0101);
        restv0102 = findViewById(R.id.restv0102);
        restv0103 = findViewById(R.id.restv0103);
        restv010101 = findViewById(R.id.restv010101);
        restv010102 = findViewById(R.id.restv010102);
        restv010103 = findViewById(R.id.restv010103);

        // 关联输入相关控件
        radioGroup = findViewById(R.id.radioGroup);
        radioA = findViewById(R.id.radioA);
        radioC = findViewById(R.id.radioC);

        // 关联标签控件
        labelCbg = findViewById(R.id.tv1001_label_cbg);
        labelDist = findViewById(R.id.tv1001_label_dist);
        labelA = findViewById(R.id.tv1001_label_a);
        labelC = findViewById(R.id.tv1001_label_c);

        // 初始化：显示a边输入框、隐藏c边输入框
        sideAInput.setVisibility(View.VISIBLE);
        sideCInput.setVisibility(View.GONE); // 初始隐藏c边输入框
        selectedType = 1; // 默认选择输入a边

        // ---------------------- 控件事件监听 ----------------------

        // 错边高输入变化：更新标签显示（加cm单位）
        cbgInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                labelCbg.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // 距离输入变化：更新标签显示（加cm单位）
        distInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                labelDist.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // a边输入变化：更新标签显示（加cm单位）
        sideAInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                labelA.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // c边输入变化：更新标签显示（加cm单位）
        sideCInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                labelC.setText(s.length() > 0 ? s.toString() + "cm" : "");
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        /*
         * radioGroup：单选按钮组
         * setOnCheckedChangeListener：设置单选状态变化监听器
         * RadioGroup.OnCheckedChangeListener：单选状态变化监听器接口
         * onCheckedChanged：单选状态变化回调方法
         * group：被操作的单选组（radioGroup）对象
         * checkedId：被选中的单选按钮id（a边或c边的单选按钮）
         */
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 选中输入a边：显示a边输入框，隐藏c边输入框，清空c边输入
                if (checkedId == R.id.radioA) {
                    selectedType = 1;
                    sideAInput.setVisibility(View.VISIBLE);
                    sideCInput.setVisibility(View.GONE);
                    sideAInput.setHint("请输入a边的尺寸");
                    // Emptying the hidden field stops the calculation from seeing a stale value
                    // the user can no longer see. Through its watcher, this also blanks that
                    // field's label.
                    sideCInput.setText("");
                }
                // 选中输入c边：显示c边输入框，隐藏a边输入框，清空a边输入
                else if (checkedId == R.id.radioC) {
                    selectedType = 2;
                    sideAInput.setVisibility(View.GONE);
                    sideCInput.setVisibility(View.VISIBLE);
                    sideCInput.setHint("请输入c边的尺寸");
                    sideAInput.setText("");
                }
            }
        });

        // ---------------------- 计算按钮事件（核心逻辑） ----------------------
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are passed, including the hidden, empty one. When
                // Common.isnumbers returns false, the handler stops before any parsing or view
                // update, so earlier results and labels stay as they were.
                if (!Common.isnumbers(Jsqym1001.this, cbgInput, distInput, sideAInput, sideCInput)) return;
                // 1. 获取输入并校验（非空检查）
                String cbgStr = cbgInput.getText().toString();
                // Only the lengths are used from here on, to choose a branch; each branch parses
                // the numbers again straight from the fields.
                int cbgLen = cbgStr.length();
                String distStr = distInput.getText().toString();
                int distLen = distStr.length();
                String sideAStr = sideAInput.getText().toString();
                int sideALen = sideAStr.length();
                String sideCStr = sideCInput.getText().toString();
                int sideCLen = sideCStr.length();

                // 2. 校验是否选择输入类型（a或c）
                if (selectedType == 0) {
                    resultText.setText("请先选择输入a边或c边的尺寸！");
                    resultImage.setImageResource(R.drawable.default_image); // 设置默认图片
                    cutPosition = null;
                    cutSize = null;
                    diagonal = null;
                    return;
                }

                // 3. 校验对应输入框是否非空
                if (selectedType == 1 && sideALen == 0) {
                    resultText.setText("请输入a边的尺寸！");
                    resultImage.setImageResource(R.drawable.default_image); // 通用默认图片
                    cutPosition = null;
                    cutSize = null;
                    diagonal = null;
                    return;
                }
                if (selectedType == 2 && sideCLen == 0) {
                    resultText.setText("请输入c边的尺寸！");
                    resultImage.setImageResource(R.drawable.default_image); // 通用默认图片
                    cutPosition = null;
                    cutSize = null;
                    diagonal = null;
                    return;
                }

                // ---------------------- 按输入类型计算 ----------------------
                // 选中输入a边（selectedType=1）
                if (selectedType == 1) {
                    // c is kept in the diagonal field because the preview sends it. For example, a
                    // = 10 gives c = 10 × 1.414 = 14.14, shown as 14.14.
                    double sideA = Double.parseDouble(sideAInput.getText().toString());
                    // 计算对角线：c边 = a边 × 1.414
                    diagonal = sideA * 1.414;

                    // 场景1：输入距离非空（计算第一个切口位置）
                    if (distLen != 0) {
                        double distance = Double.parseDouble(distInput.getText().toString());
                        // With distance 50 and a = 10 this gives 40.00. A distance smaller than a
                        // gives a negative position, which is shown as is.
                        cutPosition = distance - sideA; // 第一个切口位置 = 距离 - a边

                        // 场景1.1：错边高非空（计算切口大小）
                        if (cbgLen != 0) {
                            double cbg = Double.parseDouble(cbgInput.getText().toString());
                            // The cut size depends only on the offset height, never on a or c. For
                            // example, an offset height of 5 gives 5 × 0.82 = 4.10.
                            cutSize = cbg * 0.82; // 切口大小 = 错边高 × 0.82

                            // 同步更新各标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");

                            // 设置最终结果文本
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                        } else {
                            // 子场景：错边高为空（仅计算对角线和切口位置）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            // No offset height was given, so the cut-size pair is blanked rather
                            // than left showing an earlier result.
                            restv0103.setText("");
                            restv010103.setText("");

                            // 设置结果文本（切口大小为空）
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // Nulling the field keeps a cut size from an earlier calculation from
                            // reaching the preview.
                            cutSize = null;
                        }
                    }
                    // 场景2：输入距离为空（仅计算对角线和切口大小）
                    else {
                        // 子场景：错边高非空（计算切口大小）
                        if (cbgLen != 0) {
                            double cbg = Double.parseDouble(cbgInput.getText().toString());
                            cutSize = cbg * 0.82;

                            // 同步更新标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");
                            // Without a distance there is no first cut position, so its pair is
                            // blanked while c and the cut size are still shown.
                            restv0101.setText("");
                            restv010101.setText("");

                            // 设置结果文本（第一个切口位置为空）
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)="
                            );
                            // Like cutSize above, the position is cleared so the preview cannot
                            // reuse a value from an earlier calculation.
                            cutPosition = null; // 第一个切口位置无法计算
                        }
                        // 子场景：错边高也为空（仅计算对角线）
                        else {
                            // 同步更新标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");

                            // 设置结果文本（切口大小和第一个切口位置均为空）
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=\n" +
                                            "第一个切口的位置(cm)="
                            );
                            // Both optional results are cleared here, leaving diagonal as the only
                            // value the preview can send.
                            cutPosition = null;
                            cutSize = null;
                        }
                    }
                }
                // 选中输入c边（selectedType=2）
                else if (selectedType == 2) {
                    // 直接读取c边尺寸（c边即对角线）
                    diagonal = Double.parseDouble(sideCInput.getText().toString());
                    // 计算a边：a边 = c边 ÷ 1.414
                    double sideA = diagonal / 1.414;

                    // 场景1：输入距离非空（计算第一个切口位置）
                    if (distLen != 0) {
                        // In this branch a is derived from c instead. For example, c = 14.14 gives
                        // a = 14.14 / 1.414 = 10.00, and distance 50 then gives a first cut
                        // position of 40.00, the same as entering a = 10 in the other branch.
                        double distance = Double.parseDouble(distInput.getText().toString());
                        // The position is measured from the derived a, not from c, just as the a
                        // branch subtracts the a the user typed.
                        cutPosition = distance - sideA;

                        // 场景1.1：错边高非空（计算切口大小）
                        if (cbgLen != 0) {
                            double cbg = Double.parseDouble(cbgInput.getText().toString());
                            // This is the same formula as the a branch, so switching the input
                            // side never changes the cut size.
                            cutSize = cbg * 0.82;

                            // 同步更新标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");

                            // 设置结果文本
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                        } else {
                            // 子场景：错边高为空（仅计算c边和切口位置）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv010101.setText(String.format("%.2f", cutPosition) + "cm");
                            restv0103.setText("");
                            restv010103.setText("");

                            // a is shown to two decimals, but the position above uses the
                            // unrounded quotient, so values rounded on screen may not subtract
                            // exactly.
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // Nulling the field keeps the preview from sending a cut size left
                            // over from an earlier calculation.
                            cutSize = null;
                        }
                    }
                    // 场景2：输入距离为空（仅计算c边和切口大小）
                    else {
                        // 子场景：错边高非空（计算切口大小）
                        if (cbgLen != 0) {
                            double cbg = Double.parseDouble(cbgInput.getText().toString());
                            cutSize = cbg * 0.82;

                            // 同步更新标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0103.setText(String.format("%.2f", cutSize) + "cm");
                            restv010103.setText(String.format("%.2f", cutSize) + "cm");
                            // Without a distance the position pair is blanked, while c and the cut
                            // size stay visible.
                            restv0101.setText("");
                            restv010101.setText("");

                            // 设置结果文本（第一个切口位置为空）
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)="
                            );
                            // The first cut position is nulled so the preview does not reuse an
                            // earlier one.
                            cutPosition = null;
                        }
                        // 子场景：错边高也为空（仅计算c边）
                        else {
                            // 同步更新标签显示（cm单位）
                            restv0102.setText(String.format("%.2f", diagonal) + "cm");
                            restv010102.setText(String.format("%.2f", diagonal) + "cm");
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");

                            // 设置结果文本（切口大小和第一个切口位置均为空）
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=\n" +
                                            "第一个切口的位置(cm)="
                            );
                            // Both optional results are cleared, leaving only diagonal for the
                            // preview.
                            cutPosition = null;
                            cutSize = null;
                        }
                    }
                }
                // 未选中输入类型（理论上不会触发，冗余校验）
                else {
                    // The message text here differs from the earlier selectedType check, but the
                    // reset is the same: default image and all three results nulled.
                    resultText.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                    resultImage.setImageResource(R.drawable.default_image); // 通用默认图片
                    cutPosition = null;
                    cutSize = null;
                    diagonal = null;
                }
            }
        });
    }

    /**
     * Every menu item, not only the up arrow enabled in onCreate, finishes the activity before the
     * superclass handles the item.
     */
    @Override
    public  boolean onOptionsItemSelected(MenuItem item){
        finish();//点击后销毁当前活动
        return super.onOptionsItemSelected(item);
    }
}
