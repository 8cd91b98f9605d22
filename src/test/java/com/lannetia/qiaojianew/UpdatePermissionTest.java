/*
 * Runs MainActivity against a local AppServer whose address is put into Gong.SERVER, with the
 * login state written into the "qjinfo" preferences beforehand. The tests check how the screen
 * reacts to the server's reply in two cases: at start-up when "fristin" is 1, and from the upvip
 * button, which refuses taps inside a five-second window. Replies come back on background threads,
 * so each test waits with Ui.waitFor before it asserts. The static Myaplctn fields are reset
 * before every test so values from one test do not carry into the next.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import appserver.AppServer;

/** MainActivity's permission check (shenhe): at start-up and from its update button. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePermissionTest {

    private static final String PHONE = "13800138000";
    private AppServer server;
    private SharedPreferences info;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        // start() returns the address the app then sends its requests to, and tearDown stops the
        // server again.
        Gong.SERVER = server.start();
        // Starting from -1 lets a test tell a tier that a check wrote, even 0, from one that was
        // never set.
        Myaplctn.vip = -1;
        Myaplctn.uid = 0;
        Myaplctn.isshowpay = false;
        info = RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void loggedIn(int uid) {
        // Status 0 with a uid and a name stands for a logged-in user here, and commit writes
        // synchronously so the activity reads these values when it starts.
        info.edit().putInt("status", 0).putInt("uid", uid).putString("username", "张三").commit();
    }

    @Test
    public void startUpCheckStoresTheNewTierAndReopensTheMainScreen() {
        loggedIn(server.addUser(PHONE, "abc123", "张三"));
        // Tier 3 on the server is asserted below as 33 both in Myaplctn.vip and in the stored
        // status.
        server.setTier(PHONE, 3);
        info.edit().putInt("fristin", 1).commit();
        MainActivity main = Ui.start(MainActivity.class);
        // After storing the new tier the screen finishes and starts MainActivity again, so
        // isFinishing marks the end of the check.
        Ui.waitFor(() -> main.isFinishing());

        assertEquals(33, Myaplctn.vip);
        assertEquals(33, info.getInt("status", -1));
        assertTrue(info.getLong("paytime", 0) > 0);
        assertTrue(info.getLong("lastchecktime", 0) > 0);
        assertEquals(MainActivity.class.getName(), Ui.next(main).getComponent().getClassName());
    }

    @Test
    public void startUpCheckOfAnUnknownAccountShowsTheServersMessage() {
        // Uid 999 is never added to the server, so the check gets a failure reply and shows it as
        // a toast.
        loggedIn(999);
        info.edit().putInt("fristin", 1).commit();
        Ui.start(MainActivity.class);
        Ui.waitFor(() -> Ui.toast() != null);

        assertEquals("失败：用户不存在", Ui.toast());
        // The failed check still overwrites the -1 from setUp with 0.
        assertEquals(0, Myaplctn.vip);
    }

    @Test
    public void updateButtonWaitsFiveSecondsThenChecksAndShowsANewNotice() throws InterruptedException {
        loggedIn(server.addUser(PHONE, "abc123", "张三"));
        server.setNotice(1, "今晚十点服务器维护");
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, R.id.upvip);
        // A tap right after start is already inside the five-second window and is refused with
        // this toast.
        assertEquals("至少间隔5秒才能更新一次权限", Ui.toast());

        // Real time just past the five-second window, so the second tap is accepted.
        Thread.sleep(5100);
        Ui.tap(main, R.id.upvip);
        SharedPreferences notice = main.getSharedPreferences("noticemsg", Context.MODE_PRIVATE);
        // The reply is handled once notice number 1 is stored under "num" in the "noticemsg"
        // preferences.
        Ui.waitFor(() -> notice.getInt("num", 0) == 1);

        assertEquals("今晚十点服务器维护", notice.getString("msg", null));
        assertEquals("今晚十点服务器维护", ((TextView) Ui.dialog().findViewById(R.id.dialog_message)).getText().toString());
        // The toast text is compared exactly as the screen builds it, with the user name and a
        // trailing 0.
        assertEquals("提 示欢迎回来：张三0", Ui.toast());
        assertTrue(info.getLong("lastchecktime", 0) > 0);
    }

    @Test
    public void updateButtonTellsAVisitorToLogIn() throws InterruptedException {
        MainActivity main = Ui.start(MainActivity.class);
        // Waiting out the window first makes sure the refusal seen is the one for a missing login
        // and not the five-second one.
        Thread.sleep(5100);
        Ui.tap(main, R.id.upvip);
        assertEquals("您还未登录", Ui.toast());
    }
}
