/*
 * Signs a user in. init refills the id and password boxes from the "login" preferences. OnLogin
 * saves the current input, chooses a plain or hashed password by id length, creates the Handler
 * and starts loginVerify on a worker thread. The worker sends a GET, parses the JSON reply into
 * one of two data beans by its "type" field, and posts the reply code or ERROR to the Handler. On
 * SUCCESS the Handler shows a status and, one second later, opens MainActivity with the matching
 * bean and finishes; the other codes show toasts.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.example.a.liaoningcheckingsystem.MainActivity;
import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;
import com.example.a.liaoningcheckingsystem.bean.LoginLegalBean;
import com.example.a.liaoningcheckingsystem.utils.Md5Util;
import com.example.a.liaoningcheckingsystem.utils.ToStreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.btn_login)
    Button button;
    @BindView(R.id.et_login_idnum)
    EditText etIDnum;
    @BindView(R.id.et_login_pwd)
    EditText etPWD;
    private SVProgressHUD mSVProgressHUD;
    private SharedPreferences preferences;
    private SharedPreferences sp;
    String idNum;
    String PWD;
    private String pwDmd5;

    /**
     * Written on the worker thread and read later by the Handler and the timer task; type decides
     * which bean is forwarded.
     */
    private int code;
    private int type;
    private Handler handler;
    /**
     * These constants equal the server's code values, because the reply code itself is posted as
     * msg.what.
     */
    private final int SUCCESS = 1;
    private final int FAILURE = 0;
    private final int ERROR = -1;

    /**
     * Filled on the worker thread and later put into the MainActivity intent as Serializable
     * extras.
     */
    LoginInfoBean.DataBean infoDateBean;
    LoginLegalBean.DataBean legalDateBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();

        MyApplication.getInstance().addActivity(this);
    }

    private void init() {
        mSVProgressHUD = new SVProgressHUD();
        //从自定义文件中读取存储的值，使用edittext显示在登录页面中
        preferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        // The empty defaults leave both boxes blank on the first run.
        String name = preferences.getString("name", "");
        String pass = preferences.getString("pass", "");
        etIDnum.setText(name);
        etPWD.setText(pass);


    }

    @OnClick(R.id.btn_login)
    public void OnLogin(View view) {
        SharedPreferences.Editor ed = preferences.edit();
        idNum = etIDnum.getText().toString();
        PWD = etPWD.getText().toString();
        // Saved before the emptiness check, so even blank input overwrites the stored values.
        ed.putString("name", idNum);
        ed.putString("pass", PWD);
        // 提交
        ed.commit();

        if (idNum.length() <= 10) { //账号长度超过10时才对密码做MD5加密
            // Example: a 10-character id sends the typed password as is, while an 18-character id
            // sends Md5Util's result.
            pwDmd5 = PWD;
        } else {
            pwDmd5 = Md5Util.HEXAndMd5(PWD);
        }

        // Both values must be non-empty; otherwise only a toast appears and no request starts.
        if (!TextUtils.isEmpty(idNum) && !TextUtils.isEmpty(PWD)) {
            SVProgressHUD.showInfoWithStatus(this, "登录中...");
            // The handler must exist before the request thread can answer into it.
            login();
            loginVerify(idNum, pwDmd5);
        } else {
            Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
        }
    }

    private void loginVerify(String idNum, String pwd) {
        // Uri.encode escapes both values, so characters such as & or spaces in the password cannot
        // break the query string.
        final String loginReqURL = "http://203.0.113.18/Login/login?idnum=" + Uri.encode(idNum) + "&pwd=" + Uri.encode(pwd);
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {

                    URL url = new URL(loginReqURL);
                    connection = (HttpURLConnection) url.openConnection();
                    // Connect and read each give up after 5000 ms, which ends in the catch and the
                    // ERROR message.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setUseCaches(true);
                    connection.setRequestMethod("GET");
                    connection.connect();
                    // Any status other than 200 reports ERROR without reading the body.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        //读取流里面的数据，返回字符串
                        InputStream inputStream = connection.getInputStream();
                        String result = ToStreamUtils.toStream(inputStream);

                        // Both beans are recreated for every reply, so a failed attempt leaves
                        // empty beans rather than beans from an earlier attempt.
                        infoDateBean = new LoginInfoBean.DataBean();
                        legalDateBean = new LoginLegalBean.DataBean();
                        JSONObject jsonObject = new JSONObject(result);
                        code = jsonObject.getInt("code");
                        // Only a success reply is read for type and data; for other codes the
                        // beans stay empty and only the code is posted.
                        if(code == SUCCESS){
                            type = jsonObject.getInt("type");
                            // Type 2 is read in the shape with UNITNAME, LNAME and ID; any other
                            // type is read in the shape with NAME, IDENTITYID, PID, COMID and the
                            // rest.
                            if(type == 2){
                                MyApplication.LOGINTYPE=type;
                                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                                    String unitName = jsonObject2.getString("UNITNAME");
                                    String LNAME = jsonObject2.getString("LNAME");
                                    int id = jsonObject2.getInt("ID");
                                    legalDateBean.setID(id);
                                    legalDateBean.setLNAME(LNAME);
                                    legalDateBean.setUNITNAME(unitName);
                            }else {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    String name = jsonObject1.getString("NAME");
                                    String IdNumber = jsonObject1.getString("IDENTITYID");
                                    String UnitName = jsonObject1.getString("UNITNAME");
                                    String title = jsonObject1.getString("TITLE");
                                    String CertID = jsonObject1.getString("CERTID");
                                    int pid = jsonObject1.getInt("PID");
                                    int UserId = jsonObject1.getInt("ID");
                                    int comId = jsonObject1.getInt("COMID");
                                    infoDateBean.setPID(pid);
                                    infoDateBean.setNAME(name);
                                    infoDateBean.setIDENTITYID(IdNumber);
                                    infoDateBean.setUNITNAME(UnitName);
                                    infoDateBean.setTITLE(title);
                                    infoDateBean.setCERTID(CertID);
                                    infoDateBean.setID(UserId);
                                    infoDateBean.setCOMID(comId);
                                // LOGINCODE is set only on this branch, never for type 2.
                                MyApplication.LOGINTYPE=type;
                                MyApplication.LOGINCODE=code;
                            }
                        }

                        Message msg = new Message();  //利用message给主线程传递信息
                        // The server code becomes the message id, so a code other than 1 or 0
                        // matches no case in handleMessage and nothing is shown.
                        msg.what = code;
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(ERROR);
                } finally {
                    // Runs on every path, so the connection is released even after an exception.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private void login() {
        // Created without a Looper argument, so it binds to the calling thread's looper. OnLogin
        // calls this on the main thread, so handleMessage runs there and can show toasts. Each
        // click replaces the previous Handler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUCCESS:
                        SVProgressHUD.showSuccessWithStatus(LoginActivity.this, "登录成功");
                        Timer time = new Timer();/*定义计时器*/
                        TimerTask timertask = new TimerTask() {
                            public void run() {
                                MyApplication.MainSetCurrentPage=3;
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                Bundle mBundle = new Bundle();
                                //区分人员，法人
                                if (type == 1) {
                                    mBundle.putSerializable("infoDateBean", infoDateBean);
                                } else {
                                    mBundle.putSerializable("legalDateBean", legalDateBean);
                                }
                                intent.putExtras(mBundle);
                                startActivity(intent);
                                finish();
                                // Cancels the timer after its single run so that its thread ends.
                                time.cancel();
                            }
                        };
                        // The 1000 ms delay lets the success status stay visible before the screen
                        // changes.
                        time.schedule(timertask, 1000);/*1秒后跳转*/
                        break;
                    case FAILURE:
                        Toast.makeText(LoginActivity.this, "身份证号或密码错误", Toast.LENGTH_SHORT).show();
                        break;
                    case ERROR:
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        };
    }
}
