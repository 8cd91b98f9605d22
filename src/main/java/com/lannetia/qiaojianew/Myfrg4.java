/*
 * Presents a grid of seven tool icons and opens the matching calculator or reference screen on a
 * tap, gated by the shared Myaplctn.vip level. onCreateView maps each drawable in myfra_img to the
 * key "imge" and binds it through a SimpleAdapter into the grid item's image view. On a tap, vip
 * -1 sends the user to Login. vip 0 opens only the first and last icons and shows the Qubuy dialog
 * for the rest. vip 11, 22, 33 or 66 opens every icon, and other values do nothing.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lannetia.qiaojianew.Gongjiu.Gengdou;
import com.lannetia.qiaojianew.Gongjiu.Gonglvjs;
import com.lannetia.qiaojianew.Gongjiu.Gongshibiao;
import com.lannetia.qiaojianew.Gongjiu.Hjmjjs;
import com.lannetia.qiaojianew.Gongjiu.Shuangkong;
import com.lannetia.qiaojianew.Gongjiu.Tl;
import com.lannetia.qiaojianew.Gongjiu.Zim_fu;
import com.lannetia.qiaojianew.common.Qubuy;
import com.lannetia.qiaojianew.Gongjiu.Goumaishu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myfrg4 extends Fragment {

    /**
     * Icon order fixes each grid position, and both switches below map position p to case p+1, so
     * this array and those cases must stay in the same order.
     */
    int[] myfra_img = {R.mipmap.gonglvj_tu, R.mipmap.hjmj_tu, R.mipmap.tuliji, R.mipmap.zim_fu, R.mipmap.shuangkong, R.mipmap.gongshibiao, R.mipmap.gengdou};
    public static String textDone;
    private GridView mgridview;
    private ImageView tvimg;
    private SimpleAdapter msimpleAdapter;
    private TextView tvtex;
    private SharedPreferences preferences;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dibdh4, container, false);
        mgridview = view.findViewById(R.id.myfrg4_gridvie);
        List<Map<String, Object>> list = new ArrayList<>();
        // One map per icon in array order, so grid cell i shows myfra_img[i].
        for (int i = 0; i < myfra_img.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("imge", myfra_img[i]);
            list.add(map);
        }
        // SimpleAdapter sets an Integer value as the image resource of an ImageView target, which
        // is why the map values are Object rather than String.
        msimpleAdapter = new SimpleAdapter(super.getContext(), list, R.layout.myfrg4_gridv, new String[]{"imge"}, new int[]{R.id.myfrg4_gridv_img});
        mgridview.setAdapter(msimpleAdapter);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A fresh Intent per tap, so no target class carries over from an earlier tap.
                Intent intent = new Intent();
                if (Myaplctn.vip==-1){//用户没有登录
                    intent.setClass(getContext(), Login.class);
                    startActivity(intent);
                }else if (Myaplctn.vip == 0) {//用户登录
                    // Cases are one more than the zero-based position: the first icon (position 0)
                    // hits case 1 and opens Gonglvjs, and the seventh (position 6) hits case 7 and
                    // opens Gengdou.
                    switch (position+1) {
                        case 0:
                            intent.setClass(Myfrg4.super.getContext(), Goumaishu.class);
                            startActivity(intent);
                            break;
                        case 1:
                            intent.setClass(Myfrg4.super.getContext(), Gonglvjs.class);
                            startActivity(intent);
                            break;
                        case 7:
                            intent.setClass(Myfrg4.super.getContext(), Gengdou.class);
                            startActivity(intent);
                            break;
                            // Positions 1 to 5 land here, so tapping the third icon (position 2,
                            // case 3) shows the Qubuy dialog instead of opening Tl.
                            default:
                                new Qubuy(Myfrg4.super.getContext()).show();
                    }
                }else if(Myaplctn.vip==11||Myaplctn.vip==22||Myaplctn.vip==33||Myaplctn.vip==66){
                    // Same position+1 mapping as above, with every icon open: positions 0 to 6
                    // open Gonglvjs, Hjmjjs, Tl, Zim_fu, Shuangkong, Gongshibiao and Gengdou in
                    // the same order as the icons in myfra_img.
                    switch (position+1) {
                    case 0:
                        intent.setClass(Myfrg4.super.getContext(), Goumaishu.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(Myfrg4.super.getContext(), Gonglvjs.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(Myfrg4.super.getContext(), Hjmjjs.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(Myfrg4.super.getContext(), Tl.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(Myfrg4.super.getContext(), Zim_fu.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(Myfrg4.super.getContext(), Shuangkong.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(Myfrg4.super.getContext(), Gongshibiao.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(Myfrg4.super.getContext(), Gengdou.class);
                        startActivity(intent);
                        break;
                    // A value with no matching case starts nothing and shows no dialog.
                    default:
                }
            }
        }
    });
        return view;
}
}
