/*
 * Tests the account cancellation screen against a local AppServer. setUp starts the server and
 * points Gong.SERVER at it, registers a user, sets the static Myaplctn fields, opens the screen,
 * and then stores the uid and phone number in the "qjinfo" preferences. Confirming removes the
 * user on the server, empties those preferences, sets uid to -1, shows a toast and asks for exit
 * status 0. Declining only finishes the screen. exitAskedBy turns the exit call into an exception
 * so the test process survives it.
 */
package com.lannetia.qiaojianew.myfra5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.Permission;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CanceluserTest {

    private static final String PHONE = "13800138000";
    private AppServer server;
    private SharedPreferences info;
    private Canceluser screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        // The server address and user fields are set before Ui.start, so the screen shows this
        // user's name and rank from its first frame, as showsTheUser checks.
        Gong.SERVER = server.start();
        Myaplctn.vip = 0;
        Myaplctn.username = "张三";
        Myaplctn.uid = server.addUser(PHONE, "abc123", "张三");
        screen = Ui.start(Canceluser.class);
        // Written after the screen starts, which is still before any cancel runs. The confirm test
        // later expects every key in this file to be removed.
        info = screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        info.edit().putInt("uid", Myaplctn.uid).putString("moble", PHONE).commit();
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so stopping it here keeps the next test's server from
        // running alongside this one.
        server.stop();
    }

    @Test
    public void showsTheUser() {
        assertEquals("张三", Ui.text(screen, R.id.name));
        assertEquals("当前权限：普通用户", Ui.text(screen, R.id.statu));
    }

    @Test
    public void confirmingRemovesTheAccountClearsItsInfoAndExits() {
        Ui.tap(screen, R.id.yes);
        ((AlertDialog) Ui.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Ui.waitFor with a condition that is never true keeps pending work running until the
        // screen's exit request throws out of it. So this passes only if exit(0) was asked.
        assertEquals(Integer.valueOf(0), exitAskedBy(() -> Ui.waitFor(() -> false)));
        assertFalse(server.hasUser(PHONE));
        assertTrue(info.getAll().isEmpty());
        assertEquals(-1, Myaplctn.uid);
        assertEquals("注销成功", Ui.toast());
    }

    @Test
    public void notNowJustCloses() {
        // Tapping "no" must not ask for an exit at all: null means the step finished without one.
        assertEquals(null, exitAskedBy(() -> Ui.tap(screen, R.id.no)));
        assertTrue(screen.isFinishing());
        assertTrue(server.hasUser(PHONE));
    }

    /** Runs step with System.exit turned into an exception; returns the status asked for, or null. */
    private static Integer exitAskedBy(Runnable step) {
        // Saved so the finally block can restore it. Otherwise, the exit-blocking manager would
        // stay installed for later tests.
        SecurityManager before = System.getSecurityManager();
        // The empty checkPermission lets every other permission check pass, including the
        // setSecurityManager call in finally that puts the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitAsked(status);
            }
        });
        try {
            step.run();
            return null;
        } catch (RuntimeException e) {
            // The exit may reach this point wrapped by code between the step and the exit call, so
            // the whole cause chain is searched for ExitAsked.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ExitAsked) {
                    return ((ExitAsked) t).status;
                }
            }
            // Failures that did not come from an exit request are rethrown unchanged, so a real
            // test failure is not hidden.
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
    }

    /**
     * Extends SecurityException, so it can be thrown from checkExit as the manager's ordinary
     * refusal. It carries the requested status back to exitAskedBy.
     */
    private static class ExitAsked extends SecurityException {
        final int status;

        ExitAsked(int status) {
            this.status = status;
        }
    }
}
