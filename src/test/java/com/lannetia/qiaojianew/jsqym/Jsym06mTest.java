/*
 * Tests the angle screen. A base and a height give the angle as the arctangent of base over
 * height. Together with a width, they also give a cut of twice the width times the tangent of half
 * that angle. solve types the three fields, taps the button and returns the angle text. An empty
 * height gives a message, and a lone minus sign leaves the earlier result in place while a toast
 * appears.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsym06mTest {

    private Jsym06m screen;

    @Before
    public void setUp() {
        screen = Ui.start(Jsym06m.class);
    }

    /**
     * Returns the text after the tap, so each test compares the whole displayed answer in one
     * assertion.
     */
    private String solve(String base, String height, String width) {
        Ui.type(screen, R.id.shuru1, base);
        Ui.type(screen, R.id.shuru2, height);
        Ui.type(screen, R.id.shuru5, width);
        Ui.tap(screen, R.id.btn_jsh);
        return Ui.text(screen, R.id.tv_angle);
    }

    @Test
    public void baseAndHeightGiveAngleAndCut() {
        // atan(3 / 4) = 36.87°; cut = 2 * 10 * tan(18.435°) = 20 * (0.6 / 1.8) = 6.667
        assertEquals("角度（度）36.87\n切口（cm）：6.67", solve("3", "4", "10"));
    }

    @Test
    public void missingHeightShowsMessage() {
        assertEquals("请同时输入底边和高度计算角度和参切口", solve("3", "", "10"));
    }

    @Test
    public void loneMinusIsRefusedWithAMessage() {
        // This first call puts a valid answer on screen. The second call can then show that a lone
        // minus keeps that answer rather than clearing it.
        solve("3", "4", "10");
        assertEquals("角度（度）36.87\n切口（cm）：6.67", solve("3", "-", "10"));
        assertEquals("请输入正确的数字", Ui.toast());
    }
}
