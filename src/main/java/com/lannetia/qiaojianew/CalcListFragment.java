/*
 * Shows a three-column grid of calculator entries grouped under text section headers, with a row
 * of category tabs above it that is kept in step with the grid. onCreateView must build the
 * adapter first, then fill the item list, then build the tabs, because loadItems hands the list to
 * the adapter and initTabs reads the list to find the headers. A tap on an entry checks login and
 * the global Myaplctn.vip level, then either opens a login or purchase dialog or starts the
 * entry's Activity by reflection on its class name. Tab taps scroll the grid to the header, and
 * grid scrolling selects the matching tab; the scrolling flag keeps those two paths from fighting.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.qiaojianew.adapter.ToolListAdapter;
import com.lannetia.qiaojianew.common.Qubuy;
import com.lannetia.qiaojianew.common.Qubuyvip2;
import com.lannetia.qiaojianew.common.Qudenglu;
import com.lannetia.qiaojianew.calc.CircleQj;
import com.lannetia.qiaojianew.calc.DcLdRight;
import com.lannetia.qiaojianew.calc.ShuiPingPaPo;
import com.lannetia.qiaojianew.calc.ShuiPingXiapo;
import com.lannetia.qiaojianew.calc.StXDown;
import com.lannetia.qiaojianew.calc.StXUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CalcItem;

public class CalcListFragment extends Fragment {

    private RecyclerView recyclerView;
    private ToolListAdapter adapter;
    /**
     * Mixed list: a String is a section header and a CalcItem is a tool; positions here are the
     * adapter positions used by the span lookup, the tabs and the scroll sync.
     */
    private List<Object> items;
    private LinearLayout tabContainer;
    private HorizontalScrollView tabScrollView;
    /**
     * One TextView per header, in the same order as the headers appear in items, so a tab's index
     * here is not its position in items.
     */
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * Maps each header text to its position in items; a repeated header name would keep only its
     * last position.
     */
    private Map<String, Integer> tabIndexByName = new HashMap<>();
    private int selectedTab = -1;
    /**
     * Set during a tab-driven smooth scroll so the scroll listener does not reselect tabs from the
     * half-finished scroll; cleared by a delayed post.
     */
    private boolean scrolling = false; // 防止滚动同步冲突

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calc_list, container, false);
        initRecyclerView(view);
        loadItems();
        initTabs(view);
        return view;
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // Three columns; headers span all three via the lookup below, so each header starts a new
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // The lookup reads the items field when the grid lays out, which happens after loadItems
        // has filled it.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 分类标题占满一行
                if (items.get(position) instanceof String) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // Maps the global vip value to the adapter's display level: -1 gives 0, 33 gives 2, 66 or
        // above gives 2, and any other value below 66 (for example 0 or 22) gives 1.
        int level = (Myaplctn.vip == -1) ? 0 : (Myaplctn.vip < 66 ? 
                (Myaplctn.vip == 33 ? 2 : 1) : 2);

        adapter = new ToolListAdapter(getContext(), level);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ToolListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CalcItem item, int position) {
                handleItemClick(item);
            }
        });
    }

    /**
     * Builds the full list in display order; each header String is followed by the tools shown
     * under it until the next header.
     */
    private void loadItems() {
        items = new ArrayList<>();

        // Entries in this section use level 0, so canAccessItem lets any logged-in user open them.
        items.add("免费");
        items.add(new CalcItem("手机水平仪", "免费", R.drawable.home_scp, "AngleMeter", 0));
        items.add(new CalcItem("上下等差弯一", "免费", R.drawable.ic_slope_up_1, "Jsqym01", 0, true));
        items.add(new CalcItem("上下等差弯二", "免费", R.drawable.ic_slope_up_2, "Jsqym02", 0, false));
        items.add(new CalcItem("水平等差弯", "免费", R.drawable.ic_horizontal_slope, "Jsqym05", 0, false));
        items.add(new CalcItem("桥架万能计算", "免费", R.drawable.ic_bridge_universal, "Jsqym07", 0));
        items.add(new CalcItem("桥架切口计算", "免费", R.drawable.ic_bridge_cut, "Jsqym08", 0));
        items.add(new CalcItem("勾股算角度", "免费", R.drawable.ic_pythagoras_angle, "Jsym06m", 0));
        items.add(new CalcItem("两45度组合直角弯", "免费", R.drawable.ic_combo_45_elbow, "Jsqym0901", 0));
        items.add(new CalcItem("三个30度组合直角弯", "免费", R.drawable.ic_combo_3x30, "Jsqym10_3ge30du_up", 0));
        items.add(new CalcItem("任意角度弯", "免费", R.drawable.ic_arbitrary_bend, "Jsqym12", 0));
        items.add(new CalcItem("任意角度三角计算", "免费", R.drawable.ic_arbitrary_triangle, "Jsqym12_sanjiao", 0));
        items.add(new CalcItem("任意角急弯", "免费", R.drawable.ic_arbitrary_sharp, "Jsqym12ryjJj", 0));
        items.add(new CalcItem("任意组合直角弯", "免费", R.drawable.ic_arbitrary_combo, "Jsqym11", 0));
        items.add(new CalcItem("圆形桥架计算", "免费", R.drawable.ic_circle_bridge, "CircleQj", 0));
        items.add(new CalcItem("多层单弯", "免费", R.drawable.ic_multi_single_1, "Jsqym0ddan01", 0));
        items.add(new CalcItem("多层单弯头(二)", "免费", R.drawable.ic_multi_single_2, "Jsqym0ddan02", 0));
        items.add(new CalcItem("多层等差弯(一)", "免费", R.drawable.ic_multi_slope_1, "Jsqym13", 0));
        items.add(new CalcItem("多层等差弯(二)", "免费", R.drawable.ic_multi_slope_2, "Jsqym0dcen02", 0));
        items.add(new CalcItem("多层直角弯(一)", "免费", R.drawable.ic_multi_straight_1, "Jsqym14", 0));
        items.add(new CalcItem("多层直角弯(二)", "免费", R.drawable.ic_multi_straight_2, "Jsqym0dzhi02", 0));
        
        items.add("等差弯");
        items.add(new CalcItem("爬坡等差弯(一)", "等差弯", R.drawable.ic_climb_slope_1, "Jsqym01", 0, true));
        items.add(new CalcItem("爬坡等差弯(二)", "等差弯", R.drawable.ic_climb_slope_2, "Jsqym02", 2, true));
        items.add(new CalcItem("下坡等差弯(一)", "等差弯", R.drawable.ic_down_slope_1, "Jsqym03", 2, true));
        items.add(new CalcItem("下坡等差弯(二)", "等差弯", R.drawable.ic_down_slope_2, "Jsqym04", 2, true));
        items.add(new CalcItem("水平等差弯(一)", "等差弯", R.drawable.ic_horiz_slope_1, "Jsqym05", 2, true));
        items.add(new CalcItem("水平等差弯(二)", "等差弯", R.drawable.ic_horiz_slope_2, "Jsqym06", 2, true));
        items.add(new CalcItem("水平爬坡", "等差弯", R.drawable.ic_horiz_climb, "ShuiPingPaPo", 2, true));
        items.add(new CalcItem("水平下坡", "等差弯", R.drawable.ic_horiz_down, "ShuiPingXiapo", 2, true));
        
        items.add("普通直角弯");
        items.add(new CalcItem("上折普通直角弯", "直角弯", R.drawable.ic_up_bend_plain, "Jsqym17p02", 2, true));
        items.add(new CalcItem("下折普通直角弯", "直角弯", R.drawable.ic_down_bend_plain, "Jsqym17p03", 2, true));
        items.add(new CalcItem("水平普通直角弯", "直角弯", R.drawable.ic_horiz_plain, "Jsqym17p01", 2, true));
        
        items.add("成品弯直角弯");
        items.add(new CalcItem("下折成品直角弯", "成品弯", R.drawable.ic_down_molded, "Jsqym18", 2, true));
        items.add(new CalcItem("上折成品直角弯", "成品弯", R.drawable.ic_up_molded, "Jsqym1802", 2, false));
        items.add(new CalcItem("水平成品直角弯", "成品弯", R.drawable.ic_horiz_molded, "Jsqym17", 2, true));
        items.add(new CalcItem("水平成品直角变径", "成品弯", R.drawable.ic_horiz_molded_taper, "Jsqym17p03zjbianjing", 2, true));
        
        items.add("组合直角弯");
        items.add(new CalcItem("上折两45度组合直角弯", "组合弯", R.drawable.ic_combo_up_45, "Jsqym0901", 2, true));
        items.add(new CalcItem("下折两45度组合直角弯", "组合弯", R.drawable.ic_combo_down_45, "Jsqym1001", 2, true));
        items.add(new CalcItem("水平两45度组合直角弯", "组合弯", R.drawable.ic_combo_horiz_45, "Jsqym09", 2, true));
        items.add(new CalcItem("过墙上折两45度组合", "组合弯", R.drawable.ic_wall_up_45, "Jsqym0jgup", 2, true));
        items.add(new CalcItem("过墙下折两45度组合", "组合弯", R.drawable.ic_wall_down_45, "Jsqym0jgdown", 2, true));
        items.add(new CalcItem("过墙水平两45度组合", "组合弯", R.drawable.ic_wall_horiz_45, "Jsqym0jghoriztal", 2, true));
        items.add(new CalcItem("3个30度上折直角弯", "组合弯", R.drawable.ic_3x30_up, "Jsqym10_3ge30du_up", 2, true));
        items.add(new CalcItem("3个30度下折直角弯", "组合弯", R.drawable.ic_3x30_down, "Jsqym10_3ge30du_down", 2, true));
        items.add(new CalcItem("3个30度水平直角弯", "组合弯", R.drawable.ic_3x30_horiz, "Jsqym10_3ge30du_hor", 2, true));
        
        // No header precedes these three, so they show and scroll under the 组合直角弯 section and its
        // tab.
        items.add(new CalcItem("连续爬坡直角弯", "连续弯", R.drawable.ic_continuous_climb, "Jsqym0901lx", 2, true));
        items.add(new CalcItem("连续下坡直角弯", "连续弯", R.drawable.ic_continuous_down, "Jsqym0902lx", 2, true));
        items.add(new CalcItem("连续水平直角弯", "连续弯", R.drawable.ic_continuous_horiz, "Jsqym0903lx", 2, true));
        
        items.add("过桥弯");
        items.add(new CalcItem("过桥弯(一)", "过桥弯", R.drawable.ic_bridge_bend_1, "Jsqym15", 2, true));
        items.add(new CalcItem("过桥弯(二)", "过桥弯", R.drawable.ic_bridge_bend_2, "Jsqym16", 2, true));
        items.add(new CalcItem("水平过桥弯", "过桥弯", R.drawable.ic_bridge_bend_horiz, "Jsqym16shuiping", 2, true));
        
        items.add("变径");
        items.add(new CalcItem("双边变径", "变径", R.drawable.ic_both_taper, "Jsqym19", 2, true));
        items.add(new CalcItem("单边变径", "变径", R.drawable.ic_single_taper, "Jsqym20", 2, true));
        
        items.add("漏斗");
        items.add(new CalcItem("漏斗(一)", "漏斗", R.drawable.ic_leak_1, "Jsqym22", 2, true));
        items.add(new CalcItem("漏斗(二)", "漏斗", R.drawable.ic_leak_2, "Jsqym23", 2, true));
        items.add(new CalcItem("漏斗(三)", "漏斗", R.drawable.ic_leak_3, "Jsqym23sanmianloudou", 2, true));
        items.add(new CalcItem("单侧漏斗", "漏斗", R.drawable.ic_leak_single_side, "DcLdRight", 2, true));
        
        items.add("三通");
        items.add(new CalcItem("上三通", "三通", R.drawable.ic_tri_up, "Jsqym_st_up", 2, true));
        items.add(new CalcItem("水平三通", "三通", R.drawable.ic_tri_horiz, "Jsqym21", 2, true));
        items.add(new CalcItem("斜上三通", "三通", R.drawable.ic_tri_slant_up, "StXUp", 2, true));
        items.add(new CalcItem("斜下三通", "三通", R.drawable.ic_tri_slant_down, "StXDown", 2, true));
        
        items.add("特殊");
        items.add(new CalcItem("垂直右下弯", "垂直弯", R.drawable.ic_vert_right_down, "Jsqym26", 2, true));
        items.add(new CalcItem("垂直左下弯", "垂直弯", R.drawable.ic_vert_left_down, "Jsqym27", 2, true));
        items.add(new CalcItem("桥架封堵", "特殊", R.drawable.ic_bridge_cover, "Jsqym09fengdu", 2));

        // Needs the adapter created by initRecyclerView; calling this first would hit a null
        // adapter.
        adapter.setItems(items);
    }

    /**
     * Not logged in (vip -1) always gets the login dialog, before any level check, so
     * canAccessItem never sees -1.
     */
    private void handleItemClick(CalcItem item) {
        // 未登录提示登录
        if (Myaplctn.vip == -1) {
            new Qudenglu(getContext()).show();
            return;
        }

        // 检查VIP等级
        boolean hasAccess = canAccessItem(item);

        if (!hasAccess) {
            // Denied items of level 2 or higher get the VIP dialog, lower levels the purchase
            // dialog; with the list above every level-0 item is already allowed, so denial leads
            // to the VIP dialog.
            if (item.getLevel() >= 2) {
                showVipDialog();
            } else {
                showBuyDialog();
            }
            return;
        }

        // 跳转到对应Activity
        launchActivityByName(item.getClassName());
    }

    /**
     * Level 0 is always allowed; otherwise vip 66 or 33 allows everything, vip 22 allows levels up
     * to 2, and vip 0 or any other value denies. Example: a level-2 item with vip 22 returns true,
     * with vip 0 returns false.
     */
    private boolean canAccessItem(CalcItem item) {
        int userVip = Myaplctn.vip;
        int itemLevel = item.getLevel();
        
        // 免费功能始终可访问
        if (itemLevel == 0) {
            return true;
        }
        
        // 根据VIP等级判断
        if (userVip == 66 || userVip == 33) {
            // vip66和vip33可访问所有功能
            return true;
        } else if (userVip == 22) {
            return itemLevel <= 2;
        } else if (userVip == 0) {
            return itemLevel == 0;
        }
        
        return false;
    }

    /**
     * Tries three places in order: the jsqym package by name, then a fixed mapping for six classes
     * in the calc package, then the common package by name.
     */
    private void launchActivityByName(String className) {
        Intent intent = new Intent();
        try {
            // 尝试在jsqym包中查找
            Class<?> clazz = Class.forName("com.lannetia.qiaojianew.jsqym." + className);
            intent.setClass(getContext(), clazz);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            try {
                if (className.equals("CircleQj")) {
                    intent.setClass(getContext(), CircleQj.class);
                } else if (className.equals("DcLdRight")) {
                    intent.setClass(getContext(), DcLdRight.class);
                } else if (className.equals("StXUp")) {
                    intent.setClass(getContext(), StXUp.class);
                } else if (className.equals("StXDown")) {
                    intent.setClass(getContext(), StXDown.class);
                } else if (className.equals("ShuiPingPaPo")) {
                    intent.setClass(getContext(), ShuiPingPaPo.class);
                } else if (className.equals("ShuiPingXiapo")) {
                    intent.setClass(getContext(), ShuiPingXiapo.class);
                } else {
                    // 尝试在common包中查找
                    Class<?> clazz = Class.forName("com.lannetia.qiaojianew.common." + className);
                    intent.setClass(getContext(), clazz);
                }
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showBuyDialog() {
        Qubuy dialog = new Qubuy(getContext());
        dialog.show();
    }

    private void showVipDialog() {
        Qubuyvip2 dialog = new Qubuyvip2(getContext());
        dialog.show();
    }

    /**
     * 初始化顶部分类标签
     */
    private void initTabs(View view) {
        tabContainer = view.findViewById(R.id.tabContainer);
        tabScrollView = view.findViewById(R.id.tabScrollView);
        // Clearing the views and both collections first keeps tabs and indices from doubling if
        // this runs again on a new view.
        tabContainer.removeAllViews();
        tabViews.clear();
        tabIndexByName.clear();
        
        // With no items there are no tabs, and the scroll listener below is not attached either.
        if (items == null) return;

        // 收集所有分类并记录索引
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof String) {
                String category = (String) o;
                // Stores the header's adapter position; the click listener captures the same value
                // as index for scrolling.
                tabIndexByName.put(category, i);
                
                TextView tabView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.tab_item, tabContainer, false);
                tabView.setText(category);
                final int index = i;
                // category and index are captured per tab, so each click scrolls to its own
                // header.
                tabView.setOnClickListener(v -> onTabClicked(category, index, v));
                
                // 设置布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 8 dp gap after each tab, converted with dpToPx for the screen density.
                params.rightMargin = dpToPx(8);
                tabView.setLayoutParams(params);
                
                tabContainer.addView(tabView);
                tabViews.add(tabView);
            }
        }

        // 默认选中第一个
        if (!tabViews.isEmpty()) {
            // The first tab starts selected to match a grid that opens at the top.
            tabViews.get(0).setSelected(true);
            selectedTab = 0;
        }

        // 添加RecyclerView滚动监听，同步顶部标签
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips syncing while a tab click's own smooth scroll is running.
                if (!scrolling) {
                    updateTabOnScroll();
                }
            }
        });
    }

    /**
     * 标签点击处理
     */
    private void onTabClicked(String category, int index, View tabView) {
        selectTab(category);
        smoothScrollToPosition(index);
    }

    /**
     * 使RecyclerView平滑滚动到指定位置分类标题位于屏幕上方
     */
    private void smoothScrollToPosition(int position) {
        // Sets the flag before stopping any fling so scroll events from the stop and the new
        // scroll are all ignored by the listener.
        if (recyclerView.getLayoutManager() == null) return;
        
        // 标记正在滚动，防止滚动同步冲突
        scrolling = true;
        
        // 停止当前滚动
        recyclerView.stopScroll();
        
        // The cast holds because initRecyclerView installs a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // 计算偏移，使标题位于屏幕上方
                int recyclerHeight = recyclerView.getHeight();
                // Aims the header's top at one third of the grid height. Example: height 900 and
                // target top 600 give 300 - 600 = -300, so dy is +300 and the header ends at 300.
                int distanceToTop = recyclerHeight / 3 - targetView.getTop();
                int duration = calculateTimeForDeceleration(Math.abs(distanceToTop));
                // A zero duration means the header is already in place, so the default action is
                // left unchanged.
                if (duration > 0) {
                    action.update(0, -distanceToTop, duration, mDecelerateInterpolator);
                }
            }
        };
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
        
        // 800毫秒后清除标记
        recyclerView.postDelayed(() -> clearScrolling(), 800);
    }
    
    /**
     * 清除滚动标记
     */
    private void clearScrolling() {
        scrolling = false;
    }

    /**
     * 选中某个分类标签
     */
    private void selectTab(String category) {
        int selectedIndex = 0;
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tv = tabViews.get(i);
            if (tv.getText().toString().equals(category)) {
                tv.setSelected(true);
                selectedIndex = i;
            } else {
                tv.setSelected(false);
            }
        }
        selectedTab = selectedIndex;
        
        // 滚动顶部标签栏到该位置
        if (selectedIndex >= 0 && selectedIndex < tabViews.size()) {
            TextView selectedTv = tabViews.get(selectedIndex);
            int left = selectedTv.getLeft();
            int right = selectedTv.getRight();
            int scrollX = tabScrollView.getScrollX();
            int tabScrollWidth = tabScrollView.getWidth();
            
            // 如果选中标签不在可见区域，滚动让它处于中心
            if (left < scrollX || right > scrollX + tabScrollWidth) {
                int targetScroll = Math.max(0, left - tabScrollWidth / 2 + selectedTv.getWidth() / 2);
                tabScrollView.smoothScrollTo(targetScroll, 0);
            }
        }
    }

    /**
     * RecyclerView滚动时更新顶部标签选中状态
     */
    private void updateTabOnScroll() {
        if (items == null || tabViews.isEmpty()) return;
        
        // The GridLayoutManager set earlier is a LinearLayoutManager, so this cast and its
        // visible-position methods work.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        
        // 获取可见项的范围
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        
        // 从最后一个可见项往前找最近的分类标题
        String activeCategory = null;
        // Searching backward from the last visible position picks the lowest header on screen.
        // Example: visible 20 to 35 with headers at 21 and 30 selects the one at 30.
        for (int i = lastVisiblePos; i >= firstVisiblePos; i--) {
            // The bounds check covers the -1 both finders return when nothing is visible.
            if (i >= 0 && i < items.size()) {
                Object o = items.get(i);
                if (o instanceof String) {
                    activeCategory = (String) o;
                    break;
                }
            }
        }
        
        // 如果可见范围内没找到，从第一个可见项往前找
        if (activeCategory == null) {
            // No header on screen means the view is inside a long section, so the nearest header
            // above the first visible item is used; with -1 the loop does not run.
            for (int i = firstVisiblePos; i >= 0; i--) {
                Object o = items.get(i);
                if (o instanceof String) {
                    activeCategory = (String) o;
                    break;
                }
            }
        }
        
        if (activeCategory != null) {
            selectTab(activeCategory);
        }
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 8 dp at density
        // 1.33 gives 10.64 + 0.5 = 11.14, so 11 px.
        return (int) (dp * density + 0.5f);
    }
}
