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
public class Jsqym22Test {
    private Jsqym22 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym22.class);
    }

    private void calculate(String main, String sub, String third) {
        Ui.type(a, R.id.et_funnel_one_main, main);
        Ui.type(a, R.id.et_funnel_one_sub, sub);
        Ui.type(a, R.id.et_funnel_one_third, third);
        Ui.tap(a, R.id.bt_funnel_one_calculate);
    }

    @Test
    public void fourLinesFromBranchSizes() {
        // line1 = 0.8·50 = 40, line2 = 30, line3 = 50, line4 = 1.41·40 = 56.4
        calculate("60", "30", "50");
        assertEquals("1号线=40.00\n2号线=30.00\n3号线=50.00\n4号线=56.40\n请安顺序依次画线：",
                Ui.text(a, R.id.tv_funnel_one_result));
    }

    @Test
    public void modelButtonSendsLinesInPageOrder() {
        calculate("60", "30", "50");
        Ui.tap(a, R.id.bt_webmodel);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("loudou1", i.getStringExtra("scence"));
        String[] nums = {"40.00", "40.00", "30.00", "40.00", "50.00", "56.40"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void anEmptyFieldShowsMessage() {
        calculate("60", "30", "");
        assertEquals("三个参数必须同时输入", Ui.text(a, R.id.tv_funnel_one_result));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv_funnel_one_result);
        // The lone dot is in the main field here, so that field is checked too.
        calculate(".", "300", "500");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv_funnel_one_result));
    }
}
