/*
 * Shows a scrollable list of 25 numbered cable-tray bend lesson titles and routes each tap by the
 * shared Myaplctn.vip level. onCreateView inflates dibdh2 and wraps each title in a one-entry map
 * under "title02". A SimpleAdapter binds those maps to the row layout's title view. On a tap, -1
 * opens Login, 0 shows the Qubuy dialog, and 11, 22, 33 or 66 open Tuwym with the tapped position
 * as the string extra "p"; any other value does nothing.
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

public class Myfrg2 extends Fragment {
    /**
     * Array order is the position sent as "p", so reordering or inserting entries changes the "p"
     * value a given row sends; the fourth row, for example, sends "3".
     */
    private String[] title={"00 前言 认识切口，斜边，底边","01 实例讲解上下等差弯 精确计算","02 四种常见上下等差弯计算","03 实例讲解水平等差弯做法","04 两种常见水平等差弯","05 桥架万能计算","06 两45度组合直角弯","07 三个30度组合直角弯","08 任意角度组合直角弯","09 过桥弯","10 多层桥架等差弯做法","11 多层桥架直角弯做法","12 任意弯的做法","13 变径大小头的做法","14 下折成品直角弯的做法","15 水平成品直角弯的做法","16 上折成品直角弯的做法","17 普通直角弯的做法"," 18精确计算连续直角弯","19 水平成品三通的做法","20 下三通漏斗的做法","21 自制电锤打孔神器方法","22 桥架封堵的做法","23 桥架盖板的做法与思路","24 常见问题汇总解答与经验之谈"};
    private ListView listView;
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dibdh2,container,false);
        // One Intent serves every tap on this view; each branch sets its target class before
        // starting, and each paid-level tap overwrites "p".
        intent=new Intent();
        listView= view.findViewById(R.id.myfra2_simpladp_list);
        List<Map<String,String>> listitem=new ArrayList<>();
        // One map per title in array order, so list row i shows title[i].
        for (int i=0;i<title.length;i++){
            Map<String,String> map=new HashMap<>();
            map.put("title02",title[i]);
            listitem.add(map);
        }

        // The from-key "title02" must match the key used in the loop above; the adapter copies
        // each map's value into the row's simpleadapter_listview_itm_title TextView.
        SimpleAdapter simpleAdapter=new SimpleAdapter(super.getContext(),listitem,R.layout.simpleadapter_listview_itm, new String[]{"title02"},new int[]{R.id.simpleadapter_listview_itm_title});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // vip is read on every tap rather than once at view creation, so a login or
                // purchase made while this fragment is shown applies to the next tap.
                if(Myaplctn.vip==-1){
                    intent.setClass(getContext(),Login.class);
                    startActivity(intent);
                }else if(Myaplctn.vip==0){
                    Qubuy qubuy=new Qubuy(getContext());
                    qubuy.show();
                }else if (Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33||Myaplctn.vip==66){
                    // Position is zero-based and sent as text, so the sixth row sends "5".
                    intent.putExtra("p",String.valueOf(position));
                    intent.setClass(Myfrg2.super.getContext(),Tuwym.class);
                    startActivity(intent);
                }
            }
        });

        return view;
    }

}
