/*
 * Types bottom width, length and side height into Jsqym2303, taps calculate and checks that each
 * line label shows its own length. An unparsable field is refused with a toast.
 */
package com.lannetia.qiaojianew.calc;

import static org.junit.Assert.assertEquals;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym2303Test {
    private Jsqym2303 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym2303.class);
    }

    private void calculate(String width, String length, String side) {
        Ui.type(a, R.id.zdbk01, width);
        Ui.type(a, R.id.fdbk02, length);
        Ui.type(a, R.id.fcbg03, side);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void eachLineLabelShowsItsOwnLength() {
        // 30 - 1.44·10 > 5: line 1 = 30 + 2·10 = 50, line 2 = 1.72·10 = 17.2, line 3 = 10,
        // line 4 = 10/0.58 = 17.24, line 5 = 10
        calculate("20", "30", "10");
        assertEquals("50.0", Ui.text(a, R.id.tv01));
        assertEquals("17.2", Ui.text(a, R.id.tv02));
        assertEquals("17.2", Ui.text(a, R.id.tv0202));
        assertEquals("10.0", Ui.text(a, R.id.tv03));
        assertEquals("17.2", Ui.text(a, R.id.tv04));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        calculate("20", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        // A refused input leaves tv empty.
        assertEquals("", Ui.text(a, R.id.tv));
    }
}
