/*
 * Binds a ToolListAdapter, built with the number 2, over a mixed list in which Strings are
 * category headers and CalcItems are tool rows, and reads the bound views. A header shows how many
 * CalcItems follow it before the next header. A row's price text and badge depend on the item's
 * last number and flag compared with the adapter's 2. Clicking a row reports both the item and its
 * position in the mixed list.
 */
package com.lannetia.qiaojianew.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.lannetia.qiaojianew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CalcItem;

@RunWith(RobolectricTestRunner.class)
public class ToolListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Three items around the adapter's 2: one with 0 and no flag, one flagged with 2, one flagged
     * with 3.
     */
    private final CalcItem free = new CalcItem("桥架切口计算", "免费", R.drawable.ic_bridge_cut, "Jsqym08", 0);
    private final CalcItem open = new CalcItem("下坡等差弯(一)", "等差弯", R.drawable.ic_down_slope_1, "Jsqym03", 2, true);
    private final CalcItem locked = new CalcItem("过桥弯(一)", "过桥弯", R.drawable.ic_bridge_bend_1, "Jsqym15", 3, true);

    private RecyclerView.ViewHolder bind(ToolListAdapter adapter, int position) {
        // A plain FrameLayout is enough as the parent, and the view type comes from the adapter
        // for that position, as a RecyclerView would ask for it.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsHeaderAndItemsByLevelAndReportsClick() {
        ToolListAdapter adapter = new ToolListAdapter(context, 2);
        adapter.setItems(new ArrayList<>(Arrays.asList("免费", free, open, locked, "空")));

        RecyclerView.ViewHolder header = bind(adapter, 0);
        assertEquals("免费", text(header, R.id.category_title));
        // Three CalcItems lie between this header and "空", and the last header has none after it,
        // so it shows 0个.
        assertEquals("3个", text(header, R.id.category_count));
        assertEquals("0个", text(bind(adapter, 4), R.id.category_count));

        RecyclerView.ViewHolder freeRow = bind(adapter, 1);
        assertEquals("桥架切口计算", text(freeRow, R.id.tool_name));
        assertEquals("免费", text(freeRow, R.id.tool_tag));
        assertEquals("免费", text(freeRow, R.id.tool_price));
        // The badge stays hidden for the unflagged item with 0 and is shown for the flagged one
        // below.
        assertEquals(View.GONE, freeRow.itemView.findViewById(R.id.tool_vip_badge).getVisibility());

        RecyclerView.ViewHolder openRow = bind(adapter, 2);
        assertEquals("已开通", text(openRow, R.id.tool_price));
        assertEquals(View.VISIBLE, openRow.itemView.findViewById(R.id.tool_vip_badge).getVisibility());

        RecyclerView.ViewHolder lockedRow = bind(adapter, 3);
        // With 3, above the adapter's 2, the row shows 会员 instead of 已开通.
        assertEquals("会员", text(lockedRow, R.id.tool_price));

        List<Object> clicked = new ArrayList<>();
        // The listener is set after the row was bound and still receives the click, so it is
        // looked up when the click happens, not at bind time.
        adapter.setOnItemClickListener((item, position) -> { clicked.add(item); clicked.add(position); });
        lockedRow.itemView.performClick();
        assertSame(locked, clicked.get(0));
        // The position counts headers too: locked is the fourth entry of the mixed list.
        assertEquals(3, clicked.get(1));
    }
}
