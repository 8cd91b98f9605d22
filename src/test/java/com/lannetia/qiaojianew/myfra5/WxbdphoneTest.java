/*
 * Robolectric tests of the Wxbdphone form against a live AppServer on loopback. setUp starts the
 * server and points Gong.SERVER at it. It then registers an account with no phone, makes it the
 * logged-in WeChat user and opens the screen. The submit helper fills all four fields and taps the
 * button, so each call replaces what the last one typed. The tests then check the server's
 * wxbdphone reply in restv, the accounts the server holds, the stored phone and the next screen.
 */
package com.lannetia.qiaojianew.myfra5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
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

import appserver.AppServer;

/** Binding a phone to an account that logged in with WeChat (it has no phone yet). */
@RunWith(RobolectricTestRunner.class)
public class WxbdphoneTest {

    private static final String PHONE = "13900139000";
    private AppServer server;
    private Wxbdphone screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        Gong.SERVER = server.start();
        Myaplctn.vip = 0;
        Myaplctn.iswxl = true;
        // A null phone keeps this account out of AppServer's byMoble lookups until the bind gives
        // it one.
        Myaplctn.uid = server.addUser(null, "", "微信用户");
        screen = Ui.start(Wxbdphone.class);
    }

    @After
    public void tearDown() {
        // Each test gets its own server on its own port, so no account carries over from one test
        // to the next.
        server.stop();
    }

    private void submit(String phone, String name, String password, String confirm) {
        Ui.type(screen, R.id.phone, phone);
        Ui.type(screen, R.id.username, name);
        Ui.type(screen, R.id.password, password);
        Ui.type(screen, R.id.confirm, confirm);
        Ui.tap(screen, R.id.button);
    }

    @Test
    public void goodFormBindsThePhoneAndStoresIt() {
        submit(PHONE, "王五", "pw1234", "pw1234");
        // The server answers on its own thread, so the asserts wait until restv holds its reply.
        Ui.waitFor(() -> !Ui.text(screen, R.id.restv).isEmpty());

        assertEquals("绑定成功", Ui.text(screen, R.id.restv));
        // AppServer's wxbdphone writes the phone, password and name onto the account found by uid,
        // so a lookup by this phone now succeeds.
        assertTrue(server.hasUser(PHONE));
        SharedPreferences info = screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        assertEquals(PHONE, info.getString("moble", null));
        Intent next = Ui.next(screen);
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
        // cod 1 is the extra the test expects on the way back to SetActivity.
        assertEquals(1, next.getIntExtra("cod", 0));
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() {
        // Registering the phone on a second account first makes the server's owner check refuse
        // the bind, because the owner is not the uid's account.
        server.addUser(PHONE, "other", "赵六");
        submit(PHONE, "王五", "pw1234", "pw1234");
        Ui.waitFor(() -> !Ui.text(screen, R.id.restv).isEmpty());

        assertEquals("该手机号已被其他账号使用", Ui.text(screen, R.id.restv));
        // A refused bind stores no phone and opens no screen.
        assertNull(screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE).getString("moble", null));
        assertNull(Ui.next(screen));
    }

    @Test
    public void formIsCheckedBeforeAnythingIsSent() {
        submit(PHONE, "", "pw1234", "pw1234");
        assertEquals("请输入姓名或昵称", Ui.toast());
        submit(PHONE, "王五", "pw1234", "pw1235");
        assertEquals("确认密码与密码不一致", Ui.toast());
        // Ten digits instead of eleven. Each submit has exactly one bad field, so each toast can
        // only belong to that field.
        submit("1390013900", "王五", "pw1234", "pw1234");
        assertEquals("请输入正确的手机号格式", Ui.toast());
        // The first two submits carry the good phone. Had either of them reached the server, the
        // account would now hold it.
        assertFalse(server.hasUser(PHONE));
    }
}
