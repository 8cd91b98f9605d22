/*
 * Activity with two clickable text views. The first starts Agentwebview and passes it a fixed page
 * address in the weburl extra. The second opens a contact dialog built with the framework
 * android.app.AlertDialog. In that dialog, the negative button copies a fixed account id to the
 * clipboard and confirms with a toast, while the positive button only closes it. Any options item
 * finishes the activity.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Agentwebview;

public class Goumaishu extends AppCompatActivity {
    private TextView webvie, capy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goumaishu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webvie = findViewById(R.id.video_link);
        capy = findViewById(R.id.contact_copy);
        webvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is handed over only through the extra named weburl, so the key
                // string here and the receiving side must agree.
                Intent intent = new Intent(Goumaishu.this, Agentwebview.class);
                intent.putExtra("weburl", "  https://video.example/share");
                Goumaishu.this.startActivity(intent);

            }
        });
        capy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(Goumaishu.this);
                dialog.setTitle("\u8054\u7cfb\u6211\u4eec");
                dialog.setMessage("\u6dfb\u52a0\u5fae\u4fe1\u53f7\uff1ademo_wechat_id");
                dialog.setNegativeButton("\u590d\u5236\u5fae\u4fe1\u53f7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clip is plain text; its label only describes the clip, and the
                        // copied value is the same id shown in the dialog message.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText("标签", "demo_wechat_id");
                        //把剪贴数据设置到剪贴板
                        cmb.setPrimaryClip(clipData);
                        // Shown after setPrimaryClip, so the confirmation appears only once the
                        // copy call has returned.
                        Toast.makeText(Goumaishu.this, "\u5df2\u590d\u5236\u5fae\u4fe1\u53f7\uff0c\u8bf7\u52a0\u6211\u4eec~", Toast.LENGTH_LONG).show();
                    }
                });
                // The listener body is empty: pressing this button just dismisses the dialog, as
                // AlertDialog does after any button's listener runs.
                dialog.setPositiveButton("\u653e\u5f03", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item, including the home-up arrow, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
