/*
 * Jsqym06 takes the same four inputs as Jsqym05 but gives the first cut from the edge line,
 * subtracting half the cut from distance minus base. These tests read the result text and labels,
 * check that an empty height or angle hides the panel, and check that the 3D intent always carries
 * the most recent sizes. The fill helper types every field on every call, so each run depends only
 * on its own arguments.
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
public class Jsqym06Test {
    private Jsqym06 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym06.class);
    }

    private void fill(String gd, String jd, String jl, String cb) {
        Ui.type(screen, R.id.gd01, gd);
        Ui.type(screen, R.id.jd02, jd);
        Ui.type(screen, R.id.jl03, jl);
        Ui.type(screen, R.id.cb04, cb);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void allFourFieldsGiveSlantBaseCutAndFirstCutPosition() {
        // offset 10, 30°: slant 10/sin30° = 20, base 10/tan30° = 17.3205;
        // cut 2·5·tan15° = 10·0.267949 = 2.67949; position 50 - 17.3205 - 2.67949/2 = 31.34
        fill("10", "30", "50", "5");
        assertEquals("斜边=20.00\n底边=17.32\n切口=2.68\n第一个切口的位置（边线）:31.34\n对应画线尺寸如下图：",
                Ui.text(screen, R.id.tv));
        assertEquals("31.34cm", Ui.text(screen, R.id.restv010101));
        assertEquals("2.68cm", Ui.text(screen, R.id.restv0102));
        assertEquals("20.00cm", Ui.text(screen, R.id.restv0103));
        assertEquals("17.3cm", Ui.text(screen, R.id.tv06_label_db));
        // The test expects the zd panel to show on a full run.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd).getVisibility());
    }

    @Test
    public void distanceWithoutSideHeightTakesOffTheBaseOnly() {
        // 50 - 10/tan30° = 50 - 17.32 = 32.68
        fill("10", "30", "50", "");
        // With no side height there is no cut to halve, so restv0101 is just distance minus base.
        assertEquals("32.68cm", Ui.text(screen, R.id.restv0101));
    }

    @Test
    public void emptyHeightOrAngleShowsMessageAndHidesPanel() {
        // A valid run comes first so that the failing run below has a shown panel to hide.
        fill("10", "30", "", "");
        fill("10", "", "50", "5");
        assertEquals("高度和角度都要填写", Ui.toast());
        assertEquals("偏移量为障碍物的高度，角度一般推荐用30度", Ui.text(screen, R.id.tv));
        assertEquals(View.GONE, screen.findViewById(R.id.zd).getVisibility());
    }

    @Test
    public void modelButtonSendsTheLatestResultsOnly() {
        // Before any calculation, the 3D button still opens Webmodle, carrying only &qiekoutype=1
        // as its parameter.
        Ui.tap(screen, R.id.d301);
        Intent before = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), before.getComponent().getClassName());
        assertEquals("dengcha", before.getStringExtra("scence"));
        assertEquals("new", before.getStringExtra("isnew38"));
        assertEquals("&qiekoutype=1", before.getStringExtra("diyparam"));

        fill("10", "30", "50", "5");
        Ui.tap(screen, R.id.d301);
        // The expected query is a single exact string, so any change in how the screen appends its
        // keys, including repeated ones, changes this value.
        assertEquals("&firstqkwzuntilbian=1&wan1=hor_l&wan2=hor_r&firstqkwzuntilbian=1&jd=30.0"
                        + "&firstqkwz=31.34&xb=20.00&qk=2.68",
                Ui.next(screen).getStringExtra("diyparam"));

        // a run without distance and side height drops the earlier position and cut
        // (a null under "%.2f" prints as "null" cut to two characters)
        fill("10", "30", "", "");
        Ui.tap(screen, R.id.d301);
        assertEquals("&firstqkwzuntilbian=1&wan1=hor_l&wan2=hor_r&firstqkwzuntilbian=1&jd=30.0"
                        + "&firstqkwz=nu&xb=20.00&qk=nu",
                Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        fill("10", "30", "50", "5");
        // The lone dot goes in the offset this time. restv0102 keeps the earlier 2.68, which shows
        // the refusal leaves previous results alone.
        fill(".", "30", "50", "5");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("2.68cm", Ui.text(screen, R.id.restv0102));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResults() {
        fill("10", "30", "50", "5");
        // As in Jsqym05, clearing distance blanks restv0101 and clearing side blanks restv010102.
        // Clearing both blanks the position and the cut.
        fill("10", "30", "", "5");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        fill("10", "30", "50", "");
        assertEquals("", Ui.text(screen, R.id.restv010102));
        fill("10", "30", "50", "5");
        fill("10", "30", "", "");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        assertEquals("", Ui.text(screen, R.id.restv0102));
    }
}
