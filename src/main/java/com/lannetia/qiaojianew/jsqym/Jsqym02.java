/*
 * An activity that takes a height, an angle in degrees and two optional lengths, and writes the
 * results into several text views. It computes a slope's hypotenuse and base by right-triangle
 * trigonometry, plus a cut width when the fourth length is given. Four text watchers echo each raw
 * input into a matching label with its unit. The calculate button's listener picks one of four
 * branches by which optional fields are filled, and stores the angle, hypotenuse, first-cut
 * position and cut width in fields. The second button's listener reads those same fields to build
 * a parameter string for a Webmodle screen, so what it sends depends on whether and how the
 * calculation last ran.
 */
package com.lannetia.qiaojianew.jsqym;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Webmodle;

public class Jsqym02 extends AppCompatActivity {
	private EditText gd01, jd02, jl03, cb04;
	private TextView restv0101, restv0102, restv0103, ttv02;
	private TextView tv02_label_gd, tv02_label_jd, tv02_label_jl, tv02_label_cbg, tv02_label_xb, tv02_label_db;
	private TextView tv;
	private Button butjs01, d301;
	private ImageView tvimage, tvimage2;
	private ConstraintLayout zd;

	/**
	 * Results of the last successful calculation, shared with the d301 listener: shr02 holds the
	 * angle in degrees, shr03 the jl03 value, xb the hypotenuse, db the base and qkc the cut
	 * width. Branches whose input was empty set shr03 and qkc back to null.
	 */
	private Double shr02, shr03, xb, qkc, db;

	/**
	 * Every computing branch sets this to true and nothing resets it. After one calculation, d301
	 * keeps sending computed parameters even if a later click fails the required-field check,
	 * which leaves the older values in place.
	 */
	private boolean iscomput = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jsqym02);
		// The up arrow enabled here is handled by onOptionsItemSelected, which closes the
		// activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("\u722c\u5761\u7b49\u5dee\u5f2f(\u4e8c)");

		gd01 = findViewById(R.id.gd01);// 高度
		jd02 = findViewById(R.id.jd02);// 角度
		jl03 = findViewById(R.id.jl03);// 间隔
		cb04 = findViewById(R.id.cb04);
		tv = findViewById(R.id.tv);
		butjs01 = findViewById(R.id.butjs01);
		tvimage = findViewById(R.id.tvimage);
		tvimage2 = findViewById(R.id.tvimage2);
		zd = findViewById(R.id.zd);// 画图区
		d301 = findViewById(R.id.d301);
		d301.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent webv = new Intent(Jsqym02.this, Webmodle.class);
				webv.putExtra("isnew38", "new");
				webv.putExtra("scence", "dengcha");
				// Before any calculation, only the fixed cut-type parameter is sent.
				if (iscomput) {
					// The angle is appended in Double's default text and the other values are
					// rounded to two decimals. When shr03 or qkc is null because its field was
					// empty, String.format writes the text null in place of the number.
					String topparam = "&wan1=up&wan2=down&firstqkwzuntilbian=1" + "&jd=" + shr02 + "&firstqkwz=" + String.format("%.2f", shr03) + "&xb=" + String.format("%.2f", xb) + "&qk=" + String.format("%.2f", qkc);
					webv.putExtra("diyparam", topparam);
				} else {
					String topparam = "&qiekoutype=1";
					webv.putExtra("diyparam", topparam);
				}
				startActivity(webv);
			}
		});

		restv0101 = findViewById(R.id.restv0101);
		restv0102 = findViewById(R.id.restv0102);
		restv0103 = findViewById(R.id.restv0103);
		ttv02 = findViewById(R.id.ttv02);

		tv02_label_gd = findViewById(R.id.tv02_label_gd);
		tv02_label_jd = findViewById(R.id.tv02_label_jd);
		tv02_label_jl = findViewById(R.id.tv02_label_jl);
		tv02_label_cbg = findViewById(R.id.tv02_label_cbg);
		tv02_label_xb = findViewById(R.id.tv02_label_xb);
		tv02_label_db = findViewById(R.id.tv02_label_db);

		// Each of the four watchers copies its field's current text into a label with a unit
		// suffix (cm, or the degree sign for the angle), and clears the label when the field
		// becomes empty. No parsing happens here, so the labels show whatever was typed.
		gd01.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv02_label_gd.setText(s.length() > 0 ? s + "cm" : "");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		jd02.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv02_label_jd.setText(s.length() > 0 ? s + "\u00b0" : "");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		jl03.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv02_label_jl.setText(s.length() > 0 ? s + "cm" : "");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		cb04.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv02_label_cbg.setText(s.length() > 0 ? s + "cm" : "");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		butjs01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops before any view changes when Common.isnumbers returns false.
				if (!Common.isnumbers(Jsqym02.this, gd01, jd02, jl03, cb04)) return;
				// Only the vip values 11, 22, 33 and 66 show the drawing area zd; any other value
				// hides it and puts a notice in ttv02. This runs before the field checks, so it
				// applies even when the next branch rejects the input.
				if (!(Myaplctn.vip == 11 || Myaplctn.vip == 22 || Myaplctn.vip == 33 || Myaplctn.vip == 66)) {
					zd.setVisibility(View.GONE);
					ttv02.setText("\u753b\u7ebf\u56fe\u7247\u4e0e3D\u4ec5\u5bf9\u4f1a\u5458\u5f00\u653e");
				} else {
					zd.setVisibility(View.VISIBLE);
					ttv02.setText("");
				}
				// 上面的适应vip

				if (gd01.getText().toString().length() == 0 || jd02.getText().toString().length() == 0) { //前两个必选
					// Height and angle are required. The four branches below cover every
					// combination of jl03 and cb04 being empty or filled, so exactly one of them
					// runs once both are present.
					tv.setText("\u9ad8\u5ea6\u4e3a\u969c\u788d\u7269\u7684\u9ad8\u5ea6\uff0c\u89d2\u5ea6\u4e00\u822c\u63a8\u8350\u752830\u5ea6");
					Toast.makeText(Jsqym02.this, "\u9ad8\u5ea6\u548c\u89d2\u5ea6\u90fd\u8981\u586b\u5199", Toast.LENGTH_LONG).show();
				} else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() == 0) {
					//只有这两个
					/**
					 * 斜边=高/sin（角度） 底边=高/tan（角度） 高，=高度=height， 角度， =α 底边，xy=高/tan（角度）=height/tan(α)
					 */


					iscomput = true;
					// Text that is not a number was refused at the top, so these parses do not
					// throw.
					double height = Double.parseDouble(gd01.getText().toString());
					// Degrees are converted to radians for Math.sin and Math.tan. Example: height
					// 10 and angle 30 give xb = 10 / 0.5 = 20.00 and db = 10 / 0.5774 = 17.32. An
					// angle of 0 makes both divisions infinite.
					shr02 = Double.parseDouble(jd02.getText().toString());
					double arc = shr02 * Math.PI / 180;

					xb = height / Math.sin(arc);
					db = height / Math.tan(arc);

					restv0102.setText(String.format("%.2f", xb) + "cm");

					tv.setText("\u659c\u8fb9=" + String.format("%.2f", xb) + "\n" + "\u5e95\u8fb9=" + String.format("%.2f", db) + "\n" + "\u5207\u53e3=" + "\n" + "\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08\u8fb9\u7ebf\uff09:" + "\n" + "\u5bf9\u5e94\u753b\u7ebf\u5c3a\u5bf8\u5982\u4e0b\u56fe\uff1a");

					tv02_label_xb.setText(String.format("%.1f", xb) + "cm");
					tv02_label_db.setText(String.format("%.1f", db) + "cm");


					// Clearing the values this branch has no input for keeps d301 and the result
					// views from showing numbers left over from an earlier click.
					shr03 = null;
					qkc = null;
					restv0101.setText("");
					restv0103.setText("");
				} else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() == 0) {
					//有三个，cb04为空
					iscomput = true;
					// Hypotenuse and base are computed as in the two-field case; the jl03 value is
					// only stored and displayed, never used in a formula.
					double height = Double.parseDouble(gd01.getText().toString());
					shr02 = Double.parseDouble(jd02.getText().toString());
					shr03 = Double.parseDouble(jl03.getText().toString());

					double arc = shr02 * Math.PI / 180;

					xb = height / Math.sin(arc);
					db = height / Math.tan(arc);

					restv0102.setText(String.format("%.2f", xb) + "cm");
					restv0101.setText(String.format("%.2f", shr03) + "cm");

					tv.setText("\u659c\u8fb9=" + String.format("%.2f", xb) + "\n" + "\u5e95\u8fb9=" + String.format("%.2f", db) + "\n" + "\u5207\u53e3=" + "\n" + "\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08\u8fb9\u7ebf\uff09:" + String.format("%.2f", shr03) + "\n" + "\u5bf9\u5e94\u753b\u7ebf\u5c3a\u5bf8\u5982\u4e0b\u56fe\uff1a");

					tv02_label_xb.setText(String.format("%.1f", xb) + "cm");
					tv02_label_db.setText(String.format("%.1f", db) + "cm");

					qkc = null;
					restv0103.setText("");
				} else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() != 0 && cb04.getText().toString().length() != 0) {
					//四个都有
					iscomput = true;
					double height = Double.parseDouble(gd01.getText().toString());
					shr02 = Double.parseDouble(jd02.getText().toString());
					shr03 = Double.parseDouble(jl03.getText().toString());
					// cb feeds only the cut width below, which is twice cb times the tangent of
					// half the angle. Example: cb 5 and angle 30 give qkc = 5 × tan(15°) × 2 = 5 ×
					// 0.2679 × 2 ≈ 2.68.
					double cb = Double.parseDouble(cb04.getText().toString());

					double arc = shr02 * Math.PI / 180;

					xb = height / Math.sin(arc);
					db = height / Math.tan(arc);
					// 切口宽度
					qkc = cb * Math.tan(arc / 2) * 2;

					restv0102.setText(String.format("%.2f", xb) + "cm");
					restv0103.setText(String.format("%.2f", qkc) + "cm");
					restv0101.setText(String.format("%.2f", shr03) + "cm");

					tv.setText("\u659c\u8fb9=" + String.format("%.2f", xb) + "\n" + "\u5e95\u8fb9=" + String.format("%.2f", db) + "\n" + "\u5207\u53e3=" + String.format("%.2f", qkc) + "\n" + "\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08\u8fb9\u7ebf\uff09:" + String.format("%.2f", shr03) + "\n" + "\u5bf9\u5e94\u753b\u7ebf\u5c3a\u5bf8\u5982\u4e0b\u56fe\uff1a");

					// The drawing labels use one decimal while the result views above use two, so
					// a base of 17.32 appears here as 17.3.
					tv02_label_xb.setText(String.format("%.1f", xb) + "cm");
					tv02_label_db.setText(String.format("%.1f", db) + "cm");
				} else if (gd01.getText().toString().length() != 0 && jd02.getText().toString().length() != 0 && jl03.getText().toString().length() == 0 && cb04.getText().toString().length() != 0) {
					//最后一种
					iscomput = true;
					// This branch runs when cb04 is filled but jl03 is empty. The cut width is
					// computed as in the four-field case, and shr03 is cleared below because there
					// is no first-cut position.
					double height = Double.parseDouble(gd01.getText().toString());
					shr02 = Double.parseDouble(jd02.getText().toString());
					double cb = Double.parseDouble(cb04.getText().toString());

					double arc = shr02 * Math.PI / 180;

					xb = height / Math.sin(arc);
					db = height / Math.tan(arc);
					// 切口宽度
					qkc = cb * Math.tan(arc / 2) * 2;

					restv0102.setText(String.format("%.2f", xb) + "cm");
					restv0103.setText(String.format("%.2f", qkc) + "cm");

					tv.setText("\u659c\u8fb9=" + String.format("%.2f", xb) + "\n" + "\u5e95\u8fb9=" + String.format("%.2f", db) + "\n" + "\u5207\u53e3=" + String.format("%.2f", qkc) + "\n" + "\u7b2c\u4e00\u4e2a\u5207\u53e3\u7684\u4f4d\u7f6e\uff08\u8fb9\u7ebf\uff09:" + "\n" + "\u5bf9\u5e94\u753b\u7ebf\u5c3a\u5bf8\u5982\u4e0b\u56fe\uff1a");

					tv02_label_xb.setText(String.format("%.1f", xb) + "cm");
					tv02_label_db.setText(String.format("%.1f", db) + "cm");

					shr03 = null;
					restv0101.setText("");
				}
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any selected menu item closes the activity, including the up arrow enabled in onCreate;
		// the superclass call only supplies the return value.
		finish();
		return super.onOptionsItemSelected(item);
	}


}
