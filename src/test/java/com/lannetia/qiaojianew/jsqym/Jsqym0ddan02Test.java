/*
 * Exercises Jsqym0ddan02, the shrinking counterpart: each layer is the first size minus a multiple
 * of the second size times the tangent of half the angle, with an optional cut. The results fill a
 * summary, labels and a diagram. Tests drive the screen through the calculate helper, which types
 * all four inputs and presses once.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym0ddan02Test {

    private Jsqym0ddan02 activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym0ddan02.class);
    }

    private void calculate(String a1, String second, String angle, String tray) {
        Ui.type(activity, R.id.ddan02_shr1, a1);
        Ui.type(activity, R.id.ddan02_shr2, second);
        Ui.type(activity, R.id.ddan02_shr3, angle);
        Ui.type(activity, R.id.ddan02_shr4, tray);
        Ui.tap(activity, R.id.ddan02_js_btn);
    }

    @Test
    public void shrinksEachLayerAndGivesTheCut() {
        calculate("500", "100", "90", "50");
        // Half angle 45, tan = 1: step 100, A2 = 500-100 = 400, A3 = 500-200 = 300; cut 2*50*1 = 100.
        assertEquals("A2的值为:  400.00\nA3的值为： 300.00\n切口=100.00\n对应尺寸关系图如下",
                Ui.text(activity, R.id.ddan02_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ddan02_zd).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.ddan02_tvima)).getDrawable());
        // The labels use one decimal while the summary keeps two.
        assertEquals("400.0", Ui.text(activity, R.id.ddan02_tva2));
        assertEquals("300.0", Ui.text(activity, R.id.ddan02_tva3));
        assertEquals("100.0", Ui.text(activity, R.id.ddan02_tvqc));
    }

    @Test
    public void withoutTraySizeDropsTheCutAndMissingFieldHidesTheDiagram() {
        calculate("500", "100", "90", "50");
        calculate("500", "100", "90", "");
        // Here the summary keeps two decimals even without a tray width; only the cut line and the
        // cut label go.
        assertEquals("A2的值为:  400.00\nA3的值为： 300.00\n对应尺寸关系图如下", Ui.text(activity, R.id.ddan02_tv));
        assertEquals("", Ui.text(activity, R.id.ddan02_tvqc));

        // A blank first size brings back the prompt and hides the diagram.
        calculate("", "100", "90", "");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.ddan02_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.ddan02_zd).getVisibility());
    }

    @Test
    public void helpShowsItsHint() {
        Ui.tap(activity, R.id.ddan02_help01);
        assertTrue(Ui.dialog().isShowing());
        // The help dialog text is compared in full, so any change to the hint string breaks this
        // test.
        assertEquals("这里是输入的第二根桩架的尺寸，有时定位桩架和第二根桩架的尺寸不一定相等",
                ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString());
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        // A bad value in any field hides the diagram, including the optional tray width.
        calculate("500", "100", "90", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.ddan02_zd).getVisibility());
        calculate("500", "-", "90", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.ddan02_zd).getVisibility());
    }
}
