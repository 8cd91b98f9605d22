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
public class Jsqym19Test {
    private Jsqym19 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym19.class);
    }

    private void calculate(String width, String side) {
        Ui.type(a, R.id.doubleReducerWidthInput, width);
        Ui.type(a, R.id.doubleReducerSideInput, side);
        Ui.tap(a, R.id.doubleReducerCalcButton);
    }

    @Test
    public void linesFollowTheDifference() {
        // hao2 = 30 - 20 = 10, hao1 = 1.41·10 = 14.1
        calculate("30", "20");
        assertEquals("1号线=14.10\n2号线=10.00\n请安顺序依次画线：", Ui.text(a, R.id.doubleReducerResult));
        assertEquals("14.10", Ui.text(a, R.id.line1Label));
        assertEquals("10.0", Ui.text(a, R.id.line2ShortLabel));
        assertEquals(View.VISIBLE, a.findViewById(R.id.drawingPanel).getVisibility());
    }

    @Test
    public void modelButtonSendsBothLines() {
        calculate("30", "20");
        Ui.tap(a, R.id.webDrawingButton);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("bj1", i.getStringExtra("scence"));
        assertEquals("14.10", i.getStringExtra("num1"));
        assertEquals("10.00", i.getStringExtra("num2"));
        assertEquals("10.00", i.getStringExtra("num3"));
    }

    @Test
    public void emptyOrNotSmallerSizesAreRefused() {
        calculate("30", "");
        assertEquals("请同时输入桥架底边宽与侧边高，单位为厘米", Ui.text(a, R.id.doubleReducerResult));
        assertEquals(View.GONE, a.findViewById(R.id.drawingPanel).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.drawingImage).getVisibility());

        // Equal sizes are refused as well as a larger reduced size, so the reduced size must be
        // strictly smaller than the original.
        calculate("20", "20");
        assertEquals("原桥架要大于变径后的桥架", Ui.text(a, R.id.doubleReducerResult));
        assertEquals("", Ui.text(a, R.id.line1Label));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        // This is read before the refused tap, so the check shows that a lone dot changes nothing
        // on screen and only raises the toast.
        String before = Ui.text(a, R.id.doubleReducerResult);
        calculate("30", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.doubleReducerResult));
    }
}
