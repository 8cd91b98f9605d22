/*
 * Lets a logged-in user change their password by posting the user id, the old password and the new
 * password as a form to the server's changepwd endpoint. The click listener checks that both
 * fields are filled, builds the request and enqueues it on the shared OkHttp client. Both the
 * success and failure callbacks run on a background thread, so they hand their text to
 * showResultOnUi, which switches to the UI thread, reads the "msg" field of the JSON reply and
 * shows it in the result view and a toast.
 */
package com.lannetia.qiaojianew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.common.Gong;

import androidx.annotation.NonNull;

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

//该Activity实现修改密码
public class Changepwd extends AppCompatActivity {

    private EditText oldpassword; //旧密码
    private EditText newpassword; //新密码
    private Button  button;    //修改密码按钮
    private TextView restv;   //修改密码结果
    /**
     * One client instance is reused for every request made from this screen.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Runs on the UI thread because it is called from OkHttp callbacks and touches views; if the
     * text is not a JSON object with a "msg" key, the catch branch shows the parse error in the
     * result view instead.
     */
    private void showResultOnUi(final String data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject ;
                String msg1="null";
                try {
                    jsonObject = new JSONObject(data);
                    msg1 = jsonObject.get("msg").toString();
                    restv.setText(msg1);
                    Toast.makeText(Changepwd.this,msg1,Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    restv.setText("json失败了："+e.getMessage());
                    Toast.makeText(Changepwd.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
        oldpassword= findViewById(R.id.oldpassword);
        newpassword=findViewById(R.id.newpassword);
        button= findViewById(R.id.changepwd_button);
        restv= findViewById(R.id.restv);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed first, so a field holding only spaces counts as empty and the
                // request is never sent.
                String opd=oldpassword.getText().toString().trim();
                String npd=newpassword.getText().toString().trim();
                if(TextUtils.isEmpty(opd)){
                    Toast.makeText(Changepwd.this,"请输入旧密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(npd)){
                    Toast.makeText(Changepwd.this,"请输入新密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                //以表单提交用户id、旧密码和新密码
                Request.Builder builder = new Request.Builder();
                // The user id comes from the static Myaplctn.uid, so this screen relies on a login
                // having set it.
                builder.url(Gong.SERVER + "/public/index.php/adm/userctr/changepwd");
                RequestBody requestBody = new FormBody.Builder()
                        .add("id", String.valueOf(Myaplctn.uid))
                        .add("password",opd)
                        .add("newpassword",npd)
                        .build();
                //拼装请求对象
                builder.post(requestBody);
                Request request= builder.build();
                Call call = client.newCall(request);
                // The call runs asynchronously; neither callback may touch views directly.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // before it goes through the JSON display path; a second toast then shows
                        // the raw message.
                        showResultOnUi(String.valueOf(e.getMessage()));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Changepwd.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // The body is read once as a string without checking the HTTP status, so
                        // any body, including an error page, is handed to the JSON parser.
                        String data=response.body().string();
                        showResultOnUi(data);
                    }
                });
            }
        });
    }
}
