/*
 * Tests SecondTabFragment's 25-row tutorial list and the Tuwym page it opens. The fragment sits in
 * a bare FragmentActivity. tapRow clicks a row and returns the started intent or null, row renders
 * one row to read its title, and texts collects all text on a screen. Access follows Myaplctn.vip:
 * -1 goes to Login, 0 shows a Qubuy dialog, and a paid tier opens Tuwym with the row number in
 * extra "p".
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lannetia.qiaojianew.common.Qubuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    private FragmentActivity host;
    private ListView list;

    @Before
    public void setUp() {
        Myaplctn.vip = -1;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SecondTabFragment()).commitNow();
        list = host.findViewById(R.id.listview6);
    }

    private Intent tapRow(int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return Ui.next(host);
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so this works for rows not on
        // screen, such as row 24.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.title02)).getText().toString();
    }

    // Every text on a screen, in order.
    private static String texts(View view) {
        // Depth-first; buttons and edit fields are TextViews too, and each text ends with a space
        // so neighbouring texts don't run together.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void listsTheTwentyFiveTitles() {
        assertEquals(25, list.getAdapter().getCount());
        assertEquals("00 前言 认识切口，斜边，底边", row(list, 0));
        assertEquals("24 常见问题汇总解答与经验之谈", row(list, 24));
    }

    @Test
    public void tapRoutesByTier() {
        assertEquals(Login.class.getName(), tapRow(3).getComponent().getClassName());

        Myaplctn.vip = 0;
        assertNull(tapRow(3));
        assertTrue(Ui.dialog() instanceof Qubuy);
        assertTrue(Ui.dialog().isShowing());

        Myaplctn.vip = 22;
        Intent intent = tapRow(5);
        assertEquals(Tuwym.class.getName(), intent.getComponent().getClassName());
        // The row number travels as a String extra, which is how the next test starts Tuwym too.
        assertEquals("5", intent.getStringExtra("p"));
    }

    @Test
    public void tuwymShowsEachPageAndItsUpArrowCloses() {
        for (int page = 0; page < 25; page++) {
            Tuwym tuwym = Ui.start(Tuwym.class, new Intent().putExtra("p", String.valueOf(page)));
            // page_N's placeholder says which page it is (N + 1, counting from one).
            assertTrue(texts(tuwym.findViewById(android.R.id.content)).contains("教程第 " + (page + 1) + " 页"));
        }
        Tuwym tuwym = Ui.start(Tuwym.class, new Intent().putExtra("p", "0"));
        // android.R.id.home is the action bar's up item; clicking it must finish the activity.
        shadowOf(tuwym).clickMenuItem(android.R.id.home);
        assertTrue(tuwym.isFinishing());
    }
}
