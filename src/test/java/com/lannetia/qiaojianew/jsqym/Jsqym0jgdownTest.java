/*
 * Exercises Jsqym0jgdown, which takes an a or c side, a cut size and a base distance. From these
 * it derives the other side, the cut and the first cut position, and it can send them to Webmodle
 * or D3web with wan1=down. Myaplctn.vip is set to 22 before opening; with a lower tier the screen
 * shows a notice and hides the result layout instead of filling it. Each test types values, taps
 * calc_button, then reads result_text, the labels, the image and any started intent.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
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
public class Jsqym0jgdownTest {
    private Jsqym0jgdown screen;

    @Before
    public void open() {
        Myaplctn.vip = 22;
        screen = Ui.start(Jsqym0jgdown.class);
    }

    private ImageView image() {
        return screen.findViewById(R.id.result_image);
    }

    private int resultLayoutVisibility() {
        return screen.findViewById(R.id.result_layout).getVisibility();
    }

    @Test
    public void aSideGivesCSideCutAndFirstCutPosition() {
        Ui.type(screen, R.id.cut_input, "10");
        Ui.type(screen, R.id.base_input, "100");
        Ui.type(screen, R.id.side_a_input, "30");
        Ui.tap(screen, R.id.calc_button);
        // c = 30 × 1.414 = 42.42; cut = 10 × 0.82 = 8.20; first cut = 100 − 30 = 70.00
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=70.00",
                Ui.text(screen, R.id.result_text));
        // The c-side label holds only the number, while the position label carries a cm suffix.
        assertEquals("42.42", Ui.text(screen, R.id.restv0102));
        assertEquals("70.00cm", Ui.text(screen, R.id.restv010101));
        assertEquals(R.drawable.result_diagram, shadowOf(image().getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, resultLayoutVisibility());
        // For a member the notice text stays empty.
        assertEquals("", Ui.text(screen, R.id.vip_notice_text));
    }

    @Test
    public void unpaidUserGetsTheNoticeInsteadOfTheResultViews() {
        // Tier 0 is set before tapping, so the notice replaces the result layout.
        Myaplctn.vip = 0;
        Ui.type(screen, R.id.side_a_input, "30");
        Ui.tap(screen, R.id.calc_button);
        assertEquals("联系客服，开通权限，可使vip2内功能切换为高级免学习版,直出结果图",
                Ui.text(screen, R.id.vip_notice_text));
        assertEquals(View.GONE, resultLayoutVisibility());
    }

    @Test
    public void emptySideShowsItsMessage() {
        Ui.tap(screen, R.id.calc_button);
        assertEquals("请输入a边的尺寸！", Ui.text(screen, R.id.result_text));
        // An empty a side swaps the image to input_error.
        assertEquals(R.drawable.input_error, shadowOf(image().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cSideResultsGoToTheWebAndThreeDScenes() {
        Ui.tap(screen, R.id.radio_c);
        Ui.type(screen, R.id.cut_input, "5");
        Ui.type(screen, R.id.base_input, "50");
        Ui.type(screen, R.id.side_c_input, "28.28");
        Ui.tap(screen, R.id.calc_button);
        // a = 28.28 / 1.414 = 20; first cut = 50 − 20 = 30.00; cut = 5 × 0.82 = 4.10
        String params = "&firstqkwzuntilbian=1&wan1=down&firstqkwz=30.00&qkdistance=28.28&qk=4.10";
        // Both buttons send the same diyparam string, which includes firstqkwzuntilbian=1.
        Ui.tap(screen, R.id.web_button1);
        Intent web = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), web.getComponent().getClassName());
        assertEquals("new", web.getStringExtra("isnew38"));
        assertEquals("zhi2ge45du", web.getStringExtra("scence"));
        assertEquals(params, web.getStringExtra("diyparam"));
        Ui.tap(screen, R.id.web_button2);
        Intent model = Ui.next(screen);
        assertEquals(D3web.class.getName(), model.getComponent().getClassName());
        assertEquals(params, model.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        Ui.type(screen, R.id.base_input, "100");
        Ui.type(screen, R.id.side_a_input, "30");
        Ui.tap(screen, R.id.calc_button);
        // The lone dot is refused, and the 70.00cm from the first press (100 − 30) is kept.
        Ui.type(screen, R.id.base_input, ".");
        Ui.tap(screen, R.id.calc_button);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("70.00cm", Ui.text(screen, R.id.restv0101));
    }

    @Test
    public void clearedCutAndBaseClearTheirViews() {
        Ui.type(screen, R.id.cut_input, "10");
        Ui.type(screen, R.id.base_input, "100");
        Ui.type(screen, R.id.side_a_input, "30");
        Ui.tap(screen, R.id.calc_button);
        // Clearing the cut empties both cut labels; clearing the base then empties both position
        // labels, while other values are kept.
        Ui.type(screen, R.id.cut_input, "");
        Ui.tap(screen, R.id.calc_button);
        assertEquals("", Ui.text(screen, R.id.restv0103));
        assertEquals("", Ui.text(screen, R.id.restv010103));
        Ui.type(screen, R.id.base_input, "");
        Ui.tap(screen, R.id.calc_button);
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv010101));
    }
}
