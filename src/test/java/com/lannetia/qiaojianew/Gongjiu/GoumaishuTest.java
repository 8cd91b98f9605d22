/*
 * Starts Goumaishu and checks two taps: the video link starts Agentwebview with its address in
 * "weburl", and the contact entry's dialog copies an id to the clipboard.
 */
package com.lannetia.qiaojianew.Gongjiu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Agentwebview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The book page (what the tool grid calls Goumaibook). */
@RunWith(RobolectricTestRunner.class)
public class GoumaishuTest {

    private Goumaishu screen;

    @Before
    public void setUp() {
        screen = Ui.start(Goumaishu.class);
    }

    @Test
    public void videoLinkOpensItsPage() {
        Ui.tap(screen, R.id.video_link);
        Intent next = Ui.next(screen);
        assertEquals(Agentwebview.class.getName(), next.getComponent().getClassName());
        // trim lets the extra that Agentwebview receives carry surrounding whitespace.
        assertEquals("https://video.example/share", next.getStringExtra("weburl").trim());
    }

    @Test
    public void contactEntryCopiesTheId() {
        Ui.tap(screen, R.id.contact_copy);
        ((AlertDialog) Ui.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button is the copy choice here; idling runs the work its click posted
        // before the clipboard is read.
        shadowOf(getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("demo_wechat_id", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
