/*
 * Jsqym07 solves a right triangle from any two of height, base, hypotenuse and angle, plus an
 * optional cut value. The tests compare the full result text for every pair, the rule that wipes a
 * third triangle field with a toast, the impossible-side messages and the refusal of a lone dot.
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
public class Jsqym07Test {

    private Jsqym07 screen;

    @Before
    public void setUp() {
        screen = Ui.start(Jsqym07.class);
    }

    /**
     * solve first empties the four triangle fields because the screen refuses a third filled one.
     * Clearing them first keeps at most two filled while the new values go in. The cut field is
     * not in this loop; it is simply overwritten.
     */
    private String solve(String height, String base, String hypotenuse, String angle, String cut) {
        for (int id : new int[] {R.id.jsqym07_height, R.id.jsqym07_base, R.id.jsqym07_hypotenuse, R.id.jsqym07_angle}) {
            Ui.type(screen, id, "");
        }
        Ui.type(screen, R.id.jsqym07_height, height);
        Ui.type(screen, R.id.jsqym07_base, base);
        Ui.type(screen, R.id.jsqym07_hypotenuse, hypotenuse);
        Ui.type(screen, R.id.jsqym07_angle, angle);
        Ui.type(screen, R.id.jsqym07_cut, cut);
        Ui.tap(screen, R.id.jsqym07_calc);
        return Ui.text(screen, R.id.jsqym07_result);
    }

    /**
     * result builds the expected text up to the cut label. Callers add the cut value after it, or
     * nothing when no cut was given.
     */
    private static String result(String h, String a, String b, String angle) {
        return "高度（cm）：" + h + "\n底边（cm）：" + a + "\n斜边（cm）：" + b + "\n角度（度）" + angle + "\n切口（cm）：";
    }

    @Test
    public void heightAndBaseGiveHypotenuseAngleAndCut() {
        // atan(3/4) = 36.87°, b = 3 / sin = 3 / 0.6 = 5; cut = 2 * 10 * tan(ø/2) = 20 * 0.6 / 1.8 = 6.667
        assertEquals(result("3.00", "4.00", "5.00", "36.87") + "6.67", solve("3", "4", "", "", "10"));
    }

    @Test
    public void everyOtherPairSolvesTheTriangle() {
        // h 3, b 5: asin 0.6 = 36.87°, a = 3 / tan = 3 / 0.75 = 4
        assertEquals(result("3.00", "4.00", "5.00", "36.87"), solve("3", "", "5", "", ""));
        // h 10 at 30°: a = 10 / tan30 = 17.32, b = 10 / 0.5 = 20
        assertEquals(result("10.00", "17.32", "20.00", "30.00"), solve("10", "", "", "30", ""));
        // a 4, b 5: acos 0.8 = 36.87°, h = 5 * 0.6 = 3
        assertEquals(result("3.00", "4.00", "5.00", "36.87"), solve("", "4", "5", "", ""));
        // a 10 at 45°: b = 10 / cos45 = 14.14, h = 14.14 * sin45 = 10
        assertEquals(result("10.00", "10.00", "14.14", "45.00"), solve("", "10", "", "45", ""));
        // b 20 at 30°: h = 20 * 0.5 = 10, a = 20 * cos30 = 17.32
        assertEquals(result("10.00", "17.32", "20.00", "30.00"), solve("", "", "20", "30", ""));
    }

    @Test
    public void aThirdTriangleFieldIsWipedWithAMessage() {
        // Typing the third value, with no calculate tap, is enough to raise the toast and empty
        // the angle field.
        Ui.type(screen, R.id.jsqym07_height, "3");
        Ui.type(screen, R.id.jsqym07_base, "4");
        Ui.type(screen, R.id.jsqym07_angle, "30");
        assertEquals("只能输入两个参数计算另外两个参数", Ui.toast());
        assertEquals("", Ui.text(screen, R.id.jsqym07_angle));
        Ui.tap(screen, R.id.jsqym07_calc);
        // After the wipe, calculate uses the two remaining values and gives the 3-4-5 triangle.
        assertEquals(result("3.00", "4.00", "5.00", "36.87"), Ui.text(screen, R.id.jsqym07_result));
    }

    @Test
    public void impossibleOrTooFewValuesShowTheirMessages() {
        // A leg longer than the hypotenuse gets its own message. A single value gets the
        // two-values message instead of a result.
        assertEquals("高度不可能大于斜边", solve("10", "", "5", "", ""));
        assertEquals("底边不可能大于斜边", solve("", "10", "5", "", ""));
        assertEquals("只能输入两个参数计算另外两个参数", solve("3", "", "", "", ""));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        solve("10", "", "", "30", "");
        // The refused "." leaves the result text from the earlier run unchanged.
        assertEquals(result("10.00", "17.32", "20.00", "30.00"), solve("10", "", "", ".", ""));
        assertEquals("请输入正确的数字", Ui.toast());
    }
}
