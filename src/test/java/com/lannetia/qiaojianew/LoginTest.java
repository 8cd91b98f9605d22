/*
 * Drives the Login screen under Robolectric against a local AppServer that setUp starts and
 * tearDown stops, so each test talks to a fresh server whose address is written into Gong.SERVER
 * before the screen starts. logIn ticks the agreement box, types both fields and taps the button.
 * Server replies arrive asynchronously, so tests use Ui.waitFor until a dialog or toast appears
 * before asserting. Results are read from the "qjinfo" preferences, the static Myaplctn fields and
 * the activity the screen started.
 */
package com.lannetia.qiaojianew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppServer server;
    private Login screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        // Set before the screen starts, so any request it sends goes to this test's server.
        Gong.SERVER = server.start();
        // Myaplctn's fields are static and outlive a single test, so they are reset here; a failed
        // login must leave vip at this -1.
        Myaplctn.vip = -1;
        Myaplctn.uid = 0;
        screen = Ui.start(Login.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Ticking the checkbox first keeps the login from stopping at the agreement prompt, which
     * untickedAgreementAsksToAgreeFirst covers.
     */
    private void logIn(String phone, String password) {
        ((CheckBox) screen.findViewById(R.id.login_checkBox)).setChecked(true);
        Ui.type(screen, R.id.phone, phone);
        Ui.type(screen, R.id.paswd, password);
        Ui.tap(screen, R.id.login_btn);
    }

    /**
     * Throws NullPointerException if nothing was started, so tests that expect no navigation call
     * Ui.next directly and assert null.
     */
    private String nextScreen() {
        return Ui.next(screen).getComponent().getClassName();
    }

    private static String dialogText(int id) {
        return ((TextView) Ui.dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void rightPasswordStoresTheUserAndTheStatusDialogOpensMain() {
        int id = server.addUser("13800138000", "abc123", "张三");
        logIn("13800138000", "abc123");
        // The success dialog appears only after the reply is handled, so waiting for it also means
        // the preferences and static fields below are already written.
        Ui.waitFor(() -> Ui.dialog() != null);

        SharedPreferences info = screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        // The -1 default makes the check fail if the key was never written, rather than passing on
        // a default of 0.
        assertEquals(0, info.getInt("status", -1));
        assertEquals("张三", info.getString("username", null));
        assertEquals(id, info.getInt("uid", 0));
        assertEquals("13800138000", info.getString("moble", null));
        // A default of true fails the check when the key is absent, not only when it holds true.
        assertFalse(info.getBoolean("iswxlogin", true));
        assertEquals(0, Myaplctn.vip);
        assertEquals(id, Myaplctn.uid);
        assertEquals("登录成功", Ui.text(screen, R.id.reshow));
        assertEquals("欢迎回来：张三", dialogText(R.id.dialog_message));

        // The screen stays with its dialog until the user answers it; then the main screen opens.
        assertFalse(screen.isFinishing());
        Ui.dialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addUser("13800138000", "abc123", "张三");
        logIn("13800138000", "abc124");
        // A rejected login shows a toast with the server's message instead of the dialog.
        Ui.waitFor(() -> Ui.toast() != null);

        assertEquals("失败：手机号或密码错误", Ui.toast());
        assertFalse(screen.isFinishing());
        assertEquals(-1, Myaplctn.vip);
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        // Empty fields are checked locally before any request, so each toast can be read right
        // after the tap without waiting.
        logIn("", "abc123");
        assertEquals("请输入手机号", Ui.toast());
        logIn("13800138000", "");
        assertEquals("请输入密码", Ui.toast());
    }

    @Test
    public void untickedAgreementAsksToAgreeFirst() {
        Ui.tap(screen, R.id.login_btn);
        AlertDialog ask = (AlertDialog) Ui.dialog();
        assertEquals("请勾选同意隐私政策及用户协议", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());

        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click handling run before the checkbox is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(((CheckBox) screen.findViewById(R.id.login_checkBox)).isChecked());
    }

    @Test
    public void weChatLoginReportsThatWeChatIsMissing() {
        ((CheckBox) screen.findViewById(R.id.login_checkBox)).setChecked(true);
        Ui.tap(screen, R.id.weixinlogin_btn);
        assertEquals("您的设备未安装微信客户端", Ui.toast());
    }

    @Test
    public void linksOpenRegisterPasswordHelpAndPrivacy() {
        Ui.tap(screen, R.id.regintent);
        assertEquals(Register.class.getName(), nextScreen());
        Ui.tap(screen, R.id.regintent1);
        assertEquals(Register.class.getName(), nextScreen());

        // Not logged in: the forgot-password link can only point to the service account.
        Ui.tap(screen, R.id.forgot_pwd);
        assertEquals("请加师傅微信号:demo_service，联系客服修改密码", dialogText(R.id.dialog_content));
        // For a visitor the help dialog is shown and no activity is started.
        assertNull(Ui.next(screen));

        // A stored uid makes the screen treat the user as logged in, so the change-password link
        // now opens Changepwd; commit writes synchronously, so the tap sees it.
        screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE).edit().putInt("uid", 7).commit();
        Ui.tap(screen, R.id.changepwd);
        assertEquals(Changepwd.class.getName(), nextScreen());

        Ui.tap(screen, R.id.yin_txtbtn);
        assertEquals(Agentwebview.class.getName(), Ui.next(screen).getComponent().getClassName());
    }

    @Test
    public void theAppsOwnServerIsReachedOverHttps() throws Exception {
        // The address the app ships with, read from a fresh copy of Gong that no test has pointed
        // at the stand-in (which itself speaks only https).
        try (URLClassLoader shipped = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, null)) {
            // With a null parent the loader never delegates to the test's class loader, so Gong's
            // static initializer runs again and SERVER holds its compiled-in value, not the
            // address setUp assigned.
            Object address = shipped.loadClass(Gong.class.getName()).getField("SERVER").get(null);
            assertTrue(String.valueOf(address).startsWith("https://"));
        }
    }
}
