/*
 * Shows one project record from a unit's achievement list. onCreate reads an achievement id and an
 * index from the launching intent. Each onResume then asks the server for that record and fills
 * eight labelled text views. A response with code 1 fills the rows. Any other code, a JSON error
 * or a network error ends in a short toast instead, and the rows keep whatever text they had. The
 * back icon only finishes the activity.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业绩新的详情页面
 */

public class UnitAchieveDetailActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They must not be private, because
     * the binder in the same package assigns them directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;


    @BindView(R.id.tv_achieveDetail_project)
    TextView tvPRJNM;
    @BindView(R.id.tv_achieveDetail_projectState)
    TextView tvSTEXT;
    @BindView(R.id.tv_achieveDetail_projMan)
    TextView tvPRJMGR;
    @BindView(R.id.tv_achieveDetail_tecMan)
    TextView tvTECH;
    @BindView(R.id.tv_achieveDetail_address)
    TextView tvADDRESS;
    @BindView(R.id.tv_achieveDetail_money)
    TextView tvCTRMNY;
    @BindView(R.id.tv_achieveDetail_beginTime)
    TextView tvSTIME;
    @BindView(R.id.tv_achieveDetail_endTime)
    TextView tvETIME;

    /**
     * Both come from intent extras and stay fixed for the activity's life. A missing extra reads
     * as 0.
     */
    int achieveId;
    int jindex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_achieve_detail);
        // This call must follow setContentView, because the views are looked up in the layout just
        // set. It must also come before initUI, which uses ivLeft and tvTitle.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("业绩详情");

        achieveId = getIntent().getExtras().getInt("unitAchieveId");
        jindex = getIntent().getExtras().getInt("jindex");
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){finish();}

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate fetches the record again each time the screen
        // returns to the foreground, for example after an activity on top of it closes.
        loadSearchResult();
    }

    private void loadSearchResult(){

        // Both ids are ints, so the query string needs no escaping. For example, achieveId 12 and
        // jindex 3 give ...GetPROJDt?ID=12&JINDEX=3.
        String url = "http://inspection-api.example/APISVR/APP/GetPROJDt?ID="+achieveId+"&JINDEX="+jindex;

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when code is absent or not numeric. That lands
                    // in the catch below and shows the load-failure toast.
                    int code = jsonObject.getInt("code");
                    if (code == 1){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // All fields are read before any view is touched. A missing key or a JSON
                        // null reads as null, and that field's view is left as it was.
                        String PRJNM = jsonObject1.isNull("PRJNM") ? null : jsonObject1.getString("PRJNM");
                        String STEXT = jsonObject1.isNull("STEXT") ? null : jsonObject1.getString("STEXT");
                        String PRJMGR = jsonObject1.isNull("PRJMGR") ? null : jsonObject1.getString("PRJMGR");
                        String TECH = jsonObject1.isNull("TECH") ? null : jsonObject1.getString("TECH");
                        String ADDRESS = jsonObject1.isNull("ADDRESS") ? null : jsonObject1.getString("ADDRESS");
                        // getDouble throws on a non-numeric value. Because all the reads come
                        // first, that failure leaves every row untouched.
                        Double CTRMNY = jsonObject1.isNull("CTRMNY") ? null : jsonObject1.getDouble("CTRMNY");
                        String STIME = jsonObject1.isNull("STIME") ? null : jsonObject1.getString("STIME");
                        String ETIME = jsonObject1.isNull("ETIME") ? null : jsonObject1.getString("ETIME");

                        if (PRJNM != null) {
                            tvPRJNM.setText("项目名称："+PRJNM.toString());
                        }
                        if (STEXT != null){
                            tvSTEXT.setText("项目状态："+STEXT.toString());
                        }
                        if (PRJMGR != null) {
                            tvPRJMGR.setText("项目负责人："+PRJMGR.toString());
                        }
                        if (TECH != null) {
                            tvTECH.setText("技术负责人："+TECH.toString());
                        }
                        if (ADDRESS != null) {
                            tvADDRESS.setText("所在地："+ADDRESS.toString());
                        }
                        if (CTRMNY != null) {
                            // The Double becomes text through Double.toString, so 2500.5 shows as
                            // 2500.5, 3000 shows as 3000.0 and 12000000 shows as 1.2E7.
                            tvCTRMNY.setText("合同金额："+CTRMNY);
                        }
                        if (STIME != null) {
                            tvSTIME.setText("开始日期："+STIME.toString());
                        }
                        if (ETIME != null) {
                            tvETIME.setText("结束日期："+ETIME.toString());
                        }
                    }else {
                        // Any code other than 1 is treated as no record. Rows filled by an earlier
                        // resume stay as they were.
                        Toast.makeText(UnitAchieveDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(UnitAchieveDetailActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A failed request shows the same toast as an empty result, so the user sees the
                // two cases the same way.
                Toast.makeText(UnitAchieveDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
