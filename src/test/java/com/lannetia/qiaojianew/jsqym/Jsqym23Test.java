package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym23Test {
    private Jsqym23 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym23.class);
    }

    private void calculate(String main, String sub, String third) {
        Ui.type(a, R.id.et_funnel_two_main, main);
        Ui.type(a, R.id.et_funnel_two_sub, sub);
        Ui.type(a, R.id.et_funnel_two_third, third);
        Ui.tap(a, R.id.bt_funnel_two_calculate);
    }

    // line1 = 25, line2 = line3 = 40/2 = 20, line4 = 1.41·20 = 28.2
    private static final String LINES = "1号线=25.00\n2号线=20.00\n3号线=20.00\n4号线=28.20\n请安顺序依次画线：";

    @Test
    public void equalWidthsGiveFourLinesWithoutWarning() {
        calculate("40", "40", "25");
        assertEquals(LINES, Ui.text(a, R.id.tv_funnel_two_result));
        // Asserting no toast at all shows that equal widths raise no warning, as opposed to the
        // mismatch case below.
        assertNull(Ui.toast());
    }

    @Test
    public void differentWidthsWarnButStillCalculate() {
        calculate("60", "40", "25");
        // The warning comes as a toast and not in the result text, which still shows the full set
        // of lines.
        assertEquals("主桥架和分桥架底边尺寸不一样", Ui.toast());
        assertEquals(LINES, Ui.text(a, R.id.tv_funnel_two_result));
    }

    @Test
    public void modelButtonSendsLinesInPageOrder() {
        calculate("40", "40", "25");
        Ui.tap(a, R.id.bt_webmodel);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("loudou2", i.getStringExtra("scence"));
        String[] nums = {"20.0", "20.0", "25.0", "20.0", "28.2"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        calculate("", "40", "25");
        assertEquals("三个参数必须同时输入", Ui.text(a, R.id.tv_funnel_two_result));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv_funnel_two_result);
        calculate("300", "300", "-");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv_funnel_two_result));
    }
}
