/*
 * Shows the account screen: the user id, the level, the bound phone number, and the linked WeChat
 * avatar and nickname. These come from the qjinfo preferences and the static Myaplctn fields.
 * onCreate looks up the views and attaches one shared click handler to the WeChat row, the phone
 * row and the help text. It then loads the stored strings and calls init_text to render them.
 * Wxbdphone comes back here with an extra cod of 1 after a successful bind, which triggers a
 * success toast.
 */
package com.lannetia.qiaojianew.myfra5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.R;

public class SetActivity extends AppCompatActivity {
    private LinearLayout wxnickname ,moblenum ,vipstatus ;
    private TextView wxnickname_text ,wxheadimg_text ,moble_text ,vip_text ,userid ,help;
    private ImageView wxheadimg;
    private SharedPreferences preferences;
    private String headimgurl ,nickname ,moble ;
    /**
     * One handler instance type serves several views and tells them apart by getId, so a new
     * clickable row needs both a setOnClickListener call and an id branch here.
     */
    private class stonclick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            if(Myaplctn.vip==-1){
                Toast.makeText(SetActivity.this,"您还没有登录，用手机号登录且没有绑定过的用户才可绑定！",Toast.LENGTH_LONG).show();
            }
            int id = v.getId();
            if (id == R.id.wxnickname) {
                    // An empty stored headimgurl is the only test for "not yet linked"; any
                    // non-empty URL leads to the already-bound toast.
                    if("".equals(headimgurl)){
                        new MyDialognew(SetActivity.this, R.style.mydialog).setTitle_text("提 示")
                                .setMsg_text("您将绑定微信到账号："+moble+"下，以后用手机号，或微信，均可以登录此账号，但注意不可多台手机共用此账号，只可您一人使用！").setCancel_text("取消",new MyDialognew.IOnCanceListener() {
                            @Override
                            public void onCancel(MyDialognew dialog) {
                            }
                        }).setConfirm_text("开始绑定", new MyDialognew.IOnConfirmListener() {
                            @Override
                            public void onConfirm(MyDialognew dialog) {
                                // Registers with the SDK and sends an auth request with scope
                                // snsapi_userinfo, after clearing the static Login.ISWXLOGIN flag.
                                // This screen then finishes, so no result is handled here.
                                final IWXAPI wxApi = WXAPIFactory.createWXAPI(SetActivity.this, "YOUR_WECHAT_APP_ID");
                                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                Login.ISWXLOGIN = false;
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                wxApi.sendReq(req);
                                SetActivity.this.finish();
                            }
                        }).show();
                    }else{
                        Toast.makeText(SetActivity.this,"您已微信登录或绑定微信，无须再次绑定！",Toast.LENGTH_LONG).show();
                    }
            } else if (id == R.id.moblenum) {
                    //绑定手机号
                    if(Myaplctn.iswxl){
                        Intent intent = new Intent(SetActivity.this, Wxbdphone.class);
                        SetActivity.this.startActivity(intent);
                    }else{
                        Toast.makeText(SetActivity.this,"您现在不是用微信登录的，请先微信登录！",Toast.LENGTH_LONG).show();
                    }
            } else if (id == R.id.help) {
                    // Tapping help replaces its text with the full binding explanation, and
                    // nothing here sets it back.
                    help.setText("*微信登录的用户可以绑定手机号，同时手机号注册的用户也可以绑定微信， 绑定以后，可以用手机或微信两种登录方式，均可登录，如果出现微信或手机被绑定或注册过，可通过注销用户，再来绑定（注销前请确定注销的不是已经开通vip权限的账号）！");
            }
        }
    }
    /**
     * Each block writes only when its value is present, so missing data keeps the layout's
     * defaults. Levels here are matched against 0, 11, 22, 33 and 66, and any other value leaves
     * vip_text unchanged.
     */
    private void init_text(){
        if(!"".equals(nickname)){
            wxnickname_text.setText(nickname);
        }
        if(Myaplctn.vip==0){
            vip_text.setText("当前权限：普通用户");
        }else if(Myaplctn.vip==11){
            vip_text.setText("当前权限：vip1");
        }else if(Myaplctn.vip==22){
            vip_text.setText("当前权限：vip2");
        }else if(Myaplctn.vip==33){
            vip_text.setText("当前权限：vip3");
        }else if(Myaplctn.vip==66){
            vip_text.setText("当前权限：至尊vip");
        }
        // moble defaults to "0" when nothing is stored, so this length check skips that default
        // and anything of ten characters or fewer; an 11-digit number is shown.
        if(moble.length()>10){
            moble_text.setText(moble);
        }
        if(!"".equals(headimgurl)){
            // Glide loads the avatar URL asynchronously into wxheadimg. The label then says
            // whether this session is a WeChat login or only a linked account.
            Glide.with(this).load(headimgurl).into(wxheadimg);
            if(Myaplctn.iswxl){
                wxheadimg_text.setText("当前微信登录");
            }else{
                wxheadimg_text.setText("已绑定微信");
            }
        }
    }
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        wxheadimg_text = this.findViewById(R.id.wxheadimg_text);
        wxnickname_text = this.findViewById(R.id.wxnickname_text);
        moble_text = this.findViewById(R.id.moble_text);
        vip_text = this.findViewById(R.id.vip_text);
        wxnickname = findViewById(R.id.wxnickname);
        wxnickname.setOnClickListener(new stonclick());
        moblenum= findViewById(R.id.moblenum);
        moblenum.setOnClickListener(new stonclick());
        userid= findViewById(R.id.userid);
        vipstatus= findViewById(R.id.vipstatus);
        wxheadimg=findViewById(R.id.wxheadimg);
        help = findViewById(R.id.help);
        help.setOnClickListener(new stonclick());
        preferences= getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        // Missing keys fall back to empty strings, or to "0" for moble, so init_text never gets
        // null from these reads.
        headimgurl = preferences.getString("headimgurl","");
        nickname = preferences.getString("nickname","");
        moble = preferences.getString("moble","0");
        // Above 51000 the excess is halved with integer division, so uid 51011 shows 51000 + 11/2
        // = 51005, the same as 51010.
        if(Myaplctn.uid>51000){
            int shownUid = 51000+((Myaplctn.uid-51000)/2);
            userid.setText(""+shownUid);
        }else{
            userid.setText("" + Myaplctn.uid);
        }
        // Wxbdphone starts this screen with cod 1 after a successful bind. A normal launch has no
        // extra and reads the default 0.
        if(this.getIntent().getIntExtra("cod",0)==1){
            Toast.makeText(this,"绑定成功",Toast.LENGTH_LONG).show();
        }
        init_text();
    }
}
