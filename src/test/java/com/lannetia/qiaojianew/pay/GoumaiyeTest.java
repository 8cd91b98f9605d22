/*
 * Robolectric tests of the Goumaiye buy screen, each run against a fresh AppServer and a PayTask
 * whose payV2 answer is set with answerPaid. The screen first fetches prices from getprice. The
 * chosen package and pay way then decide what paybtn sends: Alipay goes through the server's xd
 * order and payV2, and WeChat through the server's wx prepay order. setUp resets the static state
 * in Myaplctn and PayTask, leaving vip -1 and uid 0. logIn swaps in a real account and must run
 * before the screen opens.
 */
package com.lannetia.qiaojianew.pay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.Gong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import appserver.AppServer;

/** The buy page against the server stand-in and the Alipay stand-in (unpaid unless set). */
@RunWith(RobolectricTestRunner.class)
public class GoumaiyeTest {

    private static final String PHONE = "13800138000";
    private AppServer server;
    private Goumaiye screen;

    @Before
    public void setUp() throws IOException {
        server = new AppServer();
        Gong.SERVER = server.start();
        // paid is a static flag in PayTask, so without this reset an earlier answerPaid(true)
        // would carry into this test.
        PayTask.answerPaid(false);
        Myaplctn.vip = -1;
        Myaplctn.uid = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Tests start tapping only after price2 has been filled from the getprice reply.
     */
    private void open() {
        screen = Ui.start(Goumaiye.class);
        Ui.waitFor(() -> !Ui.text(screen, R.id.price2).isEmpty());
    }

    private int logIn() {
        Myaplctn.vip = 0;
        // A fresh server gives ids from 1. The tests still read the id back rather than assume it.
        Myaplctn.uid = server.addUser(PHONE, "abc123", "张三");
        return Myaplctn.uid;
    }

    private boolean checked(int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    private static String dialogText(int id) {
        return ((TextView) Ui.dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersPricesAndTheDefaultPackage() {
        open();
        // getprice sends 38, 68 and 198 as numbers for goods 1 to 3, and 15, 30 and 50 as strings
        // for goods 6 to 8. Both kinds are expected to show in the same form.
        assertEquals("38 元", Ui.text(screen, R.id.price1));
        assertEquals("68 元", Ui.text(screen, R.id.price2));
        assertEquals("198 元", Ui.text(screen, R.id.price3));
        assertEquals("15 元", Ui.text(screen, R.id.price30));
        assertEquals("30 元", Ui.text(screen, R.id.price90));
        assertEquals("50 元", Ui.text(screen, R.id.price180));
        // The reply carries showyue "1", and the yuepayparent row is expected to be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.yuepayparent).getVisibility());
        // Package 2 at 68 is the default, with the Alipay radio checked.
        assertEquals("立即支付 ￥ 68 元", Ui.text(screen, R.id.paybtn));
        assertTrue(checked(R.id.radiobtn1));
    }

    @Test
    public void eachPackageSetsItsTextAndAmount() {
        open();
        // The three arrays pair up by index. rdbtn2 comes last, so the loop ends back on the
        // default package. contentv is compared only by its prefix.
        int[] buttons = {R.id.rdbtn1, R.id.rdbtn3, R.id.rdbtn30, R.id.rdbtn90, R.id.rdbtn180, R.id.rdbtn2};
        String[] amounts = {"38", "198", "15", "30", "50", "68"};
        String[] texts = {"开通vip2", "此套餐，为至尊vip套餐", "开通30天", "开通90天", "开通180天", "包含本软件所有权限"};
        for (int i = 0; i < buttons.length; i++) {
            Ui.tap(screen, buttons[i]);
            assertEquals("立即支付 ￥ " + amounts[i] + " 元", Ui.text(screen, R.id.paybtn));
            assertTrue(Ui.text(screen, R.id.contentv).startsWith(texts[i]));
        }
    }

    @Test
    public void payWayRowsAndRadioButtonsSwitch() {
        open();
        // Tapping a whole row and tapping the radio itself must each leave exactly one pay way
        // checked.
        Ui.tap(screen, R.id.wx_pay);
        assertTrue(checked(R.id.radiobtn2));
        assertFalse(checked(R.id.radiobtn1));
        Ui.tap(screen, R.id.zfb_pay);
        assertTrue(checked(R.id.radiobtn1));
        assertFalse(checked(R.id.radiobtn2));
        Ui.tap(screen, R.id.radiobtn2);
        assertFalse(checked(R.id.radiobtn1));
        Ui.tap(screen, R.id.radiobtn1);
        assertFalse(checked(R.id.radiobtn2));
    }

    @Test
    public void agreementLinkOpensItsPage() {
        open();
        Ui.tap(screen, R.id.pay_xieyi);
        Intent next = Ui.next(screen);
        assertEquals(Agentwebview.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.appvendor.example/web/vipgoumaixieyi.html", next.getStringExtra("weburl"));
    }

    @Test
    public void visitorIsAskedToLogInFirst() {
        open();
        // setUp leaves vip -1, and with it paying opens a login dialog instead of placing an
        // order.
        Ui.tap(screen, R.id.paybtn);
        assertEquals("您还未登录，请登录后再购买", dialogText(R.id.dialog_message));
        Ui.dialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(Login.class.getName(), Ui.next(screen).getComponent().getClassName());
        // lastOrder stays null on a fresh server until an xd request arrives, so no order was
        // sent.
        assertNull(server.lastOrder());
    }

    @Test
    public void alipayOrdersTheChosenPackageAndAnUnpaidAnswerShowsFailure() {
        int id = logIn();
        open();
        Ui.tap(screen, R.id.rdbtn3);
        Ui.tap(screen, R.id.paybtn);
        Ui.waitFor(() -> "支付失败".equals(Ui.toast()));

        assertEquals("支付失败", Ui.toast());
        // xd numbers orders from a counter that starts at 0 on each server, so this first order is
        // 1. rdbtn3 sends goodsid 3, which the server's table prices at 198.
        assertEquals("out_trade_no=1&userid=" + id + "&goodsid=3&total_amount=198", server.lastOrder());
        // A failed payment leaves the tier as it was.
        assertEquals(0, Myaplctn.vip);
    }

    @Test
    public void alipayPaidAnswerShowsSuccessAndUpdatesTheTier() {
        logIn();
        PayTask.answerPaid(true);
        // setTier looks the phone up and writes to the account it finds, so logIn has to create
        // that account first.
        server.setTier(PHONE, 3);
        open();
        Ui.tap(screen, R.id.paybtn);
        Ui.waitFor(() -> "支付成功".equals(Ui.toast()));
        assertEquals("支付成功", dialogText(R.id.dialog_title));
        // Right after the paid answer the tier is still 0. It changes only when the delayed shenhe
        // reply comes back.
        assertEquals(0, Myaplctn.vip);

        // Two seconds later the page asks the server for the tier (shenhe).
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The server reports stu 3 from setTier. The test expects 33 in both Myaplctn.vip and the
        // status entry of qjinfo.
        Ui.waitFor(() -> Myaplctn.vip == 33);
        assertEquals(33, Myaplctn.vip);
        assertEquals(33, screen.getSharedPreferences("qjinfo", Context.MODE_PRIVATE).getInt("status", -1));
        assertEquals("权限已更新您已是vip3", Ui.toast());
    }

    @Test
    public void weChatPayFillsThePayRequestAndReportsThatWeChatIsMissing() {
        int id = logIn();
        open();
        Ui.tap(screen, R.id.wx_pay);
        Ui.tap(screen, R.id.paybtn);
        // The toast for choosing WeChat comes first. The one about installing WeChat follows once
        // the wx reply is handled, and the Robolectric device has no WeChat app.
        assertEquals("微信支付", Ui.toast());
        // showedToast searches every toast shown so far, not just the latest, so the earlier toast
        // cannot hide this one.
        Ui.waitFor(() -> ShadowToast.showedToast("请查看您是否安装微信"));

        assertTrue(ShadowToast.showedToast("请查看您是否安装微信"));
        String bean = ShadowLog.getLogsForTag("Goumai=>").get(0).msg;
        // The prepayid traced through AppServer's wx case: the order counter gives 1, then u and
        // the account id, then g2 for the default package, then p68 for its price. For id 1 that
        // is wx1u1g2p68, expected in the pay request logged under the tag Goumai=>.
        assertTrue(bean, bean.contains("prepayid=wx1u" + id + "g2p68"));
    }

    @Test
    public void failedOrderShowsTheServersMessage() {
        Myaplctn.vip = 0;
        // With vip 0 the page goes on to order. No account has id 999, though, so wx answers code
        // 400 with the unknown-user message, which the page shows behind its own prefixes.
        Myaplctn.uid = 999;
        open();
        Ui.tap(screen, R.id.wx_pay);
        Ui.tap(screen, R.id.paybtn);
        Ui.waitFor(() -> ShadowToast.showedToast("获取价格失败：服失败：请重试,或联系客服:用户不存在"));
        assertTrue(ShadowToast.showedToast("获取价格失败：服失败：请重试,或联系客服:用户不存在"));
    }

    @Test
    public void withoutPricesNothingCanBePaid() {
        // This address replaces the one from setUp, so the price request never reaches the started
        // AppServer and fails.
        Gong.SERVER = "http://127.0.0.1:1";
        screen = Ui.start(Goumaiye.class);
        Ui.waitFor(() -> Ui.toast() != null);
        assertTrue(Ui.toast().startsWith("获取价格失败："));

        Ui.tap(screen, R.id.paybtn);
        // With no prices loaded, paybtn is refused before any order is sent.
        assertEquals("暂未获取到价格，请联系客服", Ui.toast());
    }
}
