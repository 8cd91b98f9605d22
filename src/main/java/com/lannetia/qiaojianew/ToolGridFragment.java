/*
 * Shows a grid of seven tool icons and opens a tool screen chosen from the tapped cell and the
 * static Myaplctn.vip code. A code of -1 always goes to Login. A code of 0 reaches two tools and
 * gets the Qubuy purchase dialog for the rest. Codes 11, 22, 33 and 66 reach a tool from every
 * cell, and any other code does nothing.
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

public class ToolGridFragment extends Fragment {

    public static String value;
    private GridView gridView;
    private SimpleAdapter adapter;
    private SharedPreferences prefs;
    private TextView textView;
    private ImageView imageView;

    /**
     * Icon order fixes the grid positions that the click handler maps to screens, so reordering or
     * adding icons changes which tool a cell opens.
     */
    int iconIds[] = {
            R.drawable.one,
            R.drawable.six,
            R.drawable.two,

            R.drawable.twofiv,
            R.drawable.four,
            R.drawable.ten,
            R.drawable.sev,

    };


    private class ToolGridViewClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A fresh Intent per tap, so no target or extras carry over from an earlier click.
            Intent intent = new Intent();


            // Shifts the zero-based grid position by one before the switches, so the seven cells
            // give positions 1 to 7.
            int positions = 1 + position;
            int vips= Myaplctn.vip;
            if(vips==-1){

                intent.setClass(getContext(), Login.class);
                startActivity(intent);

            }else  if(vips==0){
                // For code 0, the first cell (position 1) opens Gonglvjs and the sixth (position
                // 6) opens Gengdou; cells 2 to 5 and 7 fall through to the purchase dialog.
                switch (positions) {
                    case 0:
                        intent.setClass(getContext(), Goumaishu.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getContext(), Gonglvjs.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getContext(), Gengdou.class);
                        startActivity(intent);

                        break;
                    default:
                        Qubuy dialog = new Qubuy(getContext());
                        dialog.show();

                        break;
                }
            }else if(vips==11||vips==22||vips==33||vips==66){

                // Members map positions 1 to 7 to Gonglvjs, Hjmjjs, Tl, Zim_fu, Shuangkong,
                // Gongshibiao and Gengdou, so the sixth cell opens Gongshibiao here but Gengdou
                // for code 0.
                switch (positions) {
                    case 0:
                        intent.setClass(getContext(), Goumaishu.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getContext(), Gonglvjs.class);
                        startActivity(intent);
                        break;
                    case 2:

                        intent.setClass(getContext(), Hjmjjs.class);
                        startActivity(intent);

                        break;
                    case 3:

                        intent.setClass(getContext(), Tl.class);
                        startActivity(intent);

                        break;
                    case 4:

                        intent.setClass(getContext(), Zim_fu.class);
                        startActivity(intent);

                        break;
                    case 5:

                        intent.setClass(getContext(), Shuangkong.class);
                        startActivity(intent);

                        break;
                    case 6:
                        intent.setClass(getContext(), Gongshibiao.class);
                        startActivity(intent);

                        break;
                    case 7:
                        intent.setClass(getContext(), Gengdou.class);
                        startActivity(intent);

                        break;


                }
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_fragment_lytouu, container, false);

        gridView = view.findViewById(R.id.tallyGridId);

        // Each icon id becomes a one-entry map under "imge", which SimpleAdapter binds to the
        // tallyImage ImageView of the toolimage layout, treating the Integer as a drawable
        // resource id.
        List<Map<String, Object>> list = new ArrayList<>();
        for(int i=0;i<iconIds.length;i++){
            Map<String, Object> item = new HashMap<>();
            item.put("imge", iconIds[i]);
            list.add(item);
        }

        adapter = new SimpleAdapter(getContext(), list, R.layout.toolimage, new String[]{"imge"}, new int[]{R.id.tallyImage});
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ToolGridViewClickListener());

        return view;
    }


}
