/*
 * Static helpers that act on a screen the way a person would under Robolectric. They start an
 * activity, set field text, click views and read text back, and they fetch the latest toast, the
 * latest dialog and the next started intent. Taps and waitFor drain the main looper, so work
 * posted to the UI thread has already run when a test asserts.
 */
package com.lannetia.qiaojianew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What a person does on a screen under Robolectric: open it, type, tap and read. */
public final class Ui {
    private Ui() {
    }

    public static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start, post-create and resume, so its views
        // and listeners exist before a test types or taps.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Text watchers run inside setText, so a screen that rejects input while it is being typed has
     * done so by the time this returns, with no looper idle.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post to the main thread, and idling here runs those posts so their
        // effects can be read as soon as tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        // Null when no toast has been shown in the current test.
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent next(Activity activity) {
        // Each call takes the next started intent off the queue and returns null when none is
        // left, so a second call does not see the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lets background calls (okhttp) finish and their posts to the UI thread run. */
    public static void waitFor(BooleanSupplier done) {
        // Polls every 10 ms and gives up after 10 seconds without failing, which leaves the
        // caller's assertions to report a condition that never came true.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting so the interrupt is not
                // swallowed.
                Thread.currentThread().interrupt();
                return;
            }
            // Runs callbacks that background threads posted to the main looper during the sleep,
            // which is what lets done() become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
