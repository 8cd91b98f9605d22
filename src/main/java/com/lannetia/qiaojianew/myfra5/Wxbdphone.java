/*
 * Lets a user bind a phone number, name and password to the current account. onCreate reads the
 * stored moble from qjinfo, and if a saved number exists it first asks whether to replace it. The
 * submit button checks the fields, then posts them with Myaplctn.uid to the wxbdphone endpoint.
 * Both OkHttp callbacks go through showonui, which parses the reply on the UI thread. On cod 1 it
 * stores the new number and opens SetActivity with cod set, and that screen then shows its success
 * toast.
 */
package com.lannetia.qiaojianew.myfra5;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.common.MyDialognew;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.common.Gong;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Wxbdphone extends AppCompatActivity {
    private EditText phone;
    private EditText username;
    private EditText password;
    private EditText confirm;
    private Button button;
    private TextView restv;
    /**
     * A field rather than a local, because the click handler sets it and showonui saves it to
     * preferences only after the reply arrives.
     */
    private  String moble;
    /**
     * One client is shared by every submit from this screen.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Both callbacks call this. A failure passes the exception message, which is not JSON, so that
     * path ends in the JSONException branch, and restv and the toast show the parse error text.
     */
    private void showonui(final String messg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject json = new JSONObject(messg);
                    // cod is read through its string form, so the server may send a number or a
                    // numeric string. A missing cod or msg throws JSONException and lands in the
                    // catch.
                    int cod = Integer.parseInt(json.get("cod").toString());
                    String msg = json.get("msg").toString();
                    if(cod == 1){
                        // Only on success is the submitted number saved as moble, the same key
                        // that SetActivity and the check in onCreate read.
                        SharedPreferences sp2=getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor=sp2.edit();
                        editor.putString("moble",moble);
                        editor.commit();
                        restv.setText(msg);
                        Toast.makeText(Wxbdphone.this,msg,Toast.LENGTH_SHORT).show();
                        // The cod extra makes SetActivity show its bind-success toast. This screen
                        // is not finished here, so it stays beneath the new SetActivity.
                        Intent intent = new Intent(Wxbdphone.this, SetActivity.class);
                        intent.putExtra("cod", cod);
                        Wxbdphone.this.startActivity(intent);
                    }else{
                        restv.setText(msg);
                        Toast.makeText(Wxbdphone.this,msg,Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    restv.setText("json失败了："+e.getMessage());
                    Toast.makeText(Wxbdphone.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wxbdphone);
        phone = this.findViewById(R.id.phone);
        username = this.findViewById(R.id.username);
        password = this.findViewById(R.id.password);
        confirm = this.findViewById(R.id.confirm);
        button = this.findViewById(R.id.button);
        restv = this.findViewById(R.id.restv);
        SharedPreferences sp2=getSharedPreferences("qjinfo", Context.MODE_PRIVATE);
        String mobletmp = sp2.getString("moble","0");
        // The stored default is "0", so only a saved value longer than ten characters counts as an
        // existing binding.
        if(mobletmp.length()>10){
            final MyDialognew dialog = new MyDialognew(this, R.style.mydialog).setTitle_text("提 示")
                    .setMsg_text("您已绑定手机号："+mobletmp+"，是否更换已绑定的手机号？")
                    .setCancel_text("取消",new MyDialognew.IOnCanceListener() {
                        @Override
                        public void onCancel(MyDialognew dialog) {
                            // Cancelling starts a fresh SetActivity and finishes this screen
                            // instead of simply going back.
                            Intent intent = new Intent(Wxbdphone.this, SetActivity.class);
                            Wxbdphone.this.startActivity(intent);
                            Wxbdphone.this.finish();
                        }
                    }).setConfirm_text("确定", new MyDialognew.IOnConfirmListener() {
                        @Override
                        public void onConfirm(MyDialognew dialog) {
                        }
                    });
            dialog.show();
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is trimmed, so input made only of spaces counts as empty in the
                // checks below.
                moble = phone.getText().toString().trim();
                String nameStr = username.getText().toString().trim();
                String passwordStr = password.getText().toString().trim();
                String confirmStr = confirm.getText().toString().trim();
                // The first alternative takes 1, a second digit from 2 to 9 and nine more digits,
                // so 13912345678 matches while any 10-digit value does not.
                Pattern regex = Pattern.compile("^((1[2,3,4,5,6,7,8,9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
                Matcher matcher = regex.matcher(moble);
                boolean isMoble = matcher.matches();
                //非空判断
                if (TextUtils.isEmpty(moble)) {
                    Toast.makeText(Wxbdphone.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(nameStr)) {
                    Toast.makeText(Wxbdphone.this, "请输入姓名或昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(passwordStr)) {
                    Toast.makeText(Wxbdphone.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(confirmStr)) {
                    Toast.makeText(Wxbdphone.this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!passwordStr.equals(confirmStr)) {
                    Toast.makeText(Wxbdphone.this, "确认密码与密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMoble) {
                    Toast.makeText(Wxbdphone.this, "请输入正确的手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                String deviceName = Build.MODEL;
                Request.Builder builder = new Request.Builder();
                builder.url(Gong.SERVER + "/public/index.php/adm/userctr/wxbdphone");
                // Sends the trimmed phone, password and name plus the current uid as form fields.
                // The confirm value is only compared on the device and never sent.
                RequestBody body = new FormBody.Builder()
                        .add("moble", moble)
                        .add("password", passwordStr)
                        .add("name",nameStr)
                        .add("uid",String.valueOf(Myaplctn.uid))
                        .build();
                Request request = builder.post(body).build();
                Call call = client.newCall(request);
                // The reply arrives on an OkHttp worker thread; showonui posts back to the UI
                // thread before touching restv or showing toasts.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@Nullable Call call, @Nullable IOException e) {
                        showonui(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                        // The body is read fully into a string here, off the main thread, before
                        // parsing.
                        showonui(response.body().string());
                    }
                });
            }
        });
    }
}
