/*
 * Shows a message as a short-duration Toast; the private constructor keeps the class from being
 * instantiated.
 */
package com.lannetia.qiaojianew.common;

import android.content.Context;
import android.widget.Toast;

/** Short toast messages. */
public final class TToast {

    private TToast() {
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
