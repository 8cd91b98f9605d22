/*
 * Drives the Jsqym09 screen through Robolectric: each test types into its inputs with Ui.type,
 * presses the calculate button, then reads back the summary text, the result labels, toasts and
 * the next started intent. Myaplctn.vip is a static tier shared with the screen. It is set before
 * the screen opens, and a test may change it afterwards because the screen checks it when the
 * button is pressed. Every test relies on the fresh screen from @Before, so values typed in one
 * test never reach another.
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
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym09Test {
    private Jsqym09 screen;

    @Before
    public void open() {
        // With tier 22 no membership toast appears, as the assertNull on the toast in the first
        // test shows.
        Myaplctn.vip = 22;
        screen = Ui.start(Jsqym09.class);
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void aSideGivesCSideCutAndFirstCutPosition() {
        Ui.type(screen, R.id.qjcc01, "10");
        Ui.type(screen, R.id.zc02, "100");
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // c = 30 × 1.414 = 42.42; cut = 10 × 0.82 = 8.20; first cut = 100 − 30 = 70.00
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=70.00",
                Ui.text(screen, R.id.tv));
        // The zd2 results block becomes visible only after a successful calculation; the
        // empty-input test below checks that it stays GONE.
        assertEquals(View.VISIBLE, visibility(R.id.zd2));
        assertEquals("70.00cm", Ui.text(screen, R.id.restv0101));
        assertEquals("8.20cm", Ui.text(screen, R.id.restv010104));
        assertNull(Ui.toast());
    }

    @Test
    public void emptySideShowsItsMessageAndNoResults() {
        // Nothing has been typed, so the a-side check fails first: the summary text is replaced by
        // its prompt and the image switches to the warning drawable.
        Ui.tap(screen, R.id.butjs01);
        assertEquals("请输入a边的尺寸！", Ui.text(screen, R.id.tv));
        ImageView image = screen.findViewById(R.id.tvimage);
        assertEquals(R.drawable.warning, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, visibility(R.id.zd2));
    }

    @Test
    public void unpaidUserIsToldAboutMembershipAndStillGetsTheResult() {
        // The tier is lowered after the screen opened, yet the c-side label below still fills in,
        // so this tier only adds a toast and does not block the calculation.
        Myaplctn.vip = 0;
        Ui.type(screen, R.id.a03, "10");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("开通会员，做桥架，狠轻松", Ui.toast());
        // c = 10 × 1.414 = 14.14
        assertEquals("14.14cm", Ui.text(screen, R.id.restv0102));
    }

    @Test
    public void cSideResultsGoToTheThreeDScene() {
        // Choosing the c side hides the a03 input, so the c04 value is the side that gets read.
        Ui.tap(screen, R.id.radioC);
        assertEquals(View.GONE, visibility(R.id.a03));
        Ui.type(screen, R.id.qjcc01, "5");
        Ui.type(screen, R.id.zc02, "50");
        Ui.type(screen, R.id.c04, "28.28");
        Ui.tap(screen, R.id.butjs01);
        Ui.tap(screen, R.id.d301);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("isnew38"));
        assertEquals("zhi2ge45du", next.getStringExtra("scence"));
        // a = 28.28 / 1.414 = 20; first cut = 50 − 20 = 30.00; cut = 5 × 0.82 = 4.10
        assertEquals("&wan1=hor_l&firstqkwz=30.00&qkdistance=28.28&qk=4.10", next.getStringExtra("diyparam"));
    }

    @Test
    public void loneMinusIsRefusedWithAMessage() {
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // The second press, with a bare minus, must be refused without wiping the 42.42 c-side
        // label from the first press (30 × 1.414).
        Ui.type(screen, R.id.zc02, "-");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("42.42cm", Ui.text(screen, R.id.restv0102));
    }

    /**
     * Sets the cut size and the first-cut distance, then presses calculate; the a or c side value
     * typed earlier stays in place.
     */
    private void press(String cut, String distance) {
        Ui.type(screen, R.id.qjcc01, cut);
        Ui.type(screen, R.id.zc02, distance);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void clearedOptionalFieldsClearTheirResultsOnBothSides() {
        Ui.type(screen, R.id.a03, "30");
        press("10", "100");
        // Blanking only the cut size empties both cut labels and leaves the rest; blanking the
        // distance then empties restv0101, and blanking both empties restv010101 and restv0104.
        press("", "100");
        assertEquals("", Ui.text(screen, R.id.restv0103));
        assertEquals("", Ui.text(screen, R.id.restv010104));
        press("10", "");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        press("10", "100");
        press("", "");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        assertEquals("", Ui.text(screen, R.id.restv0104));

        // The same sequence on the c side checks a different pair of labels, so each side keeps
        // its own set of result views.
        Ui.tap(screen, R.id.radioC);
        Ui.type(screen, R.id.c04, "42.42");
        press("10", "100");
        press("", "100");
        assertEquals("", Ui.text(screen, R.id.restv010103));
        press("10", "");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        press("10", "100");
        press("", "");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv0104));
    }
}
