/*
 * Lets a logged-in user change their password from fields for the old, new and confirmation
 * passwords. BtnFinish shows a progress HUD and, only when MyApplication.LOGINCODE is 1, reads the
 * uid from the launching intent and calls changePassword. changePassword hashes all three entries
 * with Md5Util.HEXAndMd5 and rejects empty fields or a confirmation that differs from the new
 * password. It then calls sendPwdToServer, which sends the uid and both hashes as query parameters
 * of a GET request. The code in the JSON reply decides the outcome: 1 shows success and closes the
 * screen after a second, 2 reports a wrong old password, and 0 a general failure.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.utils.Md5Util;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    @BindView(R.id.et_changepsd_oldpsd)
    EditText etOldPassword;
    @BindView(R.id.et_changepsd_newpsd)
    EditText etNewPassword;
    @BindView(R.id.et_changepsd_okpsd)
    EditText etOKPassword;
    @BindView(R.id.btn_changepsd_finish)
    Button btnFinish;
    /**
     * User id sent with the request; it is set in BtnFinish and stays 0 until then.
     */
    private int uid;
    /**
     * Values of the code field in the server's reply, compared in sendPwdToServer.
     */
    private static final int CHANGEPWD_FAIL=0;
    private static final int CHANGEPWD_SUCCESS=1;
    private static final int CHANGEPWD_DISAGREE=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Fields must be bound before initUI uses tvTitle and ivLeft.
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        tvTitle.setText("修改密码");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back);
    }
    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }
    @OnClick(R.id.btn_changepsd_finish)
    public void BtnFinish() {
        // The HUD is shown before the LOGINCODE check, so it appears even when no request is made.
        SVProgressHUD.showInfoWithStatus(ChangePasswordActivity.this,"验证中...");
        if (MyApplication.LOGINCODE == 1) {
            // getExtras must be non-null here; if it has no uid entry, getInt yields 0.
            uid = getIntent().getExtras().getInt("uid");
            changePassword();
        }
    }
    //更改密码
    private void changePassword() {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String okPassword = etOKPassword.getText().toString();
        String newPWDmd5 = Md5Util.HEXAndMd5(newPassword);
        String oldPWDmd5 = Md5Util.HEXAndMd5(oldPassword);
        String okPWDmd5 = Md5Util.HEXAndMd5(okPassword);
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(okPassword)) {
            Toast.makeText(ChangePasswordActivity.this, "请输入完整信息", Toast.LENGTH_SHORT).show();
        } else {
            // Equal text always hashes equally, so comparing hashes checks the entries; for
            // example, new "abc" and confirmation "abd" give different hashes, so no request is
            // sent and the mismatch toast shows.
            if (!okPWDmd5.equals(newPWDmd5)) {
                Toast.makeText(ChangePasswordActivity.this, "新密码与确认密码不符", Toast.LENGTH_SHORT).show();
            } else {
                //将修改密码提交到服务器
                sendPwdToServer(oldPWDmd5, newPWDmd5);
            }
        }
    }

    private void sendPwdToServer(String oldPWDmd5, String newPWDmd5) {
        // Only the two hashes and the uid go into the query string.
        String url = "http://203.0.113.10/Login/UPPWD?uid=" + uid + "&pwd=" + newPWDmd5 + "&oldpwd=" + oldPWDmd5;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    // A reply that is not JSON or has no code goes to the catch, which only prints
                    // the stack trace; a code other than 0, 1 or 2 shows nothing.
                    JSONObject jsObject = new JSONObject(result);
                    int code = jsObject.getInt("code");
                    if (code == CHANGEPWD_SUCCESS) {
                        SVProgressHUD.showSuccessWithStatus(ChangePasswordActivity.this,"修改成功");
                        // The Timer runs the task one second later on its own thread, giving the
                        // success HUD time to show before the screen closes; cancel then ends that
                        // timer.
                        Timer time = new Timer();
                        TimerTask timertask = new TimerTask() {
                            @Override
                            public void run() {
                                ChangePasswordActivity.this.finish();
                                time.cancel();
                            }
                        };
                        time.schedule(timertask, 1000);
                    } else if (code == CHANGEPWD_DISAGREE) {
                        Toast.makeText(ChangePasswordActivity.this, "输入的密码与原密码不符合！", Toast.LENGTH_SHORT).show();
                    } else if (code == CHANGEPWD_FAIL) {
                        Toast.makeText(ChangePasswordActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network error shows the same message as a reply with code 0.
                Toast.makeText(ChangePasswordActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
