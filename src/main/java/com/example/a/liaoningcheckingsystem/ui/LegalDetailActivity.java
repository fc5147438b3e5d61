/*
 * Shows one project's details. onCreate binds the views, sets the header and reads the int extra
 * "ID" into id. Each onResume then requests the project record for that id and fills the labelled
 * text views from the JSON "data" object. The back icon finishes the screen, and the evidence
 * button opens ObtainEvidenceActivity with the same id. Because onResume always follows onCreate,
 * id is set before the first request, and the request repeats each time the screen comes back to
 * the foreground.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Intent;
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
 * 法人检查项目详情
 */

public class LegalDetailActivity extends AppCompatActivity {
    /**
     * Project id supplied by the launching screen; it is 0 when the extras exist but hold no "ID"
     * int.
     */
    int id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_legaldetail_company)
    TextView tvPRJNM;
    @BindView(R.id.tv_legaldetail_address)
    TextView tvPRJADD;
    @BindView(R.id.tv_legaldetail_about)
    TextView tvCTRCON;
    @BindView(R.id.tv_legaldetail_money)
    TextView tvFINMNY;
    @BindView(R.id.tv_legaldetail_timeLimit)
    TextView tvLTIME;
    @BindView(R.id.tv_legaldetail_btime)
    TextView tvSTTIME;
    @BindView(R.id.tv_legaldetail_etime)
    TextView tvETTIME;
    @BindView(R.id.tv_legaldetail_office)
    TextView tvCSTUN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_detail);
        // Must follow setContentView, since binding searches the layout that was just inflated.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitle.setText("法人项目详情");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        // getExtras returns null when the intent carries no extras at all, so the launcher must
        // always supply "ID".
        id = getIntent().getExtras().getInt("ID");
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }

    @OnClick(R.id.btn_quzheng)
    public void ToObtainEvidence() {
        Intent intent = new Intent(this, ObtainEvidenceActivity.class);
        intent.putExtra("ID", id);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the fields after returning from the
        // evidence screen.
        loadSearchResult();
    }

    private void loadSearchResult() {
        // The id is appended without encoding; as an int it has no characters that need escaping.
        String url = "http://203.0.113.18/PROJ/PROJINFO?pid=" + id;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {

            @Override
            public void onSuccess(Call call, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A code of 1 means the record exists; any other value shows the no-record
                    // toast and leaves the fields as they were.
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String PRJNM = jsonObject1.getString("PRJNM");
                        String PRJADD = jsonObject1.getString("PRJADD");
                        String CTRCON = jsonObject1.getString("CTRCON");
                        // Read as an int, so a fractional or non-numeric value throws
                        // JSONException here.
                        int FINMNY = jsonObject1.getInt("FINMNY");
                        String LTIME = jsonObject1.getString("LTIME");
                        String STTIME = jsonObject1.getString("STTIME");
                        String ETTIME = jsonObject1.getString("ETTIME");
                        // Every key is read before any view is updated, so one missing key throws
                        // and the catch leaves all fields unchanged.
                        String CSTUN = jsonObject1.getString("CSTUN");
                        if(PRJNM != null) {
                            tvPRJNM.setText("项目名称：" + PRJNM.toString());
                        }
                        if(PRJADD != null) {
                            tvPRJADD.setText("所在地：" + PRJADD.toString());
                        }
                        if(CTRCON != null) {
                            tvCTRCON.setText("概况：" + CTRCON.toString());
                        }
                        // Zero is treated as no value. For example, FINMNY 0 keeps the layout's
                        // text, while 5000 shows the prefix followed by 5000.
                        if(FINMNY != 0) {
                            tvFINMNY.setText("批复总投资：" + String.valueOf(FINMNY));
                        }
                        if(LTIME != null) {
                            tvLTIME.setText("工期：" + LTIME.toString());
                        }
                        if(STTIME != null) {
                            tvSTTIME.setText("开始时间：" + STTIME.toString());
                        }
                        if(ETTIME != null) {
                            tvETTIME.setText("结束时间：" + ETTIME.toString());
                        }
                        if(CSTUN != null) {
                            tvCSTUN.setText("主管部门：" + CSTUN.toString());
                        }
                    } else {
                        Toast.makeText(LegalDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // Uses the same message as a reply whose code is not 1.
                Toast.makeText(LegalDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
