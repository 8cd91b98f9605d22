/*
 * Jsqym08 relates height, angle and cut by cut = 2·h·tan(angle/2). With exactly two of the three
 * filled it computes the third and labels it; with all three filled it only shows a toast.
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
public class Jsqym08Test {

    private Jsqym08 screen;

    @Before
    public void setUp() {
        screen = Ui.start(Jsqym08.class);
    }

    /**
     * All three fields are retyped on each call, so an empty argument clears that field before
     * calculate is tapped.
     */
    private String solve(String height, String angle, String cut) {
        Ui.type(screen, R.id.jsqym08_height, height);
        Ui.type(screen, R.id.jsqym08_angle, angle);
        Ui.type(screen, R.id.jsqym08_cut, cut);
        Ui.tap(screen, R.id.jsqym08_calc);
        return Ui.text(screen, R.id.jsqym08_result);
    }

    @Test
    public void heightAndAngleGiveTheCut() {
        // 2 * 10 * tan(90° / 2) = 20
        assertEquals("切口大小（cm）=20.00", solve("10", "90", ""));
    }

    @Test
    public void theOtherPairsGiveHeightOrAngle() {
        // 20 / tan(45°) / 2 = 10
        assertEquals("桥架侧边高或底边宽（cm）=10.00", solve("", "90", "20"));
        // 2 * atan(20 / 10 / 2) = 2 * 45° = 90
        assertEquals("角度（度）=90.00", solve("10", "", "20"));
    }

    @Test
    public void allThreeFilledAsksForTwo() {
        solve("10", "90", "20");
        assertEquals("请输入其中两个参数算另一个参数", Ui.toast());
    }

    @Test
    public void loneMinusIsRefusedWithAMessage() {
        solve("10", "90", "");
        // A lone minus sign in the height is refused with a toast. The earlier 20.00 cut stays in
        // the result.
        assertEquals("切口大小（cm）=20.00", solve("-", "90", ""));
        assertEquals("请输入正确的数字", Ui.toast());
    }
}
