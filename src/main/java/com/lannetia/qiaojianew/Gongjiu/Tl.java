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

import com.lannetia.qiaojianew.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Legend screen: a grid of images, where tapping one shows that image with the description at the
 * same index.
 */
public class Tl extends AppCompatActivity {


    /**
     * These are static, so the last tapped description and image id outlive this activity and are
     * shared by every instance of it.
     */
    public static String textDone;
    public static int imgdate;
    private GridView mgridview;
    private SimpleAdapter msimpleAdapter;
    private TextView textView;
    private ImageView imageView;
    private String[] descriptions;

    //网格中的图片，与说明数组按下标对应
    int[] img = new int[]{

            AppResources.Menus.legend01, AppResources.Menus.legend02, AppResources.Menus.legend03,
            AppResources.Menus.legend04, AppResources.Menus.legend05, AppResources.Menus.legend06,
            AppResources.Menus.legend07, AppResources.Menus.legend08, AppResources.Menus.legend09,
            AppResources.Menus.legend10, AppResources.Menus.legend11, AppResources.Menus.legend12,
            AppResources.Menus.legend13, AppResources.Menus.legend14, AppResources.Menus.legend15,
            AppResources.Menus.legend16, AppResources.Menus.legend17, AppResources.Menus.legend18,
            AppResources.Menus.legend19, AppResources.Menus.legend20, AppResources.Menus.legend21,
            AppResources.Menus.legend22, AppResources.Menus.legend23, AppResources.Menus.legend24,
            AppResources.Menus.legend25, AppResources.Menus.legend26, AppResources.Menus.legend27,
            AppResources.Menus.legend28, AppResources.Menus.legend29, AppResources.Menus.legend30,
            AppResources.Menus.legend31, AppResources.Menus.legend32, AppResources.Menus.legend33, AppResources.Menus.legend34,
            AppResources.Menus.legend35, AppResources.Menus.legend36, AppResources.Menus.legend37,
            AppResources.Menus.legend38, AppResources.Menus.legend39, AppResources.Menus.legend40, AppResources.Menus.legend41,
            AppResources.Menus.legend42, AppResources.Menus.legend43, AppResources.Menus.legend44, AppResources.Menus.legend45,
            AppResources.Menus.legend46, AppResources.Menus.legend47, AppResources.Menus.legend48, AppResources.Menus.legend49,
            AppResources.Menus.legend50, AppResources.Menus.legend51, AppResources.Menus.legend52, AppResources.Menus.legend53,
            AppResources.Menus.legend54, AppResources.Menus.legend55, AppResources.Menus.legend56, AppResources.Menus.legend57,
            AppResources.Menus.legend58, AppResources.Menus.legend59, AppResources.Menus.legend60, AppResources.Menus.legend61,
            AppResources.Menus.legend62, AppResources.Menus.legend63, AppResources.Menus.legend64, AppResources.Menus.legend65,
            AppResources.Menus.legend66, AppResources.Menus.legend67, AppResources.Menus.legend68, AppResources.Menus.legend69, AppResources.Menus.legend70,
            AppResources.Menus.legend71, AppResources.Menus.legend72, AppResources.Menus.legend73, AppResources.Menus.legend74, AppResources.Menus.legend75,
            AppResources.Menus.legend76, AppResources.Menus.legend77
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activityTl);
        // 显示返回按钮
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(AppResources.IdRes.legendImage);
        textView = findViewById(AppResources.IdRes.legendText);
        mgridview = findViewById(AppResources.IdRes.legendGrid);
        //List key-value
        List<Map<String, Object>> mdata = new ArrayList<>();

        // One map per image under the key "imge". That key must match the from-array given to
        // SimpleAdapter, or the grid cells stay empty.
        for (int i = 0; i < img.length; i++) {
            Map<String, Object> map = new HashMap<>();
            //put 对应的是string 和int v都是object
            map.put("imge", img[i]);
            mdata.add(map);
        }

        // legendDescriptions is indexed by grid position. It needs at least as many entries as img
        // (77), in the same order, or a tap throws ArrayIndexOutOfBoundsException or shows the
        // wrong text.
        descriptions = getResources().getStringArray(AppResources.Arrays.legendDescriptions);
        //创建bap 后面匹配
        //参数1 上下文 参数2 数据源 参数3 什么布局（不要头，）  参数4 数据元名称 param 5 对应的是上面的项目 ID
        msimpleAdapter = new SimpleAdapter(Tl.this, mdata,
                AppResources.LayoutIds.legendGridItem, new String[]
                {"imge"}, new int[]{AppResources.IdRes.legendGridItemImage});
        mgridview.setAdapter(msimpleAdapter);
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击 position返回位置对应的内容
                textView.setText(descriptions[position]);
                // Both statics are set from the same position, so anything reading them gets the
                // pair the screen is showing.
                textDone = descriptions[position];
                imgdate= img[position];
                textView.setText(textDone);
                imageView.setImageDrawable(getResources().getDrawable(img[position]));

            }
        });

    }

    //重写back函数
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
