/*
 * Robolectric tests drive the Jsqym1001 screen through the Ui helper. Each test types an offset
 * height, a distance and either the a or the c side, taps calculate, then reads the result text,
 * the cm-suffixed result views, the image and the intent sent by the 3D button. The screen keeps
 * its last results between taps, so several tests calculate twice and check which views the second
 * run empties and which it leaves alone.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Jsqym1001Test {
    private Jsqym1001 screen;

    @Before
    public void open() {
        screen = Ui.start(Jsqym1001.class);
    }

    /**
     * Sets only offset height and distance; the side is typed separately, so a value in a03
     * survives later calls to fill.
     */
    private void fill(String cbg, String dist) {
        Ui.type(screen, R.id.qjcc01, cbg);
        Ui.type(screen, R.id.zc02, dist);
    }

    @Test
    public void aSideGivesCSideCutAndFirstCutPosition() {
        fill("10", "100");
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // c = 30 × 1.414 = 42.42; cut = 10 × 0.82 = 8.20; first cut = 100 − 30 = 70.00
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=70.00",
                Ui.text(screen, R.id.tv));
        // The same figures are copied into separate views with a "cm" suffix; the cut appears both
        // here in restv010103 and in restv0103, which the later tests read.
        assertEquals("70.00cm", Ui.text(screen, R.id.restv010101));
        assertEquals("42.42cm", Ui.text(screen, R.id.restv0102));
        assertEquals("8.20cm", Ui.text(screen, R.id.restv010103));
        // The a label echoes the typed text, 30, not its two-decimal form.
        assertEquals("30cm", Ui.text(screen, R.id.tv1001_label_a));
    }

    @Test
    public void cSideModeDerivesAAndMeasuresTheCutFromIt() {
        // Choosing c mode before typing makes c04 the side input; the offset height is left blank,
        // so the cut line ends in "=" with nothing after it.
        Ui.tap(screen, R.id.radioC);
        fill("", "50");
        Ui.type(screen, R.id.c04, "28.28");
        Ui.tap(screen, R.id.butjs01);
        // a = 28.28 / 1.414 = 20.00; first cut = 50 − 20 = 30.00; no offset height, no cut size
        assertEquals("a边的长度(cm)=20.00\nc边的长度(cm)=28.28\n切口的大小(cm)=\n第一个切口的位置(cm)=30.00",
                Ui.text(screen, R.id.tv));
    }

    @Test
    public void emptySideShowsItsMessage() {
        fill("10", "100");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("请输入a边的尺寸！", Ui.text(screen, R.id.tv));
        ImageView image = screen.findViewById(R.id.tvimage);
        // The image is identified by the resource id Robolectric recorded when the drawable was
        // created.
        assertEquals(R.drawable.default_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void threeDButtonSendsTheLastResults() {
        fill("10", "100");
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // The 3D button sends the results of the last calculation, so the calculate tap must come
        // first.
        Ui.tap(screen, R.id.d301);
        Intent next = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("isnew38"));
        assertEquals("zhi2ge45du", next.getStringExtra("scence"));
        assertEquals("&wan1=down&firstqkwz=70.00&qkdistance=42.42&qk=8.20", next.getStringExtra("diyparam"));
        assertEquals("70.00", next.getStringExtra("num1"));
        assertEquals("42.42", next.getStringExtra("num2"));
        assertEquals("8.20", next.getStringExtra("num3"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        fill("10", "100");
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // Only the offset height becomes "."; a stays 30 from before, and the refused input leaves
        // the earlier cut 8.20 on screen.
        fill(".", "100");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("8.20cm", Ui.text(screen, R.id.restv0103));
    }

    @Test
    public void clearedDistanceAndOffsetHeightClearTheirViews() {
        fill("10", "100");
        Ui.type(screen, R.id.a03, "30");
        Ui.tap(screen, R.id.butjs01);
        // With the distance cleared, both first-cut views go empty, yet the cut stays 8.20 because
        // offset height 10 is still present; clearing both inputs afterwards empties the cut views
        // too.
        fill("10", "");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("", Ui.text(screen, R.id.restv0101));
        assertEquals("", Ui.text(screen, R.id.restv010101));
        assertEquals("8.20cm", Ui.text(screen, R.id.restv0103));
        fill("", "");
        Ui.tap(screen, R.id.butjs01);
        assertEquals("", Ui.text(screen, R.id.restv0103));
        assertEquals("", Ui.text(screen, R.id.restv010103));
    }
}
