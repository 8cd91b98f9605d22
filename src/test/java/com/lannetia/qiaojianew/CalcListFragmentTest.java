/*
 * Drives MainActivity's calculator grid through its RecyclerView adapter. open sets the server
 * address, starts the screen and sets the tier; tap binds a fresh holder for a position and clicks
 * it. Each test then checks what followed the tap, either the next started activity through
 * Ui.next or the dialog shown through Ui.dialog, for tiers 66, 0 and -1. The last test checks the
 * colour of a tapped category tab.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Qudenglu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CalcListFragmentTest {
    /**
     * Calculators whose screens are in the calc package; every other screen the grid opens is
     * expected in jsqym.
     */
    private static final Set<String> IN_CALC = Set.of("CircleQj", "DcLdRight", "ShuiPingPaPo", "ShuiPingXiapo", "StXUp", "StXDown");
    private MainActivity main;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    private void open(int vip) {
        Gong.SERVER = "http://127.0.0.1:1";
        main = Ui.start(MainActivity.class);
        // The tier is set after the screen has started, so these tests only hold if the grid's
        // click reads the tier at tap time.
        Myaplctn.vip = vip;
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        adapter = grid.getAdapter();
    }

    /** Taps the grid cell at a position, as the bound row's click does. */
    private void tap(int position) {
        // The holder is made outside the RecyclerView with a plain FrameLayout as its parent, so
        // the adapter's own bind code attaches the click.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPaidTierOpensEveryCalculatorOfTheGrid() {
        open(66);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Cells of view type 0 are skipped; every other cell has to start a calculator.
            if (adapter.getItemViewType(i) == 0) continue;
            tap(i);
            Intent next = Ui.next(main);
            String screen = next.getComponent().getClassName();
            String name = screen.substring(screen.lastIndexOf('.') + 1);
            assertEquals(screen, (IN_CALC.contains(name) ? "com.lannetia.qiaojianew.calc." : "com.lannetia.qiaojianew.jsqym.") + name);
            opened.add(name);
        }
        // The test counts 58 distinct screen names, so a cell that reused another cell's screen
        // would lower the count.
        assertEquals(58, opened.size());
    }

    @Test
    public void notLoggedInAsksToLogIn() {
        open(-1);
        tap(1);
        assertTrue(Ui.dialog() instanceof Qudenglu);
        assertNull(Ui.next(main));
    }

    @Test
    public void unpaidOpensFreeCalculatorsAndOffersMembershipForTheOthers() {
        open(0);
        tap(1);
        assertEquals("com.lannetia.qiaojianew.jsqym.AngleMeter", Ui.next(main).getComponent().getClassName());
        tap(adapter.getItemCount() - 1); // 桥架封堵, a member calculator
        assertTrue(Ui.dialog() instanceof Qubuyvip2);
        assertNull(Ui.next(main));
    }

    @Test
    public void aTappedCategoryTabIsDrawnInItsOwnColour() {
        open(0);
        LinearLayout tabs = main.findViewById(R.id.tabContainer);
        TextView tapped = (TextView) tabs.getChildAt(2);
        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int colour = tapped.getCurrentTextColor();
        assertNotEquals(colour, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(colour, ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
    }
}
