/*
 * Jsqym0901 takes side a or side c, chosen with the rb_c radio, plus a distance and a size. It
 * derives the other side with the factor 1.414, the first cut as distance minus a, and the cut as
 * size times 0.82. The tests check the text, the rounded result views, the side switch, the error
 * image, the member-gated panel (vip is reset to 0 in setUp) and the 3D intent. Emptying an
 * optional input clears its results in both modes.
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
public class Jsqym0901Test {

    private Jsqym0901 screen;

    @Before
    public void setUp() {
        Myaplctn.vip = 0;
        screen = Ui.start(Jsqym0901.class);
    }

    /**
     * The side argument is a view id, so the same helper fills a03 in a-mode or c04 in c-mode.
     */
    private String calculate(int side, String length, String distance, String size) {
        Ui.type(screen, side, length);
        Ui.type(screen, R.id.zc02, distance);
        Ui.type(screen, R.id.qjcc01, size);
        Ui.tap(screen, R.id.butjs01);
        return Ui.text(screen, R.id.tv);
    }

    @Test
    public void sideAGivesSideCFirstCutAndCut() {
        // c = 30 * 1.414 = 42.42; first cut = 100 - 30 = 70; cut = 10 * 0.82 = 8.2
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=70.00",
                calculate(R.id.a03, "30", "100", "10"));
        assertEquals("42.42cm", Ui.text(screen, R.id.restv010102));
    }

    @Test
    public void choosingSideCSwapsTheFieldsAndDerivesA() {
        Ui.type(screen, R.id.a03, "30");
        // Switching to c hides and empties a03, so a value typed for a cannot feed a c-mode
        // calculation.
        Ui.tap(screen, R.id.rb_c);
        assertEquals(View.GONE, screen.findViewById(R.id.a03).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.c04).getVisibility());
        assertEquals("", Ui.text(screen, R.id.a03));
        // a = 42.42 / 1.414 = 30; first cut = 100 - 30 = 70
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小(cm)=\n第一个切口的位置(cm)=70.00",
                calculate(R.id.c04, "42.42", "100", ""));
    }

    @Test
    public void missingSideShowsMessageAndErrorImage() {
        assertEquals("请输入a边的尺寸！", calculate(R.id.a03, "", "100", "10"));
        ImageView image = screen.findViewById(R.id.tvimage);
        // The image is checked through Robolectric's shadow, which reports the resource id the
        // drawable came from.
        assertEquals(R.drawable.input_error, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawingIsForMembersOnly() {
        // With distance and size empty, a still gives c, but at vip 0 the zd2 panel stays hidden
        // until vip changes.
        calculate(R.id.a03, "30", "", "");
        assertEquals(View.GONE, screen.findViewById(R.id.zd2).getVisibility());
        Myaplctn.vip = 66;
        Ui.tap(screen, R.id.butjs01);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zd2).getVisibility());
    }

    @Test
    public void threeDButtonSendsTheCalculatedSizes() {
        calculate(R.id.a03, "30", "100", "10");
        Ui.tap(screen, R.id.d301);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("zhi2ge45du", intent.getStringExtra("scence"));
        assertEquals("new", intent.getStringExtra("isnew38"));
        // The query lists the first cut, then c as qkdistance, then the cut, all to two decimals.
        assertEquals("&wan1=up&firstqkwz=70.00&qkdistance=42.42&qk=8.20", intent.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotIsRefusedWithAMessage() {
        calculate(R.id.a03, "30", "100", "10");
        // The refused distance "." keeps the earlier 70.00 in restv0101.
        calculate(R.id.a03, "30", ".", "10");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("70.00cm", Ui.text(screen, R.id.restv0101));
    }

    @Test
    public void clearedOptionalFieldsClearTheirResultsOnBothSides() {
        calculate(R.id.a03, "30", "100", "10");
        calculate(R.id.a03, "30", "100", "");
        assertEquals("", Ui.text(screen, R.id.restv0103));
        calculate(R.id.a03, "30", "", "10");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        // c = 40 * 1.414 = 56.56, in both c views
        calculate(R.id.a03, "40", "", "");
        assertEquals("56.56cm", Ui.text(screen, R.id.restv0102));
        assertEquals("", Ui.text(screen, R.id.restv010103));

        // In c-mode the result views swap roles. A cleared size now blanks restv010103 (restv0103
        // in a-mode), and a cleared distance blanks restv0101 (restv010101 in a-mode).
        Ui.tap(screen, R.id.rb_c);
        calculate(R.id.c04, "42.42", "100", "10");
        calculate(R.id.c04, "42.42", "100", "");
        assertEquals("", Ui.text(screen, R.id.restv010103));
        calculate(R.id.c04, "42.42", "", "10");
        assertEquals("", Ui.text(screen, R.id.restv0101));
        calculate(R.id.c04, "42.42", "100", "10");
        calculate(R.id.c04, "42.42", "", "");
        assertEquals("", Ui.text(screen, R.id.restv010101));
        assertEquals("", Ui.text(screen, R.id.restv0103));
    }
}
