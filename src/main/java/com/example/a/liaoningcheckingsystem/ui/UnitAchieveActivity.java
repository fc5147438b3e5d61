/*
 * Lists a unit's performance records page by page. initUI reads the unit id from the intent,
 * attaches an adapter over an initially empty list, installs the pull listeners and loads page 1.
 * Each pull-up increments page and asks for the next 20 rows, which reach the adapter through
 * addAll, and a failed request steps page back. Tapping a row opens the detail screen with that
 * row's JINDEX and ID.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.UnitAchieveAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.UnitAchieveBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UnitAchieveActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_unitAchieve)
    ListView listView;
    @BindView(R.id.myrefresh_unitAchieve)
    MyRefresh myRefresh;

    List<UnitAchieveBean.DataBean> datas;
    UnitAchieveAdapter adapter;
    int unitId;
    /**
     * Page number of the last request, starting at 1. It is changed only by the load-more listener
     * and the error callback.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_achieve);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位业绩信息");
        // getExtras() must not be null here, so the launching intent has to carry extras. A
        // missing unitId key inside present extras yields 0.
        unitId = getIntent().getExtras().getInt("unitId");
        datas = new ArrayList<>();
        // The adapter receives the initial empty list here. Later pages reach it through addAll,
        // not through this field.
        adapter = new UnitAchieveAdapter(this,datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(UnitAchieveActivity.this,UnitAchieveDetailActivity.class);
                // Both values are read from the adapter's item at the tapped position, so they
                // match the row that is shown.
                intent.putExtra("jindex",adapter.getItem(position).getJINDEX());
                intent.putExtra("unitAchieveId",adapter.getItem(position).getID());
                startActivity(intent);
            }
        });
        setPullListener();
        loadSearchResult();
    }

    private void setPullListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only hides the spinner after one second; it neither resets page nor
                // reloads.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before loading: after page 1, the first pull-up requests
                        // page 2 and the next one page 3.
                        page++;
                        loadSearchResult();
                        // The loading indicator is cleared right after the request is sent, not
                        // when its result arrives.
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    private void loadSearchResult() {
        // Example: unitId 7 on the second page builds the query ID=7&PAGE=2&PAGESIZE=20.
        String url = "http://api.example/APISVR/APP/GetPROJ?ID=" + unitId +"&PAGE="+page+"&PAGESIZE=20";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {

                Gson gson = new Gson();
                UnitAchieveBean unitAchieveBean = gson.fromJson(result, UnitAchieveBean.class);
                // datas is overwritten by each response, so it holds only the latest page, not
                // every row shown.
                datas = unitAchieveBean.getData();
                if (datas != null) {
                    // An empty page shows a toast and leaves page unchanged, so the next pull-up
                    // asks for the page after it.
                    if (datas.size() == 0){
                        Toast.makeText(UnitAchieveActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }else {
                        adapter.addAll(datas, false);
                    }
                }else {
                    Toast.makeText(UnitAchieveActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                // If the very first load fails, page drops to 0, and the next pull-up asks for
                // page 1 again.
                Toast.makeText(UnitAchieveActivity.this,"数据加载失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
