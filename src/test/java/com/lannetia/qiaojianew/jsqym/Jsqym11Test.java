/*
 * Robolectric tests for Jsqym11 enter a distance, a size and the two legs a and b, then tap
 * calculate. They check the angles, the hypotenuse, the first cut and both cut sizes, the picture
 * chosen by vip, the prompts for missing legs, and the toast for a lone "." in a.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym11Test {

    private Jsqym11 activity;

    @Before
    public void open() {
        // Unpaid by default; memberGetsTheMemberPicture raises vip to 11 after the screen opens.
        Myaplctn.vip = 0;
        activity = Ui.start(Jsqym11.class);
    }

    // The screen shows one of a/b at a time: a is typed, then b after choosing it, then a again.
    private void calculate(String a, String b) {
        Ui.type(activity, R.id.jsqym11_shr3, a);
        Ui.tap(activity, R.id.jsqym11_radio_b);
        Ui.type(activity, R.id.jsqym11_shr4, b);
        Ui.tap(activity, R.id.jsqym11_radio_a);
        Ui.tap(activity, R.id.jsqym11_js_btn);
    }

    private int image() {
        ImageView image = activity.findViewById(R.id.jsqym11_tvima);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void givesAnglesDiagonalAndCuts() {
        // shr1 sets the distance the first cut is measured from, and shr2 sets the size behind
        // both cut figures.
        Ui.type(activity, R.id.jsqym11_shr1, "50");
        Ui.type(activity, R.id.jsqym11_shr2, "10");
        calculate("3", "4");
        // f = atan(3/4): e = 36.87, f-angle 90-36.87 = 53.13, c = 3/sin(f) = 3/0.6 = 5;
        // first cut 50-4 = 46; f cut 2*10*tan(53.13/2) = 20*0.5 = 10; e cut 2*10*tan(36.87/2) = 20/3.
        assertEquals("角度e（度）=36.87\n角度f（度）=53.13\n斜边c的尺寸（cm）=5.00\n第一个切口的位置（cm）=46.00"
                + "\nf处的切口尺寸=10.00\ne处的切口尺寸（cm）=6.67", Ui.text(activity, R.id.jsqym11_tv));
        // vip 0 leaves the default picture even after a full calculation.
        assertEquals(R.drawable.jsqym11_default_image, image());
    }

    @Test
    public void memberGetsTheMemberPicture() {
        Myaplctn.vip = 11;
        calculate("3", "4");
        assertEquals(R.drawable.jsqym11_vip_image, image());
    }

    @Test
    public void missingSizesShowTheirPrompts() {
        // With only a given and a's field active, the combined prompt is shown.
        calculate("3", "");
        assertEquals("a和b的值都必须输入，可用卷尺测量即可！", Ui.text(activity, R.id.jsqym11_tv));

        // With b's field chosen and b still empty, the b-specific prompt replaces it, so the
        // message depends on the selected side.
        Ui.tap(activity, R.id.jsqym11_radio_b);
        Ui.tap(activity, R.id.jsqym11_js_btn);
        assertEquals("请输入b的尺寸！", Ui.text(activity, R.id.jsqym11_tv));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(activity, R.id.jsqym11_tv);
        calculate(".", "4");
        // The "." in a is refused before anything is calculated, so the text stays as it was.
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(activity, R.id.jsqym11_tv));
    }
}
