/*
 * Checks that MainActivity's bottom navigation and ViewPager stay in step in both directions and
 * that each of the four tabs shows its content. select changes the navigation item, drains the
 * main looper so the page switch and fragment setup finish, and returns the decor view so that
 * lookups reach whichever tab's views are attached.
 */
package com.lannetia.qiaojianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lannetia.qiaojianew.common.Gong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private ViewPager pager;
    private BottomNavigationView nav;

    @Before
    public void setUp() {
        // Sends requests to port 1 on loopback instead of the shipped server address, so no test
        // reaches the real service.
        Gong.SERVER = "http://127.0.0.1:1";
        main = Ui.start(MainActivity.class);
        pager = main.findViewById(R.id.id_viewpager);
        nav = main.findViewById(R.id.id_buttomnavi);
    }

    private View select(int item) {
        nav.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getWindow().getDecorView();
    }

    @Test
    public void eachBottomNavigationItemShowsItsTab() {
        View calc = select(R.id.tab_first);
        assertEquals(0, pager.getCurrentItem());
        // These are lower bounds rather than exact counts: the calculator tab must have filled its
        // list and its tab strip, whatever their exact sizes.
        assertTrue(((RecyclerView) calc.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 60);
        assertTrue(((LinearLayout) calc.findViewById(R.id.tabContainer)).getChildCount() > 5);

        View tutorials = select(R.id.tab_second);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(25, ((AdapterView<?>) tutorials.findViewById(R.id.listview6)).getAdapter().getCount());

        View tools = select(R.id.tab_third);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(7, ((AdapterView<?>) tools.findViewById(R.id.tallyGridId)).getAdapter().getCount());

        View account = select(R.id.tab_fourth);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(account.findViewById(R.id.main_username).isShown());
    }

    @Test
    public void swipingThePagerMovesTheBottomNavigation() {
        // The reverse direction: setting the pager page must move the navigation selection,
        // checked after idling the looper.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_third, nav.getSelectedItemId());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_second, nav.getSelectedItemId());
    }

    @Test
    public void theBottomNavigationShowsEveryTitle() {
        select(R.id.tab_first);
        for (String title : new String[] {"计算", "教程", "工具", "我的"}) {
            ArrayList<View> labels = new ArrayList<>();
            // Several views can carry the same text, so a title passes if any one of them is on
            // screen.
            nav.findViewsWithText(labels, title, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(title, labels.stream().anyMatch(View::isShown));
        }
    }
}
