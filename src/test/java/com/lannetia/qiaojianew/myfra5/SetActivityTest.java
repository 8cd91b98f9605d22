/*
 * Robolectric tests of SetActivity that work only through its views. Each test sets the static
 * login state in Myaplctn (and Login) and the qjinfo preferences, starts the screen, taps one
 * view, then checks the text, dialog, toast or next intent that follows. setUp fixes an account
 * with vip 0, uid 3, iswxl false and a stored phone number. Single tests change one piece of that
 * state before or after start, because the screen reads some of it when it opens and some when a
 * view is tapped.
 */
package com.lannetia.qiaojianew.myfra5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private SetActivity screen;

    @Before
    public void setUp() {
        // These are static fields, so they outlive each test. Resetting them here keeps one test's
        // login state out of the next.
        Myaplctn.vip = 0;
        Myaplctn.uid = 3;
        Myaplctn.iswxl = false;
        // commit() finishes the write before it returns, so the number is stored before any test
        // starts the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE).edit()
                .putString("moble", "13800138000").commit();
    }

    @Test
    public void showsIdPhoneAndTier() {
        screen = Ui.start(SetActivity.class);
        // The id shown is uid 3 from setUp, turned to text. The phone comes from the moble entry
        // stored in qjinfo.
        assertEquals("3", Ui.text(screen, R.id.userid));
        assertEquals("13800138000", Ui.text(screen, R.id.moble_text));
        // vip 0 is expected to show as the ordinary-user label.
        assertEquals("当前权限：普通用户", Ui.text(screen, R.id.vip_text));
    }

    @Test
    public void bindWeChatAsksThenHandsOverToWeChat() {
        // A static flag that the confirm button is expected to clear, together with finishing the
        // screen.
        Login.ISWXLOGIN = true;
        screen = Ui.start(SetActivity.class);
        Ui.tap(screen, R.id.wxnickname);
        String ask = ((TextView) Ui.dialog().findViewById(R.id.dialog_message)).getText().toString();
        // The whole dialog text is the assertion message, so a failure shows what was asked. Only
        // the start is compared, which holds the phone stored in setUp.
        assertTrue(ask, ask.startsWith("您将绑定微信到账号：13800138000下"));

        Ui.dialog().findViewById(R.id.dialog_confirm).performClick();
        assertFalse(Login.ISWXLOGIN);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindWeChatRefusesAnAccountThatHasWeChat() {
        // A stored headimgurl is the only difference from setUp. With it, the tap is refused with
        // a toast and the screen stays open.
        RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE).edit()
                .putString("headimgurl", "http://127.0.0.1:1/head.png").commit();
        screen = Ui.start(SetActivity.class);
        Ui.tap(screen, R.id.wxnickname);
        assertEquals("您已微信登录或绑定微信，无须再次绑定！", Ui.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void bindPhoneIsOnlyForWeChatLogins() {
        screen = Ui.start(SetActivity.class);
        Ui.tap(screen, R.id.moblenum);
        assertEquals("您现在不是用微信登录的，请先微信登录！", Ui.toast());
        // With iswxl false, the tap starts no activity.
        assertNull(Ui.next(screen));

        // The flag changes after the screen is up, and the second tap then goes through. So the
        // check reads iswxl at tap time, not at start.
        Myaplctn.iswxl = true;
        Ui.tap(screen, R.id.moblenum);
        assertEquals(Wxbdphone.class.getName(), Ui.next(screen).getComponent().getClassName());
    }

    @Test
    public void helpShowsItsText() {
        screen = Ui.start(SetActivity.class);
        Ui.tap(screen, R.id.help);
        // The tap changes the help view's own text, and only its opening is compared.
        assertTrue(Ui.text(screen, R.id.help).startsWith("*微信登录的用户可以绑定手机号"));
    }
}
