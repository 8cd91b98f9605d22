/*
 * Shows a flat list in a RecyclerView where String entries are category headers and every other
 * entry is a CalcItem row that follows its header. getItemViewType picks the view type from the
 * entry's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the
 * holder to bindHeader or bindItem. Both binders take colors from the shared tagStyles map, which
 * the constructor fills once. The vipLevel given at construction decides each row's price label,
 * and row clicks go to the optional listener.
 */
package com.lannetia.qiaojianew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.qiaojianew.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CalcItem;

/**
 * 工具列表适配器
 */
public class ToolListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: getItemViewType returns them and onCreateViewHolder tests them, with 0 for a
     * header and 1 for a tool row.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private Context context;
    /**
     * Order matters: a header's count covers the entries after it up to the next String.
     */
    private List<Object> items;
    private OnItemClickListener itemListener;
    /**
     * Keys are header category titles and item tags. Each value holds three hex color strings that
     * Color.parseColor reads on every bind.
     */
    private Map<String, TagStyle> tagStyles = new HashMap<>();
    /**
     * Compared with each item's price level in bindItem. This class has no setter for it, so it
     * stays fixed for the adapter's life.
     */
    private int vipLevel;
    public interface OnItemClickListener {
        void onItemClick(CalcItem item, int position);
    }

    /**
     * The tag styles are filled here so the map is ready before the first bind.
     */
    public ToolListAdapter(Context context, int vipLevel) {
        this.context = context;
        this.vipLevel = vipLevel;
        initTagStyles();
    }

    /**
     * notifyDataSetChanged rebinds every row because the whole list may have changed. Passing null
     * makes getItemCount return 0.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Any entry that is not a String becomes an item row, and bindItem casts it to CalcItem,
        // so the list may hold only these two kinds.
        return item instanceof String ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes by holder class, which matches the type that onCreateViewHolder chose for this
        // position.
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, position);
        } else if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);
        }
    }

    private void bindHeader(HeaderViewHolder holder, int position) {
        String category = (String) items.get(position);
        holder.titleView.setText(category);

        // 设置工具数量
        int count = 0;
        // Counts entries until the next header. For ["基础", A, B, "等差弯", C], the header at 0 counts
        // A and B, stops at index 3 and shows "2个". The last header counts to the end of the list.
        for (int i = position + 1; i < items.size(); i++) {
            if (items.get(i) instanceof String) break;
            count++;
        }
        holder.countView.setText(count + "个");

        // 设置颜色条颜色
        TagStyle style = tagStyles.get(category);
        // A category with no entry in tagStyles skips the color call.
        if (style != null) {
            // The header bar uses the border color of the style whose key equals the category
            // title.
            holder.colorBar.setBackgroundColor(Color.parseColor(style.borderColor));
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        CalcItem item = (CalcItem) items.get(position);

        // 设置图标
        holder.iconView.setImageResource(item.getIconRes());

        // 设置名称
        holder.nameView.setText(item.getName());

        // 设置标签
        holder.tagView.setText(item.getTag());
        // The item's tag text is also the lookup key, and the tag's background and text colors
        // come from the matching style.
        TagStyle style = tagStyles.get(item.getTag());
        if (style != null) {
            holder.tagView.setBackgroundColor(Color.parseColor(style.backgroundColor));
            holder.tagView.setTextColor(Color.parseColor(style.textColor));
        }

        // 设置价格/会员状态
        if (item.getPriceLevel() == 0) {
            holder.priceView.setText("免费");
            holder.priceView.setTextColor(Color.parseColor("#52c41a"));
        } else if (vipLevel >= item.getPriceLevel()) {
            holder.priceView.setText("已开通");
            holder.priceView.setTextColor(Color.parseColor("#52c41a"));
        } else {
            holder.priceView.setText("会员");
            holder.priceView.setTextColor(Color.parseColor("#ff4d4f"));
        }

        // 设置VIP标识
        if (item.isVip()) {
            holder.vipBadge.setVisibility(View.VISIBLE);
        } else {
            holder.vipBadge.setVisibility(View.GONE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(item, position));
    }

    /**
     * Each style is a fixed triple of background, text and border color, and every entry uses the
     * same text and border color. Keys must match category titles and item tags exactly, including
     * 其他工具.
     */
    private void initTagStyles() {
        // 免费类 - 蓝色
        tagStyles.put("免费", new TagStyle("#f0f9ff", "#0ea5e9", "#0ea5e9"));

        // 基础类 - 青色
        tagStyles.put("基础", new TagStyle("#e6f7f7", "#10b6b6", "#10b6b6"));

        // 等差弯 - 橙色
        tagStyles.put("等差弯", new TagStyle("#fff7e6", "#fa8c16", "#fa8c16"));

        // 组合弯 - 绿色
        tagStyles.put("组合弯", new TagStyle("#f6ffed", "#52c41a", "#52c41a"));

        // 连续弯 - 蓝色
        tagStyles.put("连续弯", new TagStyle("#f0f5ff", "#1890ff", "#1890ff"));

        // 直角弯 - 红色
        tagStyles.put("直角弯", new TagStyle("#fff1f0", "#ff4d4f", "#ff4d4f"));

        // 成品弯 - 紫色
        tagStyles.put("成品弯", new TagStyle("#f9f0ff", "#722ed1", "#722ed1"));

        // 过桥弯 - 青色
        tagStyles.put("过桥弯", new TagStyle("#e6f7ff", "#13c2c2", "#13c2c2"));

        // 特殊 - 金色
        tagStyles.put("特殊", new TagStyle("#fffbe6", "#faad14", "#faad14"));

        // 变径 - 紫色
        tagStyles.put("变径", new TagStyle("#f5f0ff", "#8c33ff", "#8c33ff"));

        // 漏斗 - 洋红
        tagStyles.put("漏斗", new TagStyle("#fff0f6", "#eb2f96", "#eb2f96"));

        // 三通 - 青蓝
        tagStyles.put("三通", new TagStyle("#f0fffc", "#08979c", "#08979c"));

        // 垂直弯 - 绿色
        tagStyles.put("垂直弯", new TagStyle("#f5fffb", "#00a854", "#00a854"));

        // 其他 - 灰色
        tagStyles.put("其他工具", new TagStyle("#f5f5f5", "#666666", "#666666"));
    }

    /**
     * Null-checks the listener, so a click before setOnItemClickListener does nothing.
     */
    private void onItemClick(CalcItem item, int position) {
        if (itemListener != null) {
            itemListener.onItemClick(item, position);
        }
    }

    /**
     * Holder for header rows. Its views are looked up once, from the item_tool_category layout.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        View colorBar;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_title);
            countView = itemView.findViewById(R.id.category_count);
            colorBar = itemView.findViewById(R.id.category_color_bar);
        }
    }

    /**
     * Holder for tool rows. Its views are looked up once, from the item_tool layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView tagView;
        TextView priceView;
        TextView vipBadge;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.tool_icon);
            nameView = itemView.findViewById(R.id.tool_name);
            tagView = itemView.findViewById(R.id.tool_tag);
            priceView = itemView.findViewById(R.id.tool_price);
            vipBadge = itemView.findViewById(R.id.tool_vip_badge);
        }
    }

    /**
     * Inflates with the parent but attachToRoot false, so the parent's layout params apply and
     * RecyclerView does the attaching. Any viewType other than header gets the tool row layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tool_category, parent, false);
            return new HeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_tool, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Holds only hex strings; they are parsed anew at every bind.
     */
    private static class TagStyle {
        String backgroundColor;
        String textColor;
        String borderColor;

        TagStyle(String backgroundColor, String textColor, String borderColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.borderColor = borderColor;
        }
    }
}
