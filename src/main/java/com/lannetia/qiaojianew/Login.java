/*
 * Handles phone-and-password login and starts WeChat login. Both login buttons first require the
 * agreement checkbox. Phone login posts the phone number, password and device model to the
 * applogin endpoint; showLoginResult then parses the JSON reply on the UI thread, clears and
 * rewrites the "qjinfo" SharedPreferences, and updates static fields in Myaplctn. Next,
 * showStatusDialog shows a notice chosen by the account-status code, and either button opens
 * MainActivity and closes this screen. The change-password and forgot-password links open
 * Changepwd only when a stored uid exists; otherwise they show a contact dialog.
 */
package com.lannetia.qiaojianew;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.Common;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Dialogaddweixin;
import com.lannetia.qiaojianew.common.MyDialognew;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    private EditText phone;        //手机号码
    private ImageButton weixinlogin_btn;   //微信登录按钮
    private EditText paswd;        //密码
    private Button   login_btn;      //登录按钮
    private TextView regintent;   //注册按钮
    private TextView regintent1;   //注册按钮
    private TextView  reshow;     //用于提示登录结果，以便调试
    private TextView changepwd;   //修改密码
    private TextView forgotPwd;   //忘记密码
    private ProgressDialog mProgressDialog;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Public and static, so other classes can read it; it is set to true just before a WeChat
     * authorization request is sent.
     */
    public static boolean ISWXLOGIN=true; //是否是微信登录
    private CheckBox  login_checkBox;  //隐私协议同意复选框
    private TextView yong_txtbtn ;
    private TextView yin_txtbtn;


    /**
     * The spinner dialog cannot be dismissed by back or by touching outside it, so the code that
     * shows it must dismiss it.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提 示");
        mProgressDialog.setMessage("登录中，请稍等...");
        mProgressDialog.show();
    }
    /**
     * Choosing "同意勾选" only ticks the checkbox; it does not retry the login, so the user must tap
     * the login button again.
     */
    private void showAgreementDialog(){
        new AlertDialog.Builder(Login.this)
                .setTitle("请同意")
                .setMessage("请勾选同意隐私政策及用户协议")
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("同意勾选", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        login_checkBox.setChecked(true);
                        dialog.dismiss();
                    }
                }).create().show();
    }
    /**
     * Maps the status code to a message and title: 1 and 2 show notices with the "注 意" title, and
     * 3, 5 and 6 show warnings. Any other code, such as 0 or 4, shows a welcome line with
     * Myaplctn.username under "提 示". Both dialog buttons start MainActivity and finish this screen
     * for every code, including 5 and 6. The intent is built once and is final so the listeners
     * can use it.
     */
    private void showStatusDialog(final int isfcod){
        final Intent intent = new Intent(Login.this, MainActivity.class);
        String ymsg_text1 ="欢迎回来："+Myaplctn.username;
        String ytitle_text="注 意";
        if(isfcod==1){
            ymsg_text1="注意，您已经更换手机";
        } else if(isfcod==2){
            ymsg_text1="请不要频繁切换手机，保持一号一手机用，如果需要多台手机使用，可联系客服，可以给予优惠！";
        } else if(isfcod==3){
            ymsg_text1="账号频繁异常登录，即将封号，请保持一号一手机用，否则，即将封号！";
            ytitle_text="警 告";
        } else if(isfcod==5){
            ymsg_text1="账号频繁异常登录，72小时内暂时无法登录，如有疑问，请联系客服！";
            ytitle_text="警 告";
        }else if(isfcod==6){
            ymsg_text1="账号频繁异常登录，已无法登录，如有疑问，请联系客服！";
            ytitle_text="警 告";
        }else {
            ytitle_text="提 示";
        }
        //自定义对话框
        MyDialognew myDialognew=new MyDialognew(Login.this, R.style.CustomDialog);
        myDialognew.setTitle_text(ytitle_text).setMsg_text(ymsg_text1)
                .setCancel_text("取消", new MyDialognew.IOnCanceListener() {
                    @Override
                    public void onCancel(MyDialognew dialog) {
                        //结束登录
                        startActivity(intent);
                        Login.this.finish();
                    }
                }).setConfirm_text("确定", new MyDialognew.IOnConfirmListener() {
            @Override
            public void onConfirm(MyDialognew dialog) {
                startActivity(intent);
                Login.this.finish();
            }
        }).show();
    }





    /**
     * Runs on the UI thread. Only cod 1 or 2 is accepted; any other value shows a toast and
     * changes nothing.
     */
    private void showLoginResult(final String data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject ;
                String msg1;
                try {
                    jsonObject = new JSONObject(data);
                    msg1 = jsonObject.get("msg").toString();
                    int cod=Integer.parseInt(jsonObject.get("cod").toString());
                    if(cod!=1 &&cod!=2){
                        Toast.makeText(Login.this, "失败：" + msg1, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The stored status is eleven times the server's stu value; for example stu 3
                    // gives 33 and stu 5 gives 55, which the temporary-account branch below checks
                    // for.
                    Myaplctn.vip =11*Integer.parseInt(jsonObject.get("stu").toString());
                    reshow.setText(msg1);
                    // Any stu of zero or more gives a vip of at least 0, so the old preferences
                    // are cleared; a negative stu keeps them and new values are written over them.
                    if(Myaplctn.vip>(-1)){
                        //保留登录信息
                        SharedPreferences preferences = getSharedPreferences("qjinfo", MODE_PRIVATE);
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear(); //登录时，如果已经登录过，要先清除以前的数据,否则不能保证一致性
                            editor.commit();
                        }
                    }
                    SharedPreferences preferences = getSharedPreferences("qjinfo", MODE_PRIVATE);
                    // A second editor over the same file; nothing it writes is saved until the
                    // commit below.
                    SharedPreferences.Editor editor = preferences.edit();
                    // Only a cod 2 reply also stores nickname, unionid and headimgurl.
                    if(cod==2){
                        editor.putString("nickname", jsonObject.get("nickname").toString());
                        editor.putString("unionid", jsonObject.get("unionid").toString());
                        editor.putString("headimgurl", jsonObject.get("headimgurl").toString());
                    }
                    editor.putInt("status", Myaplctn.vip);
                    Myaplctn.username = jsonObject.get("name").toString();
                    editor.putString("username", Myaplctn.username);
                    Myaplctn.uid = Integer.parseInt(jsonObject.get("id").toString());
                    editor.putInt("uid",Myaplctn.uid);
                    editor.putString("moble", jsonObject.get("moble").toString());
                    editor.putLong("paytime", Long.parseLong(jsonObject.get("paytime").toString()));
                    String strvipetime=jsonObject.get("overtime").toString();
                    // The expiry time is stored only if its text is longer than five characters; a
                    // value like "0" is skipped, so after the clear no viptime key exists.
                    if (strvipetime.length() > 5) {
                        editor.putLong("viptime", Long.parseLong(strvipetime));
                    }
                    // Stored in seconds, matching the seconds-based comparisons used below.
                    editor.putLong("lastchecktime", System.currentTimeMillis() / 1000);
                    Myaplctn.iswxl=false;
                    editor.putBoolean("iswxlogin",false);
                    int isfcod=Integer.parseInt(jsonObject.get("isfcod").toString());
                    // Codes 5 and 6 force the status to 0 in memory and in preferences. Because
                    // this happens before the 55 check, blocked accounts never reach the
                    // temporary-account branch.
                    if(isfcod==5||isfcod==6){
                        Myaplctn.vip = 0;
                        editor.putInt("status", Myaplctn.vip);
                    }
                    // The dialog is shown before the commit, but the commit runs synchronously in
                    // this same UI-thread task, so the preferences are saved before the user can
                    // tap a button and reach MainActivity.
                    showStatusDialog(isfcod);
                    editor.commit();
                    // The preferences keep status 55; only the in-memory vip becomes 33 or 0. For
                    // example, if viptime is 1000 and now is 995, then 1000 > 1005 is false and
                    // vip becomes 0.
                    if(Myaplctn.vip==55){//处理临时账号
                        Myaplctn.islinshi=true;
                        if(Myaplctn.viptime>System.currentTimeMillis() / 1000+10){//在有效期间
                            Myaplctn.vip=33;
                        }else {
                            Log.e("8888888888","小于了");
                            Myaplctn.vip=0;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reshow.setText("json失败了："+e.getMessage()+data );
                }
            }
        });
    }

    /**
     * Called from OkHttp's failure callback, so it posts the toast to the UI thread.
     */
    private void showConnectError(final String data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Login.this, "联接错误："+data, Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        //显示回退按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //微信登录
        IWXAPI wxApi= WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID");
        // The app must be registered with the SDK before sendReq can send the authorization
        // request below.
        wxApi.registerApp("YOUR_WX_APP_ID");
        //使用普通登录
        //获取控件
        phone= findViewById(R.id.phone);
        weixinlogin_btn= findViewById(R.id.weixinlogin_btn);
        weixinlogin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!login_checkBox.isChecked()){
                        showAgreementDialog();
                        return;
                }
                if(!wxApi.isWXAppInstalled()){
                    Toast.makeText(Login.this,"您的设备未安装微信客户端",Toast.LENGTH_SHORT).show();
                }else{
                    Login.ISWXLOGIN=true;
                    SendAuth.Req req = new SendAuth.Req();
                    // The WeChat SDK returns the state string unchanged with the authorization
                    // response.
                    req.scope="snsapi_userinfo";
                    req.state="wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                }

            }
        });

        paswd=findViewById(R.id.paswd);
        login_btn= findViewById(R.id.login_btn);
        regintent= findViewById(R.id.regintent);
        regintent1= findViewById(R.id.regintent1);
        reshow= findViewById(R.id.reshow);
        changepwd=findViewById(R.id.changepwd);
        forgotPwd=findViewById(R.id.forgot_pwd);
        login_checkBox=findViewById(R.id.login_checkBox);
        yong_txtbtn=findViewById(R.id.yong_txtbtn);
        yong_txtbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        yin_txtbtn=findViewById(R.id.yin_txtbtn);
        yin_txtbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login.this,Agentwebview.class);
                final String weburl="https://www.host.example/web/app_yin.html";
                intent.putExtra("weburl", weburl);
                startActivity(intent);
            }
        });

        //从其他方法传输回的手机和密码
        final Intent intent = getIntent();
        // Values passed back from another screen prefill the form; a missing extra is null, which
        // leaves the field empty.
        String imoble=intent.getStringExtra("imoble");
        String ipasswd = intent.getStringExtra("ipassword");
        phone.setText(imoble);
        paswd.setText(ipasswd);

        //默认为-1，不为-1时显示账号状态提示
        int isfcod=intent.getIntExtra("isfcod",-1);

        // -1 means no status extra was passed; any other value shows the status dialog at once,
        // which also leads on to MainActivity.
        if(isfcod!=-1){
            showStatusDialog(isfcod);
        }

        //修改密码
        View.OnClickListener changePwdListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果没有登录，就联系加微信，进行密码修改，如果已经登录了，就修改密码
                SharedPreferences preferences =getSharedPreferences("qjinfo", MODE_PRIVATE);
                // A uid of 0 is the default when no login has been stored, and it sends the user
                // to the contact dialog instead.
                int uidnow=preferences.getInt("uid",0);
                if(uidnow>0){
                    Intent intent1=new Intent(Login.this, Changepwd.class);
                    startActivity(intent1);
                }else{
                    // The shared static text is set before the dialog is created and shown.
                    Common.dialogcontent="请加师傅微信号:demo_service，联系客服修改密码";
                    //自定义对话框
                    Dialogaddweixin dialogaddweixin=new Dialogaddweixin(Login.this,0);
                    dialogaddweixin.show();
                }
            }
        };
        changepwd.setOnClickListener(changePwdListener);
        // Change password and forgot password share one listener, so they always behave the same.
        forgotPwd.setOnClickListener(changePwdListener);

        //注册按钮
        regintent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1= new Intent(Login.this, Register.class);
                startActivity(intent1);
            }
        });
        // A second register link that behaves exactly like the first.
        regintent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1= new Intent(Login.this, Register.class);
                startActivity(intent1);
            }
        });
        //登录
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(!login_checkBox.isChecked()){
                    showAgreementDialog();
                    return;
                }
                final String moble=phone.getText().toString().trim();
                String password=paswd.getText().toString().trim();

                // 非空验证
                if(TextUtils.isEmpty(moble)){
                    Toast.makeText(Login.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(Login.this,"请输入密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The device model is sent as phoneid with the phone number and password.
                final String phoneid= Build.MODEL;
                //以表单提交手机号、密码和手机型号
                Request.Builder builder = new Request.Builder();
                builder.url(Gong.SERVER + "/public/index.php/adm/userctr/applogin");
                RequestBody requestBody = new FormBody.Builder()
                        .add("moble", moble)
                        .add("password",password)
                        .add("phoneid",phoneid)
                        .build();
                //拼装请求对象
                builder.post(requestBody);


                Request request= builder.build();
                Call call = client.newCall(request);
                // Asynchronous; both callbacks run off the UI thread and hand their work to
                // helpers that post to it.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        showConnectError(e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // The body is read as a string whatever the HTTP status, so a non-JSON
                        // reply ends in showLoginResult's catch branch.
                        String data=response.body().string();
                        showLoginResult(data);
                    }
                });
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up arrow, closes this screen.
        finish();//返回键退出
        return super.onOptionsItemSelected(item);
    }
}
