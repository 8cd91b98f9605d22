/*
 * Drives StXUp, which takes width, side height and an optional plane height. The butjs01 button
 * writes three lines, the cut and the slant into tv and into labels, and it echoes width and plane
 * height with "cm". d301 opens Webmodle on scene "st_x_up" with the up direction. An unparsable
 * entry in any field, the optional one included, is refused with a toast.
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
public class StXUpTest {
    private StXUp a;

    @Before
    public void setUp() {
        a = Ui.start(StXUp.class);
    }

    private void calculate(String width, String side, String pg) {
        Ui.type(a, R.id.fdbk02, width);
        Ui.type(a, R.id.fcbg03, side);
        Ui.type(a, R.id.edt_pg, pg);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void linesCutAndSlantFromTheSizes() {
        // line3 = 1.4·10 = 14, cut = 0.82·10 = 8.2, slant = (20 - 10/1.4)·1.4 + 14 = 18 + 14 = 32
        calculate("30", "10", "20");
        assertEquals("1号线=10.0\n2号线=30.0\n3号线=14.0\n切口=8.2\n斜边=32.0\n请安顺序依次画线：", Ui.text(a, R.id.tv));
        assertEquals("10.0", Ui.text(a, R.id.resietv_st_x_up0101));
        assertEquals("32.0", Ui.text(a, R.id.resietv_st_x_up_xb));
        assertEquals("30cm", Ui.text(a, R.id.tv_stxup_label_dbk));
        // Despite its name, the second label shows the plane height 20, not a width.
        assertEquals("20cm", Ui.text(a, R.id.tv_stxup_label_dbk2));
    }

    @Test
    public void withoutPlaneHeightTheOtherLinesStillShow() {
        // The plane height is left empty, and the labels that do not need it are still filled.
        calculate("30", "10", "");
        assertEquals("14.0", Ui.text(a, R.id.resietv_st_x_up03));
        assertEquals("8.2", Ui.text(a, R.id.resietv_st_x_up_qk));
        assertEquals("30.0", Ui.text(a, R.id.resietv_st_x_up02));
    }

    @Test
    public void modelButtonOpensTheUpwardPage() {
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("st_x_up", i.getStringExtra("scence"));
        assertEquals("1", i.getStringExtra("isnew38"));
        assertEquals("&dir=up", i.getStringExtra("diyparam"));
    }

    @Test
    public void missingSideHeightShowsMessage() {
        calculate("30", "", "20");
        // A missing side height also stops the calculation with this message.
        assertEquals("至少要有分桥架的侧边高和底边宽", Ui.text(a, R.id.tv));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        // A "." width with an empty plane height is refused.
        calculate(".", "10", "");
        assertEquals("请输入正确的数字", Ui.toast());
        // A lone "-" in the optional plane height is refused too.
        calculate("30", "10", "-");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(a, R.id.resietv_st_x_up01));
    }
}
