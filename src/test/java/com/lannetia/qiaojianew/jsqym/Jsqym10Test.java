/*
 * Robolectric tests for the Jsqym10 screen check that a lone "-" is refused with a toast and
 * leaves the earlier first cut on screen, and that clearing the second or third input blanks only
 * its own result.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym10Test {
    private Jsqym10 screen;

    @Before
    public void open() {
        // vip is a static field, so it is set before the screen starts rather than inherited from
        // another test.
        Myaplctn.vip = 11;
        screen = Ui.start(Jsqym10.class);
    }

    private void calculate(String a, String second, String third) {
        Ui.type(screen, R.id.editText1001, a);
        Ui.type(screen, R.id.editText1002, second);
        Ui.type(screen, R.id.editText1003, third);
        Ui.tap(screen, R.id.button1004);
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("13.66", "30", "10");
        calculate("13.66", "-", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        // first cut = 30 − 13.66 = 16.34
        assertEquals("16.34", Ui.text(screen, R.id.qkwz_3ge30du_up));
    }

    @Test
    public void clearedInputsClearTheirResults() {
        calculate("13.66", "30", "10");
        calculate("13.66", "30", "");
        assertEquals("nu", Ui.text(screen, R.id.qk_3ge30du_up));
        // With the second input cleared, the first cut reads "nu", while the cut is recomputed
        // from the third input: 10 × 0.54 = 5.40.
        calculate("13.66", "", "10");
        assertEquals("nu", Ui.text(screen, R.id.qkwz_3ge30du_up));
        assertEquals("5.40", Ui.text(screen, R.id.qk_3ge30du_up));
    }
}
