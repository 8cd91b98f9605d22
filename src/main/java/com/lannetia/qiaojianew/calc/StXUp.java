/*
 * Reads a side height, a base width and an optional PG value for the tee titled 斜上三通, then shows
 * derived marking lengths in separate result views and in one summary text. initViews must run
 * before the listeners are attached, because every watcher and the calculate button use the views
 * it looks up. Each input has a watcher that copies the typed text, with a "cm" suffix, into a
 * label. The calculate handler parses the inputs into Double fields and formats the derived values
 * to one decimal. The help button opens Webmodle, and any options menu item closes the screen.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;
import com.lannetia.qiaojianew.R;

public class StXUp extends AppCompatActivity {
    private EditText pgInput, baseWidthInput, sideHeightInput;
    private Button helpButton, butjs01;
    private TextView resultText, line1Result, line1ResultCopy, line2Result, line3Result, cutResult, slantResult,
            baseWidthLabel, sideHeightLabel, pgLabel, baseWidthLabel2;

    /**
     * Parsed inputs and derived lengths are kept as boxed Doubles between clicks; slantLength is
     * set to null when no PG value was entered.
     */
    private Double pgValue, baseWidth, sideHeight, thirdLine, slantLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_st_x_up);
        getSupportActionBar().setTitle("斜上三通");
        // 设置窗口边距适配EdgeToEdge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding the root by the system bar insets keeps content out from under the status
            // and navigation bars, which EdgeToEdge lets the layout draw behind.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 初始化控件
        initViews();

        // 基宽输入框监听
        baseWidthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input clears the label rather than leaving a bare "cm".
                baseWidthLabel.setText(s.length()>0 ? s.toString()+"cm":"");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 侧边高输入框监听
        sideHeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sideHeightLabel.setText(s.length()>0 ? s.toString()+"cm":"");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // PG值输入框监听
        pgInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pgLabel.setText(s.length()>0 ? s.toString()+"cm":"");
                // The PG value is copied into two labels, both with the cm suffix.
                baseWidthLabel2.setText(s.length()>0 ? s.toString()+"cm":"");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 帮助按钮点击事件
        helpButton = findViewById(R.id.d301);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passes three fixed string extras to Webmodle: a scene key, a flag and a
                // parameter fragment.
                Intent intent = new Intent(StXUp.this, Webmodle.class);
                intent.putExtra("scence", "st_x_up");
                intent.putExtra("isnew38","1");
                intent.putExtra("diyparam","&dir=up");
                startActivity(intent);
            }
        });

        //计算按钮
        butjs01.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Stops here whenever Common.isnumbers rejects the three inputs, before anything
                // is parsed.
                if (!Common.isnumbers(StXUp.this, baseWidthInput, sideHeightInput, pgInput)) return;
                // Side height and base width are required; a blank PG is allowed and only affects
                // the slant.
                if(baseWidthInput.getText().toString().length()== 0 || sideHeightInput.getText().toString().length()==0) {
                    resultText.setText("至少要有分桥架的侧边高和底边宽");
                    return;
                }
                baseWidth = Double.parseDouble(baseWidthInput.getText().toString());
                sideHeight = Double.parseDouble(sideHeightInput.getText().toString());
                line1Result.setText(sideHeight.toString());
                line1ResultCopy.setText(sideHeight.toString());
                line2Result.setText(baseWidth.toString());
                // The third line is 1.4 times the side height: a side height of 10 gives 14.0, and
                // the cut on the next step gives 8.2.
                thirdLine = sideHeight*1.4;
                line3Result.setText(String.format("%.1f",thirdLine));
                cutResult.setText(String.format("%.1f",sideHeight*0.82));
                if(pgInput.getText().toString().length()!=0){
                    pgValue = Double.parseDouble(pgInput.getText().toString());
                    // thirdLine must already be set because the slant adds it. The formula reduces
                    // to 1.4*PG + 0.4*sideHeight; for example, PG 20 and side height 10 give (20 -
                    // 7.14)*1.4 + 14 = 32.0.
                    slantLength = (pgValue-sideHeight/1.4)*1.4+thirdLine;
                }else{slantLength=null;}
                slantResult.setText(String.format("%.1f",slantLength));
                // The summary repeats the same values, using the plain Double text for the first
                // two and one-decimal formatting for the rest.
                resultText.setText("1号线="+sideHeight+"\n2号线="+baseWidth+"\n3号线="+String.format("%.1f",thirdLine)+"\n切口="+String.format("%.1f",sideHeight*0.82)+"\n斜边="+String.format("%.1f",slantLength)+"\n请安顺序依次画线：");
            }
        });
    }

    /**
     * Looks up the inputs, button and result views from activity_st_x_up, so it must run after
     * setContentView, or the lookups find nothing.
     */
    private void initViews() {
        // 初始化所有控件
        pgInput = findViewById(R.id.edt_pg);
        baseWidthInput = findViewById(R.id.fdbk02);
        sideHeightInput = findViewById(R.id.fcbg03);
        butjs01 = findViewById(R.id.butjs01);
        resultText = findViewById(R.id.tv);

        // 结果显示TextView初始化
        line1Result = findViewById(R.id.resietv_st_x_up01);
        line1ResultCopy = findViewById(R.id.resietv_st_x_up0101);
        line1ResultCopy = findViewById(R.id.resietv_st_x_up0101);
        line2Result = findViewById(R.id.resietv_st_x_up02);
        line3Result = findViewById(R.id.resietv_st_x_up03);
        cutResult = findViewById(R.id.resietv_st_x_up_qk);
        slantResult = findViewById(R.id.resietv_st_x_up_xb);

        // 标签显示TextView初始化
        baseWidthLabel = findViewById(R.id.tv_stxup_label_dbk);
        sideHeightLabel = findViewById(R.id.tv_stxup_label_cbg);
        pgLabel = findViewById(R.id.tv_stxup_label_pg);
        baseWidthLabel2 = findViewById(R.id.tv_stxup_label_dbk2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on any menu item, so the home-up arrow enabled in onCreate closes the
        // calculator.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
