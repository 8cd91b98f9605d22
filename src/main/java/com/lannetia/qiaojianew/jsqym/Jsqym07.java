/*
 * A right-triangle calculator screen. The user fills two of height, base, hypotenuse and angle (in
 * degrees), plus an optional cut value, and the calculate button derives the missing side or angle
 * and a cut size, writing everything to one TextView. Text watchers on the four triangle fields
 * recount the filled fields after each edit and empty any field whose entry would make more than
 * two filled. The click handler first checks all five fields with Common.isnumbers, then picks one
 * of six branches by which two triangle fields hold text. Angles are computed in radians and shown
 * in degrees.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym07 extends AppCompatActivity {
    private Button btn_jsh;
    private EditText shuru1, shuru2, shuru3, shuru4, shuru5;
    private TextView tv;
    
    // 输入状态标记
    private boolean hasInput1 = false; // 高度 h
    private boolean hasInput2 = false; // 底边 a
    private boolean hasInput3 = false; // 斜边 b
    private boolean hasInput4 = false; // 角度 ø
    private int vip = 0;
    
    // 用于记录输入数量
    private int getInputCount() {
        // Counts the set flags, giving 0 to 4. The count is only as current as the last
        // updateInputStates call, so callers refresh the flags before calling this.
        int count = 0;
        if (hasInput1) count++;
        if (hasInput2) count++;
        if (hasInput3) count++;
        if (hasInput4) count++;
        return count;
    }
    
    // 设置输入监听
    private void setupInputListener(EditText editText, int inputIndex) {
        // Each watcher refreshes all four flags from the current text, not just its own field's,
        // so the count reflects every field after any single edit.
        editText.addTextChangedListener(new TextWatcher() {
            private String beforeText = "";
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要在这里处理
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // 更新状态标记
                updateInputStates();
                
                // 检查输入数量
                int inputCount = getInputCount();
                
                // A count above two can only come from the field just edited, so that field is the
                // one emptied and the earlier two entries stay. For example, with height 10 and
                // base 5 already set, typing 3 into the angle field gives a count of 3, a toast,
                // and an empty angle field.
                if (inputCount > 2) {
                    // 已经超过两个输入，阻止继续输入
                    if (s.length() > 0) { // 只有当输入非空时才阻止
                        Toast.makeText(Jsqym07.this, "只能输入两个参数计算另外两个参数", Toast.LENGTH_SHORT).show();
                        
                        // 清空当前EditText
                        editText.removeTextChangedListener(this);
                        // The listener is detached first because setText would otherwise call
                        // afterTextChanged on this same watcher again from inside itself.
                        editText.setText("");
                        // The listener is re-attached so later typing is still checked. The flags
                        // are then recomputed because the ones set above still count the field
                        // that was just emptied.
                        editText.addTextChangedListener(this);
                        
                        // 重新更新状态标记
                        updateInputStates();
                    }
                }
            }
        });
    }
    
    // 更新输入状态标记
    private void updateInputStates() {
        // A field counts as filled by text length alone, so a space or a lone dot counts here.
        // Whether the text is a number is only checked when the button is pressed.
        hasInput1 = shuru1.getText().toString().length() > 0;
        hasInput2 = shuru2.getText().toString().length() > 0;
        hasInput3 = shuru3.getText().toString().length() > 0;
        hasInput4 = shuru4.getText().toString().length() > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, and the views must be found
        // before listeners are attached to them.
        setContentView(R.layout.activity_jsqym07);
        getSupportActionBar().setTitle("桥架万能计算");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // 添加返回键

        btn_jsh = findViewById(R.id.jsqym07_calc);
        shuru1 = findViewById(R.id.jsqym07_height);
        shuru2 = findViewById(R.id.jsqym07_base);
        shuru3 = findViewById(R.id.jsqym07_hypotenuse);
        shuru4 = findViewById(R.id.jsqym07_angle);
        shuru5 = findViewById(R.id.jsqym07_cut);
        tv = findViewById(R.id.jsqym07_result);
        
        // 为各输入框设置监听器
        setupInputListener(shuru1, 1);
        setupInputListener(shuru2, 2);
        setupInputListener(shuru3, 3);
        // Only the four triangle fields get a watcher. The cut field shuru5 is left out, so it
        // never counts toward the two-field limit.
        setupInputListener(shuru4, 4);

        btn_jsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five fields, including the optional cut, go through this check. When it
                // returns false, nothing is computed and the result text stays as it was.
                if (!Common.isnumbers(Jsqym07.this, shuru1, shuru2, shuru3, shuru4, shuru5)) return;
                // The four triangle fields pick the branch. Exactly two must be filled; any other
                // combination falls to the final message. Text that isn't a number was refused
                // with a toast above, so Double.parseDouble does not throw here.
                int length1 = shuru1.getText().toString().length();
                int length2 = shuru2.getText().toString().length();
                int length3 = shuru3.getText().toString().length();
                int length4 = shuru4.getText().toString().length();
                // length5 only decides whether a cut size is added to the result. It plays no part
                // in choosing the branch.
                int length5 = shuru5.getText().toString().length();
                // Height and base given: the angle is atan(h/a) and the hypotenuse is h/sin(ø).
                // For example, h=3 and a=4 give ø≈0.6435 rad, so b=5.00 and the angle is 36.87.
                if (length1 != 0 && length2 != 0 && length3 == 0 && length4 == 0) {
                    // 用转化后的角度ø计算
                    Double h1 = Double.parseDouble(shuru1.getText().toString());//高
                    Double a1 = Double.parseDouble(shuru2.getText().toString());//底
                    Double ø1 = Math.atan(h1 / a1);//ø暂未转化角度
                    Double b1 = h1 / Math.sin(ø1);//斜边
                    Double sø = ø1 * 180 / Math.PI;//ø转化后的角度

                    // Without a cut value, the cut label is printed with nothing after it.
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        // The cut size is 2·q·tan(ø/2), with ø in radians. For the 3-4-5 case and
                        // a cut value of 10, tan(18.43°)≈0.333, which gives 6.67. The other five
                        // branches use the same formula.
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø1 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }
                } else if (length1 != 0 && length2 == 0 && length3 != 0 && length4 == 0) {
                    // 用转化后的角度ø计算
                    Double h1 = Double.parseDouble(shuru1.getText().toString());//高
                    Double b1 = Double.parseDouble(shuru3.getText().toString());//斜边
                    // Height and hypotenuse given: ø=asin(h/b) and the base is h/tan(ø). For
                    // example, h=3 and b=5 give the base 4.00 and the angle 36.87.
                    Double ø1 = Math.asin(h1 / b1);//ø暂未转化角度
                    Double a1 = h1 / Math.tan(ø1);//底
                    Double sø = ø1 * 180 / Math.PI;//ø转化后的角度
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø1 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }
                    // This check runs after the result is written, so when h ≥ b the message
                    // replaces the whole result. If h > b, asin returns NaN; if h = b, the base
                    // comes out near 0.
                    if (h1 >= b1) {
                        tv.setText("高度不可能大于斜边");
                    }
                } else if (length1 != 0 && length2 == 0 && length3 == 0 && length4 != 0) {
                    // 用转化后的角度ø计算
                    Double h1 = Double.parseDouble(shuru1.getText().toString());//高
                    Double sø = Double.parseDouble(shuru4.getText().toString());//ø
                    // The angle is entered in degrees and converted to radians for Math.sin and
                    // Math.tan. For example, h=5 and 30 degrees give ø≈0.5236, base 8.66 and
                    // hypotenuse 10.00.
                    Double ø1 = sø * Math.PI / 180;
                    Double a1 = h1 / Math.tan(ø1);//底边
                    Double b1 = h1 / Math.sin(ø1);//斜边
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø1 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b1) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }
                } else if (length1 == 0 && length2 != 0 && length3 != 0 && length4 == 0) {
                    // 用转化后的角度ø计算
                    Double a2 = Double.parseDouble(shuru2.getText().toString());//底
                    Double b2 = Double.parseDouble(shuru3.getText().toString());//斜边
                    // Base and hypotenuse given: ø=acos(a/b) and the height is b·sin(ø). For
                    // example, a=4 and b=5 give the height 3.00 and the angle 36.87.
                    Double ø2 = Math.acos(a2 / b2);//ø暂未转化角度
                    Double h1 = b2 * Math.sin(ø2);//高
                    Double sø = ø2 * 180 / Math.PI;//ø转化后的角度
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a2) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø2 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a2) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }
                    // As in the height–hypotenuse branch, this message overwrites the computed
                    // result whenever a ≥ b, including the NaN case from acos when a > b.
                    if (a2 >= b2) {
                        tv.setText("底边不可能大于斜边");
                    }
                } else if (length1 == 0 && length2 != 0 && length3 == 0 && length4 != 0) {
                    // 用转化后的角度ø计算
                    Double a2 = Double.parseDouble(shuru2.getText().toString());//底
                    Double sø = Double.parseDouble(shuru4.getText().toString());//ø
                    // Base and angle given: the hypotenuse is a/cos(ø) and the height is b·sin(ø).
                    // For example, a=8.66 and 30 degrees give b≈10.00 and h≈5.00.
                    Double ø2 = sø * Math.PI / 180;
                    Double b2 = a2 / Math.cos(ø2);//斜边
                    Double h1 = b2 * Math.sin(ø2);//高
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a2) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø2 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a2) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }

                } else if (length1 == 0 && length2 == 0 && length3 != 0 && length4 != 0) {
                    // 用转化后的角度ø计算
                    Double b2 = Double.parseDouble(shuru3.getText().toString());//斜边
                    Double sø = Double.parseDouble(shuru4.getText().toString());//ø
                    // Hypotenuse and angle given: the height is b·sin(ø) and the base is b·cos(ø).
                    // For example, b=10 and 60 degrees give h=8.66 and a=5.00.
                    Double ø2 = sø * Math.PI / 180;
                    Double h1 = Math.sin(ø2) * b2;//高
                    Double a1 = b2 * Math.cos(ø2);//底
                    if (length5 == 0) {
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：");
                    } else {
                        Double q1 = Double.parseDouble(shuru5.getText().toString());//切口
                        // 用转化后的角度ø/2计算
                        double cd2 = 2 * q1 * Math.tan(ø2 / 2);//切口大小
                        tv.setText("高度（cm）：" + String.format("%.2f", h1) + "\n底边（cm）：" + String.format("%.2f", a1) + "\n斜边（cm）：" + String.format("%.2f", b2) + "\n角度（度）" + String.format("%.2f", sø) + "\n切口（cm）：" + String.format("%.2f", cd2));
                    }
                } else {
                    // This is reached, for example, when only the angle is filled or when all four
                    // triangle fields are empty, since no branch above matches those length
                    // patterns.
                    tv.setText("只能输入两个参数计算另外两个参数");
                }
            }
        });
    }

    // 添加返回键处理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, not only the up arrow, closes the screen. The superclass result
        // is then returned unchanged.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
