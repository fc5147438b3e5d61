/*
 * Settings screen that shows the cache size and offers several actions: cleaning the cache,
 * leaving the app, logging out, changing the password, and opening the help and about screens.
 * Each action is a click method wired in by ButterKnife.bind in onCreate. onResume reads the
 * logged-in user's data from the launching intent when MyApplication.LOGINCODE is 1, and the
 * resulting user id is passed on to the password screen. A separate update path fetches version
 * data over the network, compares it on a worker thread with the installed versionCode, and posts
 * the result to handler, which opens a custom dialog on the main thread.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;
import com.example.a.liaoningcheckingsystem.bean.UpdateBen;
import com.example.a.liaoningcheckingsystem.utils.CleanCacheUtil;
import com.example.a.liaoningcheckingsystem.utils.CustomDialog;
import com.example.a.liaoningcheckingsystem.utils.LogUtils;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener{

    //返回监听
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    @BindView(R.id.tv_title)
    TextView textView;

    //清理缓存，清理文件夹
    @BindView(R.id.rl_setting_cleanCache)
    RelativeLayout rlClean;
    //显示缓存大小
    @BindView(R.id.tv_setting_acountCache)
    TextView tvCount;

    private CustomDialog updateDialog;//升级提示
    private String path;

    String versionName;
    private PackageInfo packageInfo;
    /**
     * Values for Message.what, sent from getJSON's worker thread to handler.
     */
    private static final int UPDATE_YES = 1;
    private static final int UPDATE_NO = 2;
    String url;
    int versionCode;
    /**
     * Written and sent by the worker thread in getJSON. handleMessage receives its own parameter,
     * not this field.
     */
    private Message msg;
    LoginInfoBean.DataBean dataBean;
    String content;
    private TextView dialog_update_content;
    private TextView dialog_confrim;
    private TextView dialog_cancel;

    /**
     * Stays 0 unless onResume found LOGINCODE equal to 1.
     */
    private int uid;

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * runs on the main thread's looper and may touch views. UPDATE_NO is received but causes no
     * action.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case UPDATE_YES:
                    // 有新版本，弹出升级界面
                    showUpdateDialog();
                    break;
                case UPDATE_NO:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because every bound view is looked up as required in
        // that layout.
        ButterKnife.bind(this);
        init();
        MyApplication.getInstance().addActivity(this);//将当前的Activity压栈
    }

    private void init(){
        textView.setText("设置");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.drawable.ic_back);

        //计算缓存文件大小
        double cacheSize =0.00;
        // The internal cache is always counted. The external cache is added only when storage is
        // mounted, because getExternalCacheDir may return null otherwise.
        try {
            cacheSize = CleanCacheUtil.getFolderSize(getCacheDir());
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                cacheSize += CleanCacheUtil.getFolderSize(getExternalCacheDir());
            }
        } catch (Exception e) {
            // A failure keeps the sum gathered so far: 0.00 if sizing the internal folder failed,
            // or just the internal size if the external one failed.
            e.printStackTrace();
        }
        // With a zero size, tvCount keeps whatever text the layout gave it.
        if (cacheSize > 0) {
            tvCount.setText(CleanCacheUtil.getFormatSize(cacheSize));
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the login state is re-read each time the screen comes back
        // to the front. Whenever LOGINCODE is 1, the intent must carry the infoDateBean extra.
        if (MyApplication.LOGINCODE == 1) {
            dataBean = (LoginInfoBean.DataBean) getIntent().getSerializableExtra("infoDateBean");
        uid = dataBean.getID();
        }
    }
    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack(){
        finish();
    }

    //退出程序
    @OnClick(R.id.tv_setting_exitsoft)
    public void ToExitProgress(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否要退出程序?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SettingActivity.this,"取消",Toast.LENGTH_SHORT).show();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyApplication.getInstance().exit(SettingActivity.this);
            }
        });
        builder.create().show();
    }
    //清理缓存
    @OnClick(R.id.rl_setting_cleanCache)
    public void CleanCache(){
        // Clears through the application context, then blanks the size label without recomputing
        // the size.
        CleanCacheUtil.clearAllCache(getApplication());
        tvCount.setText("");
        Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
    }
    //关于软件
    @OnClick(R.id.tv_setting_aboutSoft)
    public void AboutSoft(){
        startActivity(new Intent(SettingActivity.this,AboutSoftActivity.class));
    }
    //帮助
    @OnClick(R.id.tv_setting_help)
    public void Help(){
        startActivity(new Intent(SettingActivity.this,HelpActivity.class));
    }
    //修改密码
    @OnClick(R.id.tv_setting_changepassword)
    public void ChangePassword(){
            // uid is 0 here when onResume skipped reading the login data.
            Intent intent = new Intent(SettingActivity.this,ChangePasswordActivity.class);
            intent.putExtra("uid",uid);
            startActivity(intent);
    }
    //退出
    @OnClick(R.id.tv_setting_logout)
    public void logout(){
        // Resetting LOGINCODE makes onResume skip the user data from now on. This activity itself
        // is not finished here.
        MyApplication.LOGINCODE = 0;
        startActivity(new Intent(SettingActivity.this,LoginActivity.class));
    }
    //升级
    @OnClick(R.id.tv_setting_update)
    public void updateSoft(){
        // Shows a fixed message without making any network request.
        Toast.makeText(SettingActivity.this,"已是最新版本",Toast.LENGTH_SHORT).show();

    }
    /**
     * Returns the installed versionName and logs it together with versionCode. The fallback string
     * is returned only if the package lookup fails.
     */
    private String getAppVersion(){

        try{
            PackageManager pm = getPackageManager();
            packageInfo = pm.getPackageInfo(getPackageName(), 0);

            String versionName = packageInfo.versionName;
            int version = packageInfo.versionCode;
            Log.i("版本信息", "版本名称：" + versionName + "版本号" + version);
            return versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        return "无法获取";
    }
    private void getJSON(){

        // The start time is taken before the request, so the padding below counts network time
        // too.
        long startTime = System.currentTimeMillis();
        String ReqUrl = "";
        NetworkUtils.getInstance().get(ReqUrl, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                LogUtils.logI("TAG+onsuccess+okhttp3", result.toString());
                Gson gson = new Gson();
                // A null version name, url or content in the response throws inside onSuccess,
                // before the worker thread starts.
                UpdateBen updateBen = gson.fromJson(result, UpdateBen.class);
                versionName = updateBen.getVersionName().toString();
                url = updateBen.getUrl().toString();
                versionCode = updateBen.getVersionCode();
                content = updateBen.getContent().toString();

                // The comparison and the waiting run on this new thread. Only the handler touches
                // the UI.
                new Thread(){
                    @Override
                    public void run() {
                        msg = Message.obtain();
                        // Only a newer server code yields UPDATE_YES, for example 12 against an
                        // installed 11. Equal or lower codes yield UPDATE_NO.
                        try{
                            //与当前的versionCode比较
                            if (versionCode> getCode()){
                                //发送信息，让Handler处理
                                msg.what = UPDATE_YES;

                            }else {
                                msg.what = UPDATE_NO;
                            }
                        }catch (Exception e){
                            e.printStackTrace();

                        }finally {
                            // Pads the wait so the result arrives at least 3 seconds after the
                            // request began. With 1200 ms elapsed the thread sleeps 1800 ms; with
                            // 3500 ms elapsed it sends at once.
                            long endTime = System.currentTimeMillis();
                            long dTime = endTime - startTime;
                            if (dTime < 3000){
                                try {
                                    Thread.sleep(3000 - dTime);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.d("TAG","msg.what "+msg.what);
                            // If the comparison threw, msg.what is still 0, which handleMessage
                            // ignores.
                            handler.sendMessage(msg);
                        }
                    }
                }.start();


            }

            @Override
            public void onError(Call call, IOException e) {

            }
        }, null);

    }
    /**
     * Returns the installed versionCode, or 0 when the package lookup fails. In that case any
     * server code above 0 counts as newer.
     */
    private int getCode(){
        PackageManager pm = getPackageManager();
        int version = 0;
        try{

            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionCode;
            return version;

        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        return version;
    }
    //升级窗口
    private void showUpdateDialog(){
        // A new dialog is built on every call. Its text comes from content, so getJSON must have
        // filled content first.
        updateDialog = new CustomDialog(this, 0, 0, R.layout.dialog_update, R.style.Theme_dialog, Gravity.CENTER, 0);
        updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        dialog_update_content = updateDialog.findViewById(R.id.dialog_update_content);
        dialog_update_content.setText(content);
        dialog_confrim = updateDialog.findViewById(R.id.dialog_confrim);
        dialog_confrim.setOnClickListener(this);
        dialog_cancel = updateDialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(this);
        updateDialog.show();
    }

    /**
     * Both buttons only dismiss the dialog; confirming starts no download.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_cancel:
                updateDialog.dismiss();
                break;
            case R.id.dialog_confrim:
                updateDialog.dismiss();
                break;
        }
    }
}
