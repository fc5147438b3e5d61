/*
 * Shows one misconduct record, identified by an integer id from the launching intent, as six
 * labelled text lines. initUI sets the title and back icon and reads the id. onResume then fetches
 * the record each time the screen comes to the front, and because onCreate runs first, bid is
 * already set. A JSON reply with code 1 fills the labels; any other code, a parse failure or a
 * network error shows a no-records toast.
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

public class MisconductDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_misconductDetail_company)
    TextView tvNAME;

    @BindView(R.id.tv_misconductDetail_reason)
    TextView tvBHBAD;

    @BindView(R.id.tv_misconductDetail_decision)
    TextView tvDSCRPT;

    @BindView(R.id.tv_misconductDetail_office)
    TextView tvDORGAN;

    @BindView(R.id.tv_misconductDetail_date)
    TextView tvPTIME;

    @BindView(R.id.tv_misconductDetail_validation)
    TextView tvVTIME;
    /**
     * Record id read in initUI and sent as the bid query parameter.
     */
    int bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misconduct_detail);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitle.setText("不良行为详情");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        // getInt gives 0 when the extras lack BADID, so the request then asks for bid=0.
        bid = getIntent().getExtras().getInt("BADID");
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the details again whenever the screen
        // returns from the background.
        loadSearchResult();
    }

    private void loadSearchResult() {
        String url = "http://203.0.113.18/NEWS/BADINFO?bid=" + bid;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // data is read before code is checked, so a reply with no data object throws
                    // and ends in the catch branch, whatever its code.
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (code == 1) {
                        // org.json's getString throws JSONException for a missing key, and all six
                        // reads happen before any label is set, so one missing key leaves every
                        // label unchanged.
                        String NAME = data.getString("NAME");
                        String BHBAD = data.getString("BHBAD");
                        String DSCRPT = data.getString("DSCRPT");
                        String DORGAN = data.getString("DORGAN");
                        String PTIME = data.getString("PTIME");
                        String VTIME = data.getString("VTIME");

                        if (NAME != null) {
                            tvNAME.setText("单位名称：" + NAME.toString());
                        }

                        if (BHBAD != null) {
                            tvBHBAD.setText("处罚原因："+  BHBAD.toString());
                        }

                        if (DSCRPT != null) {
                            tvDSCRPT.setText("处理决定："+ DSCRPT.toString());
                        }

                        if (DORGAN != null) {
                            tvDORGAN.setText("处理机关："+ DORGAN.toString());
                        }

                        if (PTIME != null) {
                            tvPTIME.setText("处理日期："+ PTIME.toString());
                        }

                        if (VTIME != null) {
                            tvVTIME.setText("有效期："+ VTIME.toString());
                        }
                    } else {
                        Toast.makeText(MisconductDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MisconductDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // Network failures show the same no-records message, so the user sees the same
                // toast as for an empty result.
                Toast.makeText(MisconductDetailActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
