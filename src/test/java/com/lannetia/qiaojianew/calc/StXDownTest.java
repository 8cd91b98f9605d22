/*
 * Drives StXDown, which takes width, side height and plane height. The f_jsst_bt button writes
 * four lines, the cut and the slant into fl_resule_tv and into labels. It also echoes the side
 * height and plane height with "cm" into drawing labels. d301 opens Webmodle on scene "st_x_up"
 * with the down direction, the same scene StXUp uses with "up".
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
public class StXDownTest {
    private StXDown a;

    @Before
    public void setUp() {
        a = Ui.start(StXDown.class);
    }

    private void calculate(String width, String side, String pg) {
        Ui.type(a, R.id.f_dbk02_edt, width);
        Ui.type(a, R.id.f_cbg03_edt, side);
        Ui.type(a, R.id.fl_pg_edt, pg);
        Ui.tap(a, R.id.f_jsst_bt);
    }

    @Test
    public void linesCutAndSlantFromTheSizes() {
        // hao3 = 1.4·10 = 14, line4 = 0.7·10 = 7, cut = 0.82·10 = 8.2,
        // slant = (20 - 10/1.4)·1.4 + 14 = 18 + 14 = 32
        calculate("30", "10", "20");
        assertEquals("1号线=10.0\n2号线=30.0\n3号线=14.0\n4号线=7.0\n切口=8.2\n斜边=32.0\n请安顺序依次画线：",
                Ui.text(a, R.id.fl_resule_tv));
        assertEquals("7.0", Ui.text(a, R.id.resietv_st_x_up04));
        assertEquals("32.0", Ui.text(a, R.id.resietv_st_x_up_xb));
        // These labels repeat the typed side height and plane height with a unit.
        assertEquals("10cm", Ui.text(a, R.id.tv_stxdown_label_cbg));
        assertEquals("20cm", Ui.text(a, R.id.tv_stxdown_label_pg));
    }

    @Test
    public void modelButtonOpensTheDownwardPage() {
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("st_x_up", i.getStringExtra("scence"));
        assertEquals("1", i.getStringExtra("isnew38"));
        // The direction alone tells this page from the upward one, which shares the scene name.
        assertEquals("&dir=down", i.getStringExtra("diyparam"));
    }

    @Test
    public void missingWidthShowsMessage() {
        calculate("", "10", "20");
        // Without a width no result is computed, and tv carries this message instead.
        assertEquals("至少要有分桥架的侧边高和底边宽", Ui.text(a, R.id.fl_resule_tv));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        calculate("30", "-", "20");
        // A lone "-" in the side height is refused.
        assertEquals("请输入正确的数字", Ui.toast());
        // The optional plane height is checked too.
        calculate("30", "10", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(a, R.id.resietv_st_x_up01));
    }
}
