/*
 * Registers a new account from a form holding a phone number, a name, a password and its
 * confirmation. A click checks the inputs in a fixed order and posts them, with the device model,
 * as a form to the server. The reply goes to showOnUi on the main thread. A reply whose cod is 1
 * opens Login with the phone and password as extras and closes this screen. The fields moble and
 * pwd are written on click and read later by that reply handler. Registration is only attempted
 * while Myaplctn.vip is negative.
 */
package com.lannetia.qiaojianew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.common.Gong;

import androidx.annotation.Nullable;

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

public class Register extends AppCompatActivity {

    private EditText phone;
    private EditText username;
    private EditText password;
    private EditText confirm;
    private Button button;
    private TextView restv;
    /**
     * Set on each valid click and read by showOnUi when the reply arrives, so a second click
     * before the reply overwrites what is later sent to Login.
     */
    private String moble;
    private String pwd;

    /**
     * One client per screen, reused by every submit.
     */
    private OkHttpClient client=new OkHttpClient();

    /**
     * Called from OkHttp callback threads, so it posts its work to the main thread before touching
     * views. It expects a JSON object with msg and cod; if a key is missing, JSONObject.get throws
     * JSONException and the catch shows that error in restv and a toast instead.
     */
    private void showOnUi(String json){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    String msg= jsonObject.get("msg").toString();
                    restv.setText(msg);
                    Toast.makeText(Register.this,msg,Toast.LENGTH_SHORT).show();

                    // cod is read through its string form, so both 1 and "1" give 1; any other
                    // value leaves the user on this screen with only the message shown.
                    int responseCode = Integer.parseInt(jsonObject.get("cod").toString());
                    if (responseCode==1) {
                        Intent intent = new Intent(Register.this,Login.class);
                        // Login receives these under imoble and ipassword, the values captured
                        // from the click that sent the request.
                        intent.putExtra("imoble", moble);
                        intent.putExtra("ipassword", pwd);
                        startActivity(intent);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    restv.setText("json失败了："+e.getMessage());
                    Toast.makeText(Register.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // The up arrow is handled by onOptionsItemSelected, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        phone = findViewById(R.id.phone);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        confirm = findViewById(R.id.confirm);
        button = findViewById(R.id.submit_button);
        restv=findViewById(R.id.restv);

        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Myaplctn.vip holds the status SplashActivity loads, -1 when none is stored; any
                // non-negative value blocks registration with the toast in the else branch.
                if(Myaplctn.vip<0) {
                    //拿到输入的四个字段
                    moble = phone.getText().toString().trim();
                    String name = username.getText().toString().trim();
                    pwd = password.getText().toString().trim();
                    String cfm = confirm.getText().toString().trim();
                    //判断手机号
                    String regex = "^((1[2,3,4,5,6,7,8,9][0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(moble);
                    boolean isMatch = matcher.matches();

                    // Only the first failed check is reported, and the format is tested last, so a
                    // malformed number with mismatched passwords shows the mismatch toast first.
                    if (TextUtils.isEmpty(moble)) {
                        Toast.makeText(Register.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(name)) {
                        Toast.makeText(Register.this, "请输入姓名或昵称", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(pwd)) {
                        Toast.makeText(Register.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(cfm)) {
                        Toast.makeText(Register.this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                    } else if (!pwd.equals(cfm)) {
                        Toast.makeText(Register.this, "确认密码与密码不一致", Toast.LENGTH_SHORT).show();
                    } else if (!isMatch) {
                        Toast.makeText(Register.this, "请输入正确的手机号格式", Toast.LENGTH_SHORT).show();
                    } else {
                        // The device model is sent as lgnid1 alongside the typed fields.
                        String model = android.os.Build.MODEL;
                        Request.Builder builder = new Request.Builder();
                        String url = Gong.SERVER + "/public/index.php/adm/userctr/registapp";
                        builder.url(url);
                        RequestBody postBody = new FormBody.Builder()
                                .add("moble", moble)
                                .add("password", pwd)
                                .add("name", name)
                                .add("lgnid1", model)
                                .build();
                        builder.post(postBody);
                        Request request = builder.build();
                        // enqueue returns at once; the callbacks run on an OkHttp background
                        // thread, which is why both paths go through runOnUiThread.
                        client.newCall(request).enqueue(new Callback(){
                            @Override
                            public void onFailure(@Nullable Call call, @Nullable IOException e) {
                                // String.valueOf turns a null message into the text null before it
                                // reaches showOnUi.
                                showOnUi(String.valueOf(e.getMessage()));
                                // 回调在后台线程，Toast 需在主线程显示
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Register.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(@Nullable Call call, @Nullable Response response) throws IOException {
                                // The body is read fully here on the background thread, since
                                // string() blocks on network I/O, and only the resulting text
                                // crosses to the UI thread.
                                final String data=response.body().string();
                                showOnUi(data);
                            }

                        });
                    }
                }else {
                    Toast.makeText(Register.this,"您已登录，无需再次注册",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, closes the screen and returns to the previous
        // one.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
