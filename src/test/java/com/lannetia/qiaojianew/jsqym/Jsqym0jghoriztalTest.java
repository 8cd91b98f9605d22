/*
 * Exercises Jsqym0jghoriztal, the horizontal variant. hd11 and hd12 choose the a or c side,
 * hd_bd21 and hd_bd22 take the cut size and first-cut distance, and jc_bdgj2 calculates into hd7,
 * the result labels and result_panel. The panel starts hidden and appears only after a valid
 * calculation. For an unpaid tier on the c side it stays hidden and the summary leaves the cut and
 * position blank. Results can be sent to Webmodle and D3web with wan1=hor_l.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym0jghoriztalTest {
    private Jsqym0jghoriztal screen;

    @Before
    public void open() {
        Myaplctn.vip = 22;
        screen = Ui.start(Jsqym0jghoriztal.class);
    }

    private int panelVisibility() {
        return screen.findViewById(R.id.result_panel).getVisibility();
    }

    /**
     * Switches to the c side before typing, so every call works on the c input hd02 whatever side
     * was chosen before.
     */
    private void cSide(String qk, String position, String c) {
        Ui.tap(screen, R.id.hd12);
        Ui.type(screen, R.id.hd_bd21, qk);
        Ui.type(screen, R.id.hd_bd22, position);
        Ui.type(screen, R.id.hd02, c);
        Ui.tap(screen, R.id.jc_bdgj2);
    }

    @Test
    public void aSideGivesCSideCutAndFirstCutPosition() {
        // The panel is hidden before any calculation.
        assertEquals(View.GONE, panelVisibility());
        Ui.type(screen, R.id.hd_bd21, "10");
        Ui.type(screen, R.id.hd_bd22, "50");
        Ui.type(screen, R.id.hd01, "10");
        Ui.tap(screen, R.id.jc_bdgj2);
        // c = 10 × 1.414 = 14.14; cut = 10 × 0.82 = 8.20; first cut = 50 − 10 = 40.00
        assertEquals("a边的长度(cm)=10.00\nc边的长度(cm)=14.14\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=40.00",
                Ui.text(screen, R.id.hd7));
        assertEquals(View.VISIBLE, panelVisibility());
        assertEquals("40.00cm", Ui.text(screen, R.id.jsg6x9));
        assertEquals("8.20cm", Ui.text(screen, R.id.jsg6x32));
        assertNull(Ui.toast());
    }

    @Test
    public void unpaidUserSeesNoCSidePanelAndIsToldAboutMembershipOnTheASide() {
        Myaplctn.vip = 0;
        cSide("", "", "14.14");
        // a = 14.14 / 1.414 = 10.00
        assertEquals("a边的长度(cm)=10.00\nc边的长度(cm)=14.14\n切口的大小(cm)=\n第一个切口的位置(cm)=",
                Ui.text(screen, R.id.hd7));
        // When unpaid on the c side, a is still derived from c, but the cut and position stay
        // blank in the summary and the panel is not shown.
        assertEquals(View.GONE, panelVisibility());

        // Back on the a side, the same tier gets the membership toast and the panel, so only the c
        // side withholds it.
        Ui.tap(screen, R.id.hd11);
        Ui.type(screen, R.id.hd01, "10");
        Ui.tap(screen, R.id.jc_bdgj2);
        assertEquals("开通会员，做桥架，狠轻松", Ui.toast());
        assertEquals(View.VISIBLE, panelVisibility());
    }

    @Test
    public void emptySideShowsItsMessage() {
        Ui.tap(screen, R.id.jc_bdgj2);
        assertEquals("请输入a边的尺寸！", Ui.text(screen, R.id.hd7));
        ImageView image = screen.findViewById(R.id.hddetail11);
        // The empty-input case shows jsqym06 in hddetail11.
        assertEquals(R.drawable.jsqym06, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, panelVisibility());
    }

    @Test
    public void memberCSideResultsGoToTheWebAndThreeDScenes() {
        cSide("5", "50", "28.28");
        assertEquals(View.VISIBLE, panelVisibility());
        // a = 28.28 / 1.414 = 20; first cut = 50 − 20 = 30.00; cut = 5 × 0.82 = 4.10
        String params = "&firstqkwzuntilbian=1&wan1=hor_l&firstqkwz=30.00&qkdistance=28.28&qk=4.10";
        Ui.tap(screen, R.id.webmodle1);
        Intent web = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), web.getComponent().getClassName());
        assertEquals("new", web.getStringExtra("isnew38"));
        assertEquals("zhi2ge45du", web.getStringExtra("scence"));
        assertEquals(params, web.getStringExtra("diyparam"));
        Ui.tap(screen, R.id.d31);
        Intent model = Ui.next(screen);
        assertEquals(D3web.class.getName(), model.getComponent().getClassName());
        assertEquals(params, model.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        // A lone dot in the distance on the a side and a bare minus in the cut size on the c side
        // are both refused, and the panel stays hidden.
        Ui.type(screen, R.id.hd_bd22, ".");
        Ui.type(screen, R.id.hd01, "10");
        Ui.tap(screen, R.id.jc_bdgj2);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, panelVisibility());
        cSide("-", "50", "14.14");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, panelVisibility());
    }

    @Test
    public void clearedCutSizeAndPositionClearTheirViews() {
        Ui.type(screen, R.id.hd_bd21, "10");
        Ui.type(screen, R.id.hd_bd22, "50");
        Ui.type(screen, R.id.hd01, "10");
        Ui.tap(screen, R.id.jc_bdgj2);
        // On the a side, each cleared field empties its own pair of labels and leaves the other
        // pair untouched.
        Ui.type(screen, R.id.hd_bd21, "");
        Ui.tap(screen, R.id.jc_bdgj2);
        assertEquals("", Ui.text(screen, R.id.jsg6x12));
        assertEquals("", Ui.text(screen, R.id.jsg6x32));
        Ui.type(screen, R.id.hd_bd22, "");
        Ui.tap(screen, R.id.jc_bdgj2);
        assertEquals("", Ui.text(screen, R.id.jsg6x9));
        assertEquals("", Ui.text(screen, R.id.jsg6x29));

        // On the c side, clearing the cut keeps the 40.00cm position (a = 14.14 / 1.414 = 10, so
        // 50 − 10) and empties only the cut labels jsg6x14 and jsg6x31.
        cSide("10", "50", "14.14");
        cSide("", "50", "14.14");
        assertEquals("40.00cm", Ui.text(screen, R.id.jsg6x9));
        assertEquals("", Ui.text(screen, R.id.jsg6x14));
        assertEquals("", Ui.text(screen, R.id.jsg6x31));
    }
}
