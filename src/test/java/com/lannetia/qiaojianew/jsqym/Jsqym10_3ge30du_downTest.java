/*
 * Robolectric tests for Jsqym10_3ge30du_down type a, the second distance and the cut input, tap
 * calculate, then read the result text, the single-value views, the image and the intent from the
 * 3D button. Myaplctn.vip takes effect when the user acts, so a test can change it after the
 * screen opens. At 0 it yields the locked image and the purchase dialog; at 22 it yields the
 * result image and the scene.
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
public class Jsqym10_3ge30du_downTest {
    private Jsqym10_3ge30du_down screen;

    @Before
    public void open() {
        Myaplctn.vip = 22;
        screen = Ui.start(Jsqym10_3ge30du_down.class);
    }

    /**
     * Reads the resource id Robolectric recorded for the drawable in tvimag.
     */
    private int imageRes() {
        ImageView image = screen.findViewById(R.id.tvimag);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void calculate(String a, String second, String cut) {
        Ui.type(screen, R.id.a1, a);
        Ui.type(screen, R.id.zc2, second);
        Ui.type(screen, R.id.qjcc3, cut);
        Ui.tap(screen, R.id.js_btn);
    }

    @Test
    public void aGivesCSideCutAndFirstCutPosition() {
        calculate("136.6", "150", "10");
        // c = 136.6 / 1.366 = 100.00; cut = 10 × 0.54 = 5.40; first cut = 150 − 136.6 = 13.40
        assertEquals("13.40", Ui.text(screen, R.id.tv_qkwz));
        // Both tv_xb1 and tv_xb2 show c; the 3D parameters later send it as both secondqkwz and
        // third.
        assertEquals("100.00", Ui.text(screen, R.id.tv_xb1));
        assertEquals("100.00", Ui.text(screen, R.id.tv_xb2));
        assertEquals("5.40", Ui.text(screen, R.id.tv_qk));
        String result = Ui.text(screen, R.id.tv);
        assertTrue(result, result.contains("100.00") && result.contains("5.40") && result.contains("13.40"));
        assertEquals(R.drawable.result_3ge30du_down, imageRes());
    }

    @Test
    public void emptyAShowsItsHintAndComputesNothing() {
        // An empty a leaves tv_xb1 blank and shows the hint image; the message text is only
        // checked to be non-empty.
        calculate("", "150", "10");
        assertEquals(R.drawable.input_hint, imageRes());
        assertTrue(Ui.text(screen, R.id.tv).length() > 0);
        assertEquals("", Ui.text(screen, R.id.tv_xb1));
    }

    @Test
    public void unpaidUserGetsTheLockedImageAndThePurchaseDialogInsteadOfTheScene() {
        // Here vip is set after start and the other inputs are empty. c is still computed, 136.6 /
        // 1.366 = 100.00, but the 3D tap opens Qubuyvip2 and starts no activity.
        Myaplctn.vip = 0;
        calculate("136.6", "", "");
        assertEquals(R.drawable.locked_result, imageRes());
        assertEquals("100.00", Ui.text(screen, R.id.tv_xb1));
        Ui.tap(screen, R.id.d301);
        assertTrue(Ui.dialog() instanceof Qubuyvip2);
        assertTrue(Ui.dialog().isShowing());
        assertNull(Ui.next(screen));
    }

    @Test
    public void memberOpensTheSceneWithTheResults() {
        calculate("136.6", "150", "10");
        Ui.tap(screen, R.id.d301);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("isnew38"));
        // qiekoutype=-1 marks this variant (the horizontal test expects 0 and the up test 1), and
        // the doubled "&&" is part of the expected text.
        assertEquals("zhi3ge30du", next.getStringExtra("scence"));
        assertEquals("&qiekoutype=-1&&firstqkwz=13.40&secondqkwz=100.00&third=100.00&qk=5.40",
                next.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        calculate("136.6", "150", "10");
        // A "." in the second input raises the toast and keeps 13.40 from the first run.
        calculate("136.6", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("13.40", Ui.text(screen, R.id.tv_qkwz));
    }

    @Test
    public void clearedInputsClearTheirResultsAndAreNotSent() {
        calculate("136.6", "150", "10");
        // Clearing the cut input shows "nu" for the cut. Clearing the second input afterwards
        // brings the cut back as 5.40 but drops the first cut, and the sent string no longer
        // carries 13.40.
        calculate("136.6", "150", "");
        assertEquals("nu", Ui.text(screen, R.id.tv_qk));
        calculate("136.6", "", "10");
        assertEquals("nu", Ui.text(screen, R.id.tv_qkwz));
        Ui.tap(screen, R.id.d301);
        String sent = Ui.next(screen).getStringExtra("diyparam");
        assertFalse(sent, sent.contains("13.40"));
        assertTrue(sent, sent.endsWith("&qk=5.40"));
    }
}
