/*
 * Shows the companies matching the search text passed in under "company". It fetches them page by
 * page from a remote list endpoint and parses the JSON with Gson into rows for a
 * CompanyDetailAdapter. initUI reads the text, sets up the list and its item clicks, loads page 1
 * and then installs the pull listeners; pulling up advances page and loads again. Tapping a row
 * opens UnitDetailActivity with that row's company id under "unitId".
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Intent;
import android.net.Uri;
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
import com.example.a.liaoningcheckingsystem.adapter.CompanyDetailAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.CompanySearchDetailBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 单位查询结果界面
 */
public class CompanySearchDetailActivity extends AppCompatActivity{

    @BindView(R.id.iv_leftIcon)ImageView ivLeft;         //左上角箭头
    @BindView(R.id.tv_title)TextView tvTitle;          //最上方标题

    @BindView(R.id.list_companyDetail)
    ListView listView;
    @BindView(R.id.myrefresh_companyDetail)MyRefresh myRefresh;

    CompanyDetailAdapter adapter;

    String mContent;
    /**
     * One-based page number sent as pi. It is advanced only by the load-more listener and stepped
     * back by onError.
     */
    int page = 1;

    List<CompanySearchDetailBean.DataBean.RowsBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_detail);
        ButterKnife.bind(this);

        initUI();
    }

    private void initUI(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位查询结果");

        // The key matches the extra put by CompanySearchActivity.ToDetail, which only starts this
        // screen with a non-empty string.
        mContent = getIntent().getExtras().getString("company");
        datas = new ArrayList<>();
        // The adapter is created with an empty list before the first response, so the list shows
        // nothing until loadSearchResult delivers rows.
        adapter = new CompanyDetailAdapter(this,datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the company id from the adapter's row at the tapped position rather than
                // from datas, which each response replaces.
                int unitId = adapter.getItem(position).getCompany_id();
                Intent intent = new Intent(CompanySearchDetailActivity.this,UnitDetailActivity.class);
                intent.putExtra("unitId",unitId);
                startActivity(intent);
            }
        });

        loadSearchResult();

        setPullListener();
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setPullListener(){
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {    //下拉刷新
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
            public void onLoad() {    //上拉加载
                // After a 1.5 second delay the next page is requested and the loading state is
                // cleared at once, without waiting for the response to arrive.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        loadSearchResult();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    private void loadSearchResult(){
        // Each request asks for 20 rows of page pi and percent-encodes the search text with
        // Uri.encode, so spaces or non-ASCII characters stay inside the dn parameter. For page 2
        // and the text "a b", the query ends in pi=2&ps=20&dn=a%20b.
        String url = "http://203.0.113.10/DEPT/GETDEPTLIST?pi=" + page + "&ps=20&dn=" + Uri.encode(mContent);
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                CompanySearchDetailBean companySearchDetailBean = gson.fromJson(result,CompanySearchDetailBean.class);
                // datas now points at just this page's rows, so the size check below reports an
                // empty page, not an empty list overall.
                datas = companySearchDetailBean.getData().getRows();
                adapter.addAll(datas,false);
                if(datas.size() == 0){
                    Toast.makeText(CompanySearchDetailActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure shows the same "no records" toast as an empty result. The next
                // load-more asks for the failed page again.
                page--;
                Toast.makeText(CompanySearchDetailActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
