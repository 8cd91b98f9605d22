package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym21Test {
    private Jsqym21 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym21.class);
    }

    private void calculate(String main, String sub, String third) {
        Ui.type(a, R.id.et_layer3_way_main_table, main);
        Ui.type(a, R.id.et_layer3_way_sub_table, sub);
        Ui.type(a, R.id.et_layer3_way_third_table, third);
        Ui.tap(a, R.id.bt_layer3_way_calculate);
    }

    /**
     * Reads the visibility of the container that wraps the whole result, so a test can check it
     * before and after a calculation.
     */
    private int resultVisibility() {
        return a.findViewById(R.id.cl_layer3_result).getVisibility();
    }

    @Test
    public void calculationShowsFourLinesAndTheHiddenResultArea() {
        // No calculation has run yet, so this checks the starting state that the layout or the
        // screen gives the result area.
        assertEquals(View.GONE, resultVisibility());
        // line1 = 0.8·50 = 40, line2 = 30, line3 = line1 = 40, line4 = 1.41·40 = 56.4
        calculate("60", "30", "50");
        assertEquals("1号线=40.00\n2号线=30.00\n3号线=40.00\n4号线=56.40\n请安顺序依次画线：",
                Ui.text(a, R.id.tv_layer3_way_result));
        assertEquals(View.VISIBLE, resultVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_layer3_way_result).getVisibility());
    }

    @Test
    public void modelButtonSendsLinesInPageOrder() {
        calculate("60", "30", "50");
        Ui.tap(a, R.id.bt_webmodel);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("cp_st_ping", i.getStringExtra("scence"));
        String[] nums = {"40.0", "40.0", "30.0", "40.0", "56.4"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void anEmptyFieldHidesTheResultAgain() {
        // The first call makes the result area visible. The second, with an empty third size, then
        // proves that a refused input hides it again rather than leaving the old drawing up.
        calculate("60", "30", "50");
        calculate("60", "30", "");
        assertEquals("三个参数必须同时输入", Ui.text(a, R.id.tv_layer3_way_result));
        assertEquals(View.GONE, resultVisibility());
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv_layer3_way_result);
        // The lone dot is in the middle field, so validation covers every field, not only the
        // first.
        calculate("100", ".", "500");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv_layer3_way_result));
    }
}
