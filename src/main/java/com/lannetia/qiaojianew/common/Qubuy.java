/*
 * A purchase prompt built entirely in its constructor. The buy button opens Goumaiye and leaves
 * the dialog showing, while the give-up button shows a toast and dismisses.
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
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.pay.Goumaiye;

public class Qubuy extends Dialog {

    private Button qugombtn,fangqibtn;

    /**
     * The layout and views are set up here, so the buttons exist before show. The context is final
     * because the click listener uses it to start the activity.
     */
    public Qubuy(@NonNull final Context context) {
        super(context);
        setContentView(R.layout.dialog_qubuy);

        ///不能贴边
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        // 80% of the screen width keeps the dialog off the edges: 1080 px gives 864.
        lp.width = (int) (outSize.x * 0.8);
        getWindow().setAttributes(lp);

        qugombtn =findViewById(R.id.buy_go);
        fangqibtn = findViewById(R.id.buy_give_up);
        qugombtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Goumaiye.class);
                // There is no dismiss here, so the dialog is still showing when the user returns
                // from Goumaiye.
                context.startActivity(intent);
            }
        });
        fangqibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(),"联系客服再谈谈，如何？",Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }
}
