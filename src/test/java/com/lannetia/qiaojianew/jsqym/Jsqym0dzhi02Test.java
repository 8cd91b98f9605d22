/*
 * Exercises Jsqym0dzhi02, which shrinks two rows, A and B, by multiples of the second tray size
 * times tan(22.5°), with no angle input. It also gives a cut from the tray width, and fills a
 * summary, six labels and a diagram. The calculate helper types all four fields and then presses
 * once.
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
public class Jsqym0dzhi02Test {

    private Jsqym0dzhi02 activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym0dzhi02.class);
    }

    private void calculate(String a1, String b1, String second, String tray) {
        Ui.type(activity, R.id.dzhi02_shr1, a1);
        Ui.type(activity, R.id.dzhi02_shr2, b1);
        Ui.type(activity, R.id.dzhi02_shr3, second);
        Ui.type(activity, R.id.dzhi02_shr04, tray);
        Ui.tap(activity, R.id.dzhi02_js_btn);
    }

    @Test
    public void shrinksBothRowsAndGivesTheCut() {
        calculate("500", "600", "50", "10");
        // tan(22.5°) = 0.41421: step 50*0.41421 = 20.711; A2 = 479.3, A3 = 500-41.42 = 458.6,
        // B2 = 600-41.42 = 558.6, B3 = 600-82.84 = 517.2; cut 2*10*0.41421 = 8.3.
        assertEquals("A2的值为:  479.3\nA3的值为： 458.6\n切口=8.3\nB2的值为：  558.6\nB3的值为：  517.2\n对应尺寸关系图如下",
                Ui.text(activity, R.id.dzhi02_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dzhi02_zd).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.dzhi02_tvima)).getDrawable());
        assertEquals("479.3", Ui.text(activity, R.id.dzhi02_tva2));
        assertEquals("458.6", Ui.text(activity, R.id.dzhi02_tva3));
        assertEquals("558.6", Ui.text(activity, R.id.dzhi02_tvb2));
        assertEquals("517.2", Ui.text(activity, R.id.dzhi02_tvb3));
        // The single cut value is written to both cut labels, one for each row.
        assertEquals("8.3", Ui.text(activity, R.id.dzhi02_tvqc1));
        assertEquals("8.3", Ui.text(activity, R.id.dzhi02_tvqc2));
    }

    @Test
    public void withoutTraySizeLeavesOutTheCutAndMissingFieldHidesTheDiagram() {
        // Without a tray width the cut line is left out between A3 and B2, while the row values
        // are unchanged.
        calculate("500", "600", "50", "");
        assertEquals("A2的值为:  479.3\nA3的值为： 458.6\nB2的值为：  558.6\nB3的值为：  517.2\n对应尺寸关系图如下",
                Ui.text(activity, R.id.dzhi02_tv));

        // A blank second size leaves too few inputs, so the prompt appears and the diagram is
        // hidden.
        calculate("500", "600", "", "");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.dzhi02_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.dzhi02_zd).getVisibility());
    }

    @Test
    public void helpShowsItsHint() {
        Ui.tap(activity, R.id.dzhi02_help01);
        assertTrue(Ui.dialog().isShowing());
        assertEquals("这里是输入的第二根桩架的尺寸，有时定位桩架和第二根桩架的尺寸不一定相等",
                ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString());
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        // Here the third argument, 90, is the second size rather than an angle; the lone dot in
        // the tray field alone triggers the refusal.
        calculate("500", "100", "90", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.dzhi02_zd).getVisibility());
        calculate("500", "-", "90", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.dzhi02_zd).getVisibility());
    }

    @Test
    public void withoutTraySizeBothCutLabelsAreCleared() {
        calculate("500", "600", "50", "10");
        calculate("500", "600", "50", "");
        assertEquals("", Ui.text(activity, R.id.dzhi02_tvqc1));
        assertEquals("", Ui.text(activity, R.id.dzhi02_tvqc2));
    }
}
