/*
 * Checks how ToolGridFragment's seven cells route by Myaplctn.vip. At -1 a cell goes to Login, at
 * 0 only the free tools open and other cells show a Qubuy dialog, and a paid tier opens every
 * tool. The fragment is attached to a bare FragmentActivity with commitNow, so its grid exists
 * when setUp looks it up. tapCell clicks a cell and reports the class started, or null.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.lannetia.qiaojianew.Gongjiu.Gengdou;
import com.lannetia.qiaojianew.Gongjiu.Gonglvjs;
import com.lannetia.qiaojianew.Gongjiu.Gongshibiao;
import com.lannetia.qiaojianew.Gongjiu.Hjmjjs;
import com.lannetia.qiaojianew.Gongjiu.Shuangkong;
import com.lannetia.qiaojianew.Gongjiu.Tl;
import com.lannetia.qiaojianew.Gongjiu.Zim_fu;
import com.lannetia.qiaojianew.common.Qubuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolGridTest {

    private FragmentActivity host;
    private GridView grid;

    @Before
    public void setUp() {
        Myaplctn.vip = -1;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ToolGridFragment()).commitNow();
        grid = host.findViewById(R.id.tallyGridId);
    }

    private String tapCell(int position) {
        // The click passes no view, with the position repeated as the id.
        grid.performItemClick(null, position, position);
        // Idling lets the click's work on the main looper finish before Ui.next is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = Ui.next(host);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void sevenCellsOpenTheirToolsForAPaidTier() {
        // vip is static and read on each click, so setting it once covers all seven taps.
        Myaplctn.vip = 66;
        assertEquals(7, grid.getAdapter().getCount());
        Class<?>[] tools = {Gonglvjs.class, Hjmjjs.class, Tl.class, Zim_fu.class, Shuangkong.class,
                Gongshibiao.class, Gengdou.class};
        for (int cell = 0; cell < tools.length; cell++) {
            assertEquals(tools[cell].getName(), tapCell(cell));
        }
    }

    @Test
    public void notLoggedInGoesToLoginAndUnpaidGetsTheFreeCellsOrTheDialog() {
        assertEquals(Login.class.getName(), tapCell(2));

        Myaplctn.vip = 0;
        // Cells 0 and 5 count as 1 and 6 in the code's switch: Gonglvjs and Gengdou.
        assertEquals(Gonglvjs.class.getName(), tapCell(0));
        assertEquals(Gengdou.class.getName(), tapCell(5));
        // At tier 0, cell 2 is not free: no activity starts, and a Qubuy dialog shows instead.
        assertNull(tapCell(2));
        Dialog dialog = Ui.dialog();
        assertTrue(dialog instanceof Qubuy);
        assertTrue(dialog.isShowing());
    }
}
