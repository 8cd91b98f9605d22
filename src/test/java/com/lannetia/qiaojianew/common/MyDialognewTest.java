/*
 * Checks a two-button dialog inside a Robolectric activity. A shared helper builds it with a
 * title, a message and two labelled buttons whose listeners each append a tag to a list, then
 * shows it. Each test either reads the texts back by view id or clicks one button. It then checks
 * that only that button's listener ran and that the dialog closed afterwards.
 */
package com.lannetia.qiaojianew.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lannetia.qiaojianew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDialognewTest {

    /**
     * The listeners only record which button fired, so one list tells a test both that a listener
     * ran and that the other did not; the setter chain ends in the MyDialognew that is shown and
     * returned.
     */
    private MyDialognew show(List<String> calls) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyDialognew dialog = new MyDialognew(activity, R.style.dialog_style).setTitle_text("提 示")
                .setMsg_text("确定退出吗？")
                .setCancel_text("再想想", d -> calls.add("cancel"))
                .setConfirm_text("退出", d -> calls.add("confirm"));
        dialog.show();
        return dialog;
    }

    /**
     * Assumes the view under the id is a TextView; any other view type fails the cast.
     */
    private String text(MyDialognew dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsGivenTextsAndConfirmRunsListenerThenCloses() {
        List<String> calls = new ArrayList<>();
        MyDialognew dialog = show(calls);
        assertEquals("提 示", text(dialog, R.id.dialog_title));
        assertEquals("确定退出吗？", text(dialog, R.id.dialog_message));
        assertEquals("再想想", text(dialog, R.id.dialog_cancel));
        assertEquals("退出", text(dialog, R.id.dialog_confirm));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dialog_confirm).performClick();
        // A list with exactly one entry shows the confirm click did not also run the cancel
        // listener.
        assertEquals(List.of("confirm"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelRunsItsListenerThenCloses() {
        List<String> calls = new ArrayList<>();
        MyDialognew dialog = show(calls);
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertEquals(List.of("cancel"), calls);
        assertFalse(dialog.isShowing());
    }
}
