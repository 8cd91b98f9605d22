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
public class Jsqym09fengduTest {
    private Jsqym09fengdu a;

    @Before
    public void setUp() {
        Myaplctn.vip = 22;
        a = Ui.start(Jsqym09fengdu.class);
    }

    @Test
    public void memberGetsTheSideHeightInBothResultsAndTheDrawing() {
        Ui.type(a, R.id.i2, "12.5");
        Ui.tap(a, R.id.l);
        assertEquals("12.50", Ui.text(a, R.id.t9));
        assertEquals("12.50", Ui.text(a, R.id.w9));
        ImageView drawing = a.findViewById(R.id.f5);
        assertEquals(R.drawable.g, shadowOf(drawing.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tierElevenIsNotAMemberHere() {
        Myaplctn.vip = 11;
        Ui.type(a, R.id.i2, "12.5");
        Ui.tap(a, R.id.l);
        assertEquals("您不是会员", Ui.toast());
        assertEquals("", Ui.text(a, R.id.t9));
    }

    @Test
    public void memberWithEmptyFieldIsAskedForTheSideHeight() {
        Ui.tap(a, R.id.l);
        assertEquals("请输入桥架侧边高", Ui.toast());
    }

    @Test
    public void loneDotIsRefusedWithAToast() {
        Ui.type(a, R.id.i2, ".");
        Ui.tap(a, R.id.l);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(a, R.id.t9));
    }
}
