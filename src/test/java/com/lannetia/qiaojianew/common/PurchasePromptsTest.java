/*
 * Drives the prompts that send a user without membership to the buy page, against a local
 * AppServer whose address is written into Gong.SERVER before each test. Setup resets the static
 * vip and isshowpay flags and seeds the qjinfo preferences with a user registered on that server,
 * so every screen starts from the same unpaid state. Each test brings up a screen and takes the
 * dialog it opens. It taps the go button and checks that the next started activity is Goumaiye,
 * then taps give up and checks that the dialog is gone.
 */
package com.lannetia.qiaojianew.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.qiaojianew.CalcListFragment;
import com.lannetia.qiaojianew.Gongjiu.Gongshibiao;
import com.lannetia.qiaojianew.MainActivity;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.pay.Goumaiye;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import appserver.AppServer;

/** The prompts that lead an unpaid user to the buy page. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePromptsTest {

    private AppServer server;
    private SharedPreferences info;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        // start() returns the address the screens reach through Gong.SERVER; the server is stopped
        // again after each test.
        Gong.SERVER = server.start();
        // These Myaplctn statics outlive a single test, so they are reset here rather than left at
        // whatever an earlier test set.
        Myaplctn.vip = 0;
        Myaplctn.isshowpay = false;
        info = RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        int uid = server.addUser("13800138000", "abc123", "张三");
        // commit writes the values synchronously, so the screens started by the test already read
        // this user and status.
        info.edit().putInt("status", 0).putInt("uid", uid).putString("username", "张三").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as starting an activity or
        // dismissing the dialog, before the test checks.
        shadowOf(getMainLooper()).idle();
    }

    private static String opened(Activity from) {
        return Ui.next(from).getComponent().getClassName();
    }

    @Test
    public void qubuyGoOpensTheBuyPageAndGiveUpCloses() {
        Gongshibiao tool = Ui.start(Gongshibiao.class);
        Ui.tap(tool, R.id.bend_calc_button);
        Dialog prompt = Ui.dialog();
        assertTrue(prompt instanceof Qubuy);

        tap(prompt, R.id.buy_go);
        assertEquals(Goumaiye.class.getName(), opened(tool));
        // Here give up closes the prompt and shows a toast, unlike Qubuyeyi below, where give up
        // opens the buy page as well.
        tap(prompt, R.id.buy_give_up);
        assertFalse(prompt.isShowing());
        assertEquals("联系客服再谈谈，如何？", Ui.toast());
    }

    @Test
    public void serverAskingForThePurchasePromptShowsQubuyeyiAtTheNextStart() {
        server.setShowPay(1);
        info.edit().putInt("fristin", 1).commit();
        Ui.start(MainActivity.class);
        // The stored flag only appears after the server's show-pay answer is handled, so the test
        // waits for it instead of checking right after start.
        Ui.waitFor(() -> info.getBoolean("isshowpay", false));
        assertTrue(info.getBoolean("isshowpay", false));

        // A second start of the main screen is what brings up Qubuyeyi, once the flag is stored.
        MainActivity main = Ui.start(MainActivity.class);
        Dialog prompt = Ui.dialog();
        assertTrue(prompt instanceof Qubuyeyi);
        tap(prompt, R.id.buy_go);
        assertEquals(Goumaiye.class.getName(), opened(main));
        tap(prompt, R.id.buy_give_up);
        // Give up here also starts Goumaiye, so the same class name is expected again before the
        // closed check.
        assertEquals(Goumaiye.class.getName(), opened(main));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void paidCalculatorInTheGridShowsTheMember2Prompt() {
        MainActivity main = Ui.start(MainActivity.class);
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalcListFragment) {
                list = f.requireView().findViewById(R.id.recyclerView);
            }
        }
        // The paid tool is the last cell of the grid; scrolling there and idling 100 ms lets the
        // RecyclerView lay it out, so its view holder exists.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(last);
        assertEquals("桥架封堵", ((TextView) cell.itemView.findViewById(R.id.tool_name)).getText().toString());
        cell.itemView.performClick();
        shadowOf(getMainLooper()).idle();

        Dialog prompt = Ui.dialog();
        assertTrue(prompt instanceof Qubuyvip2);
        tap(prompt, R.id.buy_vip2_go);
        assertEquals(Goumaiye.class.getName(), opened(main));
        tap(prompt, R.id.buy_vip2_give_up);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void dialogaddweixinWith2OpensTheBuyPage() {
        MainActivity main = Ui.start(MainActivity.class);
        // Built directly with mode 2, which shows the copy button with an opening label, and
        // tapping it starts the buy page and closes the dialog.
        Dialogaddweixin prompt = new Dialogaddweixin(main, 2);
        prompt.show();
        assertEquals("去开通", ((TextView) prompt.findViewById(R.id.dialog_copy_wechat)).getText().toString());

        tap(prompt, R.id.dialog_copy_wechat);
        assertEquals(Goumaiye.class.getName(), opened(main));
        assertFalse(prompt.isShowing());
    }
}
