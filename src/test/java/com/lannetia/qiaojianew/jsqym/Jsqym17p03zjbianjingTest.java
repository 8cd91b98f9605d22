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
public class Jsqym17p03zjbianjingTest {
    private Jsqym17p03zjbianjing screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym17p03zjbianjing.class);
    }

    /**
     * Argument order follows dbk01, cbg02 and bj03; butjs01 is passed only after all three.
     */
    private void fill(String width, String height, String reduction) {
        Ui.type(screen, R.id.dbk01, width);
        Ui.type(screen, R.id.cbg02, height);
        Ui.type(screen, R.id.bj03, reduction);
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void sizesGiveTheThreeLines() {
        // line 3 = 40 - 30 = 10 (equals the height 10, so no warning); line 2 = 10·1.41 = 14.1
        fill("40", "10", "30");
        assertEquals("1号线=40.00\n2号线=14.10\n3号线=10.00\n参考图：", Ui.text(screen, R.id.tv));
        assertEquals("40.0", Ui.text(screen, R.id.tv01));
        assertEquals("40.0", Ui.text(screen, R.id.tv0101));
        assertEquals("14.1", Ui.text(screen, R.id.tv02));
        assertEquals("10.0", Ui.text(screen, R.id.tv03));
    }

    @Test
    public void heightOtherThanWidthLessReductionWarns() {
        // line 3 = 40 - 30 = 10, height 12
        fill("40", "12", "30");
        assertEquals("1号线=40.00\n2号线=14.10\n3号线=10.00"
                        + "\n注意：桥架侧边高不等于变径尺寸，下图部分画线方法需要根据实际情况改变\n参考图：",
                Ui.text(screen, R.id.tv));
    }

    @Test
    public void anEmptyFieldAsksForAll() {
        fill("40", "10", "");
        assertEquals("请输入所有参数，单位为厘米", Ui.text(screen, R.id.tv));
        // A blank field computes nothing, so tv01 stays empty.
        assertEquals("", Ui.text(screen, R.id.tv01));
    }

    @Test
    public void modelButtonSendsWidthAndLines() {
        fill("40", "10", "30");
        Ui.tap(screen, R.id.webButton);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("zhcbping", intent.getStringExtra("scence"));
        assertEquals("40.00", intent.getStringExtra("num1"));
        assertEquals("40.00", intent.getStringExtra("num2"));
        assertEquals("14.10", intent.getStringExtra("num3"));
        assertEquals("10.00", intent.getStringExtra("num4"));
        assertEquals("10.00", intent.getStringExtra("num5"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(screen, R.id.tv);
        fill("40", "10", "-");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.tv));
    }
}
