/*
 * Shows the technical-lead records of one unit. initUI reads the "unitId" extra and sets up
 * UnitTechAdapter over an empty list. Every onResume fetches that unit's records from a fixed
 * endpoint and passes the Gson-parsed list to the adapter. Only a network failure shows a toast.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.UnitTechAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.UnitTechBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UnitTechActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_unitTech)
    ListView listView;
    UnitTechAdapter adapter;
    List<UnitTechBean.DataBean> datas;
    int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_tech);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {

        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位技术负责人信息");

        // The intent must carry extras; if the bundle lacks the key, getInt gives 0 and the
        // request asks for ID=0.
        unitId=getIntent().getExtras().getInt("unitId");

        datas = new ArrayList<>();
        adapter = new UnitTechAdapter(UnitTechActivity.this, datas);
        // The adapter is attached before onResume's first request, so the reply always has an
        // adapter to fill.
        listView.setAdapter(adapter);

    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The records are fetched on every resume, including the first one right after onCreate.
        loadSearchResult();

    }

    private void loadSearchResult() {
        // Example: unitId 7 gives a URL ending in GetPERTECH?ID=7.
        String url = "http://unit-info.example/APISVR/APP/GetPERTECH?ID=" + unitId;

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson=new Gson();
                UnitTechBean unitTechBean=gson.fromJson(result, UnitTechBean.class);
                datas=unitTechBean.getData();
                // Unlike the paged unit search, this passes true, and the reply is used without
                // checking any code field.
                adapter.addAll(datas,true);
            }

            @Override
            public void onError(Call call, IOException e) {
                Toast.makeText(UnitTechActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
            }
        });

    }


}
