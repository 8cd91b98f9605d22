/*
 * Checks the Jsqym04 calculator, in which the third field is a first cut position that is shown
 * back as entered, while slant, base and cut are derived from height, angle and side height. The
 * fill helper types the four fields and taps calculate. Tests cover a worked result, the
 * required-field message with the hidden panel and the model button's Webmodle parameters before
 * and after a calculation. They also cover a refused lone minus and the clearing of optional
 * results.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym04Test {
    private Jsqym04 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym04.class);
    }

    private void fill(String gd, String jd, String jl, String cb) {
        Ui.type(screen, R.id.gd01, gd);
        Ui.type(screen, R.id.jd02, jd);
        Ui.type(screen, R.id.jl03, jl);
        Ui.type(screen, R.id.cb04, cb);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void allFourFieldsGiveSlantBaseCutAndTheGivenPosition() {
        // height 20, 30°: slant 20/sin30° = 40, base 20/tan30° = 34.64;
        // cut 2·tan15°·10 = 2·0.26795·10 = 5.36; the position 40 is shown as entered
        fill("20", "30", "40", "10");
        assertEquals("斜边=40.00\n底边=34.64\n切口=5.36\n第一个切口的位置（边线）:40.00\n对应画线尺寸如下图：",
                Ui.text(screen, R.id.tv));
        assertEquals("40.00cm", Ui.text(screen, R.id.restv0101));
        assertEquals("5.36cm", Ui.text(screen, R.id.restv0102));
        assertEquals("40.00cm", Ui.text(screen, R.id.restv0103));
        // The base label keeps one decimal, and the angle label shows the entered whole number.
        assertEquals("34.6cm", Ui.text(screen, R.id.tv04_label_db));
        assertEquals("30°", Ui.text(screen, R.id.tv04_label_jd));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd).getVisibility());
    }

    @Test
    public void emptyHeightOrAngleShowsMessageAndHidesPanel() {
        fill("20", "30", "", "");
        // The first valid run shows the panel, so the run with an empty height must hide it again
        // and restore the default hint.
        fill("", "30", "40", "10");
        assertEquals("高度和角度都要填写", Ui.toast());
        assertEquals("高度为障碍物的高度，角度一般推荐用30度", Ui.text(screen, R.id.tv));
        assertEquals(View.GONE, screen.findViewById(R.id.zd).getVisibility());
    }

    @Test
    public void modelButtonSendsTheLatestResultsOnly() {
        Ui.tap(screen, R.id.d301);
        Intent before = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), before.getComponent().getClassName());
        assertEquals("dengcha", before.getStringExtra("scence"));
        assertEquals("new", before.getStringExtra("isnew38"));
        assertEquals("&qiekoutype=1", before.getStringExtra("diyparam"));

        fill("20", "30", "40", "10");
        Ui.tap(screen, R.id.d301);
        // Compared with Jsqym03, the string adds firstqkwzuntilbian=1, and firstqkwz is the
        // entered position, not a derived one.
        assertEquals("&wan1=down&wan2=up&firstqkwzuntilbian=1&jd=30.0&firstqkwz=40.00&xb=40.00&qk=5.36",
                Ui.next(screen).getStringExtra("diyparam"));

        // a run without position and side height drops the earlier ones
        // (a null under "%.2f" prints as "null" cut to two characters)
        fill("20", "30", "", "");
        Ui.tap(screen, R.id.d301);
        assertEquals("&wan1=down&wan2=up&firstqkwzuntilbian=1&jd=30.0&firstqkwz=nu&xb=40.00&qk=nu",
                Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneMinusIsRefusedWithAMessage() {
        fill("20", "30", "40", "10");
        // A lone minus in the position is refused, and the earlier 40.00 result stays.
        fill("20", "30", "-", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("40.00cm", Ui.text(screen, R.id.restv0101));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResults() {
        // Each pair clears one optional field and checks that its result view is emptied rather
        // than kept from the previous run.
        fill("20", "30", "40", "10");
        fill("20", "30", "", "10");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        fill("20", "30", "40", "");
        assertEquals("", Ui.text(screen, R.id.restv0102));
        fill("20", "30", "40", "10");
        fill("20", "30", "", "");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv0102));
    }
}
