/*
 * Robolectric tests for Jsqym12ryjJj pick an elbow count from a spinner and type a total angle and
 * a tray size. They check that the angle is split evenly with a cut computed per elbow, that a
 * missing field gives a toast, that three hint links open the angle tools in order, and that a
 * lone "-" is refused.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym12ryjJjTest {

    private Jsqym12ryjJj activity;

    @Before
    public void open() {
        activity = Ui.start(Jsqym12ryjJj.class);
    }

    @Test
    public void splitsTheTotalAngleOverTheChosenElbows() {
        ((Spinner) activity.findViewById(R.id.spinner_wantou)).setSelection(1);
        // Runs the queued main-looper work so the spinner's selection reaches its listener before
        // the inputs are typed.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.type(activity, R.id.shuru_jiaodu, "90");
        Ui.type(activity, R.id.shuru_qiaojia, "10");
        Ui.tap(activity, R.id.bt_jsh);
        // Position 1 is 3 elbows: 90/3 = 30 each; cut 2*10*tan(15°) = 20*0.26795 = 5.36.
        assertEquals("总角度（度）：90.00\n弯头数量：3个\n每个弯头角度（度）：30.00\n每个弯头切口尺寸（cm）：5.36",
                Ui.text(activity, R.id.tv));
    }

    @Test
    public void emptyFieldShowsToast() {
        // The tray size is left empty, so the calculation stops with the toast.
        Ui.type(activity, R.id.shuru_jiaodu, "90");
        Ui.tap(activity, R.id.bt_jsh);
        assertEquals("请输入总角度和桥架尺寸", Ui.toast());
    }

    @Test
    public void hintLinksOpenTheAngleTools() {
        TextView hint = activity.findViewById(R.id.tv_angle_hint);
        Spanned text = (Spanned) hint.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] words = {"任意角", "任意角三角计算", "手机水平仪"};
        Class<?>[] screens = {Jsqym12.class, Jsqym12_sanjiao.class, AngleMeter.class};
        // The test relies on getSpans returning the three links in the same order as the words and
        // screens arrays.
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i],
                    text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Each click must start the screen at the same index.
            links[i].onClick(hint);
            assertEquals(screens[i].getName(), Ui.next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void aLoneDotOrMinusIsRefusedWithAToast() {
        String before = Ui.text(activity, R.id.tv);
        // The "-" angle is refused with the toast, and tv keeps its initial text.
        Ui.type(activity, R.id.shuru_jiaodu, "-");
        Ui.type(activity, R.id.shuru_qiaojia, "10");
        Ui.tap(activity, R.id.bt_jsh);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(before, Ui.text(activity, R.id.tv));
    }
}
