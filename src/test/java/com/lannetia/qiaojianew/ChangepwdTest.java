/*
 * Runs Changepwd against a local AppServer that holds one user with password old123, logged in as
 * that user's uid at tier 0. change clears the result text, fills both fields, taps the button and
 * waits until the result text is non-empty, so each call reads only its own answer.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;

import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ChangepwdTest {

    private AppServer server;
    private Changepwd screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        // start returns the base address, and Gong.SERVER has to point at it before the screen is
        // started.
        Gong.SERVER = server.start();
        Myaplctn.vip = 0;
        Myaplctn.uid = server.addUser("13800138000", "old123", "张三");
        screen = Ui.start(Changepwd.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String change(String oldPassword, String newPassword) {
        Ui.type(screen, R.id.restv, "");
        Ui.type(screen, R.id.oldpassword, oldPassword);
        Ui.type(screen, R.id.newpassword, newPassword);
        Ui.tap(screen, R.id.changepwd_button);
        Ui.waitFor(() -> !Ui.text(screen, R.id.restv).isEmpty());
        return Ui.text(screen, R.id.restv);
    }

    @Test
    public void rightOldPasswordChangesItAndTheOldOneStopsWorking() {
        assertEquals("密码修改成功", change("old123", "new456"));
        assertEquals("密码修改成功", Ui.toast());
        // The first change replaced old123, so sending it again as the old password is refused.
        assertEquals("旧密码错误", change("old123", "new789"));
        assertEquals("旧密码错误", Ui.toast());
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        // The old password is left empty here, and the second tap empties the new one; each case
        // gives its own toast.
        Ui.type(screen, R.id.newpassword, "new456");
        Ui.tap(screen, R.id.changepwd_button);
        assertEquals("请输入旧密码", Ui.toast());
        Ui.type(screen, R.id.oldpassword, "old123");
        Ui.type(screen, R.id.newpassword, "");
        Ui.tap(screen, R.id.changepwd_button);
        assertEquals("请输入新密码", Ui.toast());
    }
}
