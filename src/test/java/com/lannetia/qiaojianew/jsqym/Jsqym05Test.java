/*
 * Robolectric tests for Jsqym05 fill four inputs (offset, angle, distance, side) and press
 * calculate. They then check the result text, the rounded size labels, the member-only drawing
 * panel and the Webmodle intent that the 3D button sends. Myaplctn.vip is static and shared across
 * tests, so setUp resets it to zero before each launch; that keeps one test's membership change
 * out of the next. The calculate helper always types all four fields, so an empty argument clears
 * a field instead of keeping an earlier value.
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
public class Jsqym05Test {

    private Jsqym05 screen;

    @Before
    public void setUp() {
        Myaplctn.vip = 0;
        screen = Ui.start(Jsqym05.class);
    }

    private void calculate(String offset, String angle, String distance, String side) {
        Ui.type(screen, R.id.gd01, offset);
        Ui.type(screen, R.id.jd02, angle);
        Ui.type(screen, R.id.jl03, distance);
        Ui.type(screen, R.id.cb04, side);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void calculatesSlopeBaseFirstCutAndCut() {
        calculate("10", "30", "30", "5");
        // xb = 10 / sin30 = 20; db = 10 / tan30 = 17.3205; qkwz = 30 - 17.3205 = 12.6795;
        // qkc = 2 * 5 * tan15 = 10 * 0.26795 = 2.6795
        assertEquals("斜边=20.00\n底边=17.32\n切口=2.68\n第一个切口的位置（中线）:12.68\n对应画线尺寸如下图：",
                Ui.text(screen, R.id.tv));
        // restv010101 shows the first-cut position to two decimals, the same 12.68 that the text
        // reports.
        assertEquals("12.68cm", Ui.text(screen, R.id.restv010101));
        // The base label rounds to one decimal, so 17.3205 becomes 17.3 here but 17.32 in the
        // text.
        assertEquals("17.3cm", Ui.text(screen, R.id.tv05_label_db));
    }

    @Test
    public void drawingIsForMembersOnly() {
        // Distance and side are empty here, but the run still succeeds on offset and angle. At vip
        // 0 the zd panel is hidden and ttv05 carries the member notice.
        calculate("10", "30", "", "");
        assertEquals(View.GONE, screen.findViewById(R.id.zd).getVisibility());
        assertEquals("画线图片与3D仅对会员开放", Ui.text(screen, R.id.ttv05));

        // vip changes without restarting the screen, and a second tap reveals the panel. So
        // membership is read on every calculation, not once at launch.
        Myaplctn.vip = 33;
        Ui.tap(screen, R.id.butjs01);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd).getVisibility());
        assertEquals("", Ui.text(screen, R.id.ttv05));
    }

    @Test
    public void threeDButtonSendsTheCalculatedSizesUntilAnEmptyPress() {
        calculate("10", "30", "30", "5");
        Ui.tap(screen, R.id.d301);
        Intent computed = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), computed.getComponent().getClassName());
        assertEquals("dengcha", computed.getStringExtra("scence"));
        assertEquals("new", computed.getStringExtra("isnew38"));
        // The angle goes out as a double (30.0) and the other sizes to two decimals. The string is
        // compared whole, so the append order matters.
        assertEquals("&wan1=hor_r&wan2=hor_l&jd=30.0&firstqkwz=12.68&xb=20.00&qk=2.68",
                computed.getStringExtra("diyparam"));

        // An empty offset fails validation: a toast appears and tv falls back to its hint. The
        // stored sizes are dropped, so the next 3D press sends only &qiekoutype=1.
        calculate("", "30", "30", "5");
        assertEquals("高度和角度都要填写", Ui.toast());
        assertEquals("偏移量为障碍物，角度一般推荐用30度", Ui.text(screen, R.id.tv));
        Ui.tap(screen, R.id.d301);
        assertEquals("&qiekoutype=1", Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        calculate("10", "30", "30", "5");
        // A lone dot in the angle is refused with a toast. The previous run's 12.68 stays in
        // place, so refused input clears nothing.
        calculate("10", ".", "30", "5");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("12.68cm", Ui.text(screen, R.id.restv010101));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResults() {
        calculate("10", "30", "30", "5");
        // Each optional field clears only its own result view when emptied: no distance blanks
        // restv0101, and no side blanks restv010103.
        calculate("10", "30", "", "5");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        calculate("10", "30", "30", "");
        assertEquals("", Ui.text(screen, R.id.restv010103));
        calculate("10", "30", "30", "5");
        calculate("10", "30", "", "");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        assertEquals("", Ui.text(screen, R.id.restv0103));
    }
}
