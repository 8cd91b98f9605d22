/*
 * Supplies this tab's screen by inflating a fixed layout and returning it, and keeps a fixed array
 * of thirteen numbered practice titles, 00 to 12, as fragment state.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class PracticeFragment extends Fragment {

    private ListView listView;
    private Intent intent;

    private String[] titles = new String[]{
            "00 上下等差弯做法 精确计算",
            "01 水平等差弯做法 精确计算",
            "02 两45度组合直角弯 精确计算",
            "03 变径大小头做法",
            "04 下折成品直角弯的做法",
            "05 水平成品直角弯的做法",
            "06 两45度组合直角弯",
            "07 水平成品三通的做法",
            "08 下三通漏斗的做法",
            "09 任意角度组合直角弯",
            "10 多层桥架等差弯做法",
            "11 多层桥架直角弯做法",
            "12 任意弯的做法"

    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself, so it must not be attached here as well.
        View view = inflater.inflate(R.layout.module_fragment_third, container, false);

        return view;

    }
}
