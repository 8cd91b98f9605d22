/*
 * Shows the signed-in user's level and name and, after a second warning dialog, posts the user id
 * to the server's cancel-user endpoint. onCreate fills the header from the static Myaplctn fields,
 * then wires the two buttons. The confirm button opens the dialog, and its positive button sends
 * the request. OkHttp delivers the reply on a worker thread, so both callbacks pass their text to
 * helpers that switch back with runOnUiThread before showing anything. A reply with cod 1 resets
 * uid to -1, wipes the qjinfo preferences and ends the whole process.
 */
package com.lannetia.qiaojianew.myfra5;

import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Gong;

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

public class Canceluser extends AppCompatActivity {
    private Button yes;
    private Button no;
    private  ImageView logo;
    private TextView name;
    private TextView statu;
    /**
     * Fills the header from Myaplctn.vip and Myaplctn.username. A vip of -1 returns before the
     * name is set, so the layout's defaults stay. Values 0 to 3 pick a matching drawable and
     * label. Any other value leaves logo and status unchanged but still shows the name.
     */
    private void inithead(){
        logo = findViewById(R.id.logo);
        name = findViewById(R.id.name);
        statu = findViewById(R.id.statu);
        if(Myaplctn.vip == -1){return;}else  if(Myaplctn.vip == 0){
            logo.setImageResource(R.drawable.vip0);
            statu.setText("当前权限：普通用户");
        }else  if(Myaplctn.vip == 1){
            logo.setImageResource(R.drawable.vip1);
            statu.setText("当前权限：vip"+Myaplctn.vip);
        }else  if(Myaplctn.vip == 2){
            logo.setImageResource(R.drawable.vip2);
            statu.setText("当前权限：vip"+Myaplctn.vip);
        }else  if(Myaplctn.vip == 3){
            logo.setImageResource(R.drawable.vip3);
            statu.setText("当前权限：vip"+Myaplctn.vip);
        }
        name.setText(Myaplctn.username);
    }
    /**
     * Only the positive button acts; the negative button has a null listener, so it just dismisses
     * the dialog.
     */
    private void showNormalDialog(){
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(Canceluser.this);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("再次友情提醒您请谨慎此操作，此操作将永久删除您的所有信息，且无法恢复！！！");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A uid of zero or below is treated as not logged in and gets a toast
                        // instead of a request.
                        if(Myaplctn.uid>0){
                            OkHttpClient client = new OkHttpClient();
                            Request.Builder builder = new Request.Builder();
                            builder.url(Gong.SERVER + "/public/index.php/adm/userctr/canceluser");
                            // The form body carries the single field iid, holding the uid as text.
                            RequestBody body = new FormBody.Builder().add("iid", String.valueOf(Myaplctn.uid)).build();
                            Request request = builder.post(body).build();
                            Call call = client.newCall(request);
                            // enqueue returns at once, and the callbacks run off the main thread,
                            // which is why they hand off to the runOnUiThread helpers instead of
                            // touching views.
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(@Nullable Call call, @Nullable IOException e) {
                                    showonuil(e.getMessage());
                                }

                                @Override
                                public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                                    // The body is read fully into a string here, off the main
                                    // thread, and parsed later on the UI thread.
                                    showonui2l(response.body().string());
                                }
                            });
                        }else{
                            Toast.makeText(Canceluser.this, "您还未登录", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        normalDialog.setNegativeButton("取消",null);
        // 显示
        normalDialog.show();
    }
    /**
     * Expects a JSON object with msg and cod. cod is parsed from its string form, so a numeric 1
     * and the string "1" both count as success. Other codes show the server message with a failure
     * prefix, and malformed JSON is only logged.
     */
    private void showonui2l(final String messg ){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(messg);
                    String msg = json.get("msg").toString();
                    int cod = Integer.parseInt(json.get("cod").toString());
                    if(cod==1){
                        Myaplctn.uid = -1;
                        Toast.makeText(Canceluser.this, msg, Toast.LENGTH_SHORT).show();
                        SharedPreferences sp2=getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
                        if (sp2!=null) {
                            SharedPreferences.Editor editor=sp2.edit();
                            // commit writes synchronously, so the cleared preferences reach
                            // storage before System.exit ends the process just below.
                            editor.clear();
                            editor.commit();
                        }
                        System.exit(0);
                    }else{
                        Toast.makeText(Canceluser.this, "失败："+msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Turns a network failure message into a connection-error toast, posted to the UI thread
     * because the OkHttp failure callback calls it.
     */
    private void showonuil(final String messg ){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Canceluser.this, "联接错误："+messg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inithead and the findViewById calls, or every lookup
        // returns null.
        setContentView(R.layout.activity_canceluser);
        inithead();
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With uid -2 the back button ends the whole process instead of only closing this
                // screen.
                if(Myaplctn.uid == -2){
                    System.exit(0);
                }
                Canceluser.this.finish();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNormalDialog();
            }
        });
    }
}
