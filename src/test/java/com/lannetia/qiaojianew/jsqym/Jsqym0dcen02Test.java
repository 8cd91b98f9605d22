/*
 * Exercises Jsqym0dcen02, which takes a first size, a second tray size, an angle and an optional
 * tray width. From these it computes two stepped-down layer sizes and a cut, shows them with a
 * diagram, and lets a member open the 3D scene with the latest results. Tests start at tier 0, so
 * the 3D button shows the Qubuyvip2 purchase dialog, while tier 66 lets it launch Webmodle. The
 * calculate helper always fills all four fields before one press, so passing an empty string
 * clears that field.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
public class Jsqym0dcen02Test {

    private Jsqym0dcen02 activity;

    @Before
    public void open() {
        Myaplctn.vip = 0;
        activity = Ui.start(Jsqym0dcen02.class);
    }

    private void calculate(String a1, String second, String angle, String tray) {
        Ui.type(activity, R.id.dcen02Shr1, a1);
        Ui.type(activity, R.id.dcen02Shr2, second);
        Ui.type(activity, R.id.dcen02Shr3, angle);
        Ui.type(activity, R.id.dcen02Shr04, tray);
        Ui.tap(activity, R.id.dcen02JsBtn);
    }

    @Test
    public void givesLayersAndCutAndMemberSendsThemTo3D() {
        Myaplctn.vip = 66;
        calculate("300", "100", "90", "50");
        // Half angle 45, tan = 1: step 100, A2 = 300-100 = 200, A3 = 300-200 = 100; cut 2*50*1 = 100.
        assertEquals("A2的值为:  200.0\nA3的值为： 100.0\n切口=100.0\n对应尺寸关系图如下",
                Ui.text(activity, R.id.dcen02Tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dcen02Zd).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.dcen02Tvima)).getDrawable());
        assertEquals("200.0", Ui.text(activity, R.id.dcen02Tva2));
        assertEquals("100.0", Ui.text(activity, R.id.dcen02Tva3));
        assertEquals("100.0", Ui.text(activity, R.id.dcen02Tvqc));

        Ui.tap(activity, R.id.dcen02D301);
        Intent intent = Ui.next(activity);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("duocen_dc1", intent.getStringExtra("scence"));
        // The 3D extras use two decimals (300.00) while the labels above use one (300.0), so each
        // output has its own formatting.
        assertEquals("300.00", intent.getStringExtra("num1"));
        assertEquals("200.00", intent.getStringExtra("num2"));
        assertEquals("100.00", intent.getStringExtra("num3"));
        assertEquals("100.00", intent.getStringExtra("num4"));
    }

    @Test
    public void nonMemberGetsTheBuyDialogInsteadOf3D() {
        Ui.tap(activity, R.id.dcen02D301);
        Dialog dialog = Ui.dialog();
        assertTrue(dialog instanceof Qubuyvip2 && dialog.isShowing());
        // While the purchase dialog is shown, no activity is started.
        assertNull(Ui.next(activity));
    }

    @Test
    public void withoutTraySizeDropsTheCutAndMissingFieldHidesTheDiagram() {
        calculate("300", "100", "90", "50");
        // On the second run, without a tray width, the cut line is dropped from the summary and
        // the cut label is emptied, while A2 and A3 stay as before.
        calculate("300", "100", "90", "");
        assertEquals("A2的值为:  200.0\nA3的值为： 100.0\n对应尺寸关系图如下", Ui.text(activity, R.id.dcen02Tv));
        assertEquals("", Ui.text(activity, R.id.dcen02Tvqc));

        // With the angle also blank, fewer than the three required values remain, so the prompt
        // replaces the summary and the diagram hides.
        calculate("300", "100", "", "");
        assertEquals("请同输入以上三个参数，详细教程见图解", Ui.text(activity, R.id.dcen02Tv));
        assertEquals(View.GONE, activity.findViewById(R.id.dcen02Zd).getVisibility());
    }

    @Test
    public void helpShowsItsHint() {
        Ui.tap(activity, R.id.dcen02Help01);
        assertTrue(Ui.dialog().isShowing());
        assertEquals("这里是输入的第二根桥架的尺寸，有时定位桥架和第二根桥架的尺寸不一定相等",
                ((TextView) Ui.dialog().findViewById(R.id.mydialog_text)).getText().toString());
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        // A lone dot in the optional tray field still hides the diagram, so one bad value anywhere
        // aborts the whole result.
        calculate("300", "100", "90", ".");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.dcen02Zd).getVisibility());
        calculate("-", "100", "90", "");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals(View.GONE, activity.findViewById(R.id.dcen02Zd).getVisibility());
    }

    @Test
    public void withoutTraySizeNoEarlierCutIsSentTo3D() {
        Myaplctn.vip = 66;
        calculate("300", "100", "90", "50");
        calculate("300", "100", "90", "");
        Ui.tap(activity, R.id.dcen02D301);
        // Pins only that the 100.00 cut from the first run is not carried into the extras once the
        // tray width is cleared.
        assertNotEquals("100.00", Ui.next(activity).getStringExtra("num4"));
    }
}
