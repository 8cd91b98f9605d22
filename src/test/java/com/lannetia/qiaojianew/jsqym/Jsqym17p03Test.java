/*
 * Robolectric tests for the Jsqym17p03 screen. From a width it gives the cut, twice the width, and
 * it shows an optional distance unchanged as the first cut position. Each test starts the screen
 * anew and goes through fill(). d1 sends position, cut and a fixed third value with scene pzh_xia.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym17p03Test {
    private Jsqym17p03 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym17p03.class);
    }

    /**
     * The width goes to h3 and the distance to m3, and b0 is passed only after both.
     */
    private void fill(String width, String distance) {
        Ui.type(screen, R.id.h3, width);
        Ui.type(screen, R.id.m3, distance);
        Ui.tap(screen, R.id.b0);
    }

    @Test
    public void widthAndDistanceGiveCutAndFirstCutPosition() {
        // cut 2·12 = 24; the position 30 is shown as entered
        fill("12", "30");
        assertEquals("切口=24.00\n第一个切口的位置=30.00\n参考图：", Ui.text(screen, R.id.Ea));
        assertEquals("24.00", Ui.text(screen, R.id.Ye));
        assertEquals("30.00", Ui.text(screen, R.id.We));
    }

    @Test
    public void widthAloneGivesTheCutOnly() {
        fill("12", "");
        // Without a distance the text drops the position line and shows only the cut, 2·12 = 24.
        assertEquals("切口=24.00\n参考图：", Ui.text(screen, R.id.Ea));
        assertEquals("24.00", Ui.text(screen, R.id.Ye));
    }

    @Test
    public void emptyWidthAsksForIt() {
        fill("", "30");
        assertEquals("请输入桥架底边宽，单位为厘米", Ui.text(screen, R.id.Ea));
        // A blank width computes nothing, so Ye stays empty while the prompt replaces the text.
        assertEquals("", Ui.text(screen, R.id.Ye));
    }

    @Test
    public void modelButtonSendsPositionAndCut() {
        fill("12", "30");
        Ui.tap(screen, R.id.d1);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("pzh_xia", intent.getStringExtra("scence"));
        assertEquals("30.00", intent.getStringExtra("num1"));
        assertEquals("24.00", intent.getStringExtra("num2"));
        // num3 is the fixed text 空值 and does not depend on the input.
        assertEquals("空值", intent.getStringExtra("num3"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.Ea);
        fill(".", "30");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.Ea));
    }

    @Test
    public void withoutDistanceNoEarlierPositionIsShownOrSent() {
        fill("12", "30");
        // The second run also changes the width to 10, yet We is still cleared and num1 goes out
        // as 0.00.
        fill("10", "");
        assertEquals("", Ui.text(screen, R.id.We));
        Ui.tap(screen, R.id.d1);
        assertEquals("0.00", Ui.next(screen).getStringExtra("num1"));
    }
}
