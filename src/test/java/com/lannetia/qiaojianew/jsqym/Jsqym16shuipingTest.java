/*
 * Robolectric tests for the Jsqym16shuiping bridge screen. Height, angle and bridge width give
 * slant and base; an optional distance and side value add the first cut position and the cut.
 * Results go to labels tv01 to tv05, and d301 sends six num extras with scene gq_ping. Each test
 * starts the screen anew and goes through calculate(). The last test pairs a full run with a
 * partial one, to check that a blank optional field resets its result.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertArrayEquals;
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
public class Jsqym16shuipingTest {
    private Jsqym16shuiping a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym16shuiping.class);
    }

    /**
     * Argument order follows gd01, jd02, gqkd0201, jl03 and cb04; the button id is passed only
     * after all five.
     */
    private void calculate(String gd, String jd, String width, String jl, String cb) {
        Ui.type(a, R.id.gd01, gd);
        Ui.type(a, R.id.jd02, jd);
        Ui.type(a, R.id.gqkd0201, width);
        Ui.type(a, R.id.jl03, jl);
        Ui.type(a, R.id.cb04, cb);
        Ui.tap(a, R.id.butjs01);
    }

    @Test
    public void everyFieldFilledGivesSlantBaseCutAndFirstCut() {
        // gd 30, 30°: xb = 30/0.5 = 60, db = 30/0.57735 = 51.9615, qkwz = 100 - 51.9615 = 48.0385,
        // qkc = 2·tan15°·10 = 2·0.267949·10 = 5.359
        calculate("30", "30", "50", "100", "10");
        assertEquals("斜边=60.00\n底边=51.96\n切口=5.36\n过桥宽度=50.00\n第一个切口的位置（中线）:48.04\n对应画线尺寸如下图：",
                Ui.text(a, R.id.tv));
        // The labels round to one decimal: first cut 48.0385 to 48.0 in tv01, slant 60 to 60.0 in
        // tv02.
        assertEquals("48.0", Ui.text(a, R.id.tv01));
        assertEquals("60.0", Ui.text(a, R.id.tv02));
        // The cut 5.359 shows as 5.4, and the base 51.9615 as 52.0cm.
        assertEquals("5.4", Ui.text(a, R.id.tv05));
        assertEquals("52.0cm", Ui.text(a, R.id.tvLabelDb));
    }

    @Test
    public void modelButtonSendsCutWithFirstCutStillZero() {
        // Side but no distance: xb = 60, qkc = 5.359, qkwz never set
        calculate("30", "30", "50", "", "10");
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("gq_ping", i.getStringExtra("scence"));
        // Slant 60 and width 50 differ here, which shows that slots 2 and 6 hold the slant and
        // slot 4 the bridge width.
        String[] nums = {"0.0", "60.0", "5.4", "50.0", "5.4", "60.0"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void missingHeightShowsHintAndToast() {
        // A blank height gives the same hint and toast as the other required fields.
        calculate("", "30", "50", "100", "10");
        assertEquals("高度为障碍物的高度", Ui.text(a, R.id.tv));
        assertEquals("高度,角度,过桥宽度都要填写", Ui.toast());
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv);
        // The lone dot is in the height field and the lone minus in the side field; neither run
        // changes the text.
        calculate(".", "30", "20", "", "");
        assertEquals("请输入正确的数字", Ui.toast());
        calculate("10", "30", "20", "30", "-");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(a, R.id.tv));
    }

    /**
     * Presses d301 and reads num1 to num6 from the started intent in slot order, so a test can
     * compare them as one array.
     */
    private String[] sent() {
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        String[] nums = new String[6];
        for (int n = 0; n < 6; n++) {
            nums[n] = i.getStringExtra("num" + (n + 1));
        }
        return nums;
    }

    @Test
    public void aLeftOutDistanceOrSideLeavesNoEarlierPositionOrCut() {
        // Each time a full run (first cut 48.0, cut 5.4) comes first.
        calculate("30", "30", "50", "100", "10");
        calculate("30", "30", "50", "", "");
        assertEquals("", Ui.text(a, R.id.tv01));
        assertEquals("", Ui.text(a, R.id.tv03));
        assertEquals("", Ui.text(a, R.id.tv05));
        assertArrayEquals(new String[] {"0.0", "60.0", "0.0", "50.0", "0.0", "60.0"}, sent());

        calculate("30", "30", "50", "100", "10");
        calculate("30", "30", "50", "100", "");
        // Leaving out only the side clears tv03 as well as tv05.
        assertEquals("", Ui.text(a, R.id.tv03));
        assertEquals("", Ui.text(a, R.id.tv05));
        assertArrayEquals(new String[] {"48.0", "60.0", "0.0", "50.0", "0.0", "60.0"}, sent());

        calculate("30", "30", "50", "100", "10");
        calculate("30", "30", "50", "", "10");
        assertEquals("", Ui.text(a, R.id.tv01));
        assertArrayEquals(new String[] {"0.0", "60.0", "5.4", "50.0", "5.4", "60.0"}, sent());
    }
}
