/*
 * Shows one unit's good-standing records in a list. initUI binds the header, reads the unit id and
 * attaches an adapter over an empty list. It then issues a GET whose ID query value is that id. On
 * success the Gson-parsed rows are passed to the adapter, and a toast follows when there were
 * none. A network error shows the same toast.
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
import com.example.a.liaoningcheckingsystem.adapter.UnitGoodAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.UnitGoodBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the good-standing records of one unit. The unit id arrives as the int extra "unitId", and
 * the list is fetched once when the screen is created.
 */
public class UnitGoodActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_unitgood)
    ListView listView;

    UnitGoodAdapter adapter;
    List<UnitGoodBean.DataBean> datas;
    int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_good);
        // Has to follow setContentView and precede initUI, since initUI dereferences ivLeft,
        // tvTitle and listView straight away.
        ButterKnife.bind(this);
        initUI();
    }
    private void initUI(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位良好记录");
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, because getExtras returns null otherwise; a missing
        // "unitId" key reads as 0.
        unitId = bundle.getInt("unitId");

        datas = new ArrayList<>();
        adapter = new UnitGoodAdapter(this,datas);
        // The list stays empty until the request started on the next line returns.
        listView.setAdapter(adapter);
        loadSearchResult();
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    private void loadSearchResult(){
        // For unitId 7 this builds .../GetUNRW?ID=7.
        String url = "http://checking.example/APISVR/APP/GetUNRW"+"?ID="+unitId;

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                UnitGoodBean goodBean = gson.fromJson(result,UnitGoodBean.class);
                // Replaces the field with the parsed list; the adapter still received the original
                // empty list in its constructor.
                datas = goodBean.getData();
                adapter.addAll(datas,false);
                // addAll has already run, so an empty reply still reaches the adapter and the
                // toast only adds a notice.
                if(datas.size() == 0){
                    Toast.makeText(UnitGoodActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // Any IOException yields the same message as an empty result.
                Toast.makeText(UnitGoodActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
