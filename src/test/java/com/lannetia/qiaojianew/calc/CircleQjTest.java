/*
 * Drives the CircleQj screen, which takes an elbow count, a diameter, an optional tray size and,
 * for members only, an angle of their own. It writes diagonal and cut into tv, and its cut-type
 * buttons open Webmodle with scene "circle" and the numbers in "diyparam". Membership is read from
 * Myaplctn.vip, which is 0 before each test and raised to 22 where member paths are checked. Input
 * hints appear as a dialog text in mydialog_text, and unparsable numbers appear as a toast.
 */
package com.lannetia.qiaojianew.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleQjTest {

    private CircleQj activity;

    @Before
    public void open() {
        // Set to 0 before start; the member tests raise it after start and still get member
        // behaviour, so the screen reads it at each action.
        Myaplctn.vip = 0;
        activity = Ui.start(CircleQj.class);
    }

    private void calculate(String elbows, String diameter) {
        Ui.type(activity, R.id.wtnum_edt, elbows);
        Ui.type(activity, R.id.zhijin_edt, diameter);
        Ui.tap(activity, R.id.js_btn);
    }

    private String dialogText() {
        return ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString();
    }

    private Intent model(int button) {
        Ui.tap(activity, button);
        Intent intent = Ui.next(activity);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        // This screen sends "new" for isnew38, while the other model buttons in these tests send
        // "1".
        assertEquals("circle", intent.getStringExtra("scence"));
        assertEquals("new", intent.getStringExtra("isnew38"));
        return intent;
    }

    @Test
    public void halfCircleGivesDiagonalAndCutAndSendsThemTo3D() {
        Ui.type(activity, R.id.qjcc3, "100");
        calculate("3", "1000");
        // 180/3 = 60 per elbow, half 30: diagonal 1000*tan30 = 577.35; cut 2*100*tan30*0.97 = 112.0.
        assertEquals("斜边=577.4\n切口=112.0\n请使用3D图，可以更加直观查看演示", Ui.text(activity, R.id.tv));
        // The 3D parameters keep two decimals (577.35) while tv shows one (577.4), and jd is 180.0
        // when no angle of the member's own was typed.
        assertEquals("&qiekoutype=1&jd=180.0&wtnum=3&xiebian=577.35&qk=112.0",
                model(R.id.btn_qiekou_type1).getStringExtra("diyparam"));
    }

    @Test
    public void memberSetsOwnAngleAndOpensLockedCutTypes() {
        Myaplctn.vip = 22;
        // Before any calculation a member's tap on type -1 sends only the cut type.
        assertEquals("&qiekoutype=-1", model(R.id.btn_qiekou_type_neg1).getStringExtra("diyparam"));

        Ui.type(activity, R.id.edt_jd, "90");
        calculate("3", "1000");
        // 90/3 = 30 per elbow, half 15: diagonal 1000*tan15 = 267.95; no tray size, so no cut.
        assertEquals("斜边=267.9\n切口:需要输入桥架尺寸才能计算出切口\n请使用3D图，可以更加直观查看演示",
                Ui.text(activity, R.id.tv));
        // With no tray size the cut stays empty in the parameters too, so qk has no value.
        assertEquals("&qiekoutype=0&jd=90.0&wtnum=3&xiebian=267.95&qk=",
                model(R.id.btn_qiekou_type0).getStringExtra("diyparam"));
    }

    @Test
    public void nonMemberCannotSetAngleNorOpenLockedCutTypes() {
        Ui.type(activity, R.id.edt_jd, "90");
        // The angle is refused as it is typed and the field is cleared, without any button tap.
        assertEquals("非会员无法自定义角度数值", Ui.toast());
        assertEquals("", Ui.text(activity, R.id.edt_jd));

        Ui.tap(activity, R.id.btn_qiekou_type0);
        Dialog dialog = Ui.dialog();
        // A locked cut type opens the Qubuyvip2 dialog instead of the 3D page, so no activity is
        // started.
        assertTrue(dialog instanceof Qubuyvip2 && dialog.isShowing());
        assertNull(Ui.next(activity));
    }

    @Test
    public void missingFieldsOrTooFewElbowsShowTheirHint() {
        calculate("3", "");
        // An empty diameter alone is enough to give this hint.
        assertEquals("弯头的数量和直径的尺寸都必须要输入", dialogText());

        calculate("2", "1000");
        // Both fields are set, but 2 elbows is below the minimum of 3.
        assertEquals("弯头的数量至少为3个或以上", dialogText());
    }

    @Test
    public void helpShowsItsHint() {
        Ui.tap(activity, R.id.help01);
        assertTrue(Ui.dialog().isShowing());
        // The help dialog shows Gong.TEXTTISHI itself, and the second check pins down how that
        // text starts.
        assertEquals(Gong.TEXTTISHI, dialogText());
        assertTrue(dialogText().startsWith("这种弯头计算"));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        calculate("3", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        // Nothing is calculated, so tv stays empty.
        assertEquals("", Ui.text(activity, R.id.tv));

        // A member's angle is read again by the 3D buttons after a calculation.
        Myaplctn.vip = 22;
        calculate("3", "1000");
        Ui.type(activity, R.id.edt_jd, "-");
        Ui.tap(activity, R.id.btn_qiekou_type1);
        assertEquals("请输入正确的数字", Ui.toast());
        // The lone "-" in the angle field stops the 3D button, and no Webmodle is started.
        assertNull(Ui.next(activity));
    }
}
