/*
 * Main screen that restores the cached login and VIP state from the "qjinfo" preferences into the
 * static fields of Myaplctn, runs the local reminder and offer checks, and builds a four-page
 * ViewPager that stays in step with a bottom navigation bar. Permission refreshes go through
 * shenhe, which posts the user id and device model to the server off the UI thread. showonui then
 * parses the reply on the UI thread, writes the new state back to preferences, and restarts the
 * activity when the VIP level changed. The nowtime field is shared by the startup checks, the
 * refresh throttle and the stored last-check time.
 */
package com.lannetia.qiaojianew;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Dialogaddweixin;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.common.Qubuyeyi;
import com.lannetia.qiaojianew.pay.Goumaiye;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    //定义在外部
    ViewPager viewPager;
    /**
     * Bottom-bar item currently checked; null until the first page change, when item 0 is assumed
     * to be the checked one.
     */
    MenuItem menuItem;
    List<Fragment> fragments;
    BottomNavigationView bottomNavigationView;
    private Button upvipbtn,goumai_butt;
    private ImageButton service_btn;
    /**
     * Opened in onCreate before any other method runs; every method below reads or writes through
     * these two.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Read from "fristin" at startup; a value of 0 suppresses the automatic refresh in onCreate.
     */
    private int isfristin;
    /**
     * Milliseconds, set in onCreate and reset on each accepted refresh click, so it marks the last
     * refresh attempt rather than the current time.
     */
    private long nowtime;

    /**
     * Serves a fixed, pre-built fragment list, so page positions are list indices.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragmentList;

        public MainPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

    }

    /**
     * Does nothing unless the in-memory VIP level is positive. Times here are in seconds: paytime
     * and lastchecktime come from server replies, and nowtime is divided by 1000 to match them.
     */
    private void newUserCheck(){
        if(Myaplctn.vip>0){
            long paytime=preferences.getLong("paytime",0);
            long nowtime2=nowtime/1000;
            long lastchecktime=preferences.getLong("lastchecktime",0);
            // With no recorded check yet, the clock starts at paytime.
            if (lastchecktime==0){lastchecktime=paytime;}
            // Example: paytime 1000 and lastchecktime 0 (so 1000), now 600000: 0 < 2600000 and
            // 599000 > 518000, so the dialog shows. A paytime of 0 never triggers it.
            if ((lastchecktime-paytime<2600000 && paytime!=0) && (nowtime2-lastchecktime>518000)){
                // Past 700000 seconds the level drops to 0 in memory only; the stored status is
                // untouched until the next successful refresh.
                if (nowtime2-lastchecktime>700000){Myaplctn.vip=0;}
                MyDialognew myDialognew=new MyDialognew(MainActivity.this, R.style.dialog_style);
                myDialognew.setTitle_text("提 示").setMsg_text("您还处于新用户保护期，一个星期内至少更新一次权限，请在有网的情况更新一下权限,否则可能无法使用！").setCancel_text("取消", new MyDialognew.IOnCanceListener() {
                    @Override
                    public void onCancel(MyDialognew dialogs) {
                        shenhe();
                    }
                }).setConfirm_text("更新权限", new MyDialognew.IOnConfirmListener() {
                    @Override
                    public void onConfirm(MyDialognew dialogs) {
                        shenhe();
                    }
                }).show();
            }
        }
    }

    /**
     * Without a positive uid nothing is sent; a toast is shown instead. A new OkHttpClient is
     * built on every call.
     */
    private void shenhe(){
        String uid= String.valueOf(Myaplctn.uid);
        String phoneid= Build.MODEL;
        if (Myaplctn.uid>0){
            OkHttpClient okHttpClient=new OkHttpClient();
            Request.Builder builder=new Request.Builder();
            builder.url(Gong.SERVER + "/public/index.php/adm/userctr/shenhe");
            RequestBody requestBody=new FormBody.Builder()
                    .add("id",uid)
                    .add("phoneid",phoneid)
                    .build();
            builder.post(requestBody);
            Request request=builder.build();
            Call call=okHttpClient.newCall(request);
            // Asynchronous, so both callbacks run off the UI thread and must go through the
            // showonui helpers to touch views.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call,@NonNull IOException e) {
                    showonui2(e.getMessage());
                }
                @Override
                public void onResponse(@NonNull Call call,@NonNull Response response) throws IOException {
                    // The body is read once here and handed on as a string.
                    showonui(response.body().string());
                }
            });
        }else {
            Toast.makeText(MainActivity.this, "您还未登录", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * JSONObject.get throws JSONException when a key is missing, so any absent field in a cod 1
     * reply aborts the rest of the handling and ends in the error toast.
     */
    private void showonui(String text){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject jsonObject=new JSONObject(text);
                    String msg,exitnotice;
                    int cod,vip,isshowvip2,isfcod;
                    long paytime;
                    msg=jsonObject.get("msg").toString();
                    //服务器事例验证消息
                    Log.e("88888888899",text);
                    // 1 means success, 5 zeroes the in-memory level, and anything else only shows
                    // the server message.
                    cod=Integer.parseInt(jsonObject.get("cod").toString());
                    if(cod==1){
                        // The previous level is kept so the code can decide later between a toast
                        // and a restart.
                        vip=Myaplctn.vip;
                        // The server value is stored multiplied by 11: stu 2 becomes 22, which is
                        // the level vip2up looks for, and the welcome text divides by 11 again.
                        Myaplctn.vip=Integer.parseInt(jsonObject.get("stu").toString())*11;
                        editor.putInt("status",Myaplctn.vip);
                        paytime=Long.parseLong(jsonObject.get("paytime").toString());
                        //请记录paytime到内存文件中
                        editor.putLong("paytime",paytime);
                        isshowvip2=Integer.parseInt(jsonObject.get("isshowvip2").toString());
                        editor.putInt("isshowvip2",isshowvip2);

                        String viptime=jsonObject.get("overtime").toString();
                        // Only strings longer than five characters are stored, so a short or empty
                        // overtime leaves the previous viptime in place.
                        if (viptime.length()>5){
                            Log.e("88888888","储存了overtime");
                            editor.putLong("viptime",Long.parseLong(viptime));
                        }
                        // Records the last refresh attempt time, not the moment the reply arrived.
                        editor.putLong("lastchecktime",nowtime/1000);
                        //购买提示
                        if (Myaplctn.vip>0){editor.putString("payedmony",jsonObject.optString("paymony"));Log.e("3333333",jsonObject.optString("paymony"));}
                        // Only ever switches the flag on; a reply with another value leaves an
                        // earlier true in place.
                        if (Integer.parseInt(jsonObject.get("isshowpay").toString())==1){
                            Myaplctn.isshowpay=true;
                            editor.putBoolean("isshowpay",Myaplctn.isshowpay);
                        }

                        isfcod=Integer.parseInt(jsonObject.get("isfcod").toString());
                        //提示是否频繁登录
                        String mtitle="提 示";
                        // Default text, used when isfcod matches none of the cases below.
                        exitnotice="欢迎回来："+Myaplctn.username+""+(Myaplctn.vip/11);
                        // Codes 5 and 6 also zero and persist the level; 1, 2 and 3 only change
                        // the title and text.
                        switch (isfcod){
                            case 5:
                                exitnotice="账号频繁异常登录，72小时内暂时无法登录，如有疑问，请联系客服！";
                                Myaplctn.vip=0;
                                editor.putInt("status",Myaplctn.vip);
                                mtitle="警 告";
                                break;
                            case 6:
                                exitnotice="账号频繁异常登录，已无法登录，如有疑问，请联系客服！";
                                Myaplctn.vip=0;
                                editor.putInt("status",Myaplctn.vip);
                                mtitle="警 告";
                                break;
                            case 2:
                                exitnotice="请不要频繁切换手机，保持一号一手机用，如果需要多台手机使用，可联系客服，可以给予优惠！";
                                mtitle="注 意";
                                break;
                            case 1:
                                exitnotice="注意，您已经更换手机";
                                mtitle="注 意";
                                break;
                            case 3:
                                exitnotice="账号频繁异常登录，即将封号，请保持一号一手机用，否则，即将封号！";
                                mtitle="警 告";
                                break;
                        }
                        // Committed before the comparison, so a restarted activity reads the new
                        // status in onCreate.
                        editor.commit();
                        // An unchanged level gets a toast; a changed one recreates this activity
                        // so onCreate reloads everything.
                        if (vip==Myaplctn.vip)
                        {
                            Toast.makeText(MainActivity.this,mtitle+exitnotice,Toast.LENGTH_LONG).show();
                        }
                        else {
                            Intent intent=new Intent(MainActivity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        //系统提示信息
                        int num=Integer.parseInt(jsonObject.get("num").toString());
                        // Notices are tracked in a separate "noticemsg" file by increasing number;
                        // a notice is shown only when its number is above the stored one.
                        SharedPreferences preferences1=getSharedPreferences("noticemsg",MODE_PRIVATE);
                        int nuch=preferences1.getInt("num",0);
                        if (nuch < num){
                            String nmsg=jsonObject.get("noticemsg").toString();
                            // This local editor shadows the field and belongs to the notice
                            // preferences.
                            SharedPreferences.Editor editor=preferences1.edit();
                            editor.putString("msg",nmsg);
                            editor.putInt("num",num);
                            editor.putBoolean("isnew",true);
                            editor.commit();
                            new MyDialognew(MainActivity.this).setTitle_text("通知").setMsg_text(jsonObject.get("noticemsg").toString()).show();
                        }else{
                            Log.e("8888888888888","没有新消息，数字是"+preferences1.getInt("num",0));
                            Log.e("8888888888888",preferences1.getString("msg","无值000"));
                        }

                    }else if (cod==5){
                        //账号冻结
                        Myaplctn.vip=0;
                        // The zeroed level is not written to preferences, so the next start
                        // restores the stored status.
                        Toast.makeText(MainActivity.this,"失败："+msg,Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(MainActivity.this,"失败："+msg,Toast.LENGTH_SHORT).show();
                    }

                }catch (JSONException e){
                    // Covers JSON parsing and missing keys only; the parseInt and parseLong calls
                    // can throw NumberFormatException, which is not caught here.
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this,"js错误：e"+e,Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
    /**
     * Failure path for shenhe, moved to the UI thread so the toast can be shown.
     */
    private void showonui2(String text){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this,"联接错误："+text,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Only shown to users whose level is below 1.
     */
    private void showpay(){
        if (Myaplctn.vip<1){
            new Qubuyeyi(MainActivity.this).show();
        }
    }
    private void vip2up(){
        // Runs on about 30 percent of starts, and only for level 22.
        if ((Math.random()>0.7) && (Myaplctn.vip==22)){
            MyDialognew myDialognew=new MyDialognew(MainActivity.this, R.style.dialog_style);
            myDialognew.setTitle_text("恭喜您").setMsg_text("恭喜您被选为幸运用户，您当前是vip2用户，现可联系客服，只需补30元即可升级成vip3用户，拥有软件所以权限，特价优惠，是否需要升级成vip3用户呢？").setCancel_text("取消", new MyDialognew.IOnCanceListener() {
                @Override
                public void onCancel(MyDialognew dialogs) {
                }
            }).setConfirm_text("复制客服微信号", new MyDialognew.IOnConfirmListener() {
                @Override
                public void onConfirm(MyDialognew dialogs) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies a fixed contact ID to the clipboard for the user to paste.
                    cmb.setPrimaryClip(ClipData.newPlainText("标签", "support_wx_demo"));
                    Toast.makeText(MainActivity.this,"已复制微信号，请加我们聊聊~",Toast.LENGTH_LONG).show();            }
            }).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        //获取权限
        preferences=getSharedPreferences("qjinfo",MODE_PRIVATE);
        editor=preferences.edit();
        // -1 is the default for a missing key and means there is no stored login, so the user
        // fields are left at their static defaults.
        Myaplctn.vip=preferences.getInt("status",-1);
        isfristin=preferences.getInt("fristin",0);
        nowtime=System.currentTimeMillis();
        if (Myaplctn.vip!=-1){
            Myaplctn.username=preferences.getString("username",null);
            Myaplctn.uid=preferences.getInt("uid",0);
            Myaplctn.viptime=preferences.getLong("viptime",System.currentTimeMillis()/1000);
            Myaplctn.iswxl=preferences.getBoolean("iswxlogin",false);
            Myaplctn.isshowpay=preferences.getBoolean("isshowpay",false);
            // Level 55 becomes 33 while viptime is more than 10 seconds in the future; otherwise
            // it becomes 0. It is not written back, so the mapping repeats on every start.
            if (Myaplctn.vip==55){
                Myaplctn.islinshi=true;

                // Both sides are in seconds.
                if (Myaplctn.viptime>((System.currentTimeMillis()/1000)+10)){
                    Myaplctn.vip=33;
                }else{
                    Log.e("8888888888","小于了");
                    Myaplctn.vip=0;
                }
            }
        }

        //新用户登录提示时间检测及冻结账号检测
        newUserCheck();

        // These checks rely on preferences and nowtime being set above, and they run before the
        // views are looked up.
        vip2up();
        if (Myaplctn.isshowpay) {
            //购买提示
            showpay();
        }

        viewPager=findViewById(R.id.id_viewpager);
        bottomNavigationView =findViewById(R.id.id_buttomnavi);

        //ViewPager步骤：
        fragments=new ArrayList<>();
        // List order must match the menu handling below: index 0 to 3 map to tab_first through
        // tab_fourth.
        fragments.add(new CalcListFragment());
        fragments.add(new SecondTabFragment());
        fragments.add(new ToolGridFragment());
        fragments.add(new ProfileFragment());

        MainPagerAdapter pagerAdapter= new MainPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        //设置自定义的适配器
        //2.让BottomNavi和ViewPage绑定在一起
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Unknown ids fall through, but true is still returned, so the item still shows as
                // selected.
                switch (item.getItemId()){
                    case R.id.tab_first:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab_second:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab_third:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.tab_fourth:
                        viewPager.setCurrentItem(3);
                        break;
                }
                return true;
            }
        });
        //3.让ViewPager和BottomNavi绑定在一起
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unchecks the old item before checking the one at the new position, keeping one
                // highlighted tab.
                if (menuItem==null){
                    //则获取BottomNavigation的第一项
                    menuItem=bottomNavigationView.getMenu().getItem(0);
                }
                //关闭前一个的fragment
                menuItem.setChecked(false);

                menuItem=bottomNavigationView.getMenu().getItem(position);
                //显示当前的Fragment
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Earliest time, in milliseconds, for the next automatic refresh; 0 lets the first
        // eligible start through.
        long zmdtime=preferences.getLong("zmdtime",0);

        if ((nowtime>zmdtime)&&(isfristin!=0))
        {
            // Pushes the next automatic refresh 100000000 ms into the future and commits before
            // sending the request.
            editor.putLong("zmdtime",nowtime+100000000);
            editor.commit();
            shenhe();
        }

        upvipbtn=findViewById(R.id.upvip);
        upvipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 5000 ms gap is measured from nowtime, so presses within five seconds of
                // startup are refused too.
                if (System.currentTimeMillis()-nowtime>5000){
                    shenhe();
                    // Updating here also changes the lastchecktime that showonui will store.
                    nowtime=System.currentTimeMillis();
                }else {
                    Toast.makeText(MainActivity.this,"至少间隔5秒才能更新一次权限",Toast.LENGTH_LONG).show();
                }

            }
        });
        goumai_butt=findViewById(R.id.goumai);
        goumai_butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this, Goumaiye.class);
                startActivity(intent);
            }
        });
        service_btn=findViewById(R.id.Btn_kefu) ;
        service_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Common.dialogcontent is set before the dialog is built; the text to display is
                // passed through this static field.
                Common.dialogcontent="请加师傅微信号:support_wx_demo";
                Dialogaddweixin dialogaddweixin=new Dialogaddweixin(MainActivity.this,R.style.dialog_style,0);
                dialogaddweixin.show();

            }
        });




    }
}
