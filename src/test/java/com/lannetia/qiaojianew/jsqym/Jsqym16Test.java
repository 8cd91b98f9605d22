/*
 * Robolectric tests for the Jsqym16 bridge screen. From height, angle and bridge width it gives
 * slant and base; the optional distance and side value add the first cut position and the cut.
 * Each test starts the screen anew and goes through calculate(), and sent() collects the six num
 * extras from d301. The slots hold first cut, slant, cut, bridge width, cut and slant, in that
 * order. The last test pairs a full run with a partial one, to check that a blank optional field
 * resets its result.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertArrayEquals;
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
public class Jsqym16Test {
    private Jsqym16 a;

    @Before
    public void setUp() {
        a = Ui.start(Jsqym16.class);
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
        // gd 20, 60°: xb = 20/sin60° = 20/0.866025 = 23.094, db = 20/tan60° = 20/1.732051 = 11.547,
        // qkwz = 40 - 11.547 = 28.453, qkc = 2·5·tan30° = 10·0.57735 = 5.7735
        calculate("20", "60", "30", "40", "5");
        assertEquals("斜边=23.09\n底边=11.55\n切口=5.77\n过桥宽度=30.00\n第一个切口的位置（中线）:28.45\n对应画线尺寸如下图：",
                Ui.text(a, R.id.tv));
        assertEquals("28.45", Ui.text(a, R.id.tv16jg01));
        // The first cut label keeps two decimals, while the cut label rounds to one, so 5.7735
        // shows as 5.8.
        assertEquals("5.8", Ui.text(a, R.id.tv16jg03));
        // The slant 23.094 is shown with one decimal and the unit, as 23.1cm.
        assertEquals("23.1cm", Ui.text(a, R.id.tvLabelXb));
        // The diagram is visible after a valid run; the next test shows it hidden when a required
        // field is blank.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvimage).getVisibility());
    }

    @Test
    public void modelButtonSendsFirstCutWithCutStillZero() {
        // Distance but no side: qkwz = 40 - 11.547 = 28.453, xb = 23.094, qkc never set
        calculate("20", "60", "30", "40", "");
        Ui.tap(a, R.id.d301);
        Intent i = Ui.next(a);
        assertEquals(Webmodle.class.getName(), i.getComponent().getClassName());
        assertEquals("gq_xia", i.getStringExtra("scence"));
        // The first cut 28.453 goes out with one decimal as 28.5, and slots 3 and 5 stay 0.0
        // because the side was left blank.
        String[] nums = {"28.5", "23.1", "0.0", "30.0", "0.0", "23.1"};
        for (int n = 0; n < nums.length; n++) {
            assertEquals("num" + (n + 1), nums[n], i.getStringExtra("num" + (n + 1)));
        }
    }

    @Test
    public void missingWidthHidesDiagramAndShowsToast() {
        // A blank width hides the image, sets the height hint as the text and shows a toast naming
        // the three required fields.
        calculate("20", "60", "", "40", "5");
        assertEquals(View.GONE, a.findViewById(R.id.tvimage).getVisibility());
        assertEquals("高度为障碍物的高度", Ui.text(a, R.id.tv));
        assertEquals("高度,角度,过桥宽度都要填写", Ui.toast());
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(a, R.id.tv);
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
        // Each time a full run (first cut 28.5, cut 5.8) comes first.
        calculate("20", "60", "30", "40", "5");
        calculate("20", "60", "30", "", "");
        assertEquals("", Ui.text(a, R.id.tv16jg01));
        assertEquals("", Ui.text(a, R.id.tv16jg03));
        assertEquals("", Ui.text(a, R.id.tv16jg05));
        assertArrayEquals(new String[] {"0.0", "23.1", "0.0", "30.0", "0.0", "23.1"}, sent());

        calculate("20", "60", "30", "40", "5");
        calculate("20", "60", "30", "40", "");
        assertEquals("", Ui.text(a, R.id.tv16jg03));
        // Leaving out only the side clears tv16jg05 as well as tv16jg03.
        assertEquals("", Ui.text(a, R.id.tv16jg05));
        assertArrayEquals(new String[] {"28.5", "23.1", "0.0", "30.0", "0.0", "23.1"}, sent());

        calculate("20", "60", "30", "40", "5");
        calculate("20", "60", "30", "", "5");
        assertEquals("", Ui.text(a, R.id.tv16jg01));
        // The position falls to 0.0 while slots 3 and 5 keep the 5.8 cut.
        assertArrayEquals(new String[] {"0.0", "23.1", "5.8", "30.0", "5.8", "23.1"}, sent());
    }
}
