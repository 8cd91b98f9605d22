/*
 * Robolectric tests for Jsqym10_3ge30du_up type a, distance and size, tap calculate and read back
 * the result text that each calculate call returns. They check the c, cut and first-cut values and
 * the warning shown when the cut is not smaller than a. They also check the diagram chosen by
 * input and membership, the member-only 3D scene with its parameters, and that rerunning with
 * empty optional inputs keeps nothing from the previous run.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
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
public class Jsqym10_3ge30du_upTest {

    private Jsqym10_3ge30du_up screen;

    @Before
    public void setUp() {
        // Starts unpaid; the member test raises vip to 11 midway and taps calculate again before
        // checking the diagram.
        Myaplctn.vip = 0;
        screen = Ui.start(Jsqym10_3ge30du_up.class);
    }

    /**
     * Returns tv so that a test can assert on the full text of this run directly.
     */
    private String calculate(String a, String distance, String size) {
        Ui.type(screen, R.id.et_a, a);
        Ui.type(screen, R.id.et_zc2, distance);
        Ui.type(screen, R.id.et_qjcc3, size);
        Ui.tap(screen, R.id.js_btn);
        return Ui.text(screen, R.id.tv);
    }

    private int diagram() {
        ImageView image = screen.findViewById(R.id.tvimag);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void calculatesSideCCutAndFirstCut() {
        // c = 136.6 / 1.366 = 100; cut = 10 * 0.54 = 5.4; first cut = 200 - 136.6 = 63.4
        assertEquals("c边的值（cm）：100.00\n切口的尺寸（cm）：5.40\n第一个切口的位置（cm）：63.40\n注意：",
                calculate("136.6", "200", "10"));
        assertEquals("63.40", Ui.text(screen, R.id.tv_qkwz));
        assertEquals("100.00", Ui.text(screen, R.id.tv_xb2));
        assertEquals("5.40", Ui.text(screen, R.id.tv_qk));
        // With vip 0, a complete calculation shows diagram_preview rather than diagram_full.
        assertEquals(R.drawable.diagram_preview, diagram());
    }

    @Test
    public void cutNotSmallerThanAAddsAWarning() {
        // c = 20 / 1.366 = 14.641; cut = 50 * 0.54 = 27 >= 20
        assertEquals("c边的值（cm）：14.64\n切口的尺寸（cm）：27.00\n第一个切口的位置（cm）：\n注意：您自定的a的值偏小，a的值至少要大于切口尺寸：27.0",
                calculate("20", "", "50"));
    }

    @Test
    public void missingAShowsMessageAndHintImage() {
        // An empty a replaces the whole result with the instruction message and switches to
        // diagram_hint.
        assertEquals("必须输入a的尺寸，a自己定或根据现场决定，具体参考图解教程", calculate("", "200", "10"));
        assertEquals(R.drawable.diagram_hint, diagram());
    }

    @Test
    public void fullDiagramAndThreeDAreForMembers() {
        // The first 3D tap, made while unpaid, opens Qubuyvip2 and starts no intent.
        calculate("136.6", "200", "10");
        Ui.tap(screen, R.id.d301);
        assertTrue(Ui.dialog() instanceof Qubuyvip2);
        assertNull(Ui.next(screen));

        Myaplctn.vip = 11;
        // Recalculating after the change picks diagram_full, and the 3D tap now starts Webmodle.
        Ui.tap(screen, R.id.js_btn);
        assertEquals(R.drawable.diagram_full, diagram());
        Ui.tap(screen, R.id.d301);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("zhi3ge30du", intent.getStringExtra("scence"));
        assertEquals("new", intent.getStringExtra("isnew38"));
        // qiekoutype=1 marks this variant; the doubled "&&" belongs to the expected string.
        assertEquals("&qiekoutype=1&&firstqkwz=63.40&secondqkwz=100.00&third=100.00&qk=5.40",
                intent.getStringExtra("diyparam"));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        // Read before any input, so the check proves that the refused "." in a changed nothing.
        String before = Ui.text(screen, R.id.tv);
        calculate(".", "", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(screen, R.id.tv));
    }

    @Test
    public void clearedOptionalInputsLeaveNoEarlierCut() {
        // Member status makes the later 3D tap start Webmodle, so the sent parameters can be read.
        Myaplctn.vip = 11;
        calculate("136.6", "200", "10");
        calculate("136.6", "", "");
        // Neither the first cut nor the cut size is computed now: both are null, which %.2f prints
        // as "nu" as before any calculation, not 63.40 and 5.40 from the first run.
        assertEquals("nu", Ui.text(screen, R.id.tv_qkwz));
        assertEquals("nu", Ui.text(screen, R.id.tv_qk));
        Ui.tap(screen, R.id.d301);
        // The "nu" placeholders pass straight into diyparam, while c still goes out as 100.00.
        assertEquals("&qiekoutype=1&&firstqkwz=nu&secondqkwz=100.00&third=100.00&qk=nu",
                Ui.next(screen).getStringExtra("diyparam"));
    }
}
