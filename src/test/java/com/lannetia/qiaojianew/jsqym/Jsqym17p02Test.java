/*
 * Robolectric tests for the Jsqym17p02 screen. From a width it gives the cut, twice the width, and
 * it shows an optional distance unchanged as the first cut position, unlike Jsqym17p01, which
 * subtracts the width. Each test starts the screen anew and goes through fill(). d1 sends
 * position, cut and a fixed third value with scene pzh_shang.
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
public class Jsqym17p02Test {
    private Jsqym17p02 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym17p02.class);
    }

    /**
     * The width goes to g3 and the distance to l3, and a0 is passed only after both.
     */
    private void fill(String width, String distance) {
        Ui.type(screen, R.id.g3, width);
        Ui.type(screen, R.id.l3, distance);
        Ui.tap(screen, R.id.a0);
    }

    @Test
    public void widthAndDistanceGiveCutAndFirstCutPosition() {
        // cut 2·10 = 20; the position 30 is shown as entered
        fill("10", "30");
        assertEquals("切口=20.00\n第一个切口的位置=30.00\n参考图：", Ui.text(screen, R.id.Da));
        assertEquals("20.00", Ui.text(screen, R.id.Se));
        assertEquals("30.00", Ui.text(screen, R.id.Te));
    }

    @Test
    public void widthAloneGivesTheCutOnly() {
        fill("10", "");
        // Without a distance the text drops the position line and shows only the cut.
        assertEquals("切口=20.00\n参考图：", Ui.text(screen, R.id.Da));
        assertEquals("20.00", Ui.text(screen, R.id.Se));
    }

    @Test
    public void emptyWidthAsksForIt() {
        fill("", "30");
        assertEquals("请输入桥架底边宽，单位为厘米", Ui.text(screen, R.id.Da));
        // A blank width computes nothing, so Se stays empty while the prompt replaces the text.
        assertEquals("", Ui.text(screen, R.id.Se));
    }

    @Test
    public void modelButtonSendsPositionAndCut() {
        fill("10", "30");
        Ui.tap(screen, R.id.d1);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("pzh_shang", intent.getStringExtra("scence"));
        assertEquals("30.00", intent.getStringExtra("num1"));
        assertEquals("20.00", intent.getStringExtra("num2"));
        // num3 is the fixed text 空值 and does not depend on the input.
        assertEquals("空值", intent.getStringExtra("num3"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.Da);
        // The lone minus goes into the distance field, so an optional field is checked too.
        fill("10", "-");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.Da));
    }

    @Test
    public void withoutDistanceNoEarlierPositionIsShownOrSent() {
        fill("10", "30");
        // The second run without a distance clears Te, and num1 goes out as 0.00 rather than the
        // earlier 30.00.
        fill("10", "");
        assertEquals("", Ui.text(screen, R.id.Te));
        Ui.tap(screen, R.id.d1);
        assertEquals("0.00", Ui.next(screen).getStringExtra("num1"));
    }
}
