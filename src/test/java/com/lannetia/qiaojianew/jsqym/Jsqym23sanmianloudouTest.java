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
public class Jsqym23sanmianloudouTest {
    private Jsqym23sanmianloudou a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym23sanmianloudou.class);
    }

    private void calculate(String mainWidth, String branchWidth, String branchSide) {
        Ui.type(a, R.id.zdbk01, mainWidth);
        Ui.type(a, R.id.fdbk02, branchWidth);
        Ui.type(a, R.id.fcbg03, branchSide);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void wideBranchGivesSevenLines() {
        // 80 - 1.44·50 = 8 > 5: hao5 = 50, hao2 = 1.72·50 = 86, hao1 = 80 + 2·50 = 180, hao3 = 50,
        // hao4 = 50/0.58 = 86.207, hao6 = 80, hao7 = √((80-50)² + 86²) = √8296 = 91.082
        calculate("80", "80", "50");
        assertEquals("1号线=180.00\n2号线=86.00\n3号线=50.00\n4号线=86.21\n5号线=50.00\n6号线=80.00\n7号线=91.08\n请安顺序依次画线：",
                Ui.text(a, R.id.tv));
        assertEquals("180.0", Ui.text(a, R.id.tv0102));
        assertEquals("86.0", Ui.text(a, R.id.tv0202));
        assertEquals("91.1", Ui.text(a, R.id.tv07));
    }

    @Test
    public void narrowBranchKeepsLinesTwoAndFourAtSideHeight() {
        // 60 - 1.44·50 = -12, not > 5: hao2 = hao4 = 50, hao1 = 60 + 100 = 160, hao7 as above
        calculate("80", "60", "50");
        assertEquals("1号线=160.00\n2号线=50.00\n3号线=50.00\n4号线=50.00\n5号线=50.00\n6号线=60.00\n7号线=91.08\n请安顺序依次画线：",
                Ui.text(a, R.id.tv));
    }

    @Test
    public void modelButtonSendsLinesInPageOrder() {
        calculate("80", "80", "50");
        Ui.tap(a, R.id.d101);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("loudou_sanmianst", i.getStringExtra("scence"));
        // After the tap, the d302 and d303 views are still not shown.
        assertFalse(a.findViewById(R.id.d302).isShown());
        assertFalse(a.findViewById(R.id.d303).isShown());
        String[] nums = {"180.00", "86.00", "86.00", "50.00", "86.21", "50.00"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void emptyEqualOrSmallerMainWidthIsRefused() {
        calculate("80", "", "50");
        assertEquals("三个参数必须同时输入", Ui.text(a, R.id.tv));
        // With main 50 and side 50, the equality test compares the main width with the branch
        // side, not with the branch width (60).
        calculate("50", "60", "50");
        assertEquals("桥架底边宽等于侧边高，建议用 漏斗（一） 做法", Ui.text(a, R.id.tv));
        calculate("40", "60", "50");
        assertEquals("主桥架底边宽小于分桥架侧边高，尺寸不合理", Ui.text(a, R.id.tv));
        assertEquals("", Ui.text(a, R.id.tv01));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv);
        calculate("80", ".", "50");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv));
    }
}
