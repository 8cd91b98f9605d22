/*
 * Runs the membership purchase screen: it fetches package prices from the server, lets the user
 * pick a package and a payment channel, asks the server for an order, and hands that order to the
 * Alipay or WeChat SDK. The selected package lives in goodsid, the chosen channel in the two radio
 * buttons, and isgetprice gates the pay button until prices have arrived. Network callbacks run
 * off the main thread, so every view update is routed back through runOnUiThread or the handler.
 * After an Alipay result that counts as success, shenhe asks the server for the account's new
 * level and stores it in the "qjinfo" preferences.
 */
package com.lannetia.qiaojianew.pay;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alipay.sdk.app.AlipayApi;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannetia.qiaojianew.Login;
import com.lannetia.qiaojianew.MainActivity;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Gong;
import com.lannetia.qiaojianew.common.Agentwebview;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.pay.alpay.PayResult;
import com.lannetia.qiaojianew.pay.wxpay.WxPayBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose views are bound once in initid; all listeners and network callbacks read and
 * write the fields below, so initid must run before anything touches them.
 */
public class Goumaiye extends AppCompatActivity {
    private Button paybtn;
    private TextView price1,price2,price3,price30,price90,price180,contentv,pay_xieyi;
    private int pr1,pr2, pr3;
    private String pr30,pr90,pr180;
    /**
     * Package id sent to the server with each order; it starts at 2 because initid highlights
     * rdbtn2 first and onu labels the pay button with pr2.
     */
    private int goodsid = 2 ;//用这个参数来区别不同的商品
    private ImageButton rdbtn1,rdbtn2,rdbtn3,rdbtn30,rdbtn90,rdbtn180;
    private MyDialognew myDialog;
    private RadioButton radiobtn1,radiobtn2;
    private RelativeLayout zfb_pay,wx_pay,vip1_parent;
    /**
     * Becomes true only when onu reaches the end of its try block, that is after every price key
     * has been read; until then the pay button refuses to start a payment.
     */
    private boolean isgetprice=false;
    private LinearLayout yuepayparent;
    private SharedPreferences preferences;
    /**
     * Read from the same "qjinfo" preferences that showonui2l writes to; any value other than 1
     * leaves the vip1 row hidden.
     */
    private int isshowvip2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goumaiye);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //读取isshowvip2，决定是否显示vip1的充值选项
        preferences = getSharedPreferences("qjinfo",MODE_PRIVATE);
        isshowvip2 = preferences.getInt("isshowvip2",0);

        // vip1_parent is only looked up here, so the field stays null whenever isshowvip2 is not
        // 1.
        if(isshowvip2==1){
            vip1_parent =findViewById(R.id.vip1_parent);
            vip1_parent.setVisibility(View.VISIBLE);}

        // initid has to come before getprice, because the price callback writes into the TextViews
        // and paybtn that initid finds.
        initid();
        getprice();
        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel is chosen from radiobtn1 alone: if it is checked Alipay is used, and
                // in every other case, including neither button checked, the WeChat path runs.
                if(isgetprice){
                    if(radiobtn1.isChecked()){
                        alpay();
                    }else{
                        wxpay();
                        showToast(Goumaiye.this,"微信支付");
                    }
                }else{
                    showToast(Goumaiye.this,"暂未获取到价格，请联系客服");
                }
            }
        });
        AlipayApi.registerApp(this,"YOUR_ALIPAY_APP_ID");
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the up arrow turned on in onCreate, closes this screen.
        finish();

        return super.onOptionsItemSelected(item);
    }
    //支付宝后台下单
    private void alpay(){
        // befor_pay shows the login dialog and returns true when the user is not logged in, so no
        // order request is sent in that case.
        if(befor_pay()){return;}
        //如果还未登录，则不能支付
        int userid=Myaplctn.uid;
        String url=Gong.SERVER + "/public/index.php/pay/alpay/xd";

        OkHttpClient client=new OkHttpClient();
        Request.Builder builder=new Request.Builder();
        builder.url(url);
        //添加传参数
        FormBody.Builder ppp=new FormBody.Builder();
        // The server builds the order from these two form fields only; the amount shown on the
        // button is never sent.
        ppp.add("userid",String.valueOf(userid));
        ppp.add("goodsid",String.valueOf(goodsid));
        builder.post(ppp.build());
        Request request = builder.build();
        // enqueue runs the callbacks on an OkHttp worker thread, so nothing in them may touch
        // views directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@Nullable Call call, @Nullable IOException e) {
                //通信失败（将地址写错网址试试） 网址是否正确，有网络等等错误
                showonui(e.getMessage());
            }

            @Override
            public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                //通信成功，返回了服务器那边的信息，可以拿到这个信息赋值给UI

                String orderInfo = response.body().string();
                // 挑取发起支付的异步线程
                Runnable payRunnable = new Runnable() {

                    // payV2 blocks until the user leaves the Alipay flow, so it runs on its own
                    // thread, and the result map is posted to handler to reach the main thread.
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(Goumaiye.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(orderInfo, true);

                        // The whole response body goes unchanged to payV2 as the order string, so
                        // the server must reply with a ready Alipay order rather than JSON.
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };

                // 启动支付线程

                Thread payThread = new Thread(payRunnable);

                // The pay thread is started from inside the OkHttp callback, so no UI thread is
                // blocked while Alipay is open.
                payThread.start();
                showonui(orderInfo);
            }
        });
    }

    /**
     * Tag that handleMessage switches on; it is the only what value this handler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created in a field initializer while the activity is built on the main thread, so the
     * handler is bound to the main looper and may safely show dialogs and toasts.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {

                // msg.obj is the raw result map from payV2, and PayResult reads the status string
                // out of it.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")

                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" takes the success path with the permission refresh; "8000" and
                    // "6004" share the failure dialog, and any other status only shows a short
                    // toast.
                    switch (resultStatus){
                        case "9000":
                        //处理支付结果
                        Toast.makeText(Goumaiye.this, "支付成功", Toast.LENGTH_SHORT).show();
                        myDialog.setTitle_text("支付成功")
                                .setMsg_text("支付成功，如仍无法使用可点左上角更新权限，或联系客服")
                                .setConfirm_text("开始使用", new MyDialognew.IOnConfirmListener() {
                                    @Override
                                    public void onConfirm(MyDialognew dialog) {
                                        Intent intent=new Intent(Goumaiye.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                        }
                                }
                            ).show();
                        // shenhe is delayed by 2000 ms so the server can register the payment
                        // first; the dialog is already on screen while the refresh runs in the
                        // background.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            shenhe();
                            }
                        }, 2000);
                            break;
                        // Both statuses fall through to the same dialog, whose confirm button does
                        // nothing but close it.
                        case "8000":
                        case "6004":
                            myDialog.setTitle_text("支付失败")
                                    .setMsg_text("支付失败，如有问题请联系客服")
                                    .setConfirm_text("开始使用", new MyDialognew.IOnConfirmListener() {
                                        @Override
                                        public void onConfirm(MyDialognew dialog) {

                                        }
                                    }
                                    ).show();
                            break;
                        default:
                            Toast.makeText(Goumaiye.this, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
            }
            break;
            default:
                break;
        }
    }
};

//支付前调用

private boolean befor_pay(){
        // A vip value of -1 or a uid below 1 both count as logged out; for example uid 0 with vip
        // 11 still opens the login dialog.
        if(Myaplctn.vip==-1||Myaplctn.uid<1){
            myDialog.setMsg_text("您还未登录，请登录后再购买")
                    .setCancel_text("取消", new MyDialognew.IOnCanceListener() {
                        @Override
                        public void onCancel(MyDialognew dialog) {

                        }
                    })
                    .setConfirm_text("登录", new MyDialognew.IOnConfirmListener() {
                        @Override
                        public void onConfirm(MyDialognew dialog) {
                            Intent intent=new Intent(Goumaiye.this, Login.class);
                            startActivity(intent);

                        }
                    }).show();
            // Returning true tells alpay and wxpay to stop; the Login activity opens only if the
            // user presses the confirm button.
            return true;
        }
        return false;
}

/**
 * Shared click listener for the package tiles, the payment rows and the agreement link; a new
 * instance is made for each view, but all state it changes belongs to the activity.
 */
private class selectbtn implements View.OnClickListener{
    /**
     * Only one tile is highlighted at a time: the tile in lastbtn goes back to the plain drawable
     * before the new one is marked and stored.
     */
    private void changebg(ImageButton newbtn){
        lastbtn.setBackground(getDrawable(R.drawable.wxvipquanyi_p3));
        newbtn.setBackground(getDrawable(R.drawable.wxvipquanyi_v));
        lastbtn=newbtn;
    }
        @Override
        public void onClick(View v) {
            // Each package branch sets three things together: the highlight, the description, and
            // goodsid with its price on the button; the ids map 1, 2, 3 to tiles 1 to 3 and 6, 7,
            // 8 to the 30, 90 and 180 day tiles.
            int id = v.getId();
            if (id == R.id.rdbtn1) {
                    changebg(rdbtn1);
                    contentv.setText("开通vip2，你将可以使用本软件除vip3以外的所有权限，此权限永久有效，加入会员之后，有问题可以问咱们的客服，咱们的客服是经验丰富的大师傅哦！");
                    goodsid = 1;
                    paybtn.setText("立即支付 ￥ " +pr1+" 元");
            } else if (id == R.id.rdbtn2) {
                    changebg(rdbtn2);
                    contentv.setText("包含本软件所有权限，使用本软件再无障碍，畅享本桥架计算器软件所有权限，轻松计算，直接得出结果尺寸图，3D图，查看图解等，大大提高工作效率带来的快感，工作中有不懂的问题，可以加客服一对一解答！");
                    goodsid = 2;
                    paybtn.setText("立即支付 ￥ " +pr2+" 元");
            } else if (id == R.id.rdbtn3) {
                    Log.e("8888888","点击了");
                    changebg(rdbtn3);
                    contentv.setText("此套餐，为至尊vip套餐，不但开通本软件所有权限，还有58页高清印刷桥架教程书一本，u盘版视频教程一个，快递包邮发货！更是一对一售后，有问题随时来问，让你学习无忧，下单后记得告诉客服你的收货卖址哦！");
                    goodsid = 3;
                    paybtn.setText("立即支付 ￥ " +pr3+" 元");
            } else if (id == R.id.rdbtn30) {
                    Log.e("8888888","点击了");
                    changebg(rdbtn30);
                    contentv.setText("开通30天本软件所有权限，30天内使用本软件再无障碍，畅享本桥架计算器软件所有权限，轻松计算，直接得出结果尺寸图，3D图，查看图解等，大大提高工作效率带来的快感，工作中有不懂的问题，可以加客服一对一解答！");
                    goodsid = 6;
                    paybtn.setText("立即支付 ￥ " +pr30+" 元");
            } else if (id == R.id.rdbtn90) {
                    changebg(rdbtn90);
                    contentv.setText("开通90天本软件所有权限，90天内使用本软件再无障碍，畅享本桥架计算器软件所有权限，轻松计算，直接得出结果尺寸图，3D图，查看图解等，大大提高工作效率带来的快感，工作中有不懂的问题，可以加客服一对一解答！");
                    goodsid = 7;
                    paybtn.setText("立即支付 ￥ " +pr90+" 元");
            } else if (id == R.id.rdbtn180) {
                    changebg(rdbtn180);
                    contentv.setText("开通180天本软件所有权限，180天内使用本软件再无障碍，畅享本桥架计算器软件所有权限，轻松计算，直接得出结果尺寸图，3D图，查看图解等，大大提高工作效率带来的快感，工作中有不懂的问题，可以加客服一对一解答！");
                    goodsid = 8;
                    paybtn.setText("立即支付 ￥ " +pr180+" 元");
            } else if (id == R.id.radiobtn1 || id == R.id.zfb_pay) {
                    if(radiobtn1.isChecked()){
                        radiobtn2.setChecked(false);
                    }else{
                        radiobtn1.setChecked(true);
                        radiobtn2.setChecked(false);
                    }
            } else if (id == R.id.radiobtn2 || id == R.id.wx_pay) {
                    if(radiobtn2.isChecked()){
                        radiobtn1.setChecked(false);
                    }else{
                        radiobtn1.setChecked(false);
                        radiobtn2.setChecked(true);
                    }
            } else if (id == R.id.pay_xieyi) {
                    Intent intent=new Intent(Goumaiye.this,Agentwebview.class);
                    intent.putExtra("weburl","https://www.appvendor.example/web/vipgoumaixieyi.html");
                    startActivity(intent);
            }

        }
    }
    /**
     * Tile highlighted right now; initid sets it to rdbtn2 before any click can reach changebg.
     */
    private ImageButton lastbtn;
    private void initid(){
        contentv=findViewById(R.id.contentv);
        paybtn=findViewById(R.id.paybtn);
        rdbtn1=findViewById(R.id.rdbtn1);
        rdbtn2=findViewById(R.id.rdbtn2);
        rdbtn3=findViewById(R.id.rdbtn3);
        rdbtn30=findViewById(R.id.rdbtn30);
        rdbtn90=findViewById(R.id.rdbtn90);
        rdbtn180=findViewById(R.id.rdbtn180);

        price1=findViewById(R.id.price1);
        price2=findViewById(R.id.price2);
        price3=findViewById(R.id.price3);
        price30=findViewById(R.id.price30);
        price90=findViewById(R.id.price90);
        price180=findViewById(R.id.price180);
        pay_xieyi=findViewById(R.id.pay_xieyi);

        rdbtn1.setOnClickListener(new selectbtn());
        rdbtn2.setOnClickListener(new selectbtn());
        rdbtn3.setOnClickListener(new selectbtn());
        rdbtn30.setOnClickListener(new selectbtn());
        rdbtn90.setOnClickListener(new selectbtn());
        rdbtn180.setOnClickListener(new selectbtn());

        // Starts rdbtn2 highlighted, to match the default goodsid of 2.
        rdbtn2.setBackground(getDrawable(R.drawable.wxvipquanyi_v));
        lastbtn=rdbtn2;

        // One dialog instance is reused for login prompts and payment results; each use sets its
        // text and listeners again before show.
        myDialog=new MyDialognew(this,R.style.my_dialog);

        zfb_pay=findViewById(R.id.zfb_pay);
        radiobtn1=findViewById(R.id.radiobtn1);
        radiobtn2=findViewById(R.id.radiobtn2);
        wx_pay=findViewById(R.id.wx_pay);
        zfb_pay.setOnClickListener(new selectbtn());
        wx_pay.setOnClickListener(new selectbtn());
        radiobtn1.setOnClickListener(new selectbtn());
        radiobtn2.setOnClickListener(new selectbtn());

        pay_xieyi.setOnClickListener(new selectbtn());
    }

    /**
     * Plain GET with no parameters; the reply is parsed in onu, and a network failure shows a
     * "price fetch failed" toast.
     */
    private void getprice(){
        String url=Gong.SERVER + "/public/index.php/pay/paycommon/getprice";
        OkHttpClient client=new OkHttpClient();
        Request.Builder builder=new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@Nullable Call call, @Nullable IOException e) {
                //通信失败（将地址写错网址试试） 网址是否正确，有网络等等错误
                showtoast(e.getMessage());
            }

            @Override
            public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                //通信成功，返回了服务器那边的信息，可以拿到这个信息赋值给UI
                String messg = response.body().string();
                onu(messg);
            }
        });
}
    //出价格赋值
    private void onu(String messg){
        // The JSON is parsed inside runOnUiThread because the same step writes into the price
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(messg);
                    // id1, id2 and id3 must be integers, while the 30, 90 and 180 day prices are
                    // kept as strings and shown exactly as the server sends them.
                    pr1 =Integer.parseInt(jsonObject.get("id1").toString());
                    price1.setText(pr1 +" 元");
                    pr2 =Integer.parseInt(jsonObject.get("id2").toString());
                    price2.setText(pr2 +" 元");
                    // Resets the button to the price of package 2, which assumes the default
                    // selection is still active when prices arrive.
                    paybtn.setText("立即支付 ￥ " +pr2+" 元");
                    pr3 =Integer.parseInt(jsonObject.get("id3").toString());
                    price3.setText(pr3 +" 元");
                    pr30=jsonObject.get("id30").toString();
                    price30.setText(pr30 +" 元");
                    pr90=jsonObject.get("id90").toString();
                    price90.setText(pr90 +" 元");
                    pr180=jsonObject.get("id180").toString();
                    price180.setText(pr180 +" 元");
                    // A missing "showyue" key counts as "0", so the yuepayparent section appears
                    // only when the server sends exactly "1".
                    if(jsonObject.optString("showyue","0").equals("1")){
                        yuepayparent=findViewById(R.id.yuepayparent);
                        yuepayparent.setVisibility(View.VISIBLE);
                    }
                    // Any JSONException thrown earlier jumps past this line, so isgetprice stays
                    // false and the pay button keeps refusing.
                    isgetprice=true;
                } catch (JSONException e) {
                    Toast.makeText(Goumaiye.this, "获取价格失败："+e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Short form of the dialog helper without a dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)

                .setMessage(info)

                .setPositiveButton("R.string.confirm确定",null)

                .setOnDismissListener(onDismiss)

                .show();

    }
    /**
     * Static so it can be called with any Context; the pay button uses it for the channel and
     * missing-price messages.
     */
    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pager adapter that serves fragments straight from the list it is given; the page count
     * always equals the list size.
     */
    private class myAdatpter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public myAdatpter(FragmentManager fm,List<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void showonui(final String messg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    //支付完成后，更新权限
    private void showonui2l(final String messg){
        // Handles the permission refresh reply: it expects "msg", a numeric "cod" where 1 means
        // success, and on success "stu" and "overtime".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                JSONObject jsonObject = new JSONObject(messg);
                String msg = jsonObject.get("msg").toString();
                int code =Integer.parseInt(jsonObject.get("cod").toString());
                if(code != 1){
                    Toast.makeText(Goumaiye.this, "更新权限失败："+msg, Toast.LENGTH_SHORT).show();
                }else{
                    // The level is stored multiplied by 11 and divided again for display: "stu" of
                    // 2 gives vip 22, saved under "status", and the toast shows vip2.
                    Myaplctn.vip=Integer.parseInt(jsonObject.get("stu").toString())*11;
                    SharedPreferences.Editor editor = getSharedPreferences("qjinfo", MODE_PRIVATE).edit();
                    //将权限存入xml
                    editor.putInt("status", Myaplctn.vip);
                    //将权限时间存入xml
                    String overtime = jsonObject.get("overtime").toString();
                    // Only values longer than five characters are parsed into "viptime"; a short
                    // reply such as "0" leaves the stored value unchanged.
                    if(overtime.length()>5){
                        editor.putLong("viptime",Long.parseLong(overtime));
                    }
                    // commit writes synchronously, so the new level is on disk before the toast
                    // appears.
                    editor.commit();
                    Toast.makeText(Goumaiye.this, msg+"您已是vip"+ Myaplctn.vip /11, Toast.LENGTH_LONG).show();
                }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Toast shown when the permission refresh request fails on the network.
     */
    private void showonuil(final String messg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Goumaiye.this, "联接错误："+messg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wraps any message in a "price fetch failed" toast on the UI thread; wxpay reuses it for its
     * own errors.
     */
    private void showtoast(final String messg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Goumaiye.this, "获取价格失败："+messg, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Sends the user id and Build.MODEL to the server to fetch the account's current level after
     * payment; showonui2l applies the reply.
     */
    private void shenhe() {
        //账号审核代码
        //id
        String id = String.valueOf(Myaplctn.uid);
        //机型
        String thisbanben = Build.MODEL;
        // A uid of 0 or less skips the request and only shows the not-logged-in toast.
        if(Myaplctn.uid>0){
            String url=Gong.SERVER + "/public/index.php/adm/userctr/shenhe";
            OkHttpClient client=new OkHttpClient();
            Request.Builder builder=new Request.Builder();
            builder.url(url);

            //添加传参数
            FormBody.Builder ppp=new FormBody.Builder();
            ppp.add("id",id).add("phoneid",thisbanben);
            builder.post(ppp.build());
            Request request = builder.build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@Nullable Call call, @Nullable IOException e) {
                    //通信失败（将地址写错网址试试） 网址是否正确，有网络等等错误
                    showonuil(e.getMessage());
                }

                @Override
                public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                    //通信成功，返回了服务器那边的信息，可以拿到这个信息赋值给UI

                    String orderInfo = response.body().string();
                    // The reply body is handed over unchanged; parsing and saving happen on the UI
                    // thread inside showonui2l.
                    showonui2l(orderInfo);
                }
            });
        } else {
            Toast.makeText(Goumaiye.this, "您还未登录", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same login gate and form fields as alpay, but the server replies with JSON holding the
     * parameters the WeChat SDK needs.
     */
    private void wxpay(){
        if(befor_pay()){return;}
        //如果还未登录，则不能支付
        int userid=Myaplctn.uid;
        String url=Gong.SERVER + "/public/index.php/pay/wxpay/wx";
        WxPayBean payBean=new WxPayBean();
        OkHttpClient client=new OkHttpClient();
        Request.Builder builder=new Request.Builder();
        builder.url(url);
        //添加传参数
        FormBody.Builder ppp=new FormBody.Builder();
        ppp.add("userid",String.valueOf(userid))
                .add("goodsid",String.valueOf(goodsid));
        builder.post(ppp.build());
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@Nullable Call call, @Nullable IOException e) {
                //通信失败（将地址写错网址试试） 网址是否正确，有网络等等错误
                showonui(e.getMessage());
            }

            @Override
            public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                //通信成功，返回了服务器那边的信息，可以拿到这个信息赋值给UI

                String orderInfo = response.body().string();
                Log.e("00000000Goumai=>",orderInfo);
                Log.e("00000000Goumai=>",orderInfo.toString());

                try {
                    JSONObject jsonObject = new JSONObject(orderInfo);
                    Object code =jsonObject.get("code");
                    // Only a "code" of 200 fills payBean; any other code shows the server "msg",
                    // and the appid check below then adds a second failure toast.
                    if(code !=null&&Integer.parseInt(code.toString())== 200){
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Each getString throws if its key is missing, so a partly filled reply
                        // lands in the catch block with the local parse toast.
                        if(data !=null){
                            payBean.setAppid(data.getString("appid"));
                            payBean.setPartnerid(data.getString("partnerid"));
                            payBean.setPrepayid(data.getString("prepayid"));
                            payBean.setPack(data.getString("package"));
                            payBean.setNoncestr(data.getString("noncestr"));
                            payBean.setSign(data.getString("sign"));
                            payBean.setTimestamp(data.getString("timestamp"));
                        }
                        Log.e("Goumai=>",payBean.toString());
                    }else{
                        Object msgobj = jsonObject.get("msg");
                        showtoast("服失败：请重试,或联系客服:"+msgobj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showtoast("本地josn失败：请重试！");
                }

                // payBean is never null here, so this test comes down to whether "appid" was read;
                // the SDK call is sent to the UI thread, where startWechatPay builds the request.
                if(payBean !=null && payBean.getAppid()!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startWechatPay(payBean);
                        }
                    });
                }else{
                    showtoast("调用支付失败：请重试，或联系客服");
                }



                showonui(orderInfo);
            }
        });
    }

    /**
     * 开始微信支付
     */
    private void startWechatPay(WxPayBean payBean) {
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        //开始微信支付
        PayReq payRequest = new PayReq();
        // appId comes from the local constant rather than from payBean, so the "appid" in the
        // server reply only decides whether payment is attempted.
        payRequest.appId = APP_ID;//微信开放平台审核通过的应用APPID
        //微信支付分配的商户号
        payRequest.partnerId = payBean.getPartnerid();
        //微信返回的支付交易会话ID
        payRequest.prepayId = payBean.getPrepayid();
        //暂填写固定值Sign=WXPay
        payRequest.packageValue = "Sign=WXPay";
        //随机字符串
        payRequest.nonceStr = payBean.getNoncestr();
        //时间戳
        payRequest.timeStamp = payBean.getTimestamp();
        //签名
        payRequest.sign = payBean.getSign();
        Log.e("startWechatPay",payRequest.toString());
        Log.e("payRequest.sign",payRequest.sign.toString());
        Log.d("Goumaiye", "开始调用支付。。。。");
        // sendReq returns false when the request cannot be handed to WeChat, and that is the only
        // case in which the install hint is shown.
        boolean isSuccess = api.sendReq(payRequest);
        if (isSuccess) {
            Log.d("Goumaiye", "api.sendReq(payRequest)");
        } else {
            Toast.makeText(Goumaiye.this, "请查看您是否安装微信", Toast.LENGTH_SHORT).show();
        }
    }

}
