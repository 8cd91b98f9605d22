/*
 * A purchase prompt set up in its constructor like Qubuy, but with its own layout. Both buttons
 * open Goumaiye, and only the second one also dismisses the dialog.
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

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.pay.Goumaiye;

public class Qubuyeyi extends Dialog {

    private Button qugombtn,fangqibtn;
    /**
     * The layout, width and listeners are all set here, so the dialog is ready before show. The
     * final context is used inside the listeners.
     */
    public Qubuyeyi(@NonNull final Context context) {
        super(context);
        setContentView(R.layout.dialog_qubuyeyi);

        ///不能贴边
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        // 80% of the screen width: 1080 px gives 864.
        lp.width = (int) (outSize.x * 0.8);
        getWindow().setAttributes(lp);

        qugombtn =findViewById(R.id.buy_go);
        fangqibtn = findViewById(R.id.buy_give_up);
        qugombtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Goumaiye.class);
                // Leaves the dialog open behind the purchase screen.
                context.startActivity(intent);
            }
        });
        fangqibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The give-up button also leads to the purchase screen, then closes the dialog.
                Intent intent = new Intent(getContext(), Goumaiye.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
