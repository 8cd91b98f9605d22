/*
 * A dialog whose action button depends on the daihao code: 0 copies the contact ID in Gong.wxh to
 * the clipboard, 1 opens Login, and 2 opens Goumaiye. The message comes from the static
 * Common.dialogcontent when the dialog is created, so callers must set it before show. The other
 * button only closes the dialog.
 */
package com.lannetia.qiaojianew.common;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.pay.Goumaiye;

public class Dialogaddweixin extends Dialog {

    /**
     * Kept so the new activities start from the caller's context.
     */
    private Context context;
    /**
     * Only 0, 1 and 2 get a label and an action. Any other value keeps the layout's button text,
     * and a click then does nothing.
     */
    private int daihao;

    private TextView contexttv,copywechat,giveup;

    /**
     * Same as the other constructor, with a theme applied.
     */
    public Dialogaddweixin(@NonNull Context context, int themeResId,int daihao) {
        super(context, themeResId);
        this.daihao = daihao;
        this.context = context;
    }

        public Dialogaddweixin(@NonNull Context context,int daihao) {
            super(context);
            this.context = context;
            this.daihao = daihao;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_add_weixin);
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Point outSize = new Point();
            display.getSize(outSize);
            // The width is 82% of the screen width, cut to an int: 1080 px gives 885.
            lp.width = (int) (outSize.x * 0.82);
            getWindow().setAttributes(lp);
            contexttv = findViewById(R.id.dialog_content);
            copywechat  = findViewById(R.id.dialog_copy_wechat);
            giveup =findViewById(R.id.dialog_give_up);
            // Reads the shared static once at create time, so a later change to it does not update
            // a dialog that is already showing.
            contexttv.setText(Common.dialogcontent);
            if (daihao==0)
            {
                copywechat.setText("复制微信号");
            }
            else if (daihao == 1)
            {
                copywechat.setText("去登录");
            }
            else if (daihao == 2)
            {
                copywechat.setText("去开通");
            }


            copywechat.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    if (daihao==0)
                    {
                        // The copy branch leaves the dialog open, and only the login and buy
                        // branches dismiss it.
                        ClipboardManager cm = (ClipboardManager)
                                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("标签", Gong.wxh));
                        Toast.makeText(getContext(), "已复制微信号，请加我们聊聊~", Toast.LENGTH_LONG).show();
                    }
                    else if (daihao == 1)
                    {
                        Intent intent = new Intent(getContext(), Login.class);
                       context.startActivity(intent);
                        // Dismissing after the launch leaves no dialog showing when the user comes
                        // back.
                        dismiss();
                    }
                    else if (daihao == 2)
                    {
                        Intent intent = new Intent(getContext(), Goumaiye.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                }
            });

            giveup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

}
