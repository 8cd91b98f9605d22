/*
 * Turns three typed sizes into seven marking line lengths for a funnel, and can open a diagram
 * page with the results. The compute button checks the fields through Common.isnumbers and for
 * emptiness, then parses them. It rejects an equal or too-small main width, then picks one of two
 * formula sets by how wide the branch is against its side height. Results are stored in the hao
 * fields and written to tv and the labels. The diagram button later reads those fields, so it
 * sends whatever the last accepted calculation left.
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

/**
 * Screen for funnel (3): from main tray bottom width, branch tray bottom width and branch side
 * height it works out seven marking line lengths, 1号线 to 7号线.
 */
public class Jsqym23sanmianloudou extends AppCompatActivity {

    private Button butjs01;
    /**
     * tv takes the whole result or an error message; the others are one-decimal labels, with
     * tv0102 repeating hao1 and tv0202 repeating hao2.
     */
    private TextView tv, tv01,tv02,tv0202,tv03,tv04,tv05,tv0102,tv06,tv07;

    private Button d301, d302, d303;

    /**
     * zdbk01 is main tray bottom width, fdbk02 is branch tray bottom width and fcbg03 is branch
     * side height, parsed in that order into shr01, shr02 and shr03.
     */
    private EditText fcbg03, zdbk01, fdbk02;
    /**
     * These keep the last accepted results. A rejected input returns early and leaves the previous
     * values here.
     */
    private double   hao1, hao2, hao3, hao4, hao5, hao6, hao7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym23_sanmianloudou);
        getSupportActionBar().setTitle("漏斗(三)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        zdbk01 = findViewById(R.id.zdbk01);
        fdbk02 = findViewById(R.id.fdbk02);
        fcbg03 = findViewById(R.id.fcbg03);
        // 按钮响应
        butjs01 = findViewById(R.id.butjs01);
        tv = findViewById(R.id.tv);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv0202 = findViewById(R.id.tv0202);
        tv03 = findViewById(R.id.tv03);
        tv04 = findViewById(R.id.tv04);
        tv05 = findViewById(R.id.tv05);
        tv0102 = findViewById(R.id.tv0102);
        tv07 = findViewById(R.id.tv07);
        tv06 = findViewById(R.id.tv06);

        // 查看图示按钮
        d301 = findViewById(R.id.d101);
        d302 = findViewById(R.id.d302);
        d303 = findViewById(R.id.d303);
        // Sends the current results to the diagram page as two-decimal strings. Before any
        // successful calculation all values are 0.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Jsqym23sanmianloudou.this, Webmodle.class);
                i.putExtra("scence", "loudou_sanmianst");
                // Six extras go out, with hao2 filling both num2 and num3; hao6 and hao7 stay on
                // this screen.
                i.putExtra("num1", String.format("%.2f", hao1));
                i.putExtra("num2", String.format("%.2f", hao2));
                i.putExtra("num3", String.format("%.2f", hao2));
                i.putExtra("num4", String.format("%.2f", hao3));
                i.putExtra("num5", String.format("%.2f", hao4));
                i.putExtra("num6", String.format("%.2f", hao5));
                startActivity(i);
            }
        });
        //计算触发动作
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here without changing any text when Common.isnumbers returns false; the
                // length test below then catches an empty field.
                if (!Common.isnumbers(Jsqym23sanmianloudou.this, zdbk01, fdbk02, fcbg03)) return;
                if (zdbk01.getText().toString().length() != 0 && fdbk02.getText().toString().length() != 0 && fcbg03.getText().toString().length() != 0) {
                    Double shr01 = Double.parseDouble(zdbk01.getText().toString());
                    Double shr02 = Double.parseDouble(fdbk02.getText().toString());
                    Double shr03 = Double.parseDouble(fcbg03.getText().toString());
                    // The difference between main bottom width and branch side height. It is
                    // tested for zero before sign, so equal sizes get the funnel (1) suggestion
                    // rather than the rejection message.
                    Double shr04 = shr01 - shr03;
                    if (shr04 == 0.0) {
                        tv.setText("桥架底边宽等于侧边高，建议用 漏斗（一） 做法");
                        return;
                    } else if (shr01 < shr03) {
                        tv.setText("主桥架底边宽小于分桥架侧边高，尺寸不合理");
                        return;
                    } else if (shr02 - 1.44 * shr03 > 5) {
                        hao5 = shr03;
                        // In the wide case hao2 and hao4 are scaled from the side height: 50 gives
                        // hao2 = 86 and hao4 = 50 / 0.58 ≈ 86.21.
                        hao2 = hao5 * 1.72;
                        // hao1 is branch width plus both side heights, e.g. 100 + 2 × 50 = 200;
                        // the else branch uses the same formula.
                        hao1 = shr02 + hao5 * 2;
                        hao3 = shr03;
                        hao4 = hao5 / 0.58;
                        hao6 = shr02;
                        // Hypotenuse of the width difference and 1.72 × side height. Example: 80,
                        // 50 gives √(30² + 86²) ≈ 91.08.
                        hao7 = Math.sqrt(shr04 * shr04 + (shr03 * 1.72) * (shr03 * 1.72));
                    } else {
                        hao5 = shr03;
                        // For a narrow branch hao2 and hao4 equal the side height itself, while
                        // hao1, hao3, hao5, hao6 and hao7 match the wide case.
                        hao2 = hao5;
                        hao1 = shr02 + hao5 * 2;
                        hao3 = shr03;
                        hao4 = hao5;
                        hao6 = shr02;
                        hao7 = Math.sqrt(shr04 * shr04 + (shr03 * 1.72) * (shr03 * 1.72));
                    }
                    if (hao5 > shr03) {
                        tv.setText("尺寸不合理");
                    }
                    else{
                        // The text block rounds to two decimals, while the labels below use one.
                        tv.setText("1号线=" + String.format("%.2f", hao1) + "\n" +
                                "2号线=" + String.format("%.2f", hao2) + "\n" +
                                "3号线=" + String.format("%.2f", hao3) + "\n" +
                                "4号线=" + String.format("%.2f", hao4) + "\n" +
                                "5号线=" + String.format("%.2f", hao5) + "\n" +
                                "6号线=" + String.format("%.2f", hao6) + "\n" +
                                "7号线=" + String.format("%.2f", hao7) + "\n" +
                                "请安顺序依次画线：");

                        // Labels are only set on this path, so an input rejected above leaves them
                        // showing the previous result.
                        tv01.setText(String.format("%.1f", hao1));
                        tv02.setText(String.format("%.1f", hao2));
                        tv0202.setText(String.format("%.1f", hao2));
                        tv03.setText(String.format("%.1f", hao3));
                        tv04.setText(String.format("%.1f", hao4));
                        tv05.setText(String.format("%.1f", hao5));
                        tv0102.setText(String.format("%.1f", hao1));
                        tv06.setText(String.format("%.1f", hao6));
                        tv07.setText(String.format("%.1f", hao7));}

                } else {
                    tv.setText("三个参数必须同时输入");
                }
            }
        });
    }

    /**
     * Any menu item, the up arrow enabled in onCreate included, closes the screen before the
     * default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
