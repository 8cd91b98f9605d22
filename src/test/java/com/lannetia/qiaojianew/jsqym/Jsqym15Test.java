/*
 * Robolectric tests for the Jsqym15 bridge screen. Height, angle and bridge width are required; a
 * distance and a side value are optional and give the first cut position and the cut. Each test
 * starts the screen anew and fills all five fields through calculate(). assertModel() presses a 3D
 * button and checks the num extras sent with scene gq_shang. The paired runs in the last test
 * check that a blank optional field resets its result instead of keeping the earlier one.
 */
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
public class Jsqym15Test {
    private Jsqym15 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym15.class);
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

    /**
     * Checks as many slots as values are given, num1 upward, with the slot name as the failure
     * message.
     */
    private void assertModel(int button, String... nums) {
        Ui.tap(a, button);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("gq_shang", i.getStringExtra("scence"));
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void everyFieldFilledGivesSlantBaseCutAndFirstCut() {
        // gd 10, 30°: xb = 10/sin30° = 20, db = 10/tan30° = 17.3205, qkwz = 30 - 17.3205 = 12.6795,
        // qkc = 2·5·tan15° = 2·5·0.267949 = 2.6795
        calculate("10", "30", "20", "30", "5");
        assertEquals("斜边=20.00\n底边=17.32\n切口=2.68\n过桥宽度=20.00\n第一个切口的位置（中线）:12.68\n对应画线尺寸如下图：",
                Ui.text(a, R.id.tv));
        // The first cut label keeps two decimals, while the cut label rounds to one, so 2.6795
        // shows as 2.7.
        assertEquals("12.68", Ui.text(a, R.id.tv16jg01));
        assertEquals("2.7", Ui.text(a, R.id.tv16jg03));
        assertEquals("10cm", Ui.text(a, R.id.tvLabelGd));
        assertEquals("30°", Ui.text(a, R.id.tvLabelJd));
        // The base 17.3205 is shown with one decimal and the unit, as 17.3cm.
        assertEquals("17.3cm", Ui.text(a, R.id.tvLabelDb));
    }

    @Test
    public void bothModelButtonsSendTheLastResultsWithoutDistanceAndCutAsZero() {
        // Required fields only: xb = 10/sin30° = 20, width 20; qkwz and qkc are never set
        calculate("10", "30", "20", "", "");
        // Slant and bridge width are both 20 with these inputs, so slots 2, 4 and 6 do not show
        // which of the two each one holds.
        assertModel(R.id.d301, "0.0", "20.0", "0.0", "20.0", "0.0", "20.0");
        // d302 sends the same scene and the same values as d301.
        assertModel(R.id.d302, "0.0", "20.0", "0.0", "20.0", "0.0", "20.0");
    }

    @Test
    public void missingAngleShowsHintAndToast() {
        calculate("10", "", "20", "30", "5");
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

    @Test
    public void aLeftOutDistanceOrCbLeavesNoEarlierPositionOrCut() {
        // Each time a full run (first cut 12.7, cut 2.7) comes first.
        calculate("10", "30", "20", "30", "5");
        calculate("10", "30", "20", "", "");
        assertEquals("", Ui.text(a, R.id.tv16jg01));
        assertEquals("", Ui.text(a, R.id.tv16jg03));
        assertEquals("", Ui.text(a, R.id.tv16jg05));
        assertModel(R.id.d301, "0.0", "20.0", "0.0", "20.0", "0.0", "20.0");

        calculate("10", "30", "20", "30", "5");
        calculate("10", "30", "20", "30", "");
        assertEquals("", Ui.text(a, R.id.tv16jg03));
        // Only the cut is dropped: slot 1 keeps the 12.7 first cut, while slots 3 and 5 fall to
        // 0.0.
        assertModel(R.id.d302, "12.7", "20.0", "0.0", "20.0", "0.0", "20.0");

        calculate("10", "30", "20", "30", "5");
        calculate("10", "30", "20", "", "5");
        assertEquals("", Ui.text(a, R.id.tv16jg01));
        // Now the position falls to 0.0, while slots 3 and 5 keep the 2.7 cut.
        assertModel(R.id.d301, "0.0", "20.0", "2.7", "20.0", "2.7", "20.0");
    }
}
