/*
 * Jsqym0903lx applies the same five-input formulas as the other lx screens to a horizontal offset
 * case. Its view ids are short, so each test reads results, hints and panels by those ids. Its 3D
 * intent sends five extras to one decimal, in the order first cut, C1, L, cut, C2, under the
 * lxzh_horizontal scene. open sets vip to 11 so the panel shows unless a test resets it.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym0903lxTest {
    private Jsqym0903lx screen;

    @Before
    public void open() {
        Myaplctn.vip = 11;
        screen = Ui.start(Jsqym0903lx.class);
    }

    /**
     * The helper types A1, A2, height, side and distance into f4, g4, h4, i4 and j4 in that order,
     * then taps g.
     */
    private void calculate(String a1, String a2, String height, String side, String distance) {
        Ui.type(screen, R.id.f4, a1);
        Ui.type(screen, R.id.g4, a2);
        Ui.type(screen, R.id.h4, height);
        Ui.type(screen, R.id.i4, side);
        Ui.type(screen, R.id.j4, distance);
        Ui.tap(screen, R.id.g);
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void givesC1C2LCutAndFirstCutPosition() {
        calculate("10", "20", "50", "10", "100");
        // C1 = 10 × 1.414 = 14.14 → 14.1; C2 = 20 × 1.414 = 28.28 → 28.3; L = 50 − 10 − 20 = 20.0;
        // cut = 10 × 0.82 = 8.2; first cut = 100 − 10 − 20 = 70.0
        assertEquals("C1的值(cm)=14.1\nC2的值(cm)=28.3\nL的值(cm)=20.0\n切口(cm)=8.2\n第一个切口的位置(cm)=70.0",
                Ui.text(screen, R.id.ec));
        assertEquals(View.VISIBLE, visibility(R.id.r0));
        // The test expects the first cut (70.0) in j9 and L (20.0) in t9, both with the unit.
        assertEquals("70.0cm", Ui.text(screen, R.id.j9));
        assertEquals("20.0cm", Ui.text(screen, R.id.t9));
        assertEquals("8.2", Ui.text(screen, R.id.k9));
        assertEquals("28.3", Ui.text(screen, R.id.m9));
        // The side input is echoed as typed, with the unit, in Cf.
        assertEquals("10cm", Ui.text(screen, R.id.Cf));
    }

    @Test
    public void inputRulesWarnAndClearTheResults() {
        // 5 × 1.414 = 7.07 is not above the cut 10 × 0.82 = 8.2: A1 gets its hint, A2 (28.28) none
        calculate("5", "20", "50", "10", "100");
        assertEquals(View.VISIBLE, visibility(R.id.jf));
        assertEquals(View.GONE, visibility(R.id.kf));
        // Only jf is expected to be visible for A1 (7.07 ≤ 8.2), while the run still gives 100 − 5
        // − 20 = 75.0 in j9.
        assertEquals("75.0cm", Ui.text(screen, R.id.j9));

        // distance 30 is not more than A1 + A2 = 30
        calculate("10", "20", "50", "10", "30");
        assertEquals("参数不合理，请检查输入", Ui.text(screen, R.id.ec));
        // A distance equal to A1 + A2 fails the run and blanks j9.
        assertEquals("", Ui.text(screen, R.id.j9));

        calculate("10", "20", "10", "10", "100");
        // Here the height argument must exceed the side argument, and 10 against 10 fails.
        assertEquals("水平偏移量必须大于桥架底边宽", Ui.text(screen, R.id.ec));

        // A1 + A2 + cut / 2 = 30 + 4.1 = 34.1 is not below the offset 34
        calculate("10", "20", "34", "10", "100");
        assertEquals("L的值过小，是否是A1、A2太大，或输入的水平偏移量(cm)太小", Ui.text(screen, R.id.ec));
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        calculate("10", "20", "50", "", "100");
        assertEquals("所有的值都要输入", Ui.text(screen, R.id.ec));
        ImageView image = screen.findViewById(R.id.u5);
        // The drawable is compared by the resource id that the Robolectric shadow records.
        assertEquals(R.drawable.g, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unpaidUserGetsTheTextButNotTheResultPanel() {
        Myaplctn.vip = 0;
        calculate("10", "20", "50", "10", "100");
        // At vip 0, r0 stays hidden while ec still gets the text result.
        assertEquals(View.GONE, visibility(R.id.r0));
        assertEquals("C1的值(cm)=14.1\nC2的值(cm)=28.3\nL的值(cm)=20.0\n切口(cm)=8.2\n第一个切口的位置(cm)=70.0",
                Ui.text(screen, R.id.ec));
    }

    @Test
    public void threeDButtonSendsTheResults() {
        calculate("10", "20", "50", "10", "100");
        // The 3D press here taps d1.
        Ui.tap(screen, R.id.d1);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("lxzh_horizontal", next.getStringExtra("scence"));
        assertEquals("70.0", next.getStringExtra("num1"));
        assertEquals("14.1", next.getStringExtra("num2"));
        assertEquals("20.0", next.getStringExtra("num3"));
        assertEquals("8.2", next.getStringExtra("num4"));
        assertEquals("28.3", next.getStringExtra("num5"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("10", "20", "50", "10", "100");
        // Unlike the sibling tests, the refused value goes into A2. j9 keeps the earlier 70.0.
        calculate("10", "-", "50", "10", "100");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("70.0cm", Ui.text(screen, R.id.j9));

        // focus leaving the bottom-width field checks A1 and A2 against it
        Ui.type(screen, R.id.f4, ".");
        // Firing i4's focus listener with hasFocus false re-checks A1 and A2, and refuses the lone
        // dot now in f4.
        View side = screen.findViewById(R.id.i4);
        side.getOnFocusChangeListener().onFocusChange(side, false);
        assertEquals("请输入正确的数字", Ui.toast());
    }
}
