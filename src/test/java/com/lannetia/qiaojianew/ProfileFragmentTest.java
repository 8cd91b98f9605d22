/*
 * Exercises the account tab of MainActivity for a user described by the "qjinfo" preferences,
 * which hold status, uid and username. openTab starts MainActivity, selects the fourth navigation
 * item, drains the looper and keeps the root view of the ProfileFragment it finds. tap and text
 * work on that view, and nextScreen reads what MainActivity started. setUp resets the static
 * Myaplctn flags and Gong.SERVER because they are shared across tests. exitAskedBy catches a
 * System.exit request, so the exit button can be tested without ending the test JVM.
 */
package com.lannetia.qiaojianew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lannetia.qiaojianew.common.Dialogaddweixin;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.myfra5.Canceluser;
import com.lannetia.qiaojianew.myfra5.SetActivity;
import com.lannetia.qiaojianew.pay.Goumaiye;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/** The account tab (fourth tab of MainActivity) for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private SharedPreferences info;
    private MainActivity main;
    private View tab;

    @Before
    public void setUp() {
        // Loopback port 1 instead of the shipped address, so no request leaves the machine.
        Gong.SERVER = "http://127.0.0.1:1";
        Myaplctn.isshowpay = false;
        Myaplctn.islinshi = false;
        Myaplctn.iswxl = false;
        info = RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        // Written before openTab, because the tab reads these values when it builds its view;
        // tests that need other values overwrite them before calling openTab.
        info.edit().putInt("status", 0).putInt("uid", 3).putString("username", "张三").commit();
    }

    private void openTab() {
        main = Ui.start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.id_buttomnavi)).setSelectedItemId(R.id.tab_fourth);
        shadowOf(getMainLooper()).idle();
        // If no ProfileFragment is attached, tab stays null and the first lookup fails with
        // NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                tab = f.requireView();
            }
        }
    }

    private void tap(int id) {
        tab.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private String nextScreen() {
        return Ui.next(main).getComponent().getClassName();
    }

    private static String dialogText(int id) {
        return ((TextView) Ui.dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoggedInUser() {
        openTab();
        // Status 0 shows as an ordinary user, and uid 3 is shown unchanged with no space after the
        // colon, unlike the halved large id.
        assertEquals("3:张三", text(R.id.main_username));
        assertEquals("已登录", text(R.id.wodetext2));
        assertEquals("当前权限：普通用户", text(R.id.tv_permission));
        assertEquals("当前版本：1.0", text(R.id.tv_version));
        assertEquals(View.GONE, tab.findViewById(R.id.vip_expiry_layout).getVisibility());
    }

    @Test
    public void paidMemberSeesTierAndExpiryAndLargeIdsAreHalved() {
        // 51011 shows 51000 + (51011 - 51000) / 2 = 51005
        info.edit().putInt("status", 33).putInt("uid", 51011).commit();
        openTab();
        assertEquals("51005: 张三", text(R.id.main_username));
        assertEquals("当前权限：vip3", text(R.id.tv_permission));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vip_expiry_layout).getVisibility());
        assertEquals("永久", text(R.id.tv_expiry_time));
    }

    @Test
    public void noticeBadgeShowsUntilTheNoticeIsRead() {
        // A message flagged isnew=true makes the badge visible; reading it must clear both the
        // badge and the stored flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("noticemsg", Context.MODE_PRIVATE).edit()
                .putString("msg", "今晚十点服务器维护").putBoolean("isnew", true).commit();
        openTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.indivi_clickNum).getVisibility());

        tap(R.id.imageView0225);
        assertEquals("今晚十点服务器维护", dialogText(R.id.dialog_message));
        assertEquals(View.GONE, tab.findViewById(R.id.indivi_clickNum).getVisibility());
        // The default of true fails the check if the flag was removed instead of set to false.
        assertFalse(main.getSharedPreferences("noticemsg", Context.MODE_PRIVATE).getBoolean("isnew", true));
    }

    @Test
    public void rowsOpenTheirScreens() {
        openTab();
        tap(R.id.main_username);
        assertEquals(SetActivity.class.getName(), nextScreen());
        tap(R.id.setlayout);
        assertEquals(SetActivity.class.getName(), nextScreen());
        tap(R.id.rl_register);
        assertEquals(Register.class.getName(), nextScreen());
        tap(R.id.cancel_use_account);
        assertEquals(Canceluser.class.getName(), nextScreen());
        tap(R.id.to_gcjsht);
        // The agreement row shows a PrivacyDialog instead of starting an activity.
        assertTrue(Ui.dialog() instanceof PrivacyDialog);
    }

    @Test
    public void switchAccountAsksALoggedInUserThenOpensLogin() {
        openTab();
        tap(R.id.change_account);
        assertEquals("您已经登录了，是否切换账号！", dialogText(R.id.dialog_message));
        Ui.dialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(Login.class.getName(), nextScreen());
    }

    @Test
    public void visitorGoesStraightToLogin() {
        // Clearing "qjinfo" removes uid and status, so the tab treats the user as a visitor and
        // both rows go straight to Login with no confirm dialog.
        info.edit().clear().commit();
        openTab();
        tap(R.id.change_account);
        assertEquals(Login.class.getName(), nextScreen());
        tap(R.id.imageView2);
        assertEquals(Login.class.getName(), nextScreen());
    }

    @Test
    public void contactCopiesTheServiceId() {
        openTab();
        tap(R.id.indivi_sevenyears);
        assertTrue(Ui.dialog() instanceof Dialogaddweixin);
        assertEquals("请加师傅微信号:sample_wechat01", dialogText(R.id.dialog_content));

        Ui.dialog().findViewById(R.id.dialog_copy_wechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compared with Gong.wxh rather than a literal, so the check follows whatever id Gong
        // holds.
        assertEquals(Gong.wxh, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制微信号，请加我们聊聊~", Ui.toast());
    }

    @Test
    public void buyIconOpensTheBuyPageButTellsAMemberAboveTier2() {
        openTab();
        tap(R.id.imageButton_go_buy);
        assertEquals(Goumaiye.class.getName(), nextScreen());

        // vip is read on the tap, not when the tab opens, so changing it between taps switches the
        // branch; 33 gets a dialog and no navigation.
        Myaplctn.vip = 33;
        tap(R.id.imageButton_go_buy);
        assertEquals("您已经会员了，无需再购买！", dialogText(R.id.dialog_message));
        assertNull(Ui.next(main));
    }

    @Test
    public void exitAsksTheWholeProgramToEnd() {
        openTab();
        // 0 is the status passed to System.exit; null would mean the tap returned without asking
        // to exit.
        assertEquals(Integer.valueOf(0), exitAskedBy(() -> tap(R.id.exit_button)));
    }

    /** Runs step with System.exit turned into an exception; returns the status asked for, or null. */
    private static Integer exitAskedBy(Runnable step) {
        // Saved so the finally block can restore it; otherwise every later exit in this JVM would
        // become an exception.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // The empty override allows every permission, including the setSecurityManager call in
            // finally that puts the old manager back.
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
            // The exit can be raised inside click or looper dispatch, which may wrap it, so the
            // whole cause chain is searched; any other exception is rethrown unchanged.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ExitAsked) {
                    return ((ExitAsked) t).status;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
    }

    /**
     * A SecurityException subclass, the type checkExit is allowed to throw, carrying the requested
     * status back to exitAskedBy.
     */
    private static class ExitAsked extends SecurityException {
        final int status;

        ExitAsked(int status) {
            this.status = status;
        }
    }
}
