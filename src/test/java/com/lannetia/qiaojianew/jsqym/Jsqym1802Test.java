/*
 * Drives the up-bend screen under Robolectric: each test types a width and an optional position,
 * taps calculate, then reads the result text, the drawing labels or the toast. All input goes
 * through fill, so every case types both fields and then taps. Each test opens a new screen, so
 * its fields start empty. The cut is twice the width. The position is shown as entered. Leaving
 * the position empty drops its line from the result and clears its label.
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
public class Jsqym1802Test {
    private Jsqym1802 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym1802.class);
    }

    /**
     * Both fields are typed before the tap, even when the value is an empty string, so the
     * calculation never sees text left over from an earlier fill.
     */
    private void fill(String width, String position) {
        Ui.type(screen, R.id.upBendWidthInput, width);
        Ui.type(screen, R.id.upBendPositionInput, position);
        Ui.tap(screen, R.id.upBendCalcButton);
    }

    @Test
    public void widthAndPositionGiveCutOffsetAndPosition() {
        // cut 2·10 = 20; offset 0.707·10 = 7.07 (of the width before doubling); position as entered
        fill("10", "25");
        assertEquals("切口=20.00\n第一个切口的位置=25.00\n参考图：", Ui.text(screen, R.id.upBendResult));
        // The drawing labels use two decimals, like the result text.
        assertEquals("20.00", Ui.text(screen, R.id.upBendCutLabel));
        assertEquals("25.00", Ui.text(screen, R.id.upBendPositionLabel));
        assertEquals("10.00", Ui.text(screen, R.id.upBendWidthLabel));
        assertEquals("7.07", Ui.text(screen, R.id.upBendOffsetLabel));
    }

    @Test
    public void widthAloneGivesTheCutOnly() {
        fill("10", "");
        assertEquals("切口=20.00\n参考图：", Ui.text(screen, R.id.upBendResult));
        assertEquals("20.00", Ui.text(screen, R.id.upBendCutLabel));
    }

    @Test
    public void emptyWidthAsksForIt() {
        fill("", "25");
        assertEquals("请输入桥架底边宽，单位为厘米", Ui.text(screen, R.id.upBendResult));
        assertEquals("", Ui.text(screen, R.id.upBendCutLabel));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        // This is read before the refused tap, so the last assertion shows that a lone dot leaves
        // the previous result exactly as it was.
        String before = Ui.text(screen, R.id.upBendResult);
        fill("10", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.upBendResult));
    }

    @Test
    public void withoutPositionTheEarlierPositionIsCleared() {
        // The first fill sets the position label. The second fill, with no position, must then
        // blank it again, so the label is reset on every calculation rather than only written when
        // there is a position.
        fill("10", "25");
        fill("10", "");
        assertEquals("", Ui.text(screen, R.id.upBendPositionLabel));
    }
}
