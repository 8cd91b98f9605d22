/*
 * Exercises Jsqym0ddan01, which grows each layer from the first size by a step of the second size
 * times the tangent of half the angle. It adds an optional cut of twice the tray width times that
 * tangent, and shows a summary, labels and a diagram. Each test goes through the calculate helper,
 * which fills all four inputs before one press.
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
public class Jsqym0ddan01Test {

    private Jsqym0ddan01 activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym0ddan01.class);
    }

    private void calculate(String a1, String second, String angle, String tray) {
        Ui.type(activity, R.id.ddan01Shr1, a1);
        Ui.type(activity, R.id.ddan01Shr2, second);
        Ui.type(activity, R.id.ddan01Shr3, angle);
        Ui.type(activity, R.id.ddan01Shr4, tray);
        Ui.tap(activity, R.id.ddan01JsBtn);
    }

    @Test
    public void growsEachLayerAndGivesTheCut() {
        calculate("200", "100", "90", "50");
        // Half angle 45, tan = 1: step 100*1 = 100, A2 = 300, A3 = 400; cut 2*50*1 = 100.
        assertEquals("A2的值为:  300.00\nA3的值为： 400.00\n切口=100.00\n对应尺寸关系图如下",
                Ui.text(activity, R.id.ddan01Tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ddan01Zd).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.ddan01Tvima)).getDrawable());
        // The labels keep one decimal (300.0), while the summary above uses two.
        assertEquals("300.0", Ui.text(activity, R.id.ddan01Tva2));
        assertEquals("400.0", Ui.text(activity, R.id.ddan01Tva3));
        assertEquals("100.0", Ui.text(activity, R.id.ddan01Tvqc));
    }

    @Test
    public void withoutTraySizeDropsTheCutAndMissingFieldHidesTheDiagram() {
        calculate("200", "100", "90", "50");
        calculate("200", "100", "90", "");
        // Without a tray width the summary is pinned with one decimal, unlike the two-decimal
        // summary of the run before.
        assertEquals("A2的值为:  300.0\nA3的值为： 400.0\n对应尺寸关系图如下", Ui.text(activity, R.id.ddan01Tv));
        assertEquals("", Ui.text(activity, R.id.ddan01Tvqc));

        // A blank second size leaves too few inputs, so the prompt appears and the diagram is
        // hidden.
        calculate("200", "", "90", "");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.ddan01Tv));
        assertEquals(View.GONE, activity.findViewById(R.id.ddan01Zd).getVisibility());
    }

    @Test
    public void helpShowsItsHint() {
        // The help icon opens a dialog whose mydialog_text holds the hint for the second tray size
        // field.
        Ui.tap(activity, R.id.ddan01Help01);
        assertTrue(Ui.dialog().isShowing());
        assertEquals("这里是输入的第二根桥架的尺寸，有时定位桥架和第二根桥架的尺寸不一定相等",
                ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString());
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("500", "100", "90", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.ddan01Zd).getVisibility());
        // A bare minus in the second size is refused the same way as a lone dot in the tray width,
        // and the diagram stays hidden.
        calculate("500", "-", "90", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.ddan01Zd).getVisibility());
    }
}
