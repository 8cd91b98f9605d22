/*
 * Drives ShuiPingPaPo in its two modes. By default the typed angle is the climb angle and the
 * horizontal angle is solved; after rb_horizontal_angle is tapped the typed angle is horizontal
 * and the climb angle is solved. fill always types climb height 70, obstacle distance 100, side
 * height 10 and bottom width 20, so only the angle and the offset change between tests. Results go
 * into tv as a framed block with two decimals and into labels tv01 to tv04 with one decimal.
 */
package com.lannetia.qiaojianew.calc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.common.Webmodle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sizes chosen so that the solved angle is 60°: with tan30° = 1/√3, the run to the climb is
 * (2·offset - bottom width)/√3 and the climb needs (climb height + side height)/√3, so
 * offset 50, bottom width 20, climb height 70, side height 10 meet at 80/√3 = 46.188.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuiPingPaPoTest {
    private ShuiPingPaPo screen;

    @Before
    public void open() {
        screen = Ui.start(ShuiPingPaPo.class);
    }

    private void fill(String angle, String offset) {
        Ui.type(screen, R.id.et_jd, angle);
        Ui.type(screen, R.id.et_climb_height, "70");
        Ui.type(screen, R.id.et_offset, offset);
        Ui.type(screen, R.id.et_obstacle_dist, "100");
        Ui.type(screen, R.id.et_cbg, "10");
        Ui.type(screen, R.id.et_dbk, "20");
        Ui.tap(screen, R.id.butjs01);
    }

    @Test
    public void horizontalAngleSolvesTheClimbAngle() {
        Ui.tap(screen, R.id.rb_horizontal_angle);
        // Choosing the mode changes the angle field's hint to mark it as the horizontal angle.
        assertEquals("必填 (水平)", ((EditText) screen.findViewById(R.id.et_jd)).getHint().toString());
        // horizontal cut 2·tan30°·20 = 23.094; run 50/sin60° = 57.735; climb cut 2·tan30°·10 = 11.547
        // slant (57.735 - 11.547 - 5.774)/cos60° - 5.774 = 75.056
        // left to the obstacle 100 - 57.735·cos60° - 11.547 = 59.585
        fill("60", "50");
        assertEquals("===== 计算结果 =====\n求解爬坡角度：60.00°\n水平切口尺寸：23.09 cm\n爬坡切口尺寸：11.55 cm\n"
                + "斜边：75.06 cm\n====================", Ui.text(screen, R.id.tv));
        // tv01 is the distance left to the obstacle, 59.585 rounded to 59.6.
        assertEquals("59.6", Ui.text(screen, R.id.tv01));
        assertEquals("23.1", Ui.text(screen, R.id.tv02));
        // The same climb cut reads 11.55 in tv and 11.5 in the label, because the two use
        // different decimal counts.
        assertEquals("11.5", Ui.text(screen, R.id.tv03));
        assertEquals("75.1", Ui.text(screen, R.id.tv04));
    }

    @Test
    public void climbAngleSolvesTheHorizontalAngle() {
        // climb run 70/tan60° = 40.415; slant 40.415/cos60° = 80.829; the check side
        // 50/sin60° - 20·tan30° = 57.735 - 11.547 = 46.188 equals 40.415 + 11.547/2
        fill("60", "50");
        // The check line prints both sides with six decimals, and for these sizes they agree.
        assertEquals("===== 计算结果 =====\n输入爬坡角度：60.0°\n求解水平角度：60.00°\n----------------\n"
                + "水平切口尺寸：23.09 cm\n爬坡切口尺寸：11.55 cm\n斜边：80.83 cm\n"
                + "验证方程：46.188022 ≈ 46.188022\n====================", Ui.text(screen, R.id.tv));
        assertEquals("59.6", Ui.text(screen, R.id.tv01));
        // In this mode the slant is 80.829, shown as 80.8, unlike the 75.1 of the horizontal mode.
        assertEquals("80.8", Ui.text(screen, R.id.tv04));
    }

    @Test
    public void offsetTooSmallForTheHorizontalCutIsRefused() {
        Ui.tap(screen, R.id.rb_horizontal_angle);
        // 5/sin60° - 23.094/2 = 5.774 - 11.547 < 0
        fill("60", "5");
        assertEquals("参数不合理：水平偏移量过小", Ui.toast());
        // A refused calculation leaves tv empty.
        assertEquals("", Ui.text(screen, R.id.tv));
    }

    @Test
    public void anEmptyFieldNamesItselfAndAsksForAll() {
        fill("60", "");
        // The toast names the empty field, and tv carries the general message that all required
        // fields are needed.
        assertEquals("请输入水平偏移量", Ui.toast());
        assertEquals("必填参数必须同时输入", Ui.text(screen, R.id.tv));
    }

    @Test
    public void modelButtonOpensTheSlopeScene() {
        Ui.tap(screen, R.id.d301);
        Intent intent = Ui.next(screen);
        assertEquals(Webmodle.class.getName(), intent.getComponent().getClassName());
        assertEquals("shuipinpapo", intent.getStringExtra("scence"));
        assertEquals("1", intent.getStringExtra("isnew38"));
        // The slope scene gets "&dir=papo" as its direction.
        assertEquals("&dir=papo", intent.getStringExtra("diyparam"));
    }

    @Test
    public void aLoneDotOrMinusAsksForANumber() {
        // A lone "-" as the angle is refused before any calculation.
        fill("-", "50");
        assertEquals("请输入正确的数字", Ui.toast());
        assertEquals("", Ui.text(screen, R.id.tv));
    }
}
