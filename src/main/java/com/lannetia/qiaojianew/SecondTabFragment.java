/*
 * Shows a list of twenty-five lesson titles and, on a tap, picks the outcome from the static
 * Myaplctn.vip code: -1 opens Login, 0 shows the Qubuy dialog, and 11, 22, 33 or 66 open Tuwym
 * with the tapped position; any other code, such as 5, does nothing.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lannetia.qiaojianew.common.Qubuy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondTabFragment extends Fragment {

    private ListView listView;
    private Intent intent;



    private String[] titles = new String[]{

            "00 前言 认识切口，斜边，底边",


            "01 实例讲解上下等差弯 精确计算",
            "02 四种常见上下等差弯计算",

            "03 实例讲解水平等差弯做法",
            "04 两种常见水平等差弯",

            "05 桥架万能计算",

            "06 两45度组合直角弯",
            "07 三个30度组合直角弯",
            "08 任意角度组合直角弯",

            "09 过桥弯",

            "10 多层桥架等差弯做法",
            "11 多层桥架直角弯做法",

            "12 任意弯的做法",
            "13 变径大小头的做法",

            "14 下折成品直角弯的做法",
            "15 水平成品直角弯的做法",
            "16 上折成品直角弯的做法",
            "17 普通直角弯的做法",
            " 18精确计算连续直角弯",
            "19 水平成品三通的做法",

            "20 下三通漏斗的做法",
            "21 自制电锤打孔神器方法",
            "22 桥架封堵的做法",

            "23 桥架盖板的做法与思路",
            "24 常见问题汇总解答与经验之谈"

    };






    private class SecondTabListViewClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            int vips= Myaplctn.vip;
            if(vips==-1){

                intent.setClass(getContext(), Login.class);
                startActivity(intent);

            }else  if(vips==0){

                Qubuy dialog = new Qubuy(getContext());
                dialog.show();

            }else if(vips==11||vips==22||vips==33||vips==66){

                // The position travels as string extra "p", so the fifth row sends "4"; the Intent
                // is the one from onCreateView, reused on every tap, so this put replaces the
                // previous value.
                intent.putExtra("p",String.valueOf(position));
                intent.setClass(getContext(), Tuwym.class);
                startActivity(intent);
            }

        }

    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.module_fragment_second, container, false);
        // Created before the listener is attached, so every tap has an Intent to reuse.
        intent = new Intent();
        listView = view.findViewById(R.id.listview6);

        // Each title becomes a one-entry map whose "title02" key the adapter binds to the title02
        // text view of the textone row, so a row's position equals its title's index.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("title02", titles[i]);
            list.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(getContext(), list, R.layout.textone, new String[]{"title02"}, new int[]{R.id.title02});
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SecondTabListViewClickListener());


        return view;
    }
}
