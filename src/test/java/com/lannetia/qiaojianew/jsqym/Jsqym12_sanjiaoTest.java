/*
 * Robolectric tests for Jsqym12_sanjiao type three sides and an optional tray size, then tap
 * calculate. They check the three angles from the law of cosines, the cut section and steep-bend
 * warning, the labels, and the clickable link to Jsqym12ryjJj. They also check the messages shown
 * for empty sides and for sides that cannot form a triangle.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym12_sanjiaoTest {

    private Jsqym12_sanjiao activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym12_sanjiao.class);
    }

    /**
     * Sets only the three sides; the tray size in edit_qjcc is typed separately and keeps its
     * value across calls.
     */
    private void calculate(String a, String b, String c) {
        Ui.type(activity, R.id.edit_a, a);
        Ui.type(activity, R.id.edit_b, b);
        Ui.type(activity, R.id.edit_c, c);
        Ui.tap(activity, R.id.js_btn);
    }

    @Test
    public void rightTriangleGivesAnglesCutsAndLinksTheSteepBend() {
        // The tray size must be present for the cut section to appear; the gentle-bend test leaves
        // it empty.
        Ui.type(activity, R.id.edit_qjcc, "10");
        calculate("3", "4", "5");
        // A (between a and b): cos = (9+16-25)/24 = 0 -> 90; B (opposite a): cos = (16+25-9)/40
        // = 0.8 -> 36.87; C (opposite b): cos = (9+25-16)/30 = 0.6 -> 53.13.
        // Bend 180-90 = 90 > 45 -> warning. Cut 2*10*tan(90/2) = 20, half 10.
        assertEquals("角A（度）：90.00\n角B（度）：36.87\n角C（度）：53.13\n\n"
                        + "\n\n=== 切口计算 ===\n角A切口尺寸（cm）：20.00\n角A切口一半（cm）：10.00"
                        + "\n\n⚠️ 警告：折弯角度为90.00度，角度过急！\n建议使用【任意角急弯】计算器来完成此角度。",
                Ui.text(activity, R.id.tv_result));
        // The side labels echo the typed text with "cm", while the angle label uses one decimal,
        // 90.0°.
        assertEquals("3cm", Ui.text(activity, R.id.tv_jsqym12sj_label_a));
        assertEquals("5cm", Ui.text(activity, R.id.tv_jsqym12sj_label_c));
        assertEquals("90.0°", Ui.text(activity, R.id.tv_jsqym12sj_label_angle_a));

        // The result is a Spanned; exactly one ClickableSpan covers the tool name, and clicking it
        // starts Jsqym12ryjJj.
        TextView result = activity.findViewById(R.id.tv_result);
        Spanned text = (Spanned) result.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("任意角急弯",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(result);
        assertEquals(Jsqym12ryjJj.class.getName(), Ui.next(activity).getComponent().getClassName());
    }

    @Test
    public void gentleBendWithoutTraySizeShowsNoCutAndNoWarning() {
        // cos A = (9+25-62.41)/30 = -0.947 -> A about 161 degrees, bend about 19 <= 45.
        calculate("3", "5", "7.9");
        String result = Ui.text(activity, R.id.tv_result);
        // With no tray size there are no cut lines, and a bend near 19 degrees stays under the
        // 45-degree limit, so no warning appears.
        assertFalse(result.contains("切口"));
        assertFalse(result.contains("警告"));
    }

    @Test
    public void emptyOrImpossibleSidesShowTheirMessages() {
        calculate("3", "4", "");
        assertEquals("请输入a、b、c三边的尺寸！", Ui.text(activity, R.id.tv_result));

        // 1 + 2 equals 3 rather than exceeding it, so these sides fail the triangle check.
        calculate("1", "2", "3");
        assertEquals("输入的三边不能构成三角形！\n请确保任意两边之和大于第三边。", Ui.text(activity, R.id.tv_result));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(activity, R.id.tv_result);
        calculate("3", "4", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        // A "-" tray size is refused even with valid sides, and the earlier result text stays.
        Ui.type(activity, R.id.edit_qjcc, "-");
        calculate("3", "4", "5");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(activity, R.id.tv_result));
    }
}
