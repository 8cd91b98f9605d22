/*
 * Shows rated currents, power at 220 V and a weight figure for a conductor chosen by section and
 * by copper or aluminum. Each spinner selection parses the matching sectionAreas entry, then reads
 * one row of the current table, one row below the spinner position. The copper branch uses the
 * table values and a density of 8.9. The aluminum branch scales the currents by 0.7 and uses 2.7.
 * Results go into the text views bound by initid, which onCreate must call before it sets the
 * listener.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;

public class Hjmjjs extends AppCompatActivity {

    private RadioButton radioCopper;
    private RadioButton radioAluminum;
    private Spinner mspinner;
    private TextView tvCurrent01;
    private double current01;
    private TextView tvPower01;
    private double power01;
    private TextView tvCurrent02;
    private double current02;
    private TextView tvPower02;
    private double power02;
    private TextView tvCurrent03;
    private double current03;
    private TextView tvPower03;
    private double power03;
    private TextView tvTotalWeight;
    private double totalWeight;
    private double sectionArea;

    /**
     * 19 rows of three currents; the columns feed current01, current02 and current03 in turn. The
     * listener reads row position + 1, so row 0 is never read, and sectionAreas must list its
     * sections in the order of rows 1 onward.
     */
    private double[][] marrayert = {{15, 9, 11}, {18, 11, 13}, {21, 13, 15},
            {27, 17, 20}, {35, 25, 28}, {45, 33, 37}, {58, 43, 49}, {85, 59, 68},
            {110, 76, 86}, {145, 100, 113}, {180, 125, 140}, {230, 160, 175},
            {285, 195, 215}, {345, 240, 260}, {400, 278, 300}, {470, 320, 340},
            {540, 360, 385}, {600, 415, 435}, {650, 460, 480}};


    /**
     * Must run after setContentView, since findViewById returns null before a layout is set, and
     * before onCreate uses mspinner.
     */
    private void initid() {
        //电流
        tvCurrent01 = findViewById(R.id.tvCurrent01);
        tvPower01 = findViewById(R.id.tvPower01);
        tvCurrent02 = findViewById(R.id.tvCurrent02);
        tvPower02 = findViewById(R.id.tvPower02);
        tvCurrent03 = findViewById(R.id.tvCurrent03);
        tvPower03 = findViewById(R.id.tvPower03);
        tvTotalWeight = findViewById(R.id.tvTotalWeight);

        radioCopper = findViewById(R.id.radioCopper);
        radioAluminum = findViewById(R.id.radioAluminum);
        mspinner = findViewById(R.id.spinnerSection);

        radioCopper = findViewById(R.id.radioCopper);
        radioAluminum = findViewById(R.id.radioAluminum);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hjmjjs);
        // Tapping the up arrow reaches onOptionsItemSelected, which closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initid();

        // If no radio button is checked, neither branch runs and the readouts keep their old text.
        mspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1,
                                       int position, long arg3) {

                //获取所有的线徑備用
                String[] array = getResources().getStringArray(R.array.sectionAreas);
                // This value feeds only the weight; the currents come from the table row.
                sectionArea = Double.parseDouble(array[position]);
                // 通过点击数组下标 匹配相应的线径，也就是说position 就是数组的下标。
                //截面 S 根据以下公式计算截面积 S 并记录在 mm²。 S = ¼πd²
                //如：线规(径) 0,6 0.8 1.0 1.2 1.5 1.6 mm
                //截面积(mm²) 0.28 0.50 0.79 1.13 1.76 2.01
                if (radioCopper.isChecked()) {
                    // ++ also raises position itself, so the aluminum check below would read one
                    // row further if it ran in the same call. Example: position 0 gives row 1,
                    // {18, 11, 13}, so 18, 11 and 13 A and 3960, 2420 and 2860 W.
                    int row = ++position;
                    //铝线 的电流值是铜线的 70% 或接近
                    //铜线负载电流直接从表格中读取。 载流率可以由因子推导出来。 铝丝为 0.7
                    //如果是铜线 得到铜线对应电流值
                    current01 = marrayert[row][0];
                    current02 = marrayert[row][1];
                    current03 = marrayert[row][2];

                    //根据欧姆定律，求的功率值 W=UI  I即是current
                    power01 = current01 * 220;
                    power02 = current02 * 220;
                    power03 = current03 * 220;
                    //密度，铜 8.9 克/厘米³; 铝 2.7 克/厘米³
                    //重量 总重量的计算方法是：导体横截面积 × 长度 × 密度。
                    // 总重量 (g) = 横截面积 (cm²) x 长度 (cm) x 密度 (g/cm³)。
                    //(没有长度 所以这里折算长度1厘米的重量)
                    //如换算1.6mm线的重量
                    // S = ¼πd² = 3.1415926/4*1.6*1.6= 2.01

                    totalWeight=sectionArea * 8.9;

                    // Concatenating a double prints its Java string form, so 18 appears as
                    // "18.0A".
                    tvCurrent01.setText(current01+"A");
                    tvPower01.setText(power01+"W");
                    tvCurrent02.setText(current02+"A");
                    tvPower02.setText(power02+"W");
                    tvCurrent03.setText(current03+"A");
                    tvPower03.setText(power03+"W");

                    String formatTotal = String.format("%.3f", totalWeight);
                    // Shown unrounded: a section entry of 2.01 gives 2.01 × 8.9, about 17.889,
                    // followed by 克.
                    tvTotalWeight.setText(totalWeight+"克");


                }
                if (radioAluminum.isChecked()) {

                    // Leaves position unchanged. Example: position 3 gives row 4, {35, 25, 28}, so
                    // about 24.5, 17.5 and 19.6 A.
                    int row = position + 1;
                    //铝线 的电流值是铜线的 70% 或接近
                    //铜线负载电流直接从表格中读取。 载流率可以由因子推导出来。 铝丝为 0.7

                    //铝丝 对应电流值
                    current01 = marrayert[row][0]*0.7;
                    current02 = marrayert[row][1]*0.7;
                    current03 = marrayert[row][2]*0.7;

                    //根据欧姆定律，求的功率值 W=UI  I即是current
                    power01 = current01 * 220;
                    // The same 220 V as copper; about 12.6 A gives about 2772 W.
                    power02 = current02 * 220;
                    // 19.6 A from the example above gives about 4312 W.
                    power03 = current03 * 220;
                    //密度，铜 8.9 克/厘米3; 铝 2.7 克/厘米3
                    //重量 总重量的计算方法是：导体横截面积 × 长度 × 密度。
                    // 总重量 (g) = 横截面积 (cm2) x 长度 (cm) x 密度 (g/cm3)。
                    //(没有长度 所以这里折算长度1厘米的重量)
                    //如换算1.6mm线的重量
                    // S = ¼πd² = 3.1415926/4*1.6*1.6= 2.01

                    totalWeight=sectionArea * 2.7;

                    tvCurrent01.setText(current01+"A");
                    tvPower01.setText(power01+"W");
                    tvCurrent02.setText(current02+"A");
                    tvPower02.setText(power02+"W");
                    tvCurrent03.setText(current03+"A");
                    tvPower03.setText(power03+"W");

                    String formatTotal = String.format("%.3f", totalWeight);
                    // A section entry of 2.01 gives 2.01 × 2.7, about 5.427.
                    tvTotalWeight.setText(totalWeight+"克");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up arrow, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
