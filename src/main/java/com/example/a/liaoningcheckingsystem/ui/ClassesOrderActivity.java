/*
 * Shows the logged-in user's shift name and working hours for one day, picked on the platform
 * CalendarView. onResume reads the user id from the launching intent and loads today's shift on
 * the first resume only, tracked by flag. It then installs a date change listener. Each picked
 * date calls LoadDateDetail, which fills tvOrder and tvWorkTime from the response or sets both to
 * dashes.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CalendarView;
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
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：班次查询
 */
public class ClassesOrderActivity extends AppCompatActivity {
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //返回图标
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    //日历控件
    @BindView(R.id.calendar_classes)
    CalendarView calendarView;

    private String strDate;
    private String strCurrent;
    LoginInfoBean.DataBean dataBean;
    int id; //用户唯一标示(id)

    //排班
    @BindView(R.id.tv_classesorder_order)
    TextView tvOrder;

    //工作时间
    @BindView(R.id.tv_classesorder_workTime)
    TextView tvWorkTime;

    /**
     * Stays 0 until today's shift has been requested, then becomes 1, so later resumes skip
     * reloading today.
     */
    int flag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes_order);
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        tvTitle.setText("班次查询");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.drawable.ic_back);
    }

    //返回
    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.LOGINCODE == 1) {
            // The id is read again from the intent extra on every resume while logged in.
            dataBean = (LoginInfoBean.DataBean) getIntent().getSerializableExtra("infoDateBean");
            id = dataBean.getID();
            if (flag==0){
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                strCurrent = formatter.format(curDate);
                flag = 1;
                LoadDateDetail(id, strCurrent);
            }
            // flag is always 1 by this point, so the listener is installed on every logged-in
            // resume.
            if (flag==1){
                flag = 1;
                OnClickShowDetail();
            }

        } else {
            Toast.makeText(ClassesOrderActivity.this, "请先登录在查询", Toast.LENGTH_SHORT).show();
        }

    }

    private void LoadDateDetail(final int id,String dt) {
        // For today dt is zero-padded "yyyy-MM-dd". For a picked date it is unpadded, such as
        // year-3-5 for the fifth of March.
        String requestURL = "http://203.0.113.10/Check/PERCLASSINFO?id=" + id + "&dt=" + dt;
        NetworkUtils.getInstance().get(requestURL, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 1 fills the labels; any other code shows dashes and a toast saying
                    // no shift is scheduled.
                    if (code == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String CLASSNAME = jsonObject1.getString("CLASSNAME");
                        String BTIME = jsonObject1.getString("BTIME");
                        String ETIME = jsonObject1.getString("ETIME");
                        if (CLASSNAME!=null){
                            tvOrder.setText("班次：" + CLASSNAME);
                        }else {
                            tvOrder.setText("班次：-");
                        }
                        // Working hours are shown only when both the start and end times are
                        // present.
                        if (BTIME!=null&&ETIME!=null){
                            tvWorkTime.setText("工作时间：" + BTIME + "-" + ETIME);
                        }else {
                            tvWorkTime.setText("工作时间：-");
                        }
                    } else {
                        tvOrder.setText("班次：-");
                        tvWorkTime.setText("工作时间：-");
                        Toast.makeText(ClassesOrderActivity.this, "尚未排班", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A parse failure, including a missing key, resets both labels to dashes
                    // without a toast.
                    e.printStackTrace();
                    tvOrder.setText("班次：-");
                    tvWorkTime.setText("工作时间：-");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure only shows the toast; both labels keep their earlier text.
                Toast.makeText(ClassesOrderActivity.this, "尚未排班", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void OnClickShowDetail() {
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView reports a zero-based month, so 1 is added. Month 2, day 5 becomes
                // year-3-5.
                strDate = year + "-" +(month+1)+ "-" + dayOfMonth;
                SVProgressHUD.showInfoWithStatus(ClassesOrderActivity.this,"加载中...");
                LoadDateDetail(id,strDate);
            }
        });

    }
}
