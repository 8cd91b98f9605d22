/*
 * Jsqym0901lx works from A1, A2, a height, a side height and a distance. It gives C1 = A1×1.414,
 * C2 = A2×1.414, L = height − A1 − A2, cut = side×0.82 and first cut = distance − A1 − A2. Results
 * show to one decimal, while the 3D intent sends them to two. Before any result is shown, the
 * screen checks several input rules, each with its own message. open sets vip to 11, so the result
 * panel shows unless a test sets vip back to 0.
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
public class Jsqym0901lxTest {
    private Jsqym0901lx screen;

    @Before
    public void open() {
        Myaplctn.vip = 11;
        screen = Ui.start(Jsqym0901lx.class);
    }

    /**
     * All five fields are retyped on each call, so each run depends only on its own arguments.
     */
    private void calculate(String a1, String a2, String height, String side, String distance) {
        Ui.type(screen, R.id.edt01_a1, a1);
        Ui.type(screen, R.id.edt01_a2, a2);
        Ui.type(screen, R.id.edt02_ppgd, height);
        Ui.type(screen, R.id.edt03_qjchc, side);
        Ui.type(screen, R.id.edt04_daojuli, distance);
        Ui.tap(screen, R.id.butjs01);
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
                Ui.text(screen, R.id.tv));
        assertEquals(View.VISIBLE, visibility(R.id.zd2));
        assertEquals("70.0cm", Ui.text(screen, R.id.restv0101));
        assertEquals("20.0cm", Ui.text(screen, R.id.restv0103));
        // restv010101 holds the cut and restv010102 holds C2, both without the unit suffix the
        // other views carry.
        assertEquals("8.2", Ui.text(screen, R.id.restv010101));
        assertEquals("28.3", Ui.text(screen, R.id.restv010102));
        // The side-height label repeats the typed value as entered, "10" plus the unit, rather
        // than the formatted one.
        assertEquals("10cm", Ui.text(screen, R.id.tvLabelQjchc));
    }

    @Test
    public void inputRulesWarnAndClearTheResults() {
        // 5 × 1.414 = 7.07 is not above the cut 10 × 0.82 = 8.2: A1 gets its hint, A2 (28.28) none
        calculate("5", "20", "50", "10", "100");
        assertEquals(View.VISIBLE, visibility(R.id.tvHintA1));
        assertEquals(View.GONE, visibility(R.id.tvHintA2));
        // The A1 hint only warns: results still come out, e.g. first cut 100 − 5 − 20 = 75.0.
        assertEquals("75.0cm", Ui.text(screen, R.id.restv0101));

        // distance 30 is not more than A1 + A2 = 30
        calculate("10", "20", "50", "10", "30");
        assertEquals("参数不合理，请检查输入", Ui.text(screen, R.id.tv));
        // The distance rule fails the whole run and blanks restv0101.
        assertEquals("", Ui.text(screen, R.id.restv0101));

        calculate("10", "20", "10", "10", "100");
        // A height equal to the side height is refused before L is checked.
        assertEquals("爬坡高度必须大于桥架侧边高", Ui.text(screen, R.id.tv));

        // A1 + A2 + cut / 2 = 30 + 4.1 = 34.1 is not below the height 34
        calculate("10", "20", "34", "10", "100");
        assertEquals("L的值过小，是否是A1、A2太大，或输入的爬坡高度(cm)太小", Ui.text(screen, R.id.tv));
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        calculate("10", "20", "50", "", "100");
        assertEquals("所有的值都要输入", Ui.text(screen, R.id.tv));
        ImageView image = screen.findViewById(R.id.tvimage);
        assertEquals(R.drawable.input_required, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unpaidUserGetsTheTextButNotTheResultPanel() {
        Myaplctn.vip = 0;
        calculate("10", "20", "50", "10", "100");
        // At vip 0 the text result is still written; only the zd2 panel stays hidden.
        assertEquals(View.GONE, visibility(R.id.zd2));
        assertEquals("C1的值(cm)=14.1\nC2的值(cm)=28.3\nL的值(cm)=20.0\n切口(cm)=8.2\n第一个切口的位置(cm)=70.0",
                Ui.text(screen, R.id.tv));
    }

    @Test
    public void threeDButtonSendsTheResults() {
        calculate("10", "20", "50", "10", "100");
        Ui.tap(screen, R.id.d301);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("lxzh_up", next.getStringExtra("scence"));
        // The extras go out in the order first cut, C1, L, cut, C2, each to two decimals, e.g.
        // 14.14 where the text shows 14.1.
        assertEquals("70.00", next.getStringExtra("num1"));
        assertEquals("14.14", next.getStringExtra("num2"));
        assertEquals("20.00", next.getStringExtra("num3"));
        assertEquals("8.20", next.getStringExtra("num4"));
        assertEquals("28.28", next.getStringExtra("num5"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("10", "20", "50", "10", "100");
        calculate(".", "20", "50", "10", "100");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("70.0cm", Ui.text(screen, R.id.restv0101));

        // focus leaving the side-height field checks A1 and A2 against it
        Ui.type(screen, R.id.edt01_a1, "-");
        View side = screen.findViewById(R.id.edt03_qjchc);
        side.getOnFocusChangeListener().onFocusChange(side, false);
        assertEquals("请输入正确的数字", Ui.toast());
    }
}
