/*
 * Drives DcLdRight, which takes the side height and bottom width of both the main and the branch
 * tray. The calculate button writes six line lengths into tv and into one label per line. The d301
 * button opens Webmodle on the right-hand scene. An empty or unparsable field leaves the line
 * labels empty.
 */
package com.lannetia.qiaojianew.calc;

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
public class DcLdRightTest {
    private DcLdRight a;

    @Before
    public void setUp() {
        a = Ui.start(DcLdRight.class);
    }

    private void calculate(String mainSide, String mainWidth, String branchSide, String branchWidth) {
        Ui.type(a, R.id.zcbg_edt, mainSide);
        Ui.type(a, R.id.zdbk_edt, mainWidth);
        Ui.type(a, R.id.fcbg_edt, branchSide);
        Ui.type(a, R.id.fdbk_edt, branchWidth);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void sixLinesFromTheSizes() {
        // hao1 = 40 + 10 = 50, hao2 = 1.414·10 = 14.14; lines 3, 4 and 6 = 10, line 5 = 20
        calculate("20", "60", "10", "40");
        // Lengths appear with one decimal, so 14.14 becomes 14.1, and the text ends with the line
        // asking the user to draw in order.
        assertEquals("1号线=50.0\n2号线=14.1\n3号线=10.0\n4号线=10.0\n5号线=20.0\n6号线=10.0\n请安顺序依次画线：",
                Ui.text(a, R.id.tv));
        assertEquals("50.0", Ui.text(a, R.id.tv01));
        assertEquals("14.1", Ui.text(a, R.id.tv02));
        assertEquals("20.0", Ui.text(a, R.id.tv05));
    }

    @Test
    public void modelButtonOpensTheRightHandPage() {
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("ld_dc_right", i.getStringExtra("scence"));
        assertEquals("1", i.getStringExtra("isnew38"));
        // The direction goes in diyparam as "&dir=right", and isnew38 is "1".
        assertEquals("&dir=right", i.getStringExtra("diyparam"));
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        calculate("20", "60", "10", "");
        assertEquals("所有参数必须同时输入", Ui.text(a, R.id.tv));
        // The message replaces the result in tv, and no line label is filled.
        assertEquals("", Ui.text(a, R.id.tv01));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        // A lone "." in the branch side height is refused with a toast rather than a result.
        calculate("20", "60", ".", "40");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(a, R.id.tv01));
    }
}
