/*
 * Checks the Jsqym02 slope calculator, where the third field is a cut position that is shown back
 * as entered rather than derived. The calculate helper fills the four fields and taps calculate,
 * and the results appear as centimetre texts plus a rounded base label. The drawing panel depends
 * on the static Myaplctn.vip, reset to 0 before each test. Other tests cover the 3D button's
 * Webmodle parameters, refused partial numbers and the clearing of optional results.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym02Test {

    private Jsqym02 screen;

    @Before
    public void setUp() {
        Myaplctn.vip = 0;
        screen = Ui.start(Jsqym02.class);
    }

    private void calculate(String height, String angle, String position, String side) {
        Ui.type(screen, R.id.gd01, height);
        Ui.type(screen, R.id.jd02, angle);
        Ui.type(screen, R.id.jl03, position);
        Ui.type(screen, R.id.cb04, side);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void calculatesSlopeBaseAndCut() {
        calculate("100", "30", "40", "10");
        // xb = 100 / sin30 = 200; db = 100 / tan30 = 173.205; qkc = 2 * 10 * tan15 = 5.359
        assertEquals("200.00cm", Ui.text(screen, R.id.restv0102));
        assertEquals("5.36cm", Ui.text(screen, R.id.restv0103));
        // The position 40 is not computed, only formatted to two decimals.
        assertEquals("40.00cm", Ui.text(screen, R.id.restv0101));
        // The base label rounds to one decimal, so 173.205 shows as 173.2.
        assertEquals("173.2cm", Ui.text(screen, R.id.tv02_label_db));
    }

    @Test
    public void drawingIsForMembersOnly() {
        calculate("100", "30", "", "");
        assertEquals(View.GONE, screen.findViewById(R.id.zd).getVisibility());
        assertEquals("\u753b\u7ebf\u56fe\u7247\u4e0e3D\u4ec5\u5bf9\u4f1a\u5458\u5f00\u653e", Ui.text(screen, R.id.ttv02));

        // Setting vip to 22 and pressing calculate again, without retyping the fields, shows the
        // panel and empties the notice.
        Myaplctn.vip = 22;
        Ui.tap(screen, R.id.butjs01);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd).getVisibility());
        assertEquals("", Ui.text(screen, R.id.ttv02));
    }

    @Test
    public void missingAngleShowsMessage() {
        calculate("100", "", "", "");
        assertEquals("\u9ad8\u5ea6\u548c\u89d2\u5ea6\u90fd\u8981\u586b\u5199", Ui.toast());
    }

    @Test
    public void threeDButtonSendsDefaultSceneThenTheCalculatedSizes() {
        Ui.tap(screen, R.id.d301);
        Intent first = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), first.getComponent().getClassName());
        assertEquals("dengcha", first.getStringExtra("scence"));
        assertEquals("new", first.getStringExtra("isnew38"));
        assertEquals("&qiekoutype=1", first.getStringExtra("diyparam"));

        calculate("100", "30", "40", "10");
        Ui.tap(screen, R.id.d301);
        // Unlike Jsqym01, the string adds firstqkwzuntilbian=1, and firstqkwz is the entered
        // position rather than a derived one.
        assertEquals("&wan1=up&wan2=down&firstqkwzuntilbian=1&jd=30.0&firstqkwz=40.00&xb=200.00&qk=5.36",
                Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAMessage() {
        calculate("100", "30", "", "");
        // A lone minus in the angle is refused like a lone dot, and the earlier results stay.
        calculate("100", "-", "", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("200.00cm", Ui.text(screen, R.id.restv0102));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResults() {
        // Each pair checks that emptying an optional field clears its result instead of keeping
        // the value from the run before.
        calculate("100", "30", "40", "10");
        calculate("100", "30", "", "10");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        calculate("100", "30", "40", "");
        assertEquals("", Ui.text(screen, R.id.restv0103));
        calculate("100", "30", "40", "10");
        calculate("100", "30", "", "");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv0103));
    }
}
