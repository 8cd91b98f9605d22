/*
 * Drives Register against a local AppServer. submit fills the four fields and taps submit, and
 * hasUser checks what reached the server. On success, phone and password are handed to Login
 * through the started intent. setUp sets Myaplctn.vip to -1 so the user counts as not logged in.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private AppServer server;
    private Register screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        Gong.SERVER = server.start();
        Myaplctn.vip = -1;
        screen = Ui.start(Register.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String phone, String name, String password, String confirm) {
        Ui.type(screen, R.id.phone, phone);
        Ui.type(screen, R.id.username, name);
        Ui.type(screen, R.id.password, password);
        Ui.type(screen, R.id.confirm, confirm);
        Ui.tap(screen, R.id.submit_button);
    }

    @Test
    public void goodFormRegistersAndOpensLoginFilledIn() {
        submit("13800138000", "张三", "abc123", "abc123");
        // The screen finishes only after the server answers, so waiting on it also ensures the
        // user exists and the result text is set.
        Ui.waitFor(() -> screen.isFinishing());

        assertTrue(server.hasUser("13800138000"));
        assertEquals("注册成功", Ui.text(screen, R.id.restv));
        Intent next = Ui.next(screen);
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // Starting Login with the captured intent shows that its extras fill both fields.
        Login login = Ui.start(Login.class, next);
        assertEquals("13800138000", Ui.text(login, R.id.phone));
        assertEquals("abc123", Ui.text(login, R.id.paswd));
    }

    @Test
    public void takenPhoneShowsTheServersMessage() {
        server.addUser("13800138000", "old", "李四");
        submit("13800138000", "张三", "abc123", "abc123");
        // Waits until the result text is non-empty, since the server's reply arrives
        // asynchronously.
        Ui.waitFor(() -> !Ui.text(screen, R.id.restv).isEmpty());

        assertEquals("该手机号已注册", Ui.text(screen, R.id.restv));
        assertEquals("该手机号已注册", Ui.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void formIsCheckedBeforeAnythingIsSent() {
        // Each case fails a local check (empty phone, mismatched confirmation, a five-digit
        // phone), so toasts are read without waiting and no activity is started.
        submit("", "张三", "abc123", "abc123");
        assertEquals("请输入手机号", Ui.toast());
        submit("13800138000", "张三", "abc123", "abc124");
        assertEquals("确认密码与密码不一致", Ui.toast());
        submit("12800", "张三", "abc123", "abc123");
        assertEquals("请输入正确的手机号格式", Ui.toast());
        assertNull(Ui.next(screen));
    }

    @Test
    public void loggedInUserIsNotRegisteredAgain() {
        // vip 0 counts as logged in; the screen refuses before sending anything, so the server
        // never sees the number.
        Myaplctn.vip = 0;
        submit("13800138000", "张三", "abc123", "abc123");
        assertEquals("您已登录，无需再次注册", Ui.toast());
        assertFalse(server.hasUser("13800138000"));
    }
}
