/*
 * Robolectric tests for the Jsqym14 screen, which takes A1, B1, a width and a tray size. It gives
 * A2, A3, B2, B3 and a cut, both as one text and in separate labels. Each test starts the screen
 * anew and goes through calculate(). The tray size is optional and drives only the cut.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym14Test {

    private Jsqym14 activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym14.class);
    }

    /**
     * The button id comes after all four field values, so an empty string leaves that field blank
     * for the calculation.
     */
    private void calculate(String a1, String b1, String width, String tray) {
        Ui.type(activity, R.id.js14_shr1, a1);
        Ui.type(activity, R.id.js14_shr2, b1);
        Ui.type(activity, R.id.js14_shr3, width);
        Ui.type(activity, R.id.js14_shr04, tray);
        Ui.tap(activity, R.id.js14_js_btn);
    }

    @Test
    public void givesBothRowsAndTheCut() {
        calculate("100", "200", "50", "10");
        // tan(22.5°) = 0.41421: step 50*0.41421 = 20.711; A2 = 120.7, A3 = 141.4,
        // B2 = 200+41.42 = 241.4, B3 = 200+82.84 = 282.8; cut 2*10*0.41421 = 8.3.
        assertEquals("A2的值为:  120.7\nA3的值为： 141.4\n切口=8.3\nB2的值为：  241.4\nB3的值为：  282.8\n对应尺寸关系图如下",
                Ui.text(activity, R.id.js14_tv));
        assertEquals("120.7", Ui.text(activity, R.id.js14_tva2));
        assertEquals("141.4", Ui.text(activity, R.id.js14_tva3));
        assertEquals("241.4", Ui.text(activity, R.id.tvb2));
        assertEquals("282.8", Ui.text(activity, R.id.tvb3));
        // The cut appears twice, in tvqc1 and tvqc2, with the same one-decimal value.
        assertEquals("8.3", Ui.text(activity, R.id.tvqc1));
        assertEquals("8.3", Ui.text(activity, R.id.tvqc2));
        // A calculation also sets a drawable on the diagram image.
        assertNotNull(((ImageView) activity.findViewById(R.id.tvima)).getDrawable());
    }

    @Test
    public void withoutTraySizeLeavesOutTheCutAndMissingFieldShowsPrompt() {
        calculate("100", "200", "50", "");
        assertEquals("A2的值为:  120.7\nA3的值为： 141.4\nB2的值为：  241.4\nB3的值为：  282.8\n对应尺寸关系图如下",
                Ui.text(activity, R.id.js14_tv));

        // A blank B1 replaces the whole result with the prompt, even though the tray size is
        // given.
        calculate("100", "", "50", "10");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.js14_tv));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(activity, R.id.js14_tv);
        // The lone minus goes into B1; the text stays as it was before any calculation.
        calculate("100", "-", "50", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(activity, R.id.js14_tv));
    }

    @Test
    public void withoutTraySizeTheCutLabelsAreCleared() {
        // The run with a tray size comes first so that the empty labels show the earlier 8.3 is
        // cleared.
        calculate("100", "200", "50", "10");
        calculate("100", "200", "50", "");
        assertEquals("", Ui.text(activity, R.id.tvqc1));
        assertEquals("", Ui.text(activity, R.id.tvqc2));
    }
}
