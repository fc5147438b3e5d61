/*
 * Shows headcount figures for one unit, chosen by the int extra "unitId". Each onResume sends that
 * id to a fixed endpoint and writes the year, total, title-grade and degree counts from the JSON
 * reply into ten labels. onCreate binds the views before initUI reads the extra and sets the
 * header, and onResume follows onCreate, so unitId is set before the first request. A network
 * error, a JSON error and a reply with code 0 all end in the same short toast.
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

public class UnitOnjobActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unitOnJob_year)
    TextView tvTYEAR;
    @BindView(R.id.tv_unitOnJob_sum)
    TextView tvTNUM;
    @BindView(R.id.tv_unitOnJob_highCount)
    TextView tvGNUM;
    @BindView(R.id.tv_unitOnJob_middleCount)
    TextView tvZNUM;
    @BindView(R.id.tv_unitOnJob_priCount)
    TextView tvCNUM;
    @BindView(R.id.tv_unitOnJob_docCount)
    TextView tvBSNUM;
    @BindView(R.id.tv_unitOnJob_masterCount)
    TextView tvSSNUM;
    @BindView(R.id.tv_unitOnJob_regularCount)
    TextView tvBKNUM;
    @BindView(R.id.tv_unitOnJob_juniorCount)
    TextView tvZKNUM;
    /**
     * Sent as the ID query parameter; set once in initUI from the starting intent.
     */
    int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_onjob);
        // Has to follow setContentView, because binding looks views up in the inflated layout, and
        // precede initUI, which uses ivLeft and tvTitle.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位在职员工数");

        // The starting intent must carry extras. If the bundle lacks "unitId", getInt yields 0 and
        // the request asks for ID=0.
        unitId=getIntent().getExtras().getInt("unitId");

    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures after the user returns from another
        // screen, because no earlier reply is kept.
        loadSearchResult();

    }


    private void loadSearchResult() {
        // Example: unitId 42 gives a URL ending in GetPEREMP?ID=42.
        String url = "http://unit-info.example/APISVR/APP/GetPEREMP?ID=" + unitId;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // "data" is read before "code". A reply without a "data" object therefore
                    // throws before any label is set, and the catch below shows the toast.
                    JSONObject dataObject=jsonObject.getJSONObject("data");
                    // All nine data keys have to be present before any label changes. A reply with
                    // code 0 still passes this point.
                    int code=jsonObject.getInt("code");
                    String TYEAR=dataObject.getString("TYEAR");
                    // getInt accepts a number or a numeric string, so "12" gives 12. A missing or
                    // non-numeric value throws JSONException before the first setText, so one bad
                    // field leaves every label unchanged.
                    int TNUM=dataObject.getInt("TNUM");
                    int GNUM=dataObject.getInt("GNUM");
                    int ZNUM=dataObject.getInt("ZNUM");
                    int CNUM=dataObject.getInt("CNUM");
                    int BSNUM=dataObject.getInt("BSNUM");
                    int SSNUM=dataObject.getInt("SSNUM");
                    int  BKNUM=dataObject.getInt("BKNUM");
                    int ZKNUM=dataObject.getInt("ZKNUM");
                    // Each label shows a fixed prefix followed by the value. For example, TNUM 120
                    // shows the total prefix and then 120.
                    if (TYEAR!=null) tvTYEAR.setText("年度："+TYEAR.toString());
                    else tvTYEAR.setText("年度："+"-");
                    if (String.valueOf(TNUM)!=null) tvTNUM.setText("总数："+TNUM);
                    else tvTNUM.setText("总数："+"-");
                    if (String.valueOf(GNUM)!=null) tvGNUM.setText("高级职称数："+GNUM);
                    else tvGNUM.setText("高级职称数："+"-");
                    if (String.valueOf(ZNUM)!=null) tvZNUM.setText("中级职称数："+ZNUM);
                    else tvZNUM.setText("中级职称数："+"-");
                    if (String.valueOf(CNUM)!=null) tvCNUM.setText("初级职称数："+CNUM);
                    else tvCNUM.setText("初级职称数："+"-");
                    if (String.valueOf(BSNUM)!=null) tvBSNUM.setText("博士数："+BSNUM);
                    else tvBSNUM.setText("博士数："+"-");
                    if (String.valueOf(SSNUM)!=null) tvSSNUM.setText("硕士数："+SSNUM);
                    else tvSSNUM.setText("硕士数："+"-");
                    if (String.valueOf(BKNUM)!=null) tvBKNUM.setText("本科数："+BKNUM);
                    else tvBKNUM.setText("本科数："+"-");
                    if (String.valueOf(ZKNUM)!=null) tvZKNUM.setText("专科数："+ZKNUM);
                    else tvZKNUM.setText("专科数："+"-");
                    // The code check comes last, so a code-0 reply still overwrites the labels
                    // with whatever data held before the toast appears.
                    if (code==0){
                        Toast.makeText(UnitOnjobActivity.this,"没有信息",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Parse errors keep the views' previous text and show the no-information toast.
                    e.printStackTrace();
                    Toast.makeText(UnitOnjobActivity.this,"没有信息",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // On a network failure the labels keep their previous text; only the toast
                // appears.
                Toast.makeText(UnitOnjobActivity.this,"没有信息",Toast.LENGTH_SHORT).show();
            }
        });

    }

}
