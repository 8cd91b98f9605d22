package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym18Test {
    private Jsqym18 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym18.class);
    }

    private void fill(String width, String height) {
        Ui.type(screen, R.id.jsqym18_dbk01, width);
        Ui.type(screen, R.id.jsqym18_cbg02, height);
        Ui.tap(screen, R.id.jsqym18_butjs01);
    }

    @Test
    public void widthAndHeightGiveTheThreeLines() {
        // line 1 = 30/2 + 10 = 25; line 2 = 0.7·30 = 21; line 3 = 10; 30/10 = 3 is not above 3
        fill("30", "10");
        assertEquals("1号线=25.00\n2号线=21.00\n3号线=10.00\n请安顺序依次画线：", Ui.text(screen, R.id.jsqym18_tv));
        assertEquals("25.00", Ui.text(screen, R.id.tv16jg01));
        assertEquals("25.00", Ui.text(screen, R.id.tv16jg0101));
        assertEquals("21.00", Ui.text(screen, R.id.tv16jg02));
        assertEquals("10.0", Ui.text(screen, R.id.tv16jg03));
    }

    @Test
    public void widthAboveThreeTimesHeightAdvisesTwo45DegreeBends() {
        // 40/10 = 4 > 3; line 1 = 20 + 10 = 30, line 2 = 0.7·40 = 28
        fill("40", "10");
        // Only the last sentence changes when the ratio is exceeded: the three lines are still
        // computed and shown in full.
        assertEquals("1号线=30.00\n2号线=28.00\n3号线=10.00\n注意：桥架底边宽与侧边高的比例超过了3比1，可能导致无法制作，建议做两个45度组合直角弯！",
                Ui.text(screen, R.id.jsqym18_tv));
    }

    @Test
    public void anEmptyFieldAsksForBoth() {
        fill("", "10");
        assertEquals("请同时输入桥架底边宽与侧边高，单位为厘米", Ui.text(screen, R.id.jsqym18_tv));
        assertEquals("", Ui.text(screen, R.id.tv16jg01));
    }

    @Test
    public void modelButtonsOpenTheModelWithTheLinesAndTheTwo3dPages() {
        fill("30", "10");
        Ui.tap(screen, R.id.webButton);
        // Ui.next returns the intent started by the tap just made. Each button is tapped and its
        // intent read before the next tap, so the three intents are checked in launch order.
        Intent model = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), model.getComponent().getClassName());
        assertEquals("zhcxz", model.getStringExtra("scence"));
        assertEquals("25.00", model.getStringExtra("num1"));
        assertEquals("25.00", model.getStringExtra("num2"));
        assertEquals("21.00", model.getStringExtra("num3"));
        assertEquals("10.00", model.getStringExtra("num4"));

        Ui.tap(screen, R.id.d3webButton1);
        Intent first = Ui.next(screen);
        assertEquals(D3web.class.getName(), first.getComponent().getClassName());
        // The two 3D buttons open the same D3web screen and differ only in the "nam" extra they
        // pass.
        assertEquals("czh_xz102", first.getStringExtra("nam"));
        Ui.tap(screen, R.id.d3webButton2);
        Intent second = Ui.next(screen);
        assertEquals(D3web.class.getName(), second.getComponent().getClassName());
        assertEquals("czh_xz103", second.getStringExtra("nam"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.jsqym18_tv);
        fill(".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.jsqym18_tv));
    }
}
