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
public class Jsqym27Test {
    private Jsqym27 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym27.class);
    }

    private void calculate(String mainWidth, String branchWidth, String branchSide) {
        Ui.type(a, R.id.zdbk01, mainWidth);
        Ui.type(a, R.id.fdbk02, branchWidth);
        Ui.type(a, R.id.fcbg03, branchSide);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void fourLinesFromTheSizes() {
        // line 1 = 50, line 2 = the branch width 30, line 3 = 12.5, line 4 = 1.4·12.5 = 17.5
        calculate("50", "30", "12.5");
        assertEquals("1号线=50.00\n2号线=30.00\n3号线=12.50\n4号线=17.50\n请安顺序依次画线：", Ui.text(a, R.id.tv));
        assertEquals("50.0", Ui.text(a, R.id.tv01));
        assertEquals("30.0", Ui.text(a, R.id.tv02));
        assertEquals("12.5", Ui.text(a, R.id.tv03));
        assertEquals("17.50", Ui.text(a, R.id.tv04));
    }

    @Test
    public void modelButtonSendsOnlyTheScene() {
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("cp_downleft", i.getStringExtra("scence"));
        assertFalse(i.hasExtra("num1"));
        assertFalse(a.findViewById(R.id.d302).isShown());
        assertFalse(a.findViewById(R.id.d303).isShown());
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        calculate("", "30", "12.5");
        assertEquals("二个参数必须同时输入", Ui.text(a, R.id.tv));
    }

    @Test
    public void aLoneDotOrBlankIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv);
        calculate("50", ".", "12.5");
        assertEquals("请输入正确的数字", Ui.toast());
        // A single space is refused with the same toast as a lone dot. The result still matches
        // the starting text after both taps, so neither refusal wrote anything.
        calculate("50", "30", " ");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv));
    }
}
