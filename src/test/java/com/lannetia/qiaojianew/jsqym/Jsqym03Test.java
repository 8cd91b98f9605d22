/*
 * Checks the Jsqym03 calculator, which writes its results both as one multi-line summary in tv and
 * in separate centimetre fields, with the base and distance also shown as drawing labels. The fill
 * helper types height, angle, distance and side height, then taps calculate. Tests cover a worked
 * result, the required-field message and the model button's Webmodle parameters. They also cover
 * refused partial numbers and the emptying of optional results.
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
public class Jsqym03Test {
    private Jsqym03 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym03.class);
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
        // height 50, 30°: slant 50/sin30° = 100, base 50/tan30° = 86.60;
        // position 200 - 86.60 = 113.40; cut 2·tan15°·10 = 2·0.26795·10 = 5.36
        fill("50", "30", "200", "10");
        assertEquals("斜边=100.00\n底边=86.60\n切口=5.36\n第一个切口的位置（中线）:113.40\n对应画线尺寸如下图：",
                Ui.text(screen, R.id.tv));
        assertEquals("113.40cm", Ui.text(screen, R.id.restv0101));
        assertEquals("100.00cm", Ui.text(screen, R.id.restv010102));
        assertEquals("5.36cm", Ui.text(screen, R.id.restv0103));
        // The base label keeps one decimal, while the distance label shows the entered 200 with
        // none.
        assertEquals("86.6cm", Ui.text(screen, R.id.tv03_label_db));
        assertEquals("200cm", Ui.text(screen, R.id.tv03_label_jl));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd2).getVisibility());
    }

    @Test
    public void emptyHeightOrAngleShowsMessageAndHidesPanel() {
        fill("50", "30", "", "");
        // The first valid run makes the panel visible, so the run with an empty angle must hide it
        // again and restore the default hint.
        fill("50", "", "200", "10");
        assertEquals("高度和角度都要填写", Ui.toast());
        assertEquals("高度为障碍物的高度，角度一般推荐用30度", Ui.text(screen, R.id.tv));
        assertEquals(View.GONE, screen.findViewById(R.id.zd2).getVisibility());
    }

    @Test
    public void modelButtonSendsTheLatestResultsOnly() {
        Ui.tap(screen, R.id.d301);
        Intent before = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), before.getComponent().getClassName());
        assertEquals("dengcha", before.getStringExtra("scence"));
        assertEquals("new", before.getStringExtra("isnew38"));
        assertEquals("&qiekoutype=1", before.getStringExtra("diyparam"));

        fill("50", "30", "200", "10");
        Ui.tap(screen, R.id.d301);
        // Here wan1 and wan2 are down and up, the reverse of Jsqym01, with firstqkwz the derived
        // 113.40 position.
        assertEquals("&wan1=down&wan2=up&jd=30.0&firstqkwz=113.40&xb=100.00&qk=5.36",
                Ui.next(screen).getStringExtra("diyparam"));

        // a run without distance and side height drops the earlier position and cut
        // (a null under "%.2f" prints as "null" cut to two characters)
        fill("50", "30", "", "");
        Ui.tap(screen, R.id.d301);
        assertEquals("&wan1=down&wan2=up&jd=30.0&firstqkwz=nu&xb=100.00&qk=nu",
                Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        fill("50", "30", "200", "10");
        // A lone dot is refused and the earlier 113.40 result stays on screen.
        fill("50", "30", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("113.40cm", Ui.text(screen, R.id.restv0101));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResults() {
        // Each pair clears one optional field and checks its result view is emptied, not left over
        // from the previous run.
        fill("50", "30", "200", "10");
        fill("50", "30", "", "10");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        fill("50", "30", "200", "");
        assertEquals("", Ui.text(screen, R.id.restv0103));
        fill("50", "30", "200", "10");
        fill("50", "30", "", "");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv010103));
    }
}
