/*
 * Builds the login prompt in its constructor: it sizes the window from the default display, then
 * wires the two buttons. Both buttons dismiss the dialog, and one starts Login first.
 */
package com.lannetia.qiaojianew.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.R;

/**
 * Asks a user who is not logged in to log in: the go button opens Login, the other closes it.
 * Laid out like Qubuy, 80% of the screen width.
 */
public class Qudenglu extends Dialog {

    private Button qudengluBtn, fangqiBtn;

    public Qudenglu(@NonNull final Context context) {
        super(context);
        setContentView(R.layout.dialog_qudenglu);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        // The cast cuts the width toward zero; for example a 1080 px wide display gives 864 px.
        // lp.height is left as it was.
        lp.width = (int) (outSize.x * 0.8);
        getWindow().setAttributes(lp);

        qudengluBtn = findViewById(R.id.login_go);
        fangqiBtn = findViewById(R.id.login_give_up);
        qudengluBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context passed to the constructor starts Login, so it has to be one that can
                // start activities; the dialog closes after the start.
                context.startActivity(new Intent(context, Login.class));
                dismiss();
            }
        });
        fangqiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
