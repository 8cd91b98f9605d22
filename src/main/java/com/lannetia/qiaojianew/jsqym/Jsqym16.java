/*
 * Runs a trigonometry calculator screen titled 过桥弯(二). The user types a height, an angle in
 * degrees and a bridge width, plus an optional distance and length, and a press of butjs01 turns
 * them into a slant, a base, a first cut position and a cut width. Text watchers copy each input
 * into a label on the drawing with its unit, so the picture follows the typing before any
 * calculation. The calculate handler stores its results in the fields xb, db, qkwz, qkc and
 * guoqiaokuandu. The d301 handler later reads four of those fields and sends them to Webmodle, so
 * it always passes on whatever the last calculation left there.
 */
package com.lannetia.qiaojianew.jsqym;

import static java.lang.Math.PI;
import static java.lang.Math.sin;
import static java.lang.Math.tan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym16 extends AppCompatActivity {
    /**
     * Inputs: gd01 is the height, jd02 the angle in degrees, gqkd0201 the bridge width, jl03 a
     * distance and cb04 a length. The first three must be filled for any result, and the last two
     * are optional.
     */
    private EditText gd01, jd02, gqkd0201, jl03, cb04;
    /**
     * tv gets the full text result. tv16jg01 shows the cut position, tv16jg02 and tv16jg06 the
     * slant, tv16jg03 and tv16jg05 the cut width, and tv16jg04 the bridge width.
     */
    private TextView tv, tv16jg01,tv16jg02,tv16jg03,tv16jg04,tv16jg05,tv16jg06;
    private Button butjs01,d301;
    /**
     * Labels on the picture. Five of them follow their inputs through text watchers, while
     * tvLabelXb and tvLabelDb are set only by a calculation.
     */
    private TextView tvLabelGd, tvLabelJd, tvLabelGqkd, tvLabelXb, tvLabelDb, tvLabelDaojuli, tvLabelCb;
    private ImageView tvimage;

    /**
     * Results of the last press of butjs01, kept as fields so the d301 handler can send them on.
     * They hold 0.0 until the first calculation, and a branch that cannot find qkwz or qkc sets
     * that field back to 0.
     */
    private double db, xb, qkwz, guoqiaokuandu, qkc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsqym16);
        getSupportActionBar().setTitle("过桥弯(二)");
        // The up arrow this enables is handled by onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv16jg01 = findViewById(R.id.tv16jg01);
        tv16jg02 = findViewById(R.id.tv16jg02);
        tv16jg03 = findViewById(R.id.tv16jg03);
        tv16jg04 = findViewById(R.id.tv16jg04);
        tv16jg05 = findViewById(R.id.tv16jg05);
        tv16jg06 = findViewById(R.id.tv16jg06);
        gd01 = findViewById(R.id.gd01);
        jd02 = findViewById(R.id.jd02);
        gqkd0201 = findViewById(R.id.gqkd0201);
        jl03 = findViewById(R.id.jl03);
        cb04 = findViewById(R.id.cb04);
        tv = findViewById(R.id.tv);
        butjs01 = findViewById(R.id.butjs01);
        tvimage = findViewById(R.id.tvimage);
        d301 = findViewById(R.id.d301);
        tvLabelGd = findViewById(R.id.tvLabelGd);
        tvLabelJd = findViewById(R.id.tvLabelJd);
        tvLabelGqkd = findViewById(R.id.tvLabelGqkd);
        tvLabelXb = findViewById(R.id.tvLabelXb);
        tvLabelDb = findViewById(R.id.tvLabelDb);
        tvLabelDaojuli = findViewById(R.id.tvLabelDaojuli);
        tvLabelCb = findViewById(R.id.tvLabelCb);

        // Each of the five watchers copies the current text into its label with a unit suffix, or
        // empties the label when the field is cleared. This way the drawing tracks the inputs
        // without needing a calculation.
        gd01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvLabelGd.setText(charSequence.length() > 0 ? charSequence.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        jd02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The angle label uses a degree sign, while the other four labels use cm.
                tvLabelJd.setText(charSequence.length() > 0 ? charSequence.toString() + "°" : "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        gqkd0201.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvLabelGqkd.setText(charSequence.length() > 0 ? charSequence.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        jl03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvLabelDaojuli.setText(charSequence.length() > 0 ? charSequence.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cb04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvLabelCb.setText(charSequence.length() > 0 ? charSequence.toString() + "cm" : "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Sends the stored results to Webmodle under the scene key gq_xia, each formatted with one
        // decimal.
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Jsqym16.this, Webmodle.class);
                intent.putExtra("scence", "gq_xia");
                // num1 is qkwz. It is only set when a distance has been given, and is 0.0 when
                // the last press had none.
                intent.putExtra("num1", String.format("%.1f", qkwz));

                // num2 and num6 both carry xb, and num3 and num5 both carry qkc. This is the same
                // pairing as tv16jg02 with tv16jg06 and tv16jg03 with tv16jg05.
                intent.putExtra("num2", String.format("%.1f", xb));
                intent.putExtra("num3", String.format("%.1f", qkc));
                intent.putExtra("num4", String.format("%.1f", guoqiaokuandu));

                intent.putExtra("num5", String.format("%.1f", qkc));
                intent.putExtra("num6", String.format("%.1f", xb));
                startActivity(intent);
            }
        });

        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops without changing anything when Common.isnumbers returns false for the five
                // fields.
                if (!Common.isnumbers(Jsqym16.this, gd01, jd02, gqkd0201, jl03, cb04)) return;
                double r;
                // The picture is shown first and is hidden again only by the branch for missing
                // required fields.
                tvimage.setVisibility(View.VISIBLE);
                // Height, angle and bridge width are required. If any of them is empty, only a
                // hint and a toast appear and the stored fields keep their old values, so d301
                // would still send the previous results.
                if (gd01.getText().toString().length() == 0 || jd02.getText().toString().length() == 0 || gqkd0201.getText().toString().length() == 0) {
                    tvimage.setVisibility(View.GONE);
                    tv.setText("高度为障碍物的高度");
                    Toast.makeText(Jsqym16.this, "高度,角度,过桥宽度都要填写", Toast.LENGTH_LONG).show();
                } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() == 0) {
                    // With no distance and no length, only the slant, base and bridge width are
                    // found. qkwz and qkc go back to 0, and tv16jg01, tv16jg03 and tv16jg05 are
                    // cleared.
                    qkwz = 0;
                    // Once the first test has failed, the four remaining branches cover every mix
                    // of empty and filled jl03 and cb04, so exactly one of them runs. Each branch
                    // resets the fields and figures it cannot compute, so qkwz and qkc never hold
                    // values from an earlier input.
                    qkc = 0;
                    tv16jg01.setText("");
                    tv16jg03.setText("");
                    tv16jg05.setText("");
                    double gd = Double.parseDouble(gd01.getText().toString());
                    double jd = Double.parseDouble(jd02.getText().toString());
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                    // sin and tan take radians, so the angle is converted here; 30° gives r ≈
                    // 0.5236.
                    r = jd * PI / 180;
                    // With gd = 10 and jd = 30, xb = 10 / 0.5 = 20.00 and db = 10 / 0.57735 ≈
                    // 17.32.
                    xb = gd / sin(r);
                    db = gd / tan(r);
                    // The cut and position lines keep their captions but show no number in this
                    // branch.
                    tv.setText("斜边=" + String.format("%.2f", xb)
                            + "\n底边=" + String.format("%.2f", db)
                            + "\n切口=" + "\n过桥宽度=" + String.format("%.2f", guoqiaokuandu)
                            + "\n第一个切口的位置（中线）:" + "\n对应画线尺寸如下图：");

                    tv16jg02.setText(String.format("%.2f", xb));
                    tv16jg04.setText(String.format("%.2f", guoqiaokuandu));
                    tv16jg06.setText(String.format("%.2f", xb));
                    tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                    tvLabelDb.setText(String.format("%.1f", db) + "cm");

                } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() == 0) {
                    // With a distance but no length, the first cut position is added. qkc goes
                    // back to 0 and its labels are cleared.
                    qkc = 0;
                    tv16jg03.setText("");
                    tv16jg05.setText("");
                    double gd = Double.parseDouble(gd01.getText().toString());
                    double jd = Double.parseDouble(jd02.getText().toString());
                    // The distance is parsed only in the branches where jl03 is filled, because it
                    // feeds qkwz alone.
                    double daojuli = Double.parseDouble(jl03.getText().toString());
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                    r = jd * PI / 180;
                    xb = gd / sin(r);
                    db = gd / tan(r);
                    // qkwz is the distance minus the base. With daojuli = 50 and db ≈ 17.32 it is
                    // ≈ 32.68, and it turns negative when the distance is shorter than the base.
                    qkwz = daojuli - db;
                    tv.setText("斜边=" + String.format("%.2f", xb)
                            + "\n底边=" + String.format("%.2f", db)
                            + "\n切口=" + "\n过桥宽度=" + String.format("%.2f", guoqiaokuandu)
                            + "\n第一个切口的位置（中线）:" + String.format("%.2f", qkwz)
                            + "\n对应画线尺寸如下图：");
                    tv16jg01.setText(String.format("%.2f", qkwz));
                    tv16jg02.setText(String.format("%.2f", xb));
                    tv16jg04.setText(String.format("%.2f", guoqiaokuandu));
                    tv16jg06.setText(String.format("%.2f", xb));
                    tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                    tvLabelDb.setText(String.format("%.1f", db) + "cm");

                } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() != 0) {
                    // With all five inputs given, every result is computed and every figure on the
                    // drawing is set.
                    double gd = Double.parseDouble(gd01.getText().toString());
                    double jd = Double.parseDouble(jd02.getText().toString());
                    double daojuli = Double.parseDouble(jl03.getText().toString());
                    double cb = Double.parseDouble(cb04.getText().toString());
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                    r = jd * PI / 180;
                    xb = gd / sin(r);
                    db = gd / tan(r);
                    qkwz = daojuli - db;
                    // qkc = 2 × tan(r / 2) × cb. With jd = 30 and cb = 2 that is 2 × 0.26795 × 2 ≈
                    // 1.07 in tv, shown as 1.1 on the drawing.
                    qkc = 2 * (tan(r / 2) * cb);
                    tv.setText("斜边=" + String.format("%.2f", xb)
                            + "\n底边=" + String.format("%.2f", db)
                            + "\n切口=" + String.format("%.2f", qkc)
                            + "\n过桥宽度=" + String.format("%.2f", guoqiaokuandu)
                            + "\n第一个切口的位置（中线）:" + String.format("%.2f", qkwz)
                            + "\n对应画线尺寸如下图：");
                    tv16jg01.setText(String.format("%.2f", qkwz));
                    tv16jg02.setText(String.format("%.2f", xb));
                    // In this branch the drawing shows qkc and guoqiaokuandu with one decimal,
                    // while tv and the other figures use two.
                    tv16jg03.setText(String.format("%.1f", qkc));
                    tv16jg04.setText(String.format("%.1f", guoqiaokuandu));
                    tv16jg05.setText(String.format("%.1f", qkc));
                    tv16jg06.setText(String.format("%.2f", xb));
                    tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                    tvLabelDb.setText(String.format("%.1f", db) + "cm");

                } else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() != 0) {
                    // With a length but no distance, the cut width is found but qkwz is not.
                    // qkwz goes back to 0 and tv16jg01 is cleared.
                    qkwz = 0;
                    tv16jg01.setText("");
                    // The same sums as the full branch are done here, except for the position,
                    // which needs the distance.
                    double gd = Double.parseDouble(gd01.getText().toString());
                    double jd = Double.parseDouble(jd02.getText().toString());
                    guoqiaokuandu = Double.parseDouble(gqkd0201.getText().toString());
                    double cb = Double.parseDouble(cb04.getText().toString());
                    r = jd * PI / 180;
                    xb = gd / sin(r);
                    db = gd / tan(r);
                    // The cut width depends only on the angle and cb, so it is found here even
                    // without a distance.
                    qkc = 2 * (tan(r / 2) * cb);
                    tv.setText("斜边=" + String.format("%.2f", xb)
                            + "\n底边=" + String.format("%.2f", db)
                            + "\n切口=" + String.format("%.2f", qkc)
                            + "\n过桥宽度=" + String.format("%.2f", guoqiaokuandu)
                            + "\n第一个切口的位置（中线）:" + "\n对应画线尺寸如下图：");
                    tv16jg02.setText(String.format("%.2f", xb));
                    tv16jg03.setText(String.format("%.1f", qkc));
                    // Unlike the full branch, this one shows the bridge width with two decimals.
                    tv16jg04.setText(String.format("%.2f", guoqiaokuandu));
                    tv16jg05.setText(String.format("%.1f", qkc));
                    tv16jg06.setText(String.format("%.2f", xb));
                    tvLabelXb.setText(String.format("%.1f", xb) + "cm");
                    tvLabelDb.setText(String.format("%.1f", db) + "cm");

                }

            }

        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item, the up arrow among them, closes the screen before the default handling
        // runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
