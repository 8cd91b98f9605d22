/*
 * Builds the profile tab. After inflating its layout, it binds every view and click handler, shows
 * the unread-notice badge, and fills the header from the static login state in Myaplctn: vip
 * level, uid, username, expiry time and whether the level is temporary. initlogo runs again on
 * every onResume, so changes made in Login or SetActivity appear when the user comes back. All
 * clicks go through one listener class that switches on the view id and mostly starts activities
 * through the shared intent5. The notice text and its unread flag live in the "noticemsg"
 * preferences file, and the head image URL lives in "qjinfo".
 */
package com.lannetia.qiaojianew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Dialogaddweixin;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.myfra5.Canceluser;
import com.lannetia.qiaojianew.myfra5.SetActivity;
import com.lannetia.qiaojianew.pay.Goumaiye;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Myfrg5 extends Fragment {
    private ImageButton addweixin;
    private ImageView logo;
    private TextView name, statu, uid,noticemsg;
    private Button exti_btn;
    private LinearLayout set, login, user_secret, regiter, viptimeparent,canceluserparent;
    private TextView login_text,surplustime;
    private ImageView notice,pay;
    /**
     * Reused by every click; each branch calls setClass first, so the target left over from an
     * earlier click is always replaced.
     */
    private Intent intent5 = new Intent();
    private SharedPreferences qjinfo,noticepre;
    private SharedPreferences.Editor qjinfoeditor,noticeditor;
    /**
     * Filled by getheadimgurl and then read by Glide, so the image load must come after that call.
     */
    private String headimgurl;
    private LinearLayout upapp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dibdh5, container, false);
        // initid must run first, because initmsgnotice and initlogo write into the views it looks
        // up.
        initid(view);
        initmsgnotice();
        initlogo();
        return view;
    }


    private void initid(View view) {
        logo = view.findViewById(R.id.logo_headimg);
        logo.setOnClickListener(new mr5onclick());
        name = view.findViewById(R.id.logo_usernuame);
        name.setOnClickListener(new mr5onclick());
        statu = view.findViewById(R.id.logo_status);
        uid = view.findViewById(R.id.logo_uid);
        exti_btn = view.findViewById(R.id.exit_btn);
        exti_btn.setOnClickListener(new mr5onclick());
        set = view.findViewById(R.id.set);
        set.setOnClickListener(new mr5onclick());
        login_text = view.findViewById(R.id.login_text);
        notice=view.findViewById(R.id.notice);
        notice.setOnClickListener(new mr5onclick());
        pay=view.findViewById(R.id.buy);
        pay.setOnClickListener(new mr5onclick());
        noticemsg=view.findViewById(R.id.noticemsg);
        addweixin = view.findViewById(R.id.addweixin);
        addweixin.setOnClickListener(new mr5onclick());
        viptimeparent = view.findViewById(R.id.viptimeparent);
        surplustime = view.findViewById(R.id.surplustime);
        user_secret = view.findViewById(R.id.user_secret);
        user_secret.setOnClickListener(new mr5onclick());
        login = view.findViewById(R.id.user_login);
        login.setOnClickListener(new mr5onclick());
        regiter = view.findViewById(R.id.user_register);
        regiter.setOnClickListener(new mr5onclick());
        canceluserparent=view.findViewById(R.id.canceluserparent);
        canceluserparent.setOnClickListener(new mr5onclick());
    }

    private void initlogo() {
        // A vip of -1 marks a guest (see the click handler); guests get only the username, and the
        // status, expiry row, login text and version line are left as they were.
        if (Myaplctn.vip > -1) {
            if (Myaplctn.vip == 0) {
                logo.setImageResource(R.mipmap.head0);
                statu.setText("当前权限：普通用户");
            } else if (Myaplctn.vip == 11) {
                logo.setImageResource(R.mipmap.head1);
                statu.setText("当前权限：vip1");
            } else if (Myaplctn.vip == 22) {
                logo.setImageResource(R.mipmap.head2);
                statu.setText("当前权限：vip2");
            } else if (Myaplctn.vip == 33) {
                logo.setImageResource(R.mipmap.head3);
                statu.setText("当前权限：vip3");
            } else if (Myaplctn.vip==66){
                logo.setImageResource(R.mipmap.head3);
                statu.setText("当前权限：至尊vip");
            }else if (Myaplctn.vip==5){
                logo.setImageResource(R.mipmap.head0);
                statu.setText("当前权限：请点击左上角更新一下权限");
            }else if (Myaplctn.vip==55){
                Myaplctn.vip=33;
                Myaplctn.islinshi=true;
            }
            // The check short-circuits: getheadimgurl runs here only when iswxl is true, and that
            // call is what fills headimgurl before Glide reads it. Otherwise the else branch calls
            // it just for the log. An empty stored URL keeps the level image chosen above.
            if (Myaplctn.iswxl&&!"".equals(getheadimgurl())) {//设置了微信头像
                Glide.with(super.getActivity()).load(headimgurl).into(logo);
            }else {
                Log.e("111111","没有进来getheadimgurl():"+getheadimgurl());
            }

            // Any positive level shows the expiry row, including 5, which only prompts the user to
            // refresh.
            if (Myaplctn.vip>0){
                viptimeparent.setVisibility(View.VISIBLE);
                if (Myaplctn.islinshi){
                    // viptime is in seconds, and Date expects milliseconds, so 90 becomes 90000.
                    // The long literal forces long arithmetic for the product.
                    long timezhuanhuan=Myaplctn.viptime*1000l;
                    Date date= new Date(timezhuanhuan);
                    // Formats in the device's default time zone and locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                    surplustime.setText(sdf.format(date));
                }else {
                    surplustime.setText("永久");
                }
            }else {
                viptimeparent.setVisibility(View.GONE);

            }
            login_text.setText("已登录");
            // Uids above 51000 are shown as 51000 plus half the excess, using integer division:
            // 51010 appears as 51005, and 51001 as 51000. This branch also puts a space after the
            // colon.
            if (Myaplctn.uid > 51000) {
                int shownUid = 51000 + (Myaplctn.uid - 51000) / 2;
                name.setText(shownUid + ": " + Myaplctn.username);
            } else {
                name.setText(Myaplctn.uid + ":" + Myaplctn.username);
            }

            // Although the view is named uid, it shows the app's version name.
            uid.setText("当前版本：" + getLocalVersionName(super.getContext()));
        } else {
            name.setText(Myaplctn.username);
        }
    }


    /**
     * 返回当前程序版本名
     */
    public static String getLocalVersionName(Context ctx) {
        // Stays empty when the package lookup throws NameNotFoundException.
        String versionName = "";
        try {
            PackageManager packageManager = ctx.getApplicationContext()
                    .getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void initmsgnotice(){//初始化公告设置
        noticepre=super.getContext().getSharedPreferences("noticemsg", Context.MODE_PRIVATE);
        noticeditor=noticepre.edit();
        // "isnew" defaults to true, so the badge shows on first run and keeps showing until the
        // notice button stores false.
        boolean isnew=noticepre.getBoolean("isnew", true);
        if (isnew){//如果是新公告
            noticemsg.setVisibility(View.VISIBLE);
            noticeditor.commit();
        }
    }


    private String getheadimgurl(){
        qjinfo=super.getContext().getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        headimgurl=qjinfo.getString("headimgurl", "");
        return headimgurl;
    }

    /**
     * Single handler for every clickable view; it dispatches on the view id, and each view given
     * this listener in initid has a case here.
     */
    private class mr5onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.logo_headimg:
                case R.id.logo_usernuame:
                    // Guests go to the login screen, and anyone logged in goes to settings.
                    if (Myaplctn.vip == -1) {
                        intent5.setClass(Myfrg5.super.getContext(), Login.class);
                        startActivity(intent5);
                    } else {
                        intent5.setClass(Myfrg5.super.getContext(), SetActivity.class);
                        startActivity(intent5);
                    }
                    break;
                case R.id.notice://通知
                    // Shows the stored notice, or "没有新通知" if none is stored, then marks it read
                    // with a synchronous commit and hides the badge, so initmsgnotice leaves the
                    // badge hidden next time.
                    String noticemsgg=noticepre.getString("msg", "没有新通知");
                    new MyDialognew(Myfrg5.super.getContext()).setTitle_text("通知").setMsg_text(noticemsgg).show();
                    noticeditor.putBoolean("isnew", false);
                    noticeditor.commit();
                    noticemsg.setVisibility(View.GONE);
                    break;
                case R.id.addweixin://添加微信
                    // The message goes into the static Common.dialogcontent before the dialog is
                    // created.
                    Common.dialogcontent="请加师傅微信号:example_wx";
                    new Dialogaddweixin(Myfrg5.super.getContext(), R.style.dialog, 0).show();
                    break;
                case R.id.buy://购买
                    // Levels above 2 (5, 11, 22, 33, 66) are told they are already members; level
                    // 0 and guests open the purchase page.
                    if ( Myaplctn.vip>2){
                        new MyDialognew(Myfrg5.super.getContext()).setTitle_text("通知")
                                .setMsg_text("您已经会员了，无需再购买！").show();
                    }else {
                        intent5.setClass(Myfrg5.super.getContext(), Goumaiye.class);
                        startActivity(intent5);
                    }
                    break;
                case R.id.user_login:
                    if (Myaplctn.vip == -1) {//vip=-1为游客
                        intent5.setClass(Myfrg5.super.getContext(), Login.class);
                        startActivity(intent5);
                    } else {
                        // A logged-in user must confirm before switching accounts; only the
                        // confirm listener opens Login.
                        new MyDialognew(Myfrg5.super.getContext()).setTitle_text("提 示")
                                .setMsg_text("您已经登录了，是否切换账号！")
                                .setConfirm_text("确定", new MyDialognew.IOnConfirmListener() {
                                    @Override
                                    public void onConfirm(MyDialognew myDialogNew) {
                                        intent5.setClass(Myfrg5.super.getContext(), Login.class);
                                        startActivity(intent5);
                                    }
                                }).show();
                    }
                    break;
                case R.id.user_register:
                    intent5.setClass(Myfrg5.super.getContext(), Register.class);
                    startActivity(intent5);
                    break;
                case R.id.set://头部设置
                    intent5.setClass(Myfrg5.super.getContext(), SetActivity.class);
                    startActivity(intent5);
                    break;
                case R.id.user_secret://隐私协议
                    Yonghusecretdlg tp=new Yonghusecretdlg( Myfrg5.super.getContext(),R.style.dialog);
                    tp.setCanceledOnTouchOutside( false );
                    tp.show();
                    break;
                case R.id.canceluserparent://注销用户
                    intent5.setClass(Myfrg5.super.getContext(), Canceluser.class);
                    startActivity(intent5);
                    break;
                case R.id.exit_btn:
                    // Ends the whole process at once rather than just finishing the activity.
                    System.exit(0);
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        // Refreshes the header every time the tab comes back to the foreground.
        initlogo();
        super.onResume();
    }

}
