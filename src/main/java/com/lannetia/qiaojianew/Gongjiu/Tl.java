/*
 * Shows legend pictures in a grid and, when one is tapped, shows that picture larger with its text
 * from the legendDescriptions string array. onCreate wraps each drawable id from img in a
 * one-entry map under the key "imge", and a SimpleAdapter binds that key to the image view of each
 * grid cell. The click handler uses the tapped position as an index into both img and
 * descriptions, so the two must stay in the same order. It also copies the chosen text and
 * drawable id into two public static fields.
 */
package com.lannetia.qiaojianew.Gongjiu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tl extends AppCompatActivity {


    /**
     * Last tapped description and drawable id, set on each grid click. Being static, they outlive
     * this activity instance, and they hold null and 0 until the first click.
     */
    public static String textDone;
    public static int imgdate;
    private GridView mgridview;
    private SimpleAdapter msimpleAdapter;
    private TextView textView;
    private ImageView imageView;
    /**
     * Needs at least as many entries as img, because a click at any grid position indexes both
     * arrays.
     */
    private String[] descriptions;

    //网格中的图片，与说明数组按下标对应
    int[] img = new int[]{

            R.drawable.legend01, R.drawable.legend02, R.drawable.legend03,
            R.drawable.legend04, R.drawable.legend05, R.drawable.legend06,
            R.drawable.legend07, R.drawable.legend08, R.drawable.legend09,
            R.drawable.legend10, R.drawable.legend11, R.drawable.legend12,
            R.drawable.legend13, R.drawable.legend14, R.drawable.legend15,
            R.drawable.legend16, R.drawable.legend17, R.drawable.legend18,
            R.drawable.legend19, R.drawable.legend20, R.drawable.legend21,
            R.drawable.legend22, R.drawable.legend23, R.drawable.legend24,
            R.drawable.legend25, R.drawable.legend26, R.drawable.legend27,
            R.drawable.legend28, R.drawable.legend29, R.drawable.legend30,
            R.drawable.legend31, R.drawable.legend32, R.drawable.legend33, R.drawable.legend34,
            R.drawable.legend35, R.drawable.legend36, R.drawable.legend37,
            R.drawable.legend38, R.drawable.legend39, R.drawable.legend40, R.drawable.legend41,
            R.drawable.legend42, R.drawable.legend43, R.drawable.legend44, R.drawable.legend45,
            R.drawable.legend46, R.drawable.legend47, R.drawable.legend48, R.drawable.legend49,
            R.drawable.legend50, R.drawable.legend51, R.drawable.legend52, R.drawable.legend53,
            R.drawable.legend54, R.drawable.legend55, R.drawable.legend56, R.drawable.legend57,
            R.drawable.legend58, R.drawable.legend59, R.drawable.legend60, R.drawable.legend61,
            R.drawable.legend62, R.drawable.legend63, R.drawable.legend64, R.drawable.legend65,
            R.drawable.legend66, R.drawable.legend67, R.drawable.legend68, R.drawable.legend69, R.drawable.legend70,
            R.drawable.legend71, R.drawable.legend72, R.drawable.legend73, R.drawable.legend74, R.drawable.legend75,
            R.drawable.legend76, R.drawable.legend77
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tl);
        // 显示返回按钮
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(R.id.legendImage);
        textView = findViewById(R.id.legendText);
        mgridview = findViewById(R.id.legendGrid);
        //List key-value
        List<Map<String, Object>> mdata = new ArrayList<>();

        // One map per drawable, in img order, so grid position i shows img[i]. SimpleAdapter
        // treats an Integer bound to an ImageView as an image resource id.
        for (int i = 0; i < img.length; i++) {
            Map<String, Object> map = new HashMap<>();
            //put 对应的是string 和int v都是object
            map.put("imge", img[i]);
            mdata.add(map);
        }

        // Loaded before the click listener is set, so every click finds it filled.
        descriptions = getResources().getStringArray(R.array.legendDescriptions);
        //创建bap 后面匹配
        //参数1 上下文 参数2 数据源 参数3 什么布局（不要头，）  参数4 数据元名称 param 5 对应的是上面的项目 ID
        msimpleAdapter = new SimpleAdapter(Tl.this, mdata,
                R.layout.legend_grid_item, new String[]
                {"imge"}, new int[]{R.id.legendGridItemImage});
        // One legend_grid_item per map, so the grid has 77 cells, one per img entry.
        mgridview.setAdapter(msimpleAdapter);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击 position返回位置对应的内容
                textView.setText(descriptions[position]);
                // Example: tapping the third cell gives position 2, so legend03 and the third
                // description are shown and stored.
                textDone = descriptions[position];
                imgdate= img[position];
                textView.setText(textDone);
                // Loads the same resource as the tapped cell for the large preview.
                imageView.setImageDrawable(getResources().getDrawable(img[position]));

            }
        });

    }

    //重写back函数
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes on any menu item, including the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
