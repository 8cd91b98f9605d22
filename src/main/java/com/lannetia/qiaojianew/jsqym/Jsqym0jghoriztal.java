/*
 * Turns one side length of a 45-degree offset, plus an optional first-cut position and cut size,
 * into the other side length, the shifted cut position and the scaled cut size, and shows them.
 * The radio group decides whether side a or side c is read. The calculate button parses the inputs
 * and writes the results into a summary text and paired result views. It also stores them in the
 * diagonal, cutPosition and cutSize fields. The web-model and two 3D buttons build their launch
 * parameters from those fields at click time, so they send whatever the last calculation left
 * there.
 */
package com.lannetia.qiaojianew.jsqym;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Keeps all screen state in fields, because onCreate's anonymous listeners share it: the side
 * selection, the last computed values, and the view references.
 */
public class Jsqym0jghoriztal extends AppCompatActivity {

    /**
     * Cut-size input; when filled, its value is multiplied by 0.82 to give cutSize.
     */
    private EditText qkInput;
    /**
     * First-cut position input; when filled, the a side length is subtracted from it to give
     * cutPosition.
     */
    private EditText positionInput;
    private EditText sideAInput;
    private EditText sideCInput;
    private Button butjs01;
    private TextView resultText;
    private ImageView resultImage;
    private RadioGroup radioGroup;
    private RadioButton radioA;
    private RadioButton radioC;
    private ConstraintLayout resultPanel;
    /**
     * Set to 1 in onCreate and changed only by the radio listener to 1 or 2, so the calculation
     * knows which side input to parse.
     */
    private int selectedType = 0; // 0=未选择, 1=a边, 2=c边
    private Button webModelButton;
    /**
     * Loaded once from the "qjinfo" preferences in onCreate, with 0 when the "status" key is
     * absent.
     */
    private int vip;

    private Button d3ButtonOne;

    private Button d3ButtonTwo;
    /**
     * These three Doubles stay null until a calculation fills them, and are set back to null when
     * their input is left blank or validation fails.
     */
    private Double diagonal;//c边长度
    private Double cutSize;//切口大小
    private Double cutPosition;//第一个切口的位置
    /**
     * Each result is shown twice: restv0101/restv010101 hold the cut position,
     * restv0102/restv010102 the c length, and the 0103 and 0104 pairs both hold the cut size.
     */
    private TextView restv0101,restv010101;
    private TextView restv0102,restv010102;
    private TextView restv0103,restv010103;
    private TextView restv0104,restv010104;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l45horizt);
        getSupportActionBar().setTitle("过墙水平两45度组合");
        // The up arrow enabled here is handled by onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        qkInput = findViewById(R.id.hd_bd21);
        positionInput = findViewById(R.id.hd_bd22);
        sideAInput = findViewById(R.id.hd01);
        sideCInput = findViewById(R.id.hd02);

        butjs01 = findViewById(R.id.jc_bdgj2);
        resultText = findViewById(R.id.hd7);
        resultImage = findViewById(R.id.hddetail11);
        resultPanel = findViewById(R.id.result_panel);
        // The panel stays hidden until a calculation makes it visible.
        resultPanel.setVisibility(View.GONE); // 初始隐藏

        webModelButton = findViewById(R.id.webmodle1);
        // Opens Webmodle with the current results as a query-style string.
        webModelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(Jsqym0jghoriztal.this, Webmodle.class);
                    intent.putExtra("scence", "zhil2ping3");
                    intent.putExtra("isnew38", "new");
                    // Intent extras are keyed, so this second "scence" value replaces the first
                    // and the target receives "zhi2ge45du".
                    intent.putExtra("scence", "zhi2ge45du");
                    // Each value is formatted to two decimals, e.g. cutPosition 70.0, diagonal
                    // 70.7, cutSize 8.2 give "&firstqkwz=70.00&qkdistance=70.70&qk=8.20" after the
                    // fixed prefix.
                    intent.putExtra("diyparam", "&firstqkwzuntilbian=1&wan1=hor_l&firstqkwz=" + String.format("%.2f", cutPosition)+"&qkdistance=" + String.format("%.2f", diagonal)+"&qk=" + String.format("%.2f", cutSize));
                    startActivity(intent);

            }
        });

        d3ButtonOne = findViewById(R.id.d31);
        d3ButtonTwo= findViewById(R.id.d32);
        // Sends the same extras as the web-model button, but to D3web.
        d3ButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(Jsqym0jghoriztal.this, D3web.class);
                    intent.putExtra("scence", "zhil2ping3");
                    intent.putExtra("isnew38", "new");
                    intent.putExtra("scence", "zhi2ge45du");
                    intent.putExtra("diyparam", "&firstqkwzuntilbian=1&wan1=hor_l&firstqkwz=" + String.format("%.2f", cutPosition)+"&qkdistance=" + String.format("%.2f", diagonal)+"&qk=" + String.format("%.2f", cutSize));
                    startActivity(intent);

            }
        });
        // Builds the same intent as d3ButtonOne, so both 3D buttons open D3web with identical
        // parameters.
        d3ButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Jsqym0jghoriztal.this, D3web.class);
                intent.putExtra("scence", "zhil2ping3");
                intent.putExtra("isnew38", "new");
                intent.putExtra("scence", "zhi2ge45du");
                intent.putExtra("diyparam", "&firstqkwzuntilbian=1&wan1=hor_l&firstqkwz=" + String.format("%.2f", cutPosition)+"&qkdistance=" + String.format("%.2f", diagonal)+"&qk=" + String.format("%.2f", cutSize));
                startActivity(intent);

            }
        });

        restv0101 = findViewById(R.id.jsg6x9);
        restv0102 = findViewById(R.id.jsg6x10);
        restv0103 = findViewById(R.id.jsg6x12);
        restv0104 = findViewById(R.id.jsg6x14);
        restv010101 = findViewById(R.id.jsg6x29);
        restv010102 = findViewById(R.id.jsg6x30);
        restv010103 = findViewById(R.id.jsg6x31);
        restv010104 = findViewById(R.id.jsg6x32);

        radioGroup = findViewById(R.id.radiodd27);
        radioA = findViewById(R.id.hd11);
        radioC = findViewById(R.id.hd12);

        // 为RadioGroup设置选择监听器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.hd11) {
                    // 选择a边
                    selectedType = 1;
                    sideAInput.setVisibility(View.VISIBLE);
                    sideCInput.setVisibility(View.GONE);
                    sideAInput.setHint("请输入a边的尺寸");
                    sideCInput.setText(""); // 清空c边输入框
                } else if (checkedId == R.id.hd12) {
                    // 选择c边
                    selectedType = 2;
                    sideAInput.setVisibility(View.GONE);
                    sideCInput.setVisibility(View.VISIBLE);
                    sideCInput.setHint("请输入c边的尺寸");
                    sideAInput.setText(""); // 清空a边输入框
                }
            }
        });

        // 设置默认选中a边
        selectedType = 1;
        sideAInput.setVisibility(View.VISIBLE);
        sideCInput.setVisibility(View.GONE);

        // The preference level read here goes into the vip field; the click handler reads
        // Myaplctn.vip instead.
        SharedPreferences prefs = getSharedPreferences("qjinfo", MODE_PRIVATE);
        vip = prefs.getInt("status", 0);

        // Parses the inputs, derives the missing side, then fills the views and fields for
        // whichever of cut position and cut size were entered.
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is computed when Common.isnumbers returns false; it receives all four
                // inputs, including the hidden side field.
                if (!Common.isnumbers(Jsqym0jghoriztal.this, qkInput, positionInput, sideAInput, sideCInput)) return;
                // The text lengths decide which optional inputs were entered, so an empty field is
                // never passed to Double.parseDouble.
                int qkLen = qkInput.getText().toString().length();
                int posLen = positionInput.getText().toString().length();
                int aLen = sideAInput.getText().toString().length();


                int cLen = sideCInput.getText().toString().length();
                // 验证选择是否正确
                if (selectedType == 0) {
                    resultText.setText("请先选择输入a边或c边的尺寸！");
                    resultImage.setImageResource(R.drawable.jsqym06);
                    cutPosition=null;
                    cutSize=null;
                    diagonal=null;
                    return;
                }
                // The side chosen in the radio group is required; without it the computed fields
                // are reset and the method returns.
                if (selectedType == 1 && aLen == 0) {
                    resultText.setText("请输入a边的尺寸！");
                    resultImage.setImageResource(R.drawable.jsqym06);
                    cutPosition=null;
                    cutSize=null;
                    diagonal=null;
                    return;
                }
                if (selectedType == 2 && cLen == 0) {
                    resultText.setText("请输入c边的尺寸！");
                    resultImage.setImageResource(R.drawable.jsqym06);
                    cutPosition=null;
                    cutSize=null;
                    diagonal=null;
                    return;
                }
                // Side-a mode: the c length is derived from a, and a is reused for the cut
                // position.
                if (selectedType == 1) {
                  // 解析a边尺寸
                    double sideA = Double.parseDouble(sideAInput.getText().toString());
                    // For example a = 50 gives diagonal = 50 × 1.414 = 70.70.
                    diagonal = sideA * 1.414;  // 计算c边

                    // 显示结果
                    resultPanel.setVisibility(View.VISIBLE);
                    // This local takes the level from Myaplctn.vip at click time and hides the vip
                    // field inside this block.
                    int vip = Myaplctn.vip;
                    // Levels 0 and -1 only get a toast here; the results are still shown.
                    if (vip == 0 || vip == -1) {
                        Toast.makeText(Jsqym0jghoriztal.this, "开通会员，做桥架，狠轻松", Toast.LENGTH_LONG).show();
                    }

                    // 如果输入了第一个切口位置，则计算切口位置
                    if (posLen != 0) {
                        // 解析第一个切口位置
                        double firstPosition = Double.parseDouble(positionInput.getText().toString());
                        // Shifts the entered position back by the a side, e.g. 120 - 50 = 70.00.
                        cutPosition= firstPosition-sideA;

                        // 如果切口大小也有值，则计算切口大小
                        if (qkLen != 0) {
                            // 解析切口大小
                            double cornerSize = Double.parseDouble(qkInput.getText().toString());
                            // For example a cut size of 10 gives 10 × 0.82 = 8.20.
                            cutSize = cornerSize*0.82;

                            // All four result pairs are filled because both optional inputs were
                            // given.
                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv010101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv0103.setText(String.format("%.2f", cutSize)+"cm");
                            restv010103.setText(String.format("%.2f", cutSize)+"cm");
                            restv0104.setText(String.format("%.2f", cutSize)+"cm");
                            restv010104.setText(String.format("%.2f", cutSize)+"cm");

                            resultText.setText(
                                            "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                        }else{
                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv010101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=" + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // No cut size was entered, so the field is cleared rather than left
                            // from a previous calculation.
                            cutSize=null;
                        }

                    } else{
                        // 如果只有切口大小没有第一个切口位置，则只计算切口大小
                        if (qkLen != 0) {
                            // 解析切口大小
                            double cornerSize = Double.parseDouble(qkInput.getText().toString());
                            // Same 0.82 factor as above; here the cut position is blank, so its
                            // views are emptied and the field set to null.
                            cutSize = cornerSize*0.82;

                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0103.setText(String.format("%.2f", cutSize)+"cm");
                            restv010103.setText(String.format("%.2f", cutSize)+"cm");
                            restv0104.setText(String.format("%.2f", cutSize)+"cm");
                            restv010104.setText(String.format("%.2f", cutSize)+"cm");
                            restv0101.setText("");
                            restv010101.setText("");

                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                    "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                    "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                    "第一个切口的位置(cm)="
                                );
                                // No first position was entered, so the launch buttons do not send
                                // an older cut position.
                                cutPosition=null;

                        } else{
                            // 不计算切口大小
                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0101.setText("");
                            restv010101.setText("");
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                    "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                    "切口的大小(cm)=" + "\n" +
                                    "第一个切口的位置(cm)="
                            );
                            // Only the c length is known, so both optional results are reset.
                            cutPosition=null;
                            cutSize=null;
                        }
                    }
                } else if (selectedType == 2) {
                    // 解析c边尺寸
                    diagonal = Double.parseDouble(sideCInput.getText().toString());
                    // For example c = 70.7 gives a = 70.7 / 1.414 = 50.00, the inverse of the
                    // side-a formula.
                    double sideA = diagonal/1.414;  // 计算a边

                    // 显示结果（VIP功能）
                    int vip = Myaplctn.vip;
                    // Only levels 11, 22, 33 and 66 make the panel visible here; for any other
                    // level its visibility is left unchanged, so it stays as the last calculation
                    // left it.
                    if (vip == 11 || vip == 22 || vip == 33 || vip == 66) {
                        resultPanel.setVisibility(View.VISIBLE);
                    }

                    // 如果输入了第一个切口位置，则计算切口位置
                    if (posLen != 0) {
                        // 解析第一个切口位置
                        double firstPosition = Double.parseDouble(positionInput.getText().toString());
                        // Uses the derived a, e.g. 120 - 50.00 = 70.00.
                        cutPosition= firstPosition-sideA;

                        // 如果切口大小也有值，则计算切口大小
                        if (qkLen != 0) {
                            // 解析切口大小
                            double cornerSize = Double.parseDouble(qkInput.getText().toString());
                            // Same 0.82 scaling as in side-a mode, so both modes give the same cut
                            // size for the same input.
                            cutSize = cornerSize*0.82;

                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv010101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv0103.setText(String.format("%.2f", cutSize)+"cm");
                            restv010103.setText(String.format("%.2f", cutSize)+"cm");
                            restv0104.setText(String.format("%.2f", cutSize)+"cm");
                            restv010104.setText(String.format("%.2f", cutSize)+"cm");

                            resultText.setText(
                                     "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                                    );
                              } else{
                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0101.setText(String.format("%.2f", cutPosition)+"cm");
                            restv010101.setText(String.format("%.2f", cutPosition)+"cm");
                            // No cut size was entered, so the cut size views are cleared.
                            restv0103.setText("");
                            restv010103.setText("");
                            restv0104.setText("");
                            restv010104.setText("");
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小(cm)=" + "\n" +
                                            "第一个切口的位置(cm)=" + String.format("%.2f", cutPosition)
                            );
                            // Cleared so the launch buttons do not send a cut size from an earlier
                            // calculation.
                            cutSize=null;
                        }

                    } else{
                        // 如果只有切口大小没有第一个切口位置，则只计算切口大小
                        if (qkLen != 0) {
                            // 解析切口大小
                            double cornerSize = Double.parseDouble(qkInput.getText().toString());
                            // Cut size computed without a first position; the position views are
                            // emptied and the field set to null below.
                            cutSize = cornerSize*0.82;

                            restv0102.setText(String.format("%.2f", diagonal)+"cm");
                            restv010102.setText(String.format("%.2f", diagonal)+"cm");
                            restv0103.setText(String.format("%.2f", cutSize)+"cm");
                            restv010103.setText(String.format("%.2f", cutSize)+"cm");
                            restv0104.setText(String.format("%.2f", cutSize)+"cm");
                            restv010104.setText(String.format("%.2f", cutSize)+"cm");
                            restv0101.setText("");
                            restv010101.setText("");
                            resultText.setText(
                                    "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                            "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                            "切口的大小（cm）=" + String.format("%.2f", cutSize) + "\n" +
                                            "第一个切口的位置(cm)="
                            );
                            // No first position was entered, so the stored position is reset.
                            cutPosition=null;
                        } else{
                                // 不计算切口大小
                                restv0102.setText(String.format("%.2f", diagonal)+"cm");
                                restv010102.setText(String.format("%.2f", diagonal)+"cm");
                                restv0101.setText("");
                                restv010101.setText("");
                                restv0103.setText("");
                                restv010103.setText("");
                                restv0104.setText("");
                                restv010104.setText("");
                                resultText.setText(
                                        "a边的长度(cm)=" + String.format("%.2f", sideA) + "\n" +
                                                "c边的长度(cm)=" + String.format("%.2f", diagonal) + "\n" +
                                                "切口的大小(cm)=" + "\n" +
                                                "第一个切口的位置(cm)="
                                );
                                // Only the c length is kept; both optional results are reset.
                                cutPosition=null;
                                cutSize=null;
                        }
                    }



                } else{
                    // Reached only when selectedType is neither 1 nor 2; it hides the panel and
                    // clears every stored result.
                    resultText.setText("a或c的值至少要输入其中一个且最多也只能输入一个");
                    resultImage.setImageResource(R.drawable.jsqym06);
                    resultPanel.setVisibility(View.GONE); // 隐藏结果面板
                    cutPosition=null;
                    cutSize=null;
                    diagonal=null;
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
