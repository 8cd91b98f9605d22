/*
 * A purchase prompt with its own layout and button ids. Buy opens Goumaiye and keeps the dialog
 * showing, while give-up only dismisses it.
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

public class Qubuyvip2 extends Dialog {

    private Button qugombtn,fangqibtn;
    /**
     * Everything is set up here, so the buttons exist before show. The final context is used by
     * the buy listener.
     */
    public Qubuyvip2(@NonNull final Context context) {
        super(context);
        setContentView(R.layout.dialog_qubuyvip2);

        ///不能贴边
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point outSize = new Point();
        display.getSize(outSize);
        // 80% of the screen width: 720 px gives 576.
        lp.width = (int) (outSize.x * 0.8);
        getWindow().setAttributes(lp);

        // These ids belong to dialog_qubuyvip2 and differ from the ones Qubuy uses.
        qugombtn =findViewById(R.id.buy_vip2_go);
        fangqibtn = findViewById(R.id.buy_vip2_give_up);
        qugombtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Goumaiye.class);
                context.startActivity(intent);
            }
        });
        fangqibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes with no toast and no navigation.
                dismiss();
            }
        });
    }
}
