/*
 * A two-button confirm dialog set up through chained setters before it is shown. The setters only
 * store the title, message, button texts and listeners. onCreate copies the non-empty ones onto
 * the views and makes this class the click listener for both buttons. onClick calls the matching
 * listener, if there is one, and then dismisses.
 */
package com.lannetia.qiaojianew.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannetia.qiaojianew.R;

public class MyDialognew extends Dialog implements View.OnClickListener{
    private TextView title_tv;
    private TextView massage_tv;
    private TextView cancel_btn;
    private TextView confirm_btn;
    /**
     * These texts are read only in onCreate, which runs once, on the first show, so a setter
     * called after that does not change the views.
     */
    private String title_text;
    private String msg_text;
    private String cancel_text;
    private String confirm_text;


    private IOnCanceListener iOnCanceListener;
    private MyDialognew.IOnConfirmListener iOnConfirmListener;

    public MyDialognew(@NonNull Context context) {
        super(context);
    }

    public MyDialognew(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The listener runs before dismiss, so it gets the dialog while it is still showing. The
     * dialog closes even without a listener.
     */
    @Override
    public void onClick(View v) {
        //点击了取消按钮
        if (v.getId() == R.id.dialog_cancel) {
            if (iOnCanceListener != null) {
                iOnCanceListener.onCancel(this);
            }
            dismiss();
        }
        //点击了确定按钮
       else if (v.getId() == R.id.dialog_confirm) {
            if (iOnConfirmListener != null) {
                iOnConfirmListener.onConfirm(this);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mynew);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        // 80% of the screen width: 720 px gives 576.
        lp.width = (int) (outSize.x * 0.80);
        getWindow().setAttributes(lp);

        title_tv = findViewById(R.id.dialog_title);
        massage_tv = findViewById(R.id.dialog_message);
        cancel_btn =findViewById(R.id.dialog_cancel);
        confirm_btn = findViewById(R.id.dialog_confirm);
        //title_text   msg_text    cancel_text   confirm_text由外面传进来的
        if (!TextUtils.isEmpty(title_text)){
            title_tv.setText(title_text);
        }
        if (!TextUtils.isEmpty(msg_text)){
            massage_tv.setText(msg_text);
        }
        if (!TextUtils.isEmpty(cancel_text)){
            cancel_btn.setText(cancel_text);
        }
        if (!TextUtils.isEmpty(confirm_text)){
            confirm_btn.setText(confirm_text);
        }
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
    }

    /**
     * Returns this so calls chain, as in new
     * MyDialognew(ctx).setTitle_text(a).setMsg_text(b).show().
     */
    public MyDialognew setTitle_text(String title_text) {
        this.title_text = title_text;
        return this;
    }

    public MyDialognew setMsg_text(String msg_text) {
        this.msg_text = msg_text;
        return this;
    }

    /**
     * Sets the cancel label and its listener together. A null listener still lets the button
     * dismiss.
     */
    public MyDialognew setCancel_text(String cancel_text,MyDialognew.IOnCanceListener iOnCanceListener) {
        this.cancel_text = cancel_text;
        this.iOnCanceListener = iOnCanceListener;
        return this;
    }

    /**
     * Sets the confirm label and its listener together. A null listener still lets the button
     * dismiss.
     */
    public MyDialognew setConfirm_text(String confirm_text,MyDialognew.IOnConfirmListener iOnConfirmListener) {
        this.confirm_text = confirm_text;
        this.iOnConfirmListener = iOnConfirmListener;
        return this;
    }
    //取消按钮的点击的监听接口
    public interface IOnCanceListener{
        /**
         * Called with the dialog just before a cancel tap dismisses it.
         */
        void onCancel(MyDialognew dialog);
    }
    //确定按钮的点击的监听接口
    public interface IOnConfirmListener{
        /**
         * Called with the dialog just before a confirm tap dismisses it.
         */
        void onConfirm(MyDialognew dialog);
    }
}
