/*
 * Covers SplashActivity's branches by seeding "qjinfo". fristin decides whether the privacy dialog
 * shows, status decides whether ads are skipped, and app_open_count grows on ordinary opens.
 * firstRunDialog starts the splash with empty preferences and returns its dialog after checking
 * that it blocks navigation and counted the open. The refuse path is caught with a SecurityManager
 * whose checkExit throws. The last test runs the two other splash classes through a stop and
 * restart.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The application's "qjinfo" file is the one the activity uses, so values seeded here
        // reach the screen and its writes can be read back.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
    }

    private Dialog firstRunDialog() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Dialog dialog = Ui.dialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        assertNull(Ui.next(splash));
        // Even the first open counts: the counter goes from 0 to 1 before the dialog is answered.
        assertEquals(1, prefs.getInt("app_open_count", 0));
        return dialog;
    }

    @Test
    public void firstRunShowsPrivacyDialogAndAgreeOpensMain() {
        Dialog dialog = firstRunDialog();
        dialog.findViewById(R.id.privacy_agree).performClick();
        assertEquals(1, prefs.getInt("fristin", 0));
        // Read from the application's shadow rather than the splash, so the start is found
        // whichever context launched MainActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingStoresZeroAndAsksToExit() {
        Dialog dialog = firstRunDialog();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // The message carries the status, so the catch below can check that it was 0.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.privacy_refuse).performClick();
            // Reached only if the click returns normally, meaning no exit was requested.
            fail("System.exit was not asked for");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The -1 default separates an explicit 0 from a missing key.
        assertEquals(0, prefs.getInt("fristin", -1));
    }

    @Test
    public void topMemberSkipsAdsStraightToMain() {
        prefs.edit().putInt("fristin", 1).putInt("status", 66).commit();
        SplashActivity splash = Ui.start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), Ui.next(splash).getComponent().getClassName());
        assertEquals("高级会员免广告", Ui.toast());
        // Status 66 goes to Main without touching the counter, so it stays at 0.
        assertEquals(0, prefs.getInt("app_open_count", 0));
    }

    @Test
    public void laterRunsCountOpensAndGoToMainWithoutAd() {
        prefs.edit().putInt("fristin", 1).putInt("status", 0).putInt("app_open_count", 3).commit();
        SplashActivity splash = Ui.start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), Ui.next(splash).getComponent().getClassName());
        assertEquals(4, prefs.getInt("app_open_count", 0));
    }

    @Test
    public void pastFreeOpensTheAdPathFailsToLoadAndGoesOnToMain() {
        // more than ten opens and the ad deadline passed: the ad SDK stand-in loads no ad
        prefs.edit().putInt("fristin", 1).putInt("status", 0).putInt("app_open_count", 10).commit();
        SplashActivity splash = Ui.start(SplashActivity.class);
        // Idling lets the failed ad load's callback run so the splash moves on to Main.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Ui.next(splash).getComponent().getClassName());
        assertEquals(11, prefs.getInt("app_open_count", 0));
    }

    @Test
    public void otherVersionsSplashKeepsItsUnansweredPrivacyDialogWhenBroughtBack() {
        for (Class<? extends Activity> screen : List.of(SplashActivity2.class, SplashActivityHw.class)) {
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(screen).setup();
            assertTrue(Ui.dialog().isShowing());
            // Full stop and restart; the dialog is still unanswered afterwards, so no next screen
            // may have been started.
            splash.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(screen.getSimpleName(), Ui.next(splash.get()));
        }
    }
}
