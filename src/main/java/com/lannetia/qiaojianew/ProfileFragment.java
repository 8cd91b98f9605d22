/*
 * Drives the profile tab. onCreateView binds every view and its click handler, shows the
 * unread-notice badge and then fills in the user details, and onResume fills them in again each
 * time the fragment comes back. Login state and membership come from static Myaplctn fields, where
 * vip of -1 means not logged in. The notice text and head-image URL come from the "noticemsg" and
 * "qjinfo" SharedPreferences files. One listener class routes taps by view id, reusing a single
 * Intent to open other screens or show dialogs.
 */
package com.lannetia.qiaojianew;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Dialogaddweixin;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.myfra5.Canceluser;
import com.lannetia.qiaojianew.myfra5.SetActivity;
import com.lannetia.qiaojianew.pay.Goumaiye;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileFragment extends Fragment {

    private ImageView avatarView,noticeIcon,buyIcon,extraIcon;
    private TextView userNameView,permissionView,versionView,noticeBadge;
    private String headImageUrl;
    private TextView loginStatusView, expiryView;
    private Intent intent;
    private Button exitButton;

    private SharedPreferences.Editor infoEditor , noticeEditor;
    private SharedPreferences infoPrefs , noticePrefs;
    private LinearLayout settingsLayout,vipExpiryLayout,spareLayout;
    private LinearLayout agreementLayout, switchAccountLayout, registerLayout, cancelUserLayout;
    private ImageButton contactButton;



    {
        intent = new Intent();
    }



    /**
     * Tests the clicked view's id against each handled id in turn with independent if blocks; a
     * view carries one id, so one block runs, and only the purchase branch returns early.
     */
    private class ProfileClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            //头像或用户名：未登录去登录，已登录去设置
            if(v.getId() == R.id.imageView2 || v.getId() == R.id.main_username){
                if( Myaplctn.vip == -1){
                    //还没有登陆
                    intent.setClass(getContext(),Login.class);
                    startActivity(intent);
                }else {
                    intent.setClass(getContext(),SetActivity.class);
                    startActivity(intent);

                }
            }

            if(v.getId() == R.id.imageView0225){
                // noticePrefs is only set in showNoticeBadge, which onCreateView runs before any
                // tap can arrive; with no stored message the dialog shows the default text.
                String s = noticePrefs.getString("msg", "没有新通知");
                MyDialognew dialog = new MyDialognew(getContext());
                dialog.setTitle_text("通知").setMsg_text(s).show();

                // Clearing isnew with a synchronous commit makes the next showNoticeBadge call
                // find false and keep the badge hidden; hiding it here updates the current screen
                // at once.
                noticeEditor.putBoolean("isnew",false);
                noticeEditor.commit();
                noticeBadge.setVisibility(View.GONE);

            }


            if(v.getId() == R.id.change_account){
                //切换账号
                //如果还没登陆--》去登陆界面--》
                //如果已经登陆了--》弹框问问切不切
                if(Myaplctn.vip==-1){
                    intent.setClass(getContext(),Login.class);
                    startActivity(intent);
                }else {
                    // The callback sets the shared Intent's target again, so it does not depend on
                    // whatever the last tap left in it.
                    MyDialognew switchDialog = new MyDialognew(getContext());
                    switchDialog.setTitle_text("提 示").setMsg_text("您已经登录了，是否切换账号！")
                            .setConfirm_text("确定", new MyDialognew.IOnConfirmListener() {
                                @Override
                                public void onConfirm(MyDialognew dialog) {
                                    intent.setClass(getContext(), Login.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
            if(v.getId() == R.id.rl_register) {
                intent.setClass(getContext(),Register.class);
                startActivity(intent);
            }
            if(v.getId() == R.id.setlayout) {
                intent.setClass(getContext(),SetActivity.class);
                startActivity(intent);
            }

            if(v.getId() == R.id.cancel_use_account) {
                intent.setClass(getContext(),Canceluser.class);
                startActivity(intent);
            }

            if(v.getId() == R.id.imageButton_go_buy) {
                //购买会员
                if(Myaplctn.vip > 2){
                    MyDialognew dialog = new MyDialognew(getContext());
                    dialog.setTitle_text("通知").setMsg_text("您已经会员了，无需再购买！").show();
                    return ;
                }
                intent.setClass(getContext(),Goumaiye.class);
                startActivity(intent);
            }

            if(v.getId() == R.id.to_gcjsht) {
                //阅读协议
                Dialog dialog = new PrivacyDialog(getContext(), R.style.mydialogstyl);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }

            if(v.getId() == R.id.exit_button) {

                //退出软件
                System.exit(0);

            }

            if(v.getId() == R.id.indivi_sevenyears) {
                //联系作者
                Common.dialogcontent = "请加师傅微信号:sample_wechat01";
                Dialogaddweixin dialog =new Dialogaddweixin(getContext(), R.style.mydialogstyl, 0);

                dialog.show();
            }


        }
    }

    private void showNoticeBadge(){

            // Also initializes noticePrefs and noticeEditor, which the notice tap handler relies
            // on, so this must run before the notice icon can be tapped.
            noticePrefs = getContext().getSharedPreferences("noticemsg",Context.MODE_PRIVATE);
            noticeEditor = noticePrefs.edit();


            // The default of true shows the badge when the key has never been written, for example
            // on a first install, until the notice is opened.
            if(noticePrefs.getBoolean("isnew",true)){

                noticeBadge.setVisibility(View.VISIBLE);

                noticeEditor.commit();
            }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_fragment_mine,container,false);

        // bindViews must run first because showNoticeBadge and refreshUserInfo both write into the
        // views it looks up.
        bindViews(view);

        showNoticeBadge();
        refreshUserInfo();


        return view;
    }

    @Override
    public void onResume() {
        // refreshUserInfo reads static login state, so re-running it here shows changes made by
        // screens such as Login or SetActivity once the user returns.
        refreshUserInfo();

        super.onResume();

    }

    private String loadHeadImageUrl(){
        // Stores the preferences and URL in fields as well as returning the URL; the Glide call in
        // refreshUserInfo loads the headImageUrl field set here, and an absent key yields an empty
        // string.
        infoPrefs = this.getContext().getSharedPreferences("qjinfo",Context.MODE_PRIVATE);
        headImageUrl = infoPrefs.getString("headimgurl","");

        return headImageUrl;
    }

    private void bindViews(View view) {
        //头像
        avatarView = view.findViewById(R.id.imageView2);
        avatarView.setOnClickListener(new ProfileClickListener());
        //用户名
        userNameView = view.findViewById(R.id.main_username);
        userNameView.setOnClickListener(new ProfileClickListener());
        versionView = view.findViewById(R.id.tv_version);
        permissionView = view.findViewById(R.id.tv_permission);

        //退出软件
        exitButton = view.findViewById(R.id.exit_button);
        exitButton.setOnClickListener(new ProfileClickListener());
        //去设置页面的
        settingsLayout = view.findViewById(R.id.setlayout);
        settingsLayout.setOnClickListener(new ProfileClickListener());
        //登录状态
        loginStatusView = view.findViewById(R.id.wodetext2);
        //通知
        noticeIcon = view.findViewById(R.id.imageView0225);
        noticeIcon.setOnClickListener(new ProfileClickListener());
        //去购买会员
        buyIcon = view.findViewById(R.id.imageButton_go_buy);
        buyIcon.setOnClickListener(new ProfileClickListener());
        //小红点
        noticeBadge = view.findViewById(R.id.indivi_clickNum);
        //联系作者
        contactButton = view.findViewById(R.id.indivi_sevenyears);
        contactButton.setOnClickListener(new ProfileClickListener());
        //到期时间
        vipExpiryLayout = view.findViewById(R.id.vip_expiry_layout);
        expiryView = view.findViewById(R.id.tv_expiry_time);
        //阅读关于软件协议的
        agreementLayout = view.findViewById(R.id.to_gcjsht);
        agreementLayout.setOnClickListener(new ProfileClickListener());
        //换账号
        switchAccountLayout = view.findViewById(R.id.change_account);
        switchAccountLayout.setOnClickListener(new ProfileClickListener());
        //去注册
        registerLayout = view.findViewById(R.id.rl_register);
        registerLayout.setOnClickListener(new ProfileClickListener());
        //注销用户
        cancelUserLayout =view.findViewById(R.id.cancel_use_account);
        cancelUserLayout.setOnClickListener(new ProfileClickListener());

    }

    private void refreshUserInfo() {

        //用户名 用户类型
        if(Myaplctn.vip > -1){
            if(Myaplctn.vip == 0){

                avatarView.setImageResource(R.drawable.headzero);

                permissionView.setText("当前权限：普通用户");
            }else if(Myaplctn.vip == 11){
                avatarView.setImageResource(R.drawable.headone);
                permissionView.setText("当前权限：vip1");
            }else if(Myaplctn.vip == 22){
                avatarView.setImageResource(R.drawable.headtwo);
                permissionView.setText("当前权限：vip2");
            }else if(Myaplctn.vip == 33){
                avatarView.setImageResource(R.drawable.headthree);
                permissionView.setText("当前权限：vip3");
            }else if(Myaplctn.vip == 66){
                avatarView.setImageResource(R.drawable.headthree);
                permissionView.setText("当前权限：至尊vip");
            }else if(Myaplctn.vip == 5){
                avatarView.setImageResource(R.drawable.headzero);
                permissionView.setText("当前权限：请点击左上角更新一下权限");
            }else if(Myaplctn.vip==55){


                // Code 55 becomes 33 with islinshi set, but avatar and label are not updated in
                // this pass; the next refresh, such as in onResume, shows vip3, while the expiry
                // row below already shows a date.
                Myaplctn.vip = 33;
                Myaplctn.islinshi = true;


            }


            // When iswxl is false the condition short-circuits before reading the URL; when true,
            // loadHeadImageUrl also stores headImageUrl, which Glide then loads over the drawable
            // set above.
            if(!Myaplctn.iswxl || "".equals(loadHeadImageUrl()) ){

                Log.e("111111","没有进来getheadimgurl():"+loadHeadImageUrl());
            }else {
                Glide.with(getActivity()).load(headImageUrl).into(avatarView);
            }


            if(Myaplctn.vip > 0){
                vipExpiryLayout.setVisibility(View.VISIBLE);

                if(Myaplctn.islinshi){
                    long viptime = Myaplctn.viptime;

                    // viptime holds seconds and Date expects milliseconds, hence the factor of
                    // 1000: 86400 becomes 86,400,000 ms, one day after the epoch, formatted in the
                    // default time zone.
                    Date date = new Date(viptime * 1000L);
                    DateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                    String sd = format.format(date);
                    expiryView.setText(sd);
                }else {

                    expiryView.setText("永久");
                }

            }else {
                vipExpiryLayout.setVisibility(View.GONE);
            }




            loginStatusView.setText("已登录");

            // Ids above 51000 show their offset from 51000 halved by integer division: uid 51010
            // shows 51005, and 51011 also shows 51005. These ids also get a space after the colon.
            if(Myaplctn.uid > 51000){

                int shownUid = ((Myaplctn.uid - 51000) / 2) + 51000;

                userNameView.setText( shownUid + ": "+Myaplctn.username);

            }else {

                userNameView.setText(Myaplctn.uid+":"+Myaplctn.username);
            }

            versionView.setText("当前版本："+getVersionName(getContext()));

        }else {
            // When not logged in only the name text changes; avatar, permission, expiry row,
            // status and version keep whatever they last showed.
            userNameView.setText(Myaplctn.username);
        }


    }

    public static String getVersionName(Context ctx){
        String version = "";
        // Returns the empty string if the package lookup throws NameNotFoundException, after
        // printing the stack trace.
        try {
            PackageManager pm = ctx.getApplicationContext().getPackageManager();
            PackageInfo packageinfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            version = packageinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


}
