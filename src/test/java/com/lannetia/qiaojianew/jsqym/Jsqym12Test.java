/*
 * Robolectric tests for Jsqym12 type a and a size, tap calculate, and check the bend angle and cut
 * text and the messages for impossible or missing input. They also check that the model page
 * requires membership and receives the cut as num1, and that the help button opens the video page.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym12Test {

    private Jsqym12 screen;

    @Before
    public void setUp() {
        // Unpaid at start; the model test switches to 22 midway, so the same screen shows both
        // outcomes.
        Myaplctn.vip = 0;
        screen = Ui.start(Jsqym12.class);
    }

    /**
     * Returns the result text so that each call can be asserted directly.
     */
    private String calculate(String a, String size) {
        Ui.type(screen, R.id.jsqym12_shr1, a);
        Ui.type(screen, R.id.jsqym12_shr2, size);
        Ui.tap(screen, R.id.jsqym12_js_btn);
        return Ui.text(screen, R.id.jsqym12_tv);
    }

    @Test
    public void calculatesBendAngleAndCut() {
        // asin(10 / 20) = 30°; cut = 2 * 10 * tan15 = 20 * 0.26795 = 5.359
        assertEquals("折弯角度（度）：30.00\n切口尺寸（cm）：5.36", calculate("20", "10"));
    }

    @Test
    public void badOrMissingSizesShowTheirMessages() {
        // An a of 5 below a size of 10 gives 10 / 5 = 2, outside asin's range, so the data-error
        // message is expected; an empty size gives the input prompt instead.
        assertEquals("数据有误，请量仔细", calculate("5", "10"));
        assertEquals("请输入a的尺寸和桥架尺寸，具体做法详见图解", calculate("20", ""));
    }

    @Test
    public void modelPageIsForMembersAndGetsTheCut() {
        calculate("20", "10");
        // The unpaid tap opens Qubuyvip2 and starts nothing.
        Ui.tap(screen, R.id.buy_vip_button);
        assertTrue(Ui.dialog() instanceof Qubuyvip2);
        assertNull(Ui.next(screen));

        Myaplctn.vip = 22;
        Ui.tap(screen, R.id.buy_vip_button);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("renyijao", intent.getStringExtra("scence"));
        // num1 carries the cut formatted to two decimals, 5.36, the same figure shown on screen.
        assertEquals("5.36", intent.getStringExtra("num1"));
    }

    @Test
    public void helpOpensTheVideoPage() {
        Ui.tap(screen, R.id.jsqym12_help);
        Intent intent = Ui.next(screen);
        assertEquals(Agentwebview.class.getName(), intent.getComponent().getClassName());
        // The expected weburl keeps its two leading spaces, so the extra must match them exactly.
        assertEquals("  https://video.example/help", intent.getStringExtra("weburl"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.jsqym12_tv);
        // A "." as size is refused before calculation, leaving the earlier text unchanged.
        calculate("20", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.jsqym12_tv));
    }
}
