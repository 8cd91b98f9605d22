/*
 * Checks the Jsqym01 slope calculator, where height and angle are required and the distance to the
 * obstacle and the tray side height each add one more result. The calculate helper types all four
 * fields and taps the calculate button. The tests read the formatted result texts, the hint line
 * and which panels are shown. Other tests check the help buttons' dialog text and the Webmodle
 * intent the 3D button sends before and after a calculation.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Mydialog;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym01Test {

    private Jsqym01 screen;

    @Before
    public void setUp() {
        // Gong.TEXTTISHI is static and is compared with the dialog text below, so it is cleared
        // before each screen starts.
        Gong.TEXTTISHI = null;
        screen = Ui.start(Jsqym01.class);
    }

    private void calculate(String height, String angle, String distance, String side) {
        Ui.type(screen, R.id.gd01, height);
        Ui.type(screen, R.id.jd02, angle);
        Ui.type(screen, R.id.jl03, distance);
        Ui.type(screen, R.id.cb04, side);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void calculatesSlopeBaseFirstCutAndCut() {
        calculate("20", "30", "50", "10");
        // xb = 20 / sin30 = 40; db = 20 / tan30 = 34.641; qkwz = 50 - 34.641 = 15.359;
        // qkc = 2 * 10 * tan15 = 20 * 0.26795 = 5.359, half 2.679
        assertEquals("斜边= 40.00 厘米", Ui.text(screen, R.id.xb_tv));
        assertEquals("底边= 34.64 厘米", Ui.text(screen, R.id.db_tv));
        assertEquals("第一个切口位置= 15.36 厘米", Ui.text(screen, R.id.qkwz_tv));
        // The tan15 in the cut comes from half of the 30° angle.
        assertEquals("切口= 5.36 厘米", Ui.text(screen, R.id.qkc_tv));
        assertEquals("一半= 2.68", Ui.text(screen, R.id.qkc_tv2));
        assertEquals("34.6cm", Ui.text(screen, R.id.tv_label_db));
        // With all inputs valid the result panel shows and the hint line stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.res_tishi).getVisibility());
    }

    @Test
    public void missingHeightShowsMessageAndHidesResults() {
        calculate("", "30", "", "");
        // Empty distance and side fields alone are not errors; only the missing required pair
        // gives this message.
        assertEquals("高度和角度都要填写", Ui.toast());
        assertEquals(View.GONE, screen.findViewById(R.id.zd).getVisibility());
    }

    @Test
    public void tooShortDistanceWarnsAndOptionalResultsStayHidden() {
        calculate("20", "30", "30", "");
        // qkwz = 30 - 34.641 < 0
        assertEquals("#提示：第一个切口位置的值为负数，说明输入的到障碍物的距离太短了，起坡20.0厘米，起不来",
                Ui.text(screen, R.id.res_tishi));
        // A negative position hides that optional result row, and the empty side height leaves the
        // placeholder text in the cut line.
        assertEquals(View.GONE, screen.findViewById(R.id.restv0103).getVisibility());
        assertEquals("切口=输入桥架侧边高才可计算出此值", Ui.text(screen, R.id.qkc_tv));
    }

    @Test
    public void helpButtonsShowTheirOwnHintInMydialog() {
        Ui.tap(screen, R.id.help_00);
        assertTrue(Ui.dialog() instanceof Mydialog);
        assertTrue(dialogText().startsWith("高度为上图中所画的绿色线部分"));
        Ui.tap(screen, R.id.help_03);
        assertTrue(dialogText().startsWith("这个就就桥架的侧边高的尺寸"));
        // The second help tap replaces the shown text, and the same text is left in
        // Gong.TEXTTISHI.
        assertEquals(Gong.TEXTTISHI, dialogText());
    }

    private String dialogText() {
        return ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString();
    }

    @Test
    public void threeDButtonSendsDefaultSceneThenTheCalculatedSizes() {
        Ui.tap(screen, R.id.d301);
        Intent first = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), first.getComponent().getClassName());
        // Before any calculation the 3D button sends the default scene with qiekoutype=1 as its
        // only parameter.
        assertEquals("dengcha", first.getStringExtra("scence"));
        assertEquals("new", first.getStringExtra("isnew38"));
        assertEquals("&qiekoutype=1", first.getStringExtra("diyparam"));

        calculate("20", "30", "50", "10");
        Ui.tap(screen, R.id.d301);
        // After a calculation diyparam carries the angle with one decimal and the position, slant
        // and cut with two, matching the shown results.
        assertEquals("&wan1=up&wan2=down&jd=30.0&firstqkwz=15.36&xb=40.00&qk=5.36",
                Ui.next(screen).getStringExtra("diyparam"));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        calculate("20", "30", "50", "10");
        // A lone dot cannot be parsed; the message shows and the previous results are left as they
        // were.
        calculate("20", "30", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("第一个切口位置= 15.36 厘米", Ui.text(screen, R.id.qkwz_tv));
    }
}
