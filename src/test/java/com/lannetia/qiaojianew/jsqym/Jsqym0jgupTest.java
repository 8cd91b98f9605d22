/*
 * Exercises Jsqym0jgup, which derives the other side, the cut and the first cut position from a
 * chosen a or c side, a cut size and a position. It sends the c-side result to Webmodle with
 * wan1=up or to D3web with wan1=down. Membership comes from the status int stored in the qjinfo
 * shared preferences, so each test calls open with a status instead of relying on @Before. With
 * status 0 the result image stays empty; with 22 it shows vip_result_image.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.D3web;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Jsqym0jgupTest {
    private Jsqym0jgup screen;

    /** The screen reads the stored member status once, when it opens. */
    private void open(int status) {
        // commit writes synchronously, so the value is stored before the screen reads it when it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("qjinfo", Context.MODE_PRIVATE)
                .edit().putInt("status", status).commit();
        screen = Ui.start(Jsqym0jgup.class);
    }

    private ImageView image() {
        return screen.findViewById(R.id.resultImage);
    }

    @Test
    public void aSideGivesCSideCutAndFirstCutPosition() {
        open(0);
        Ui.type(screen, R.id.cutSizeInput, "10");
        Ui.type(screen, R.id.positionInput, "100");
        Ui.type(screen, R.id.edgeAInput, "30");
        Ui.tap(screen, R.id.calcButton);
        // c = 30 × 1.414 = 42.42; cut = 10 × 0.82 = 8.20; first cut = 100 − 30 = 70.00
        assertEquals("a边的长度(cm)=30.00\nc边的长度(cm)=42.42\n切口的大小（cm）=8.20\n第一个切口的位置(cm)=70.00",
                Ui.text(screen, R.id.resultText));
        assertEquals("70.00cm", Ui.text(screen, R.id.resultText01));
        assertEquals("8.20cm", Ui.text(screen, R.id.resultText0103));
        // Status 0 leaves the result image without a drawable, while the text results still
        // appear.
        assertNull(image().getDrawable());
    }

    @Test
    public void storedMemberStatusShowsTheResultImage() {
        open(22);
        Ui.type(screen, R.id.edgeAInput, "30");
        Ui.tap(screen, R.id.calcButton);
        assertEquals(R.drawable.vip_result_image, shadowOf(image().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptySideShowsItsMessage() {
        open(0);
        Ui.tap(screen, R.id.calcButton);
        assertEquals("请输入a边的尺寸！", Ui.text(screen, R.id.resultText));
        // An empty side still sets the input error image, even for status 0.
        assertEquals(R.drawable.input_error_image, shadowOf(image().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cSideResultsGoToTheWebAndThreeDScenes() {
        open(0);
        Ui.tap(screen, R.id.radioC);
        Ui.type(screen, R.id.cutSizeInput, "5");
        Ui.type(screen, R.id.positionInput, "50");
        Ui.type(screen, R.id.edgeCInput, "28.28");
        Ui.tap(screen, R.id.calcButton);
        // a = 28.28 / 1.414 = 20; first cut = 50 − 20 = 30.00; cut = 5 × 0.82 = 4.10
        Ui.tap(screen, R.id.upButton);
        Intent up = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), up.getComponent().getClassName());
        assertEquals("new", up.getStringExtra("isnew38"));
        assertEquals("zhi2ge45du", up.getStringExtra("scence"));
        assertEquals("&firstqkwzuntilbian=1&wan1=up&firstqkwz=30.00&qkdistance=28.28&qk=4.10",
                up.getStringExtra("diyparam"));
        Ui.tap(screen, R.id.downButton2);
        Intent down = Ui.next(screen);
        assertEquals(D3web.class.getName(), down.getComponent().getClassName());
        assertEquals("&firstqkwzuntilbian=1&wan1=down&firstqkwz=30.00&qkdistance=28.28&qk=4.10",
                down.getStringExtra("diyparam"));
    }

    @Test
    public void loneDotOrMinusIsRefusedWithAToast() {
        open(0);
        Ui.type(screen, R.id.positionInput, "100");
        Ui.type(screen, R.id.edgeAInput, "30");
        Ui.tap(screen, R.id.calcButton);
        // A bare minus is refused, and the 70.00cm from the first press stays.
        Ui.type(screen, R.id.positionInput, "-");
        Ui.tap(screen, R.id.calcButton);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("70.00cm", Ui.text(screen, R.id.resultText01));
    }

    @Test
    public void clearedPositionAndSizeClearTheirViews() {
        open(0);
        Ui.type(screen, R.id.cutSizeInput, "10");
        Ui.type(screen, R.id.positionInput, "100");
        Ui.type(screen, R.id.edgeAInput, "30");
        Ui.tap(screen, R.id.calcButton);
        // Clearing the cut and position while changing a to 20 recomputes c but empties the
        // position and cut labels.
        Ui.type(screen, R.id.cutSizeInput, "");
        Ui.type(screen, R.id.positionInput, "");
        Ui.type(screen, R.id.edgeAInput, "20");
        Ui.tap(screen, R.id.calcButton);
        // c = 20 × 1.414 = 28.28
        assertEquals("28.28cm", Ui.text(screen, R.id.resultText02));
        assertEquals("", Ui.text(screen, R.id.resultText01));
        assertEquals("", Ui.text(screen, R.id.resultText0101));
        assertEquals("", Ui.text(screen, R.id.resultText03));
        assertEquals("", Ui.text(screen, R.id.resultText0103));
    }
}
