/*
 * Shows one unit's basic registration details. onCreate inflates the layout, binds the views with
 * ButterKnife and reads the unit id from the launching Intent. onResume then fetches the record
 * for that id every time the screen comes back. The reply's "data" object is read field by field,
 * and each value is written to its TextView behind a fixed label. A parse failure or a network
 * error shows a short toast and leaves the views as they were. The back icon finishes the
 * activity.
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
 * 单位详情：单位基本信息
 */
public class UnitBasicActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;//返回图标

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.tv_unitBasic_company)
    TextView tvUNITNAME;//单位名称

    @BindView(R.id.tv_unitBasic_address)
    TextView tvADDRESS;//所在地

    @BindView(R.id.tv_unitBasic_money)
    TextView tvREGCAP;//注册资金

    @BindView(R.id.tv_unitBasic_date)
    TextView tvSETIME;//成立日期

    @BindView(R.id.tv_unitBasic_code)
    TextView tvENRID;//统一社会代码

    @BindView(R.id.tv_unitBasic_office)
    TextView tvENRJG;//发证机关

    @BindView(R.id.tv_unitBasic_register)
    TextView tvREGADD;//注册地址

    @BindView(R.id.tv_unitBasic_range)
    TextView tvMANRAG;//经营范围

    /**
     * Set in initUI from the "unitId" extra; onCreate runs before onResume, so the request always
     * sees it.
     */
    int unitId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_basic);
        // Must run after setContentView so the annotated fields find their views; initUI relies on
        // them being set.
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位基本信息");

        // The launching Intent must carry extras. getInt yields 0 when the "unitId" key is absent,
        // and that 0 is then sent as the id.
        unitId = getIntent().getExtras().getInt("unitId");

    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the data each time the activity returns
        // to the foreground, for example after coming back from another screen.
        loadSearchResult();
    }

    /**
     * 加载数据
     */
    private void loadSearchResult() {
        // The request ends with the ID query parameter set to unitId, so id 42 gives ID=42.
        final String url = "http://checking.example/APISVR/APP/GetBASE?ID=" + unitId;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    // getJSONObject throws JSONException when "data" is missing or is not an
                    // object. Each getInt and getString below throws the same way for a missing
                    // key. All reads happen before any setText, so one missing field stops the
                    // whole update and no TextView changes.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    int REGCAP = jsonObject.getInt("REGCAP");//注册资金
                    String UNITNAME = jsonObject.getString("UNITNAME");//单位名称
                    String ADDRESS = jsonObject.getString("ADDRESS");//所在地
                    String SETIME = jsonObject.getString("SETIME");//成立日期
                    String ENRID = jsonObject.getString("ENRID");//统一社会代码
                    String ENRJG = jsonObject.getString("ENRJG");//发证机关
                    String REGADD = jsonObject.getString("REGADD");//注册地址
                    String MANRAG = jsonObject.getString("MANRAG");//经营范围

                    if (UNITNAME != null) {
                        tvUNITNAME.setText("单位名称：" + UNITNAME.toString());
                    }
                    if (ADDRESS != null) {
                        tvADDRESS.setText("所在地：" + ADDRESS.toString());
                    }
                    // A registered capital of 0 leaves this TextView untouched, so it keeps
                    // whatever text the layout gave it.
                    if (REGCAP != 0) {
                        tvREGCAP.setText("注册资金：" + String.valueOf(REGCAP));
                    }
                    if (SETIME != null) {
                        tvSETIME.setText("成立日期：" + SETIME.toString());
                    }
                    if (ENRID != null) {
                        tvENRID.setText("统一社会代码：" + ENRID.toString());
                    }
                    if (ENRJG != null) {
                        tvENRJG.setText("发证机关：" + ENRJG.toString());
                    }
                    if (REGADD != null) {
                        tvREGADD.setText("注册地址：" + REGADD.toString());
                    }
                    if (MANRAG != null) {
                        tvMANRAG.setText("经营范围：" + MANRAG.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This is the same toast as the network error path, so a parse failure and a
                    // failed request look alike to the user.
                    Toast.makeText(UnitBasicActivity.this, "没有信息", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // On a failed request the labels keep whatever they showed before, including data
                // from an earlier onResume.
                Toast.makeText(UnitBasicActivity.this, "没有信息", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
