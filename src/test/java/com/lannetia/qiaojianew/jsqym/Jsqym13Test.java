/*
 * Robolectric tests for the Jsqym13 screen, which turns a first size, a width, an angle and a tray
 * size into A2, A3 and a cut, and for its 3D button. Every test starts the screen anew and goes
 * through calculate(). The 3D button sends the values of the latest successful run. That is why
 * some tests call calculate() twice, to see what the second run keeps or drops.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym13Test {

    private Jsqym13 activity;

    @Before
    public void open() {
        // Reset before each start because vip is static and outlives a test; the tests that expect
        // the 3D page set it to 11 themselves.
        Myaplctn.vip = 0;
        activity = Ui.start(Jsqym13.class);
    }

    /**
     * The button id is passed only after all four field values, so an empty string leaves that
     * field blank for the calculation.
     */
    private void calculate(String a1, String width, String angle, String tray) {
        Ui.type(activity, R.id.shr1, a1);
        Ui.type(activity, R.id.shr2, width);
        Ui.type(activity, R.id.shr3, angle);
        Ui.type(activity, R.id.shr04, tray);
        Ui.tap(activity, R.id.js_btn);
    }

    @Test
    public void givesLayersAndCutAndMemberSendsThemTo3D() {
        Myaplctn.vip = 11;
        calculate("50", "100", "90", "20");
        // Half angle 45, tan = 1: step 100, A2 = 150, A3 = 250; cut 2*20*1 = 40.
        assertEquals("A2的值为:  150.0\nA3的值为： 250.0\n切口=40.0\n对应尺寸关系图如下", Ui.text(activity, R.id.tv));
        // The labels carry one decimal, while the intent below carries the same values with two,
        // as 150.0 against 150.00.
        assertEquals("150.0", Ui.text(activity, R.id.tva2));
        assertEquals("250.0", Ui.text(activity, R.id.tva3));
        assertEquals("40.0", Ui.text(activity, R.id.tvqc));

        Ui.tap(activity, R.id.d301);
        Intent intent = Ui.next(activity);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("duocen_dc1", intent.getStringExtra("scence"));
        // num1 is the first size as typed, 50 with two decimals; num2 to num4 follow A2, A3 and
        // the cut in that order.
        assertEquals("50.00", intent.getStringExtra("num1"));
        assertEquals("150.00", intent.getStringExtra("num2"));
        assertEquals("250.00", intent.getStringExtra("num3"));
        assertEquals("40.00", intent.getStringExtra("num4"));
    }

    @Test
    public void nonMemberGetsTheBuyDialogInsteadOf3D() {
        calculate("50", "100", "90", "20");
        Ui.tap(activity, R.id.d301);
        Dialog dialog = Ui.dialog();
        // With vip at 0 the Qubuyvip2 dialog shows and no activity is started, so the next intent
        // is null.
        assertTrue(dialog instanceof Qubuyvip2 && dialog.isShowing());
        assertNull(Ui.next(activity));
    }

    @Test
    public void withoutTraySizeDropsTheCutAndMissingFieldShowsPrompt() {
        // The run with a tray size comes first, so the empty tvqc label proves the earlier 40.0 is
        // cleared, not just never set.
        calculate("50", "100", "90", "20");
        calculate("50", "100", "90", "");
        assertEquals("A2的值为:  150.0\nA3的值为： 250.0\n对应尺寸关系图如下", Ui.text(activity, R.id.tv));
        assertEquals("", Ui.text(activity, R.id.tvqc));

        calculate("50", "100", "", "20");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.tv));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        // Read before any calculation, so an unchanged text shows the refused input never reached
        // the calculation.
        String before = Ui.text(activity, R.id.tv);
        calculate("50", "100", "90", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(activity, R.id.tv));
    }

    @Test
    public void withoutTraySizeThe3DPageGetsNoEarlierCut() {
        Myaplctn.vip = 11;
        calculate("50", "100", "90", "20");
        calculate("50", "100", "90", "");
        Ui.tap(activity, R.id.d301);
        // No cut is computed now, so none is sent, not 40.00: %.2f prints the null as "nu", as
        // before any calculation.
        assertEquals("nu", Ui.next(activity).getStringExtra("num4"));
    }
}
