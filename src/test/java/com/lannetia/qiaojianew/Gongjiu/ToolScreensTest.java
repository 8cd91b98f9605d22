/*
 * Starts each tool screen of the Gongjiu package through Ui and checks what its inputs produce:
 * power to current, wire section to current, power and weight, legend and tab images, bend
 * factors, and the messages for empty or malformed input. Every test starts at tier 33, and the
 * tests about routing change Myaplctn.vip before they tap. The helpers read a shown number with
 * its unit stripped, find the resource a view's drawable came from, and check the seven result
 * fields of Hjmjjs in order.
 */
package com.lannetia.qiaojianew.Gongjiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Qubuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    @Before
    public void setUp() {
        // Reset before each test because Myaplctn.vip is static, and a test that changes it would
        // otherwise leak into the next one.
        Myaplctn.vip = 33;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A shown number without its unit ("58.0A" gives 58.0).
    private static double value(Activity activity, int id) {
        // Every character other than a digit or a dot is removed, so a minus sign is lost too and
        // "-5V" reads as 5.0.
        return Double.parseDouble(Ui.text(activity, id).replaceAll("[^0-9.]", ""));
    }

    private static int shownImage(Activity activity, int id) {
        // The shadow reports the drawable resource id the image was created from, so the tests can
        // compare it with R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertShows(Activity activity, double... expected) {
        // The order pairs each expected value with a field: current and power for each of the
        // three rows, then the weight.
        int[] ids = {R.id.tvCurrent01, R.id.tvPower01, R.id.tvCurrent02, R.id.tvPower02,
                R.id.tvCurrent03, R.id.tvPower03, R.id.tvTotalWeight};
        for (int i = 0; i < ids.length; i++) {
            // Values are compared within 1e-6, so a small rounding difference in the shown text
            // does not fail the match.
            assertEquals(expected[i], value(activity, ids[i]), 1e-6);
        }
    }

    @Test
    public void gonglvjsSinglePhaseCurrentWithTheDefaultFactor() {
        Gonglvjs screen = Ui.start(Gonglvjs.class);
        Ui.type(screen, R.id.power_input, "2200");
        Ui.tap(screen, R.id.power_calc);
        // Empty factor becomes 1: 2200 / 220 / 1 = 10
        assertEquals("1", Ui.text(screen, R.id.power_factor_input));
        assertTrue(Ui.text(screen, R.id.power_result).endsWith("10.000A"));
    }

    @Test
    public void gonglvjsInfoButtonShowsItsHint() {
        Gonglvjs screen = Ui.start(Gonglvjs.class);
        Ui.tap(screen, R.id.power_factor_info);
        assertTrue(Ui.dialog() instanceof AlertDialog);
        assertTrue(Ui.dialog().isShowing());
    }

    @Test
    public void gonglvjsEmptyPowerGivesItsMessageAndThreePhaseUses660() {
        Gonglvjs screen = Ui.start(Gonglvjs.class);
        // With nothing typed, a toast appears and the result stays empty; the same screen is then
        // reused for the three-phase case.
        Ui.tap(screen, R.id.power_calc);
        assertNotNull(Ui.toast());
        assertEquals("", Ui.text(screen, R.id.power_result));

        Ui.tap(screen, R.id.three_phase_radio);
        Ui.type(screen, R.id.power_input, "6600");
        Ui.type(screen, R.id.power_factor_input, "0.8");
        Ui.tap(screen, R.id.power_calc);
        // 6600 / 660 / 0.8 = 12.5
        assertTrue(Ui.text(screen, R.id.power_result).endsWith("12.500A"));
    }

    @Test
    public void hjmjjsShowsCopperCurrentsPowersAndWeightForTheSection() {
        Hjmjjs screen = Ui.start(Hjmjjs.class);
        // Idling lets the spinner's first selection callback fill the fields before they are read.
        idle();
        // First row, 1 mm², reads table row 1 {18, 11, 13}: power = A * 220, weight = 1 * 8.9 g
        assertShows(screen, 18, 3960, 11, 2420, 13, 2860, 8.9);

        ((Spinner) screen.findViewById(R.id.spinnerSection)).setSelection(5);
        // setSelection reports through a posted callback, so the looper is idled before the check.
        idle();
        // Row 5, 10 mm², reads table row 6 {58, 43, 49}: 58 * 220 = 12760, 43 * 220 = 9460,
        // 49 * 220 = 10780; weight 10 * 8.9 = 89 g
        assertShows(screen, 58, 12760, 43, 9460, 49, 10780, 89);
    }

    @Test
    public void hjmjjsAluminiumOnTheLastSection() {
        Hjmjjs screen = Ui.start(Hjmjjs.class);
        Spinner spinner = screen.findViewById(R.id.spinnerSection);
        // There are 18 sections, so index 17 is the last one.
        assertEquals(18, spinner.getCount());

        Ui.tap(screen, R.id.radioAluminum);
        spinner.setSelection(17);
        idle();
        // Row 17, 400 mm², reads the last table row {650, 460, 480} times 0.7: 455, 322, 336 A;
        // power = A * 220: 100100, 70840, 73920 W; weight 400 * 2.7 = 1080 g
        assertShows(screen, 455, 100100, 322, 70840, 336, 73920, 1080);
    }

    @Test
    public void tlShowsTheTappedLegendWithItsDescription() {
        Tl screen = Ui.start(Tl.class);
        GridView grid = screen.findViewById(R.id.legendGrid);
        // There are 77 legends indexed from 0, so position 76 is legend 77.
        assertEquals(77, grid.getAdapter().getCount());

        // A null view is passed, so the screen's item listener has to work from the position
        // alone.
        grid.performItemClick(null, 76, 76);
        assertEquals("图例 77", Ui.text(screen, R.id.legendText));
        assertEquals(R.drawable.legend77, shownImage(screen, R.id.legendImage));
    }

    @Test
    public void zimFuTabsSwapTheImage() {
        Zim_fu screen = Ui.start(Zim_fu.class);
        // The tabs are tapped in the order 2, 3, 1, so each tap is checked against an image
        // different from the one shown before.
        Ui.tap(screen, R.id.tabButton2);
        assertEquals(R.drawable.tab_image2, shownImage(screen, R.id.imageShow));
        Ui.tap(screen, R.id.tabButton3);
        assertEquals(R.drawable.tab_image3, shownImage(screen, R.id.imageShow));
        Ui.tap(screen, R.id.tabButton1);
        assertEquals(R.drawable.tab_image1, shownImage(screen, R.id.imageShow));
    }

    @Test
    public void gongshibiaoGivesTheFourFactorsForAnAngle() {
        Gongshibiao screen = Ui.start(Gongshibiao.class);
        Ui.type(screen, R.id.angle_input, "30");
        Ui.tap(screen, R.id.bend_calc_button);
        // 1 / sin 30° = 2.000, 1 / tan 30° = 1.732, 2 * tan 15° = 0.536 (twice: both cuts)
        String result = Ui.text(screen, R.id.bend_result);
        // Expects four lines, each with a label free of digits before its value, and the last two
        // both 0.536.
        assertTrue(result, result.matches("(?s)[^0-9]*2\\.000\\n[^0-9]*1\\.732\\n[^0-9]*0\\.536\\n[^0-9]*0\\.536"));
    }

    @Test
    public void gongshibiaoEmptyAngleGivesItsMessage() {
        Gongshibiao screen = Ui.start(Gongshibiao.class);
        Ui.tap(screen, R.id.bend_calc_button);
        assertNotNull(Ui.toast());
        assertEquals("", Ui.text(screen, R.id.bend_result));
    }

    @Test
    public void gongshibiaoButtonRoutesByTier() {
        Myaplctn.vip = -1;
        // At tier -1 the button opens Login instead of calculating.
        Gongshibiao screen = Ui.start(Gongshibiao.class);
        Ui.type(screen, R.id.angle_input, "30");
        Ui.tap(screen, R.id.bend_calc_button);
        assertEquals(Login.class.getName(), Ui.next(screen).getComponent().getClassName());

        Myaplctn.vip = 0;
        Ui.tap(screen, R.id.bend_calc_button);
        // At tier 0 no screen starts; a Qubuy dialog shows and the result stays empty.
        assertNull(Ui.next(screen));
        assertTrue(Ui.dialog() instanceof Qubuy);
        assertEquals("", Ui.text(screen, R.id.bend_result));
    }

    @Test
    public void shuangkongAndGengdouOpenAndCloseByTheUpArrow() {
        for (Class<? extends Activity> tool : java.util.List.of(Shuangkong.class, Gengdou.class)) {
            Activity screen = Ui.start(tool);
            // Clicks the action bar's home item, as the up arrow would.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        Gonglvjs power = Ui.start(Gonglvjs.class);
        // A lone "." has no digits and is refused with the same message as any malformed number.
        Ui.type(power, R.id.power_input, ".");
        Ui.tap(power, R.id.power_calc);
        assertEquals("请输入正确的数字", Ui.toast());
        Ui.type(power, R.id.power_input, "2200");
        // The factor field is checked too: a lone "-" after a valid power also gives the message,
        // and the result stays empty.
        Ui.type(power, R.id.power_factor_input, "-");
        Ui.tap(power, R.id.power_calc);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(power, R.id.power_result));

        Gongshibiao bend = Ui.start(Gongshibiao.class);
        // Gongshibiao applies the same rule to a lone minus typed as the angle.
        Ui.type(bend, R.id.angle_input, "-");
        Ui.tap(bend, R.id.bend_calc_button);
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(bend, R.id.bend_result));
    }
}
