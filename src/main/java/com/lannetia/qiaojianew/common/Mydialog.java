/*
 * Builds a hint dialog in dialog_style whose text is copied from Gong.TEXTTISHI once, in the
 * constructor; the OK button only dismisses it.
 */
package com.lannetia.qiaojianew.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannetia.qiaojianew.R;

/**
 * The calculators' hint dialog: it shows the text that was put in Gong.TEXTTISHI before it was
 * created, and its button closes it.
 */
public class Mydialog extends Dialog {

    public Mydialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.dialog_mydialog);
        TextView text = findViewById(R.id.mydialog_text);
        // A change to Gong.TEXTTISHI after this line does not reach a dialog that already exists,
        // so the text has to be set before a new one is constructed.
        text.setText(Gong.TEXTTISHI);
        Button ok = findViewById(R.id.mydialog_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
