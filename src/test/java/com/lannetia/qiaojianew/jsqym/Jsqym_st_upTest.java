package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym_st_upTest {
    private Jsqym_st_up a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym_st_up.class);
    }

    private void calculate(String mainWidth, String branchWidth, String branchSide) {
        Ui.type(a, R.id.zdbk01, mainWidth);
        Ui.type(a, R.id.fdbk02, branchWidth);
        Ui.type(a, R.id.fcbg03, branchSide);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void fourLinesFromTheSizes() {
        // hao1 = 40 + 2·15 = 70, hao2 = 60, hao3 = 15, hao4 = 1.4·15 = 21
        calculate("60", "40", "15");
        assertEquals("1号线=70.0\n2号线=60.0\n3号线=15.0\n4号线=21.0\n请安顺序依次画线：", Ui.text(a, R.id.tv));
        assertEquals("70.0", Ui.text(a, R.id.tv01));
        assertEquals("21.00", Ui.text(a, R.id.tv04));
    }

    @Test
    public void modelButtonSendsTheFourLines() {
        calculate("60", "40", "15");
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("cp_st_up", i.getStringExtra("scence"));
        assertEquals("70.0", i.getStringExtra("num1"));
        assertEquals("60.0", i.getStringExtra("num2"));
        // The four extras follow line order one to one, with no repeated values.
        assertEquals("15.0", i.getStringExtra("num3"));
        assertEquals("21.0", i.getStringExtra("num4"));
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        calculate("60", "", "15");
        assertEquals("二个参数必须同时输入", Ui.text(a, R.id.tv));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv);
        calculate(".", "40", "15");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv));
    }
}
