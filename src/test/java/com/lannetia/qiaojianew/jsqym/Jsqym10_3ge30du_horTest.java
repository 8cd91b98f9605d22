/*
 * Robolectric tests for Jsqym10_3ge30du_hor feed the a, b and c inputs and tap calculate. They
 * check the four-line result text with its warning line, the value views, the image chosen by
 * input and membership, and the parameters the open button passes to the scene. Each run works
 * from the current inputs, so an emptied input shows "nu" for its own value instead of the old
 * one.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym10_3ge30du_horTest {
    private Jsqym10_3ge30du_hor screen;

    @Before
    public void open() {
        // vip 22 selects the member path; tests that need the unpaid path assign 0 after start.
        Myaplctn.vip = 22;
        screen = Ui.start(Jsqym10_3ge30du_hor.class);
    }

    private int imageRes() {
        ImageView image = screen.findViewById(R.id.img_result);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void calculate(String a, String b, String c) {
        Ui.type(screen, R.id.input_a, a);
        Ui.type(screen, R.id.input_b, b);
        Ui.type(screen, R.id.input_c, c);
        Ui.tap(screen, R.id.btn_calculate);
    }

    @Test
    public void aGivesCSideCutAndFirstCutPosition() {
        // Before any calculation the image is ic_3x30_horiz; a successful member calculation swaps
        // in jqymc3sp3.
        assertEquals(R.drawable.ic_3x30_horiz, imageRes());
        calculate("136.6", "150", "10");
        // c = 136.6 / 1.366 = 100.00; cut = 10 × 0.54 = 5.40; first cut = 150 − 136.6 = 13.40
        assertEquals("c边的值（cm）：100.00\n切口的尺寸（cm）：5.40\n第一个切口的位置（cm）：13.40\n注意：",
                Ui.text(screen, R.id.tv_result));
        assertEquals("13.40", Ui.text(screen, R.id.tv_qkwz));
        assertEquals("100.00", Ui.text(screen, R.id.tv_xb2));
        assertEquals("5.40", Ui.text(screen, R.id.tv_qk));
        assertEquals(R.drawable.jqymc3sp3, imageRes());
    }

    @Test
    public void cutNotSmallerThanAAddsTheWarning() {
        // With b empty the first-cut line stays blank, and the warning prints the cut as a plain
        // double, 5.4, not with two decimals.
        calculate("5", "", "10");
        // cut = 10 × 0.54 = 5.4 ≥ a = 5; c = 5 / 1.366 = 3.66
        assertEquals("c边的值（cm）：3.66\n切口的尺寸（cm）：5.40\n第一个切口的位置（cm）：\n注意：您自定的a的值偏小，a的值至少要大于切口尺寸：5.4",
                Ui.text(screen, R.id.tv_result));
    }

    @Test
    public void emptyAShowsItsMessage() {
        calculate("", "150", "10");
        // An empty a replaces the whole result with the instruction message and shows noshow.
        assertEquals("必须输入a的尺寸，a自己定或根据现场决定，具体参考图解教程", Ui.text(screen, R.id.tv_result));
        assertEquals(R.drawable.noshow, imageRes());
    }

    @Test
    public void unpaidUserGetsTheHiddenImageAndThePurchaseDialogInsteadOfTheScene() {
        // Set after the screen opens: the calculation then shows noshow2, and the open button
        // brings up Qubuyvip2 without starting an activity.
        Myaplctn.vip = 0;
        calculate("136.6", "", "");
        assertEquals(R.drawable.noshow2, imageRes());
        Ui.tap(screen, R.id.btn_open);
        assertTrue(Ui.dialog() instanceof Qubuyvip2);
        assertNull(Ui.next(screen));
    }

    @Test
    public void memberOpensTheSceneWithTheResults() {
        calculate("136.6", "150", "10");
        Ui.tap(screen, R.id.btn_open);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("isnew38"));
        assertEquals("zhi3ge30du", next.getStringExtra("scence"));
        // qiekoutype=0 tells this screen's cuts apart from the down (-1) and up (1) variants,
        // which are sent to the same zhi3ge30du scene.
        assertEquals("&qiekoutype=0&&firstqkwz=13.40&secondqkwz=100.00&third=100.00&qk=5.40",
                next.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("136.6", "150", "10");
        // A "." in b triggers the toast and leaves 13.40 from the previous run in tv_qkwz.
        calculate("136.6", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("13.40", Ui.text(screen, R.id.tv_qkwz));
    }

    @Test
    public void clearedInputsClearTheirResultsAndAreNotSent() {
        calculate("136.6", "150", "10");
        // Emptying c shows "nu" for the cut. Emptying b then shows "nu" for the first cut while
        // the cut comes back as 5.40, and the open button sends no trace of the old 13.40.
        calculate("136.6", "150", "");
        assertEquals("nu", Ui.text(screen, R.id.tv_qk));
        calculate("136.6", "", "10");
        assertEquals("nu", Ui.text(screen, R.id.tv_qkwz));
        Ui.tap(screen, R.id.btn_open);
        String sent = Ui.next(screen).getStringExtra("diyparam");
        assertFalse(sent, sent.contains("13.40"));
        assertTrue(sent, sent.endsWith("&qk=5.40"));
    }
}
