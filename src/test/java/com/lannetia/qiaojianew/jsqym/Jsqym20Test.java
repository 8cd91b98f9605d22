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
public class Jsqym20Test {
    private Jsqym20 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym20.class);
    }

    private void calculate(String width, String side) {
        Ui.type(a, R.id.singleReducerWidthInput, width);
        Ui.type(a, R.id.singleReducerSideInput, side);
        Ui.tap(a, R.id.singleReducerCalcButton);
    }

    @Test
    public void linesFollowHalfTheDifference() {
        // hao2 = (30 - 20)/2 = 5, hao1 = 1.41·5 = 7.05
        calculate("30", "20");
        assertEquals("1号线=7.05\n2号线=5.00\n请安顺序依次画线：", Ui.text(a, R.id.singleReducerResult));
        assertEquals("7.05", Ui.text(a, R.id.line1Label));
        assertEquals("5.00", Ui.text(a, R.id.line2Label));
        assertEquals("5.0", Ui.text(a, R.id.line2ShortLabel));
    }

    @Test
    public void modelButtonSendsBothLines() {
        calculate("30", "20");
        Ui.tap(a, R.id.webDrawingButton);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("bj2", i.getStringExtra("scence"));
        assertEquals("7.05", i.getStringExtra("num1"));
        assertEquals("5.00", i.getStringExtra("num2"));
        assertEquals("5.00", i.getStringExtra("num3"));
    }

    @Test
    public void emptyOrNotSmallerSizesAreRefused() {
        calculate("", "20");
        assertEquals("请同时输入桥架底边宽与侧边高，单位为厘米", Ui.text(a, R.id.singleReducerResult));
        assertEquals(View.GONE, a.findViewById(R.id.drawingPanel).getVisibility());

        // Here the reduced size (25) is larger than the original (20), which is refused with the
        // same message as equal sizes.
        calculate("20", "25");
        assertEquals("原桥架要大于变径后的桥架", Ui.text(a, R.id.singleReducerResult));
        assertEquals("", Ui.text(a, R.id.line1Label));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.singleReducerResult);
        // A lone minus sign in the width is refused like a lone dot: only a toast appears and the
        // result text stays as it was.
        calculate("-", "20");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.singleReducerResult));
    }
}
