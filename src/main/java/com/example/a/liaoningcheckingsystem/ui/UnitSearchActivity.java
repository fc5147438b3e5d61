/*
 * Lists units page by page. A "flag" extra selects the unit type, and each request asks a fixed
 * endpoint for 20 rows of the current page, which Gson parses and hands to UnitSearchAdapter.
 * initUI builds the adapter over an empty list, loads page 1 and installs the pull listeners. A
 * load-more gesture raises page and requests the next page after a delay. Tapping a row opens
 * UnitDetailActivity with that row's company id.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.UnitSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.UnitSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.utils.ToastUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UnitSearchActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_unit_search)
    ListView listView;
    @BindView(R.id.myrefresh_unitSearch)
    MyRefresh myRefresh;
    UnitSearchAdapter adapter;
    /**
     * Holds only the rows of the last page received; the full list lives in the adapter.
     */
    List<UnitSearchBean.DataBean.RowsBean> datas;
    private String flag;
    /**
     * One-based page index, sent as pi. onLoad raises it and onError lowers it.
     */
    int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_search);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // If the extra is missing, flag is null and string concatenation puts ty=null into the
        // URL.
        flag=getIntent().getStringExtra("flag");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位查询");

        datas = new ArrayList<>();
        adapter = new UnitSearchAdapter(UnitSearchActivity.this, datas);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the adapter, not from datas, because datas is replaced by
                // each new page's rows.
                UnitSearchBean.DataBean.RowsBean rowsBean = adapter.getItem(position);
                //传递过去对应的ID
                int unitId=rowsBean.getCompany_id();
                Intent intent = new Intent(UnitSearchActivity.this, UnitDetailActivity.class);
                intent.putExtra("unitId", unitId);
                startActivity(intent);
            }
        });
        // The list loads only here; onResume does not reload, so returning from the detail screen
        // keeps the loaded rows.
        loadSearchResult();
        setPullListener();
    }

    private void setPullListener() {
        //设置刷新监听
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh only hides the refresh indicator after 1000 ms, leaving page and
                // the loaded rows as they are.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        //设置加载监听
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises before the request, for example from 1 to 2, so the URL asks
                        // for pi=2. setLoading(false) runs right after the request is sent, not
                        // when its reply arrives.
                        page++;
                        loadSearchResult();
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

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void loadSearchResult() {
        // Example: page 2 with flag 3 gives ...GETDEPTLIST?pi=2&ps=20&dn=&ty=3.
        String url = "http://203.0.113.10/DEPT/GETDEPTLIST?pi=" + page + "&ps=20&dn=&ty=" + flag;
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson=new Gson();
                UnitSearchBean unitSearchBean=gson.fromJson(result,UnitSearchBean.class);
                // Only code 1 passes rows to the adapter. Any other code shows the toast and
                // leaves the list and page unchanged.
                if (unitSearchBean.getCode()==1){
                    datas=unitSearchBean.getData().getRows();
                    adapter.addAll(datas,false);
                }else ToastUtils.makeToast("没有记录");


            }

            @Override
            public void onError(Call call, IOException e) {
                // Network errors show the same "no records" toast as an empty reply. The next
                // load-more asks for the failed page again.
                page--;
                ToastUtils.makeToast("没有记录");
            }
        });

    }

}
