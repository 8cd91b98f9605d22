/*
 * Works out the cut size for an upward right-angle bend from a width and an optional first-cut
 * position, and shows the results as text and in labels. onCreate finds the views and attaches the
 * calculate listener, which does all the work. The fields shr01, shr02 and butie keep the last
 * computed values between clicks.
 */
package com.lannetia.qiaojianew.jsqym;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Common;

public class Jsqym1802 extends AppCompatActivity {
	private EditText dbk01;
	private EditText jli02;
	private TextView tv;
	private TextView tv01jl;
	private TextView tv02;
	private TextView tv03;
	private TextView tv04;
	private Button butjs01;
	private double tubian;
	private double shr01;
	private double shr02;
	private double butie;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jsqym1802);

		getSupportActionBar().setTitle("上折成品直角弯");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		dbk01 = findViewById(R.id.upBendWidthInput);
		jli02 = findViewById(R.id.upBendPositionInput);
		butjs01 = findViewById(R.id.upBendCalcButton);
		tv = findViewById(R.id.upBendResult);
		tv01jl = findViewById(R.id.upBendCutLabel);
		tv02 = findViewById(R.id.upBendPositionLabel);
		tv03 = findViewById(R.id.upBendWidthLabel);
		tv04 = findViewById(R.id.upBendOffsetLabel);

		butjs01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Common.isnumbers(Jsqym1802.this, dbk01, jli02)) return;
				if(dbk01.getText().toString().length()!=0){
					shr01 = Double.parseDouble(dbk01.getText().toString());
					// butie is taken from the width before shr01 is doubled below. For example, a
					// width of 10 gives 7.07 here and a cut of 20.00.
					butie=shr01*0.707;
					tv03.setText(String.format("%.2f",shr01));
					tv04.setText(String.format("%.2f",butie));

					// The position is optional. When it is empty, the position label is cleared.
					if(jli02.getText().toString().length()!=0) {
						shr02 = Double.parseDouble(jli02.getText().toString());
						// Doubling overwrites shr01, so after this point it holds the cut, not the
						// width. Both branches double it, so the cut label set after the branches
						// shows the same value either way.
						shr01 = 2 * shr01;
						tv.setText("切口="+String.format("%.2f",shr01)+"\n第一个切口的位置="+String.format("%.2f",shr02)+"\n参考图：");
						tv02.setText(String.format("%.2f",shr02));
					}else {
						tv02.setText("");
						shr01 = 2 * shr01;
						tv.setText("切口="+String.format("%.2f",shr01)+"\n参考图：");
					}
					tv01jl.setText(String.format("%.2f",shr01));
				}else {
					tv.setText("请输入桥架底边宽，单位为厘米");
				}
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the up arrow enabled in onCreate, finishes the activity before
		// the default handling runs.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
