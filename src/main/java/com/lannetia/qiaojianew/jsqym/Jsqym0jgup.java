/*
 * Computes and displays cut measurements from either the a edge or the c edge, plus an optional
 * position and an optional cut size, all entered in centimetres. Pressing calculate validates the
 * inputs and derives c from a, or a from c, using a fixed factor. It subtracts a from the
 * position, scales the size, and writes every value into two parallel sets of text views plus a
 * multi-line summary. The results are also stored in three fields that the up button and the two
 * down buttons send, formatted to two decimals, as a query-string extra to the Webmodle or D3web
 * activity. Calculate must succeed first: before that the fields are null, and Java formats a null
 * "%.2f" argument as the text null.
 */
package com.lannetia.qiaojianew.jsqym;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Single screen that does its own input, calculation and navigation; all state lives in the fields
 * below and is changed only by the listeners set up in onCreate.
 */
public class Jsqym0jgup extends AppCompatActivity {

    private EditText positionInput;
    private EditText cutSizeInput;
    private EditText edgeAInput;
    private EditText edgeCInput;
    private Button calcButton;
    private ConstraintLayout rootLayout;
    private ImageView resultImage;

    /**
     * First cut position, equal to the position input minus edge a; null when the position was
     * blank or validation failed.
     */
    private Double cutPosition;
    /**
     * Cut size input times 0.82; null when the size was blank or validation failed.
     */
    private Double cutSize;
    /**
     * Length of edge c, either as typed or derived from a; set to null only by the
     * validation-failure paths.
     */
    private Double cLength;

    private TextView resultText;
    private TextView resultText01;
    private TextView resultText02;
    private TextView resultText03;
    /**
     * Read once in onCreate from the "qjinfo" preferences (key "status", default 0); it only
     * decides whether the result image is swapped.
     */
    private int vipStatus;
    /**
     * upButton opens Webmodle with wan1=up; both down buttons open D3web with identical extras,
     * including wan1=down.
     */
    private Button upButton, downButton, downButton2;


    /**
     * Second display of the same three results as resultText01 to resultText03; every branch of
     * the calculation updates or clears both sets together.
     */
    private TextView resultText0101;
    private TextView resultText0102;
    private TextView resultText0103;


    /**
     * Chooses which edge input is shown and therefore which formula the calculation uses.
     */
    private RadioGroup radioGroup;
    private RadioButton radioA, radioC;
    private int selectedType = 0; // 0=未选择,1=选A,2=选C



    /**
     * Binds views and registers listeners only; nothing is computed until the calculate button is
     * pressed.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsqym0jgup);
        getSupportActionBar().setTitle("过墙上折两45度组合");
        // The Up arrow arrives as a menu item and is handled by onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cutSizeInput = findViewById(R.id.cutSizeInput);
        positionInput = findViewById(R.id.positionInput);
        edgeAInput = findViewById(R.id.edgeAInput);
        edgeCInput = findViewById(R.id.edgeCInput);
        calcButton = findViewById(R.id.calcButton);
        resultText = findViewById(R.id.resultText);
        resultImage = findViewById(R.id.resultImage);
        rootLayout = findViewById(R.id.rootLayout);

        upButton = findViewById(R.id.upButton);
        downButton = findViewById(R.id.downButton);
        downButton2 = findViewById(R.id.downButton2);

        // 上墙按钮点击事件
        upButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                Intent intent = new Intent(Jsqym0jgup.this, Webmodle.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "zhi2ge45du");
                // Example: with cutPosition 70, cLength 70.7 and cutSize 8.2, this builds
                // "&firstqkwzuntilbian=1&wan1=up&firstqkwz=70.00&qkdistance=70.70&qk=8.20".
                intent.putExtra("diyparam", (("&firstqkwzuntilbian=" + "1") + "&wan1=" + "up") + "&firstqkwz=" + String.format("%.2f", cutPosition) + "&qkdistance=" + String.format("%.2f", cLength) + "&qk=" + String.format("%.2f", cutSize));
                startActivity(intent);
            }
        });

        // 下墙第一个按钮点击事件（3D网页）
        downButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                Intent intent = new Intent(Jsqym0jgup.this, D3web.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "zhi2ge45du");
                // Same parameter string as the up button except that wan1 is down, and the target
                // is D3web.
                intent.putExtra("diyparam", (("&firstqkwzuntilbian=" + "1") + "&wan1=" + "down") + "&firstqkwz=" + String.format("%.2f", cutPosition) + "&qkdistance=" + String.format("%.2f", cLength) + "&qk=" + String.format("%.2f", cutSize));

                startActivity(intent);
            }
        });

        // 下墙第二个按钮点击事件（3D网页）
        downButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                Intent intent = new Intent(Jsqym0jgup.this, D3web.class);
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "zhi2ge45du");
                // Builds exactly the same intent as downButton.
                intent.putExtra("diyparam", (("&firstqkwzuntilbian=" + "1") + "&wan1=" + "down") + "&firstqkwz=" + String.format("%.2f", cutPosition) + "&qkdistance=" + String.format("%.2f", cLength) + "&qk=" + String.format("%.2f", cutSize));
                startActivity(intent);
            }
        });

        // 初始化结果文本
        resultText01 = findViewById(R.id.resultText01);
        resultText02 = findViewById(R.id.resultText02);
        resultText03 = findViewById(R.id.resultText03);
        resultText0101 = findViewById(R.id.resultText0101);
        resultText0102 = findViewById(R.id.resultText0102);
        resultText0103 = findViewById(R.id.resultText0103);

        // 初始化单选按钮
        radioGroup = findViewById(R.id.radioGroup);
        radioA = findViewById(R.id.radioA);
        radioC = findViewById(R.id.radioC);

// 单选按钮切换监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Shows only the chosen edge input and clears the other one, so text typed before
            // switching does not stay in the hidden field that is still passed to
            // Common.isnumbers.
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radioA) {
                    selectedType = 1;
                    edgeAInput.setVisibility(EditText.VISIBLE);
                    edgeCInput.setVisibility(EditText.GONE);
                    edgeAInput.setHint("请输入a边的尺寸");
                    edgeCInput.setText("");
                } else if (checkedId == R.id.radioC) {
                    selectedType = 2;
                    edgeAInput.setVisibility(EditText.GONE);
                    edgeCInput.setVisibility(EditText.VISIBLE);
                    edgeCInput.setHint("请输入c边的尺寸");
                    edgeAInput.setText("");
                }
            }
        });

        // 默认选A
        selectedType = 1;
        // The default is applied directly, without checking a radio button, so the change listener
        // does not fire; visibility is set here to match selectedType 1.
        edgeAInput.setVisibility(EditText.VISIBLE);
        edgeCInput.setVisibility(EditText.GONE);

        // The preferences are read once here, so a status change made elsewhere only takes effect
        // when the activity is recreated.
        SharedPreferences sp = getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        vipStatus = sp.getInt("status", 0);

        calcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                // All four inputs are passed, including the hidden edge field; a false result ends
                // the click and leaves the previous results on screen.
                if (!Common.isnumbers(Jsqym0jgup.this, cutSizeInput, positionInput, edgeAInput, edgeCInput)) return;
                // A length of zero means the field is blank; the position and size lengths select
                // which of the four output combinations is shown.
                int sizeLen = cutSizeInput.getText().toString().length();
                int posLen = positionInput.getText().toString().length();
                int aLen = edgeAInput.getText().toString().length();
                int cLen = edgeCInput.getText().toString().length();

                // Each error path nulls all three stored results, so the navigation buttons cannot
                // send values left over from an earlier calculation.
                if (selectedType == 0) {
                    resultText.setText("请先选择输入a边或c边的尺寸！");
                    resultImage.setImageResource(R.drawable.input_error_image);
                    cutPosition = null;
                    cutSize = null;
                    cLength = null;
                    return;
                }

                // Edge a was selected but left blank, so nothing can be derived.
                if (selectedType == 1 && aLen == 0) {
                    resultText.setText("请输入a边的尺寸！");
                    resultImage.setImageResource(R.drawable.input_error_image);
                    cutPosition = null;
                    cutSize = null;
                    cLength = null;
                    return;
                }

                // Edge c was selected but left blank.
                if (selectedType == 2 && cLen == 0) {
                    resultText.setText("请输入c边的尺寸！");
                    resultImage.setImageResource(R.drawable.input_error_image);
                    cutPosition = null;
                    cutSize = null;
                    cLength = null;
                    return;
                }

                if (selectedType == 1) {
                    // 用a边算c边
                    double edgeA = Double.parseDouble(edgeAInput.getText().toString());
                    // Derives c from a, for example a = 50 gives c = 50 × 1.414 = 70.70.
                    cLength = edgeA * 1.414;
                    // These status codes only replace the result image with the VIP one; nothing
                    // here sets the image back on a later calculation.
                    if (vipStatus == 11 || vipStatus == 22 || vipStatus == 33 || vipStatus == 66) {
                        resultImage.setImageDrawable(getResources().getDrawable(R.drawable.vip_result_image));
                    }

                    // Position given: the first cut position is the position minus a, for example
                    // 120 − 50 = 70.00; a position smaller than a yields a negative value, which
                    // is shown as is.
                    if (posLen != 0) {
                        double position = Double.parseDouble(positionInput.getText().toString());
                        cutPosition = position - edgeA;

                        if (sizeLen != 0) {
                            double size = Double.parseDouble(cutSizeInput.getText().toString());
                            // Example: a size of 10 gives 10 × 0.82 = 8.20.
                            cutSize = size * 0.82;

                            // 所有结果
                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText03.setText(String.format("%.2f", cutSize) + "cm");

                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText0101.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText0103.setText(String.format("%.2f", cutSize) + "cm");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeA) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                    "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition));
                        } else {
                            // 算c边和切口位置
                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText(String.format("%.2f", cutPosition) + "cm");

                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText0101.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText03.setText("");
                            resultText0103.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeA) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小(cm)=" +
                                    "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition));
                            // Cleared so the buttons don't send a size from an earlier calculation
                            // when the size field is now blank.
                            cutSize = null;
                        }
                    } else {
                        // No position given, so only c and possibly the cut size can be shown; the
                        // position outputs are blanked.
                        if (sizeLen != 0) {
                            // 算c边和切口大小
                            double size = Double.parseDouble(cutSizeInput.getText().toString());
                            cutSize = size * 0.82;

                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText03.setText(String.format("%.2f", cutSize) + "cm");
                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText0103.setText(String.format("%.2f", cutSize) + "cm");
                            resultText01.setText("");
                            resultText0101.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeA) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                    "\n第一个切口的位置(cm)=");
                            // Position was blank, so any earlier position is discarded.
                            cutPosition = null;
                        } else {
                            // 只算c边
                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText("");
                            resultText0101.setText("");
                            resultText03.setText("");
                            resultText0103.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeA) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小(cm)=" +
                                    "\n第一个切口的位置(cm)=");
                            // Only c is known; both optional results are discarded and their text
                            // views emptied.
                            cutPosition = null;
                            cutSize = null;
                        }
                    }
                } else if (selectedType == 2) {
                    // 用c边算a边
                    cLength = Double.parseDouble(edgeCInput.getText().toString());
                    // Here cLength holds the typed value and a is derived from it, for example c =
                    // 70.7 gives 70.7 / 1.414 = 50.00.
                    double edgeA = cLength / 1.414;
                    // Boxed copy of a, used only for the summary text.
                    Double edgeADisplay = edgeA;

                    // This branch checks a different set of status codes than the a-edge branch
                    // before swapping in the VIP image.
                    if (vipStatus == 1 || vipStatus == 6 || vipStatus == 3) {
                        resultImage.setImageDrawable(getResources().getDrawable(R.drawable.vip_result_image));
                    }

                    if (posLen != 0) {
                        double position = Double.parseDouble(positionInput.getText().toString());
                        // Same shift as the a branch but using the derived a, for example a
                        // position of 120 with c = 70.7 gives 120 − 50 = 70.00.
                        cutPosition = position - edgeA;

                        if (sizeLen != 0) {
                            double size = Double.parseDouble(cutSizeInput.getText().toString());
                            cutSize = size * 0.82;

                            // 所有结果
                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText0101.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText0103.setText(String.format("%.2f", cutSize) + "cm");

                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText03.setText(String.format("%.2f", cutSize) + "cm");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeADisplay) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                    "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition));
                        } else {
                            // 算c边和切口位置
                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText0101.setText(String.format("%.2f", cutPosition) + "cm");

                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText(String.format("%.2f", cutPosition) + "cm");
                            resultText03.setText("");
                            resultText0103.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeADisplay) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小(cm)=" +
                                    "\n第一个切口的位置(cm)=" + String.format("%.2f", cutPosition));
                            // Size was blank, so any earlier cut size is discarded before the
                            // buttons can read it.
                            cutSize = null;
                        }
                    } else {
                        if (sizeLen != 0) {
                            // 算c边和切口大小
                            double size = Double.parseDouble(cutSizeInput.getText().toString());
                            cutSize = size * 0.82;

                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText03.setText(String.format("%.2f", cutSize) + "cm");
                            resultText0103.setText(String.format("%.2f", cutSize) + "cm");
                            resultText01.setText("");
                            resultText0101.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeADisplay) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小（cm）=" + String.format("%.2f", cutSize) +
                                    "\n第一个切口的位置(cm)=");
                            // Position was blank, so any earlier position is discarded.
                            cutPosition = null;
                        } else {
                            // 只算c边
                            resultText02.setText(String.format("%.2f", cLength) + "cm");
                            resultText0102.setText(String.format("%.2f", cLength) + "cm");
                            resultText01.setText("");
                            resultText0101.setText("");
                            resultText03.setText("");
                            resultText0103.setText("");

                            resultText.setText("a边的长度(cm)=" + String.format("%.2f", edgeADisplay) +
                                    "\nc边的长度(cm)=" + String.format("%.2f", cLength) +
                                    "\n切口的大小(cm)=" +
                                    "\n第一个切口的位置(cm)=");
                            // Only c is known; both optional results are cleared.
                            cutPosition = null;
                            cutSize = null;
                        }
                    }
                } else {
                    // Fallback for any other selectedType value; it shows the error image and
                    // nulls all stored results like the other error paths.
                    resultText.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                    resultImage.setImageResource(R.drawable.input_error_image);
                    cutPosition = null;
                    cutSize = null;
                    cLength = null;
                }
            }
        });
    }

    /**
     * Every menu item, including the Up arrow, closes this screen; the superclass call only
     * supplies the return value.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
