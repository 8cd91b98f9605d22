package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym26Test {
    private Jsqym26 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym26.class);
    }

    private void calculate(String mainWidth, String branchWidth, String branchSide) {
        Ui.type(a, R.id.jsqym26_zdbk01, mainWidth);
        Ui.type(a, R.id.jsqym26_fdbk02, branchWidth);
        Ui.type(a, R.id.jsqym26_fcbg03, branchSide);
        Ui.tap(a, R.id.jsqym26_butjs01);
    }

    @Test
    public void fourLinesFromTheSizes() {
        // line 1 = 40, line 2 = the branch width 30, line 3 = 15, line 4 = 1.4·15 = 21
        calculate("40", "30", "15");
        assertEquals("1号线=40.00\n2号线=30.00\n3号线=15.00\n4号线=21.00\n请安顺序依次画线：", Ui.text(a, R.id.jsqym26_tv));
        assertEquals("30.0", Ui.text(a, R.id.jsqym26_tv02));
        assertEquals("15.0", Ui.text(a, R.id.jsqym26_tv03));
        assertEquals("21.00", Ui.text(a, R.id.jsqym26_tv04));
    }

    @Test
    public void modelButtonSendsOnlyTheScene() {
        // No calculation runs before this tap, and the intent still opens the model, because it
        // carries no line values.
        Ui.tap(a, R.id.d101);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("cp_downright", i.getStringExtra("scence"));
        assertFalse(i.hasExtra("num1"));
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        // Any one empty field out of the three is enough to show the message instead of lines.
        calculate("40", "30", "");
        assertEquals("二个参数必须同时输入", Ui.text(a, R.id.jsqym26_tv));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.jsqym26_tv);
        calculate("40", "30", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.jsqym26_tv));
    }
}
