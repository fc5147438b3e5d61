/*
 * Shows a unit's legal representative and responsible person. onCreate binds the views and reads
 * the unit id from the intent, and each onResume requests the record and writes eight labelled
 * rows. On success every row is rewritten, with only its caption when the value is missing, so
 * text from an earlier load never lingers. Identity numbers are partly hidden before display. A
 * code of 0, a JSON error or a network error shows a toast instead.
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
 * 单位名录行政人员信息
 */
public class UnitAdminActivity extends AppCompatActivity {

    /**
     * These fields are package-private so the binder in the same package can assign them directly
     * after setContentView.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    @BindView(R.id.tv_admin_name)
    TextView tvLR;
    @BindView(R.id.tv_admin_idnum)
    TextView tvLIDENTITYID;
    @BindView(R.id.tv_admin_post)
    TextView tvLTITLE;
    @BindView(R.id.tv_admin_workTime)
    TextView tvLNX;
    @BindView(R.id.tv_admin_responseName)
    TextView tvCHNM;
    @BindView(R.id.tv_admin_responseIdnum)
    TextView tvCHIDENTITYID;
    @BindView(R.id.tv_admin_responsePost)
    TextView tvCHTITLE;
    @BindView(R.id.tv_admin_responseWorkTime)
    TextView tvCHNX;

    /**
     * Read once in initUI. A missing extra leaves it at 0, and the request is still sent with
     * ID=0.
     */
    int unitId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_admin);
        // Binding must come after setContentView and before initUI, which touches ivLeft and
        // tvTitle.
        ButterKnife.bind(this);
        initUI();
    }
    private void initUI() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位行政人员信息");

        unitId = getIntent().getExtras().getInt("unitId");
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){finish();}

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume repeats the request whenever the screen comes back to the front.
        loadSearchResult();
    }

    private void loadSearchResult(){

        // The id is an int, so it goes into the query string as plain digits; for example, unitId
        // 42 gives ID=42.
        String url = "http://inspection-api.example/APISVR/APP/GetPERBASE?ID="+unitId;

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Only 0 means no record here. Any other code, even a negative one, goes on to
                    // read data, and a missing data object then throws into the catch.
                    if (code == 0){
                        Toast.makeText(UnitAdminActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }else {
                        // All eight strings are read before any view is set. A missing key or a JSON
                        // null reads as null and leaves that row with its caption only.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String LR = jsonObject1.isNull("LR") ? null : jsonObject1.getString("LR");
                        String LIDENTITYID = jsonObject1.isNull("LIDENTITYID") ? null : jsonObject1.getString("LIDENTITYID");
                        String LTITLE = jsonObject1.isNull("LTITLE") ? null : jsonObject1.getString("LTITLE");
                        String LNX = jsonObject1.isNull("LNX") ? null : jsonObject1.getString("LNX");
                        String CHNM = jsonObject1.isNull("CHNM") ? null : jsonObject1.getString("CHNM");
                        String CHIDENTITYID = jsonObject1.isNull("CHIDENTITYID") ? null : jsonObject1.getString("CHIDENTITYID");
                        String CHTITLE = jsonObject1.isNull("CHTITLE") ? null : jsonObject1.getString("CHTITLE");
                        String CHNX = jsonObject1.isNull("CHNX") ? null : jsonObject1.getString("CHNX");

                        // Writing the bare caption in the else branch keeps the row's label
                        // visible and replaces any value left from a previous load.
                        if (LR != null) {
                            tvLR.setText("法人姓名："+LR.toString());
                        }else {
                            tvLR.setText("法人姓名：");
                        }
                        if (LIDENTITYID != null) {
                            // Masking applies only to values of 18 or more characters. A shorter
                            // value leaves the row with its caption only.
                            if (LIDENTITYID.toString().length() >= 18){
                                // Keeps the first three characters and everything from index 11
                                // on, with eight asterisks standing in for indexes 3 to 10. An
                                // 18-character value therefore stays 18 characters long, with its
                                // first 3 and last 7 characters visible.
                                String show_id = LIDENTITYID.substring(0, 3) + "********" + LIDENTITYID.substring(11);
                                tvLIDENTITYID.setText("法人身份证号："+show_id.toString());
                            } else {
                                tvLIDENTITYID.setText("法人身份证号：");
                            }
                        }else {
                            tvLIDENTITYID.setText("法人身份证号：");
                        }
                        if (LTITLE != null) {
                            tvLTITLE.setText("法人职称："+LTITLE.toString());
                        }else {
                            tvLTITLE.setText("法人职称：");
                        }
                        if (LNX != null) {
                            tvLNX.setText("法人工作年限："+LNX.toString());
                        }else {
                            tvLNX.setText("法人工作年限：");
                        }
                        if (CHNM != null){
                            tvCHNM.setText("负责人姓名："+CHNM.toString());
                        }else {
                            tvCHNM.setText("负责人姓名：");
                        }
                        if (CHIDENTITYID != null){
                            // Same masking as the representative's number. This branch skips the
                            // toString call, which returns the same string for a String.
                            if (CHIDENTITYID.length() >= 18){
                                String show_id = CHIDENTITYID.substring(0,3)+"********"+CHIDENTITYID.substring(11);
                                tvCHIDENTITYID.setText("负责人身份证号："+show_id.toString());
                            } else {
                                tvCHIDENTITYID.setText("负责人身份证号：");
                            }
                        }else {
                            tvCHIDENTITYID.setText("负责人身份证号：");
                        }
                        if (CHTITLE != null){
                            tvCHTITLE.setText("负责人职称："+CHTITLE.toString());
                        }else {
                            tvCHTITLE.setText("负责人职称：");
                        }

                        if (CHNX != null) {
                            tvCHNX.setText("负责人工作年限："+CHNX.toString());
                        }else {
                            tvCHNX.setText("负责人工作年限：");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing code or data key, or malformed text, is caught here before any row
                    // has changed, so the screen keeps its previous values.
                    Toast.makeText(UnitAdminActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // Same toast as the code 0 case, so a network failure and an empty record look the
                // same to the user.
                Toast.makeText(UnitAdminActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
