/*
 * Shows one month of attendance for the logged-in user on a custom calendar, with a count for each
 * status and the clock-in and clock-out times of a chosen day. cal holds the month on show, and
 * init turns it into strMonth ("yyyy-MM") and the previous and next month labels. onClick shifts
 * cal by one month, then re-runs init, ClearData and refresh. refresh reads the user id from the
 * launching intent and fetches the month's records. It files each day number into one of four
 * static DayManager collections and updates the counts through setText. LoadDateDetail fetches one
 * day's times: first today's from onResume, then each date picked in the calendar.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.example.a.liaoningcheckingsystem.bean.CheckRecordMonthBean;
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.CalendarView;
import com.example.a.liaoningcheckingsystem.view.DayManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：考勤记录查询页面
 */
public class CheckinRecordActivity extends AppCompatActivity implements View.OnClickListener {

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //返回按钮
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    //上一月
    @BindView(R.id.tv_pre)
    TextView tv_pre;

    //当前月份
    @BindView(R.id.tv_month)
    TextView tv_month;

    //下一月
    @BindView(R.id.tv_next)
    TextView tv_next;

    //旷工数目
    @BindView(R.id.tv_checkrecord_absent)
    TextView tvAbsent;

    //迟到数目
    @BindView(R.id.tv_checkrecord_late)
    TextView tvlate;

    //早退数目
    @BindView(R.id.tv_checkrecord_leave)
    TextView tvleave;

    //正常数目
    @BindView(R.id.tv_checkrecord_normal)
    TextView tvNor;

    //日历控件
    @BindView(R.id.calendar)
    CalendarView calendar;

    /**
     * Month formatter ("yyyy-MM"); init creates it again on every call.
     */
    private SimpleDateFormat formatter;
    /**
     * Last day picked in the calendar, as "yyyy-MM-dd".
     */
    private String strDate;
    /**
     * Month key sent with the month request. The refresh callback compares it with the month it
     * asked for, to drop answers for a month no longer shown.
     */
    private String strMonth;
    private Date curDate;
    /**
     * The month on show; onClick moves it and init reads it.
     */
    private Calendar cal;
    /**
     * Set only in refresh, so OnClickShowDetail must run after refresh for day requests to carry
     * the right id.
     */
    private int uid; //用户唯一标示

    LoginInfoBean.DataBean dataBean;

    /**
     * Times of the last loaded day, taken from the data object's BTIME and ETIME keys.
     */
    private String bTime;
    private String eTime;
    private Handler handler;

    @BindView(R.id.tv_checkrecord_onWorkTime)
    TextView tvBtime;

    @BindView(R.id.tv_checkrecord_offWorkTime)
    TextView tvEtime;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_record);
        ButterKnife.bind(this);
        // initUI runs in onCreate, before onResume, so strMonth is already set when the first
        // refresh builds its URL.
        initUI();

    }

    private void initUI() {
        tvTitle.setText("考勤记录");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back);

        // Starts at the current date and time in the default time zone.
        cal = Calendar.getInstance();
        init();
        tv_pre.setOnClickListener(this);
        tv_next.setOnClickListener(this);


    }

    private void init() {
        // Yields strings of the form year-month, with the month as two digits.
        formatter = new SimpleDateFormat("yyyy-MM");
        curDate = (cal.getTime()); //获取当前时间
        strMonth = formatter.format(curDate);

        tv_month.setText(strMonth);
        // Calendar.MONTH is zero-based, so the raw value equals the previous month's 1-based
        // number. In March MONTH is 2, giving "2月". In January it is 0, which is replaced by
        // "12月".
        String pre = cal.get(Calendar.MONTH) + "月";
        if (pre.equals("0月")) {
            pre = "12月";
        }
        tv_pre.setText(pre);
        // Adding 2 to the zero-based month gives the next month's number. March (2) gives "4月",
        // and December (11) gives 13, which wraps to "1月".
        String next = (cal.get(Calendar.MONTH) + 2) + "月";
        if (next.equals("13月")) {
            next = "1月";
        }
        tv_next.setText(next);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data loads only when LOGINCODE is 1; otherwise a toast asks the user to log in and the
        // screen stays empty.
        if (MyApplication.LOGINCODE == 1) {
            //更新数据
            ClearData();
            refresh();
            //点击查询详细信息
            OnClickShowDetail();

        } else {
            Toast.makeText(CheckinRecordActivity.this, "请先登录才能查询考勤记录", Toast.LENGTH_SHORT).show();
        }


    }

    private void LoadDateDetail(int uid,String strDate) {
        // dt is a "yyyy-MM-dd" date; uid comes from the login data passed in the intent.
        String requestURL = "http://203.0.113.10/Check/KAOQLOGINFO?uid=" + uid + "&dt=" + strDate;
        NetworkUtils.getInstance().get(requestURL, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code=jsonObject.getInt("code");
                    // code 0 means no record for the day, and code 1 carries the times under data.
                    // Any other code leaves both labels as they were.
                    if (code==0){
                        tvBtime.setText("上班时间:-");
                        tvEtime.setText("下班时间-");
                        Toast.makeText(CheckinRecordActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                    }else if (code==1){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // getString throws JSONException when a key is missing, which sends
                        // control to the catch block below.
                        bTime = jsonObject1.getString("BTIME");
                        eTime = jsonObject1.getString("ETIME");
                        if (bTime!=null){
                            tvBtime.setText("上班时间：" + strDate + "   " + bTime);
                        }else {
                            tvBtime.setText("上班时间:-");
                        }
                        if (eTime!=null){
                            tvEtime.setText("下班时间：" + strDate + "   " + eTime);
                        }else {
                            tvEtime.setText("下班时间-");
                        }
                    }

                } catch (JSONException e) {
                    // A response that does not parse resets both labels to dashes.
                    e.printStackTrace();
                    tvBtime.setText("上班时间:-");
                    tvEtime.setText("下班时间-");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure only shows a toast; the labels keep the previous day's values.
                Toast.makeText(CheckinRecordActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 单击日期显示详细信息
     */
    private void OnClickShowDetail() {
        // Today's details load first, so the time labels are filled before the user picks a date.
        // This local formatter is separate from the month formatter field.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String strCurrent = formatter.format(curDate);
        LoadDateDetail(uid,strCurrent);

        // The listener is installed again on each resume. Each pick formats the chosen Date as
        // "yyyy-MM-dd" and requests that day.
        calendar.setOnSelectChangeListener(new CalendarView.OnSelectChangeListener() {


            @Override
            public void selectChange(CalendarView view, Date date1) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                strDate = formatter.format(date1);
                Log.d("TAG", "selectChange: " + strDate.toString());
                Log.d("TAG", "selectChange:date " + strDate.toString());
                // Shows an info overlay with loading text before the request is sent.
                SVProgressHUD.showInfoWithStatus(CheckinRecordActivity.this,"加载中...");
                LoadDateDetail(uid,strDate);
            }


        });
    }

    /**
     * 设置显示的值
     */
    private void setText() {
        // Each label shows the size of one static collection. restDays holds late days (status 2),
        // outDays early leaves (status 3) and abnormalDays absences (status 4 or 0). With three
        // normal days the first label reads "正常(3)".
        tvNor.setText("正常" + "(" + String.valueOf(DayManager.normalDays.size() + ")"));
        tvlate.setText("迟到" + "(" + String.valueOf(DayManager.restDays.size() + ")"));
        tvleave.setText("早退" + "(" + String.valueOf(DayManager.outDays.size() + ")"));
        tvAbsent.setText("旷工" + "(" + String.valueOf(DayManager.abnormalDays.size() + ")"));
    }


    /**
     * 刷新状态
     */
    private void refresh() {
        // The login data is read from the launching intent on every refresh, and uid is taken from
        // it.
        dataBean = (LoginInfoBean.DataBean) getIntent().getSerializableExtra("infoDateBean");
        uid = dataBean.getID();
        // mt carries strMonth as produced by init, so init must have run for the month wanted
        // before this call.
        String requestURL = "http://203.0.113.10/Check/KAOQLOG?uid=" + uid + "&mt=" + strMonth;
        // Captures the month requested, so the callback can compare it with strMonth at the time
        // the answer arrives.
        final String month = strMonth;
        NetworkUtils.getInstance().get(requestURL, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) {
                // An answer for a month the user has already left is dropped.
                if (!month.equals(strMonth)) {
                    return;
                }
                Gson gson = new Gson();
                // Gson maps the whole response onto CheckRecordMonthBean; getData gives one entry
                // per recorded day.
                CheckRecordMonthBean checkRecordMonthBean = gson.fromJson(response, CheckRecordMonthBean.class);
                List<CheckRecordMonthBean.DataBean> data = checkRecordMonthBean.getData();
                for (int i = 0; i < data.size(); i++) {

                    //1代表正常
                    if (data.get(i).getSTATUS() == 1) {
                        // Only the day of month is kept. CREATETIME is split on "月" and the second
                        // part on "日". Text like "3月15日 …" gives "15日 …", then "15", which is
                        // stored as day 15; the month in the text is ignored.
                        String createTime = data.get(i).getCREATETIME();
                        String[] splits = createTime.split("月");
                        String[] split = splits[1].toString().split("日");
                        String getDay = split[0].toString();
                        DayManager.normalDays.add(Integer.parseInt(getDay));
                        // invalidate asks the calendar view to redraw so the newly added day shows
                        // its status.
                        calendar.invalidate();

                        //迟到,status==2
                    } else if (data.get(i).getSTATUS() == 2) {

                        String createTime = data.get(i).getCREATETIME();
                        String[] splits = createTime.split("月");
                        String[] split = splits[1].toString().split("日");
                        String getDay = split[0].toString();
                        // Status 2 (late) days go into restDays, which the late label counts.
                        DayManager.restDays.add(Integer.parseInt(getDay));
                        calendar.invalidate();

                        //早退，status==3
                    } else if (data.get(i).getSTATUS() == 3) {

                        String createTime = data.get(i).getCREATETIME();
                        String[] splits = createTime.split("月");
                        String[] split = splits[1].toString().split("日");
                        String getDay = split[0].toString();
                        // Status 3 (early leave) days go into outDays.
                        DayManager.outDays.add(Integer.parseInt(getDay));
                        calendar.invalidate();

                        //旷工status==4或者0
                    } else if (data.get(i).getSTATUS() == 4 || data.get(i).getSTATUS() == 0) {

                        String createTime = data.get(i).getCREATETIME();
                        String[] splits = createTime.split("月");
                        String[] split = splits[1].toString().split("日");
                        String getDay = split[0].toString();
                        // Status 4 and status 0 are both counted as absence. Any other status is
                        // skipped and counted nowhere.
                        DayManager.abnormalDays.add(Integer.parseInt(getDay));
                        calendar.invalidate();
                    }

                }
                // Counts are written once, after every record has been filed.
                setText();
            }

            @Override
            public void onError(Call call, IOException e) {
                // Labels are still refreshed on failure. Because ClearData ran before the request,
                // they show zero counts such as "正常(0)".
                setText();
                Toast.makeText(CheckinRecordActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        }, null);

    }

    //返回
    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        // Closes this screen and returns to the one below it.
        finish();
    }

    //上月和下月设置
    @Override
    public void onClick(View v) {
        // Calendar.add rolls the year over, so going back from January shows December of the
        // previous year.
        switch (v.getId()) {
            case R.id.tv_pre:
                cal.add(Calendar.MONTH, -1);
                // init must run before refresh so strMonth and the month labels describe the new
                // month.
                init();
                // The calendar view gets the moved cal before the old month's days are cleared and
                // the new month is requested.
                calendar.setCalendar(cal );
                ClearData();
                // If the user clicks again before this answer arrives, the month check in the
                // callback discards it.
                refresh();
                break;
            case R.id.tv_next:
                cal.add(Calendar.MONTH, 1);
                init();
                calendar.setCalendar(cal );
                ClearData();
                refresh();
                break;
            default:
                break;
        }

    }

    //清除上个月数据
    private void ClearData() {
        // These collections are static on DayManager, so they outlive this activity and must be
        // emptied before each month loads.
        DayManager.normalDays.clear();
        DayManager.restDays.clear();
        DayManager.outDays.clear();
        DayManager.abnormalDays.clear();
    }

}
