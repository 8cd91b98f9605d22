/*
 * Calculator screen for a downward oblique cable-tray tee. It reads a bottom width, a side height
 * and an optional higher-plane height, and mirrors each input live into its diagram labels with a
 * "cm" suffix. The compute button derives the marking lines and the cut from the side height and,
 * when the plane height is given, also the oblique edge. It shows each value in its own field and
 * also in one summary text. Another button opens Webmodle with fixed extras.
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

public class StXDown extends AppCompatActivity {
    private EditText edt_pg;
    /**
     * Boxed Doubles, so xb can be set to null when the plane height is left empty.
     */
    private Double cbg,dbk,hao3,edt_pg_value,xb;
    private EditText fdbk02, fcbg03;
    private Button butjs01;
    private TextView tv,resietv_st_x_up_xb,resietv_st_x_up01,resietv_st_x_up0101,resietv_st_x_up_qk,resietv_st_x_up02,resietv_st_x_up03;
    private TextView resietv_st_x_up04,tv_stxdown_label_dbk,tv_stxdown_label_cbg,tv_stxdown_label_pg,tv_stxdown_label_dbk2;
    private Button d301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_st_x_down0);
        this.getSupportActionBar().setTitle("斜下三通");
        // With edge-to-edge enabled the content draws behind the system bars, so the root view is
        // padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout_activity_st_x_down), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        edt_pg=findViewById(R.id.fl_pg_edt);
        fdbk02 =findViewById(R.id.f_dbk02_edt);
        fcbg03 =findViewById(R.id.f_cbg03_edt);
        butjs01 =findViewById(R.id.f_jsst_bt);
        tv =findViewById(R.id.fl_resule_tv);
        resietv_st_x_up01 =findViewById(R.id.resietv_st_x_up01);
        resietv_st_x_up0101 =findViewById(R.id.resietv_st_x_up0101);
        resietv_st_x_up0101 =findViewById(R.id.resietv_st_x_up0101);
        resietv_st_x_up02 =findViewById(R.id.resietv_st_x_up02);
        resietv_st_x_up03 =findViewById(R.id.resietv_st_x_up03);
        resietv_st_x_up_qk =findViewById(R.id.resietv_st_x_up_qk);
        resietv_st_x_up_xb =findViewById(R.id.resietv_st_x_up_xb);
        resietv_st_x_up04 =findViewById(R.id.resietv_st_x_up04);
        //下面是3个数值的显示标签
        tv_stxdown_label_dbk =findViewById(R.id.tv_stxdown_label_dbk);
        tv_stxdown_label_cbg = findViewById(R.id.tv_stxdown_label_cbg);
        tv_stxdown_label_pg =findViewById(R.id.tv_stxdown_label_pg);
        tv_stxdown_label_dbk2 =findViewById(R.id.tv_stxdown_label_dbk2);

        //3个输入框监听
        //底边宽
        fdbk02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke copies the raw text into the diagram label; an emptied field
                // clears the label instead of showing a bare "cm".
                tv_stxdown_label_dbk.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //侧边高
        fcbg03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_stxdown_label_cbg.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //高处平面高
        edt_pg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_stxdown_label_pg.setText(s.length()>0?s.toString()+"cm":"");
                // The plane height is shown in two places on the diagram, so both labels are
                // updated together.
                tv_stxdown_label_dbk2.setText(s.length()>0?s.toString()+"cm":"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //查规范按钮启用
        d301=findViewById(R.id.d301);
        d301.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StXDown.this, Webmodle.class);
                // Opens Webmodle with three string extras under the keys scence, isnew38 and
                // diyparam.
                intent.putExtra("scence","st_x_up");
                intent.putExtra("isnew38","1");
                intent.putExtra("diyparam","&dir=down");
                StXDown.this.startActivity(intent);

            }
        });

        //计算按钮启用
        butjs01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when Common.isnumbers returns false; the check below then handles
                // empty required fields.
                if (!Common.isnumbers(StXDown.this, fdbk02, fcbg03, edt_pg)) return;
                // Width and side height must both be filled; the plane height is optional.
                if(fdbk02.getText().toString().length()==0||fcbg03.getText().toString().length()==0){
                    tv.setText("至少要有分桥架的侧边高和底边宽");

                }else {
                    //底边宽
                    dbk = Double.parseDouble(fdbk02.getText().toString());
                    //侧边高
                    cbg = Double.parseDouble(fcbg03.getText().toString());

                    //1号线
                    resietv_st_x_up01.setText(cbg.toString());
                    resietv_st_x_up0101.setText(cbg.toString());
                    //2号线
                    resietv_st_x_up02.setText(dbk.toString());
                    //按规范3号线
                    hao3 = cbg * 1.4;
                    resietv_st_x_up03.setText(String.format("%.1f",hao3));

                    //按规范切口 0.82倍侧边高qk
                    resietv_st_x_up_qk.setText(String.format("%.1f",cbg*0.82));

                    //按规范4号线
                    resietv_st_x_up04.setText(String.format("%.1f",cbg*0.7));

                    if(edt_pg.getText().toString().length()!=0) {
                        edt_pg_value = Double.parseDouble(edt_pg.getText().toString());
                        // This expands to 1.4 * plane height + 0.4 * cbg; for plane height 20 and
                        // cbg 10 it is (20 - 7.14) * 1.4 + 14 = 32.0.
                        xb = (edt_pg_value - cbg / 1.4) * 1.4 + hao3;
                    }else{
                        xb=null;
                    }
                    // When xb is null, Java's %.1f formatting writes the text "null" instead of
                    // throwing.
                    resietv_st_x_up_xb.setText(String.format("%.1f",xb));


                    tv.setText("1号线="+cbg.toString()+"\n2号线="+dbk.toString()+"\n3号线="+String.format("%.1f",hao3)
                            +"\n4号线="+String.format("%.1f",cbg*0.7)+"\n切口="+ String.format("%.1f",cbg*0.82) +"\n斜边="+ String.format("%.1f",xb)+"\n请安顺序依次画线：");
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen for any selected menu item, including the home-up arrow enabled in
        // onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
