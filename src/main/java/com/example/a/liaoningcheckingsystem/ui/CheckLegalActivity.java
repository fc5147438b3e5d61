/*
 * Shows a paged list of projects fetched from the server and opens QualityConsultingActivity with
 * the ID of a tapped item. init sets up the adapter over an empty list. loadSearchResult then
 * requests page number page with ten rows per page, filtered by fid, which is taken from the
 * intent's legalDateBean when MyApplication.LOGINTYPE is 2. A reply with code 1 is parsed by Gson
 * and its rows are handed to the adapter. A total of ten or more turns on the MyRefresh load
 * listener, which increments page and loads again after a delay. Pull-to-refresh only clears the
 * spinner after a second and does not reload data.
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
import com.example.a.liaoningcheckingsystem.adapter.LegalProjectAdapter;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.LegalProjectBean;
import com.example.a.liaoningcheckingsystem.bean.LoginLegalBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CheckLegalActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    @BindView(R.id.list_CheckLegal)
    ListView listView;
    @BindView(R.id.myrefresh_CheckLegal)
    MyRefresh myRefresh;
    LegalProjectAdapter adapter;
    /**
     * Reassigned to each successful reply's page of rows, not accumulated; the adapter gets them
     * through addAll.
     */
    List<LegalProjectBean.DataBean.RowsBean> datas;
    /**
     * Filter id sent as fid; it stays 0 unless LOGINTYPE is 2.
     */
    int fid;
    /**
     * 1-based page index sent as pi; load-more increments it and a failed request steps it back.
     */
    int page = 1;
    /**
     * Total row count from the latest reply; 10 or more enables load-more.
     */
    int total;
    LoginLegalBean.DataBean legalDateBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_legal);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("项目位置设置");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.drawable.ic_back1);
        datas = new ArrayList<>();
        adapter = new LegalProjectAdapter(this, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CheckLegalActivity.this, QualityConsultingActivity.class);
                // The ID comes from the adapter's row at the tapped position, not from datas,
                // which holds only the latest page.
                intent.putExtra("ID",adapter.getItem(position).getID());
                startActivity(intent);
            }
        });
        // The first page is requested before any listener is set; the load listener is attached
        // only later, once a reply reports enough rows.
        loadSearchResult();
        setRefreshListener();
    }

    private void setRefreshListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only stops the spinner after 1000 ms; no request is made, so page and the list
                // are unchanged.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    private void setLoadListener() {
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                // After 1500 ms page goes up by one and the next page is requested, e.g. page 1
                // becomes 2 and the URL carries pi=2; loading is switched off right away, before
                // that reply arrives.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadSearchResult();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    private void loadSearchResult() {
        // The bean is read again from the intent on every load, so each page uses the same fid.
        if(MyApplication.LOGINTYPE == 2){
            legalDateBean = (LoginLegalBean.DataBean) getIntent().getSerializableExtra("legalDateBean");
            fid = legalDateBean.getID();
        }
        // ps=10 fixes the page size, matching the threshold of 10 checked against total; with
        // total 25, pages 1 to 3 cover all rows.
        String url = "http://203.0.113.10/PROJ/GETPROJLIST?pi=" + page + "&ps=10&fid=" + fid + "&en=&jid=0";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                LegalProjectBean legalProjectBean = gson.fromJson(result, LegalProjectBean.class);
                if (legalProjectBean.getCode() == 1) {
                    datas = legalProjectBean.getData().getRows();
                    total = legalProjectBean.getData().getTotal();
                    // setLoadListener runs again on every such reply, including total exactly 10,
                    // which fits in one page.
                    if (total >= 10) {
                        setLoadListener();
                    }
                    adapter.addAll(datas, false);
                    // An empty page still goes through addAll before the no-records toast.
                    if(datas.size()==0){
                        Toast.makeText(CheckLegalActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(CheckLegalActivity.this, "没有记录", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                // For example, if page 2 fails, page drops back to 1, so the next load-more raises
                // it to 2 again.
                Toast.makeText(CheckLegalActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }
}
