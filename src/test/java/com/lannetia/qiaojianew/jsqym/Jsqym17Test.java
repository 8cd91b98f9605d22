/*
 * Robolectric tests for the Jsqym17 screen, which turns a width and a height into three lines to
 * draw. Each test starts the screen anew and goes through fill(). The 3D button d1 sends the lines
 * of the latest run with scene zhcping.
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
public class Jsqym17Test {
    private Jsqym17 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym17.class);
    }

    /**
     * The width goes to e3 and the height to j3, and y is passed only after both.
     */
    private void fill(String width, String height) {
        Ui.type(screen, R.id.e3, width);
        Ui.type(screen, R.id.j3, height);
        Ui.tap(screen, R.id.y);
    }

    @Test
    public void widthAndHeightGiveTheThreeLines() {
        // line 1 = 40 + 10 = 50; line 2 = 10·1.41 = 14.1; line 3 = the height 10
        fill("40", "10");
        assertEquals("1号线=50.00\n2号线=14.10\n3号线=10.00\n请安顺序依次画线：", Ui.text(screen, R.id.Ba));
        assertEquals("50.00", Ui.text(screen, R.id.Ee));
        assertEquals("50.0", Ui.text(screen, R.id.Fe));
        assertEquals("14.10", Ui.text(screen, R.id.Ge));
        assertEquals("10.0", Ui.text(screen, R.id.He));
    }

    @Test
    public void anEmptyFieldAsksForBoth() {
        fill("40", "");
        assertEquals("请同时输入桥架底边宽与侧边高，单位为厘米", Ui.text(screen, R.id.Ba));
        // With a field blank no line is computed, so Ee stays empty.
        assertEquals("", Ui.text(screen, R.id.Ee));
    }

    @Test
    public void modelButtonSendsTheLines() {
        fill("40", "10");
        Ui.tap(screen, R.id.d1);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("zhcping", intent.getStringExtra("scence"));
        assertEquals("50.00", intent.getStringExtra("num1"));
        assertEquals("50.00", intent.getStringExtra("num2"));
        assertEquals("14.10", intent.getStringExtra("num3"));
        assertEquals("10.00", intent.getStringExtra("num4"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.Ba);
        // The lone dot goes into the height field.
        fill("40", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.Ba));
    }
}
