/*
 * Works out two marking-line lengths for a single-sided reducer, where the width difference is
 * split in half before the lengths are derived. The results are shown as text and as labels on a
 * drawing panel. The calculate listener writes hao1 and hao2, which a second button later reads to
 * open Webmodle with scene "bj2". The web drawing therefore reflects the last successful
 * calculation, or 0.00 before any.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym20 extends AppCompatActivity {

	private EditText dbk01;
	private EditText cbg02;
	private TextView tv;
	private double hao1;
	private double hao2;
	private Button butjs01;
	private ConstraintLayout zd;
	private TextView tv16jg01;
	private TextView tv16jg02;
	private TextView tv16jg0202;
	private Button d301;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jsqym20);
		
		getSupportActionBar().setTitle("单边变径");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		dbk01 = findViewById(R.id.singleReducerWidthInput);
		cbg02 = findViewById(R.id.singleReducerSideInput);
		butjs01 = findViewById(R.id.singleReducerCalcButton);
		tv = findViewById(R.id.singleReducerResult);
		zd = findViewById(R.id.drawingPanel);
		tv16jg01 = findViewById(R.id.line1Label);
		tv16jg02 = findViewById(R.id.line2Label);
		tv16jg0202 = findViewById(R.id.line2ShortLabel);
		d301 = findViewById(R.id.webDrawingButton);
		d301.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Jsqym20.this, Webmodle.class);
				// hao1 and hao2 are read when this button is clicked, not when the calculation
				// runs. num3 repeats hao2.
				intent.putExtra("scence", "bj2");
				intent.putExtra("num1", String.format("%.2f", hao1));
				intent.putExtra("num2", String.format("%.2f", hao2));
				intent.putExtra("num3", String.format("%.2f", hao2));
				startActivity(intent);
			}
		});

		butjs01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Common.isnumbers(Jsqym20.this, dbk01, cbg02)) return;
				if(dbk01.getText().toString().length()!=0&&cbg02.getText().toString().length()!=0){
					zd.setVisibility(View.VISIBLE);
					double dibk = Double.parseDouble(dbk01.getText().toString());
					double cbg = Double.parseDouble(cbg02.getText().toString());
					// The difference goes to a local variable, so a non-positive result leaves
					// hao1, hao2 and the labels from the last valid run unchanged.
					double diff = dibk - cbg;
					if(diff<=0){
						tv.setText("原桥架要大于变径后的桥架");
					}else {
						hao2 = diff / 2;
						hao1 = 1.41 * hao2;
						tv.setText("1号线="+String.format("%.2f",hao1)+"\n2号线="+String.format("%.2f",hao2)+"\n请安顺序依次画线：");
						tv16jg01.setText(String.format("%.2f",hao1));
						tv16jg02.setText(String.format("%.2f",hao2));
						tv16jg0202.setText(String.format("%.1f",hao2));
					}
				}else {
					zd.setVisibility(View.GONE);
					// Empty input hides the drawing panel but leaves earlier results in the fields
					// for the web button.
					tv.setText("请同时输入桥架底边宽与侧边高，单位为厘米");
				}
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the up arrow, closes the activity.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
