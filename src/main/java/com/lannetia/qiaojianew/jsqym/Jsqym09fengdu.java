package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

/**
 * Tray sealing screen. For members it repeats the entered side height in both result views with
 * two decimals.
 */
public class Jsqym09fengdu extends AppCompatActivity {

    private TextView restv0101, restv0102  ;
    private EditText qjcc01;
    private Button butjs01;
    private ImageView tvimage;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the Up arrow, closes the screen.
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.c);
        getSupportActionBar().setTitle("桥架封堵");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


                 qjcc01 = findViewById(R.id.i2);
                 restv0101 = findViewById(R.id.t9);
                 restv0102 = findViewById(R.id.w9);
                tvimage  = findViewById(R.id.f5);

                butjs01 = findViewById(R.id.l);
                butjs01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Only vip 22, 33 or 66 may use this. The set differs from the bend
                       // screen's 11, 22, 33.
                       if (Myaplctn.vip == 22 || Myaplctn.vip == 33 || Myaplctn.vip == 66  ) {
                            if (qjcc01.getText().toString().length() == 0){
                                Toast.makeText(Jsqym09fengdu.this, "请输入桥架侧边高", Toast.LENGTH_LONG).show();

                            } else {
                                if (!Common.isnumbers(Jsqym09fengdu.this, qjcc01)) return;
                                // Both results are the input itself, with no conversion.
                                Double cd = Double.parseDouble( qjcc01.getText().toString());
                                restv0101.setText(String.format("%.2f", cd));
                                restv0102.setText(String.format("%.2f", cd));
                                tvimage.setImageDrawable(getResources().getDrawable(R.drawable.g));


                            }

                        } else {
                            Toast.makeText(Jsqym09fengdu.this, "您不是会员", Toast.LENGTH_LONG).show();
                        }


                    }});

    }


}
