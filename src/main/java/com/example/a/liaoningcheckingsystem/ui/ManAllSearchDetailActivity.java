/*
 * Shows a paged list of people found by name and identity number, fetched from a records service
 * and parsed with Gson into the adapter. onCreate binds the views and calls initUI, which reads
 * both search terms from the launching intent, attaches an empty list to the adapter, registers
 * the pull listeners and requests page 1. Load-more raises the shared page counter and repeats the
 * same request, and a failed request lowers the counter again.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.example.a.liaoningcheckingsystem.adapter.ManAllSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.ManAllSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ManAllSearchDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.myrefresh_manAllSearchDetail)
    MyRefresh myRefresh;

    @BindView(R.id.list_manAll_search)
    ListView listView;
    private String name;
    private String identity;
    List<ManAllSearchBean.DataBean> datas;
    ManAllSearchAdapter adapter;
    /**
     * Page number sent with the next request; it starts at 1 and is changed only by the load-more
     * runnable and by a failed request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_all_search_detail);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitle.setText("查询");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        name = getIntent().getStringExtra("name");
        identity = getIntent().getStringExtra("identity");
        datas = new ArrayList<>();
        adapter = new ManAllSearchAdapter(this, datas);
        listView.setAdapter(adapter);
        setPullListener();
        refresh();
    }

    private void setPullListener() {
        // Pulling down fetches nothing; it only hides the spinner after one second.
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                        // The page rises before refresh builds the URL, so with no failures the
                        // third load-more asks for PAGE=4. setLoading(false) runs as soon as the
                        // request is sent, not when its result arrives.
                        ++page;
                        refresh();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }

    private void refresh() {
        // Both search terms are percent-encoded so spaces or Chinese characters survive in the
        // query; the province value and the page size of 20 are fixed.
        String url = "http://records.example/APISVR/APP/GetPERByNAMEAndIDENTITYID?PNAME=辽宁省&NAME=" + Uri.encode(name) + "&IDENTITYID=" + Uri.encode(identity) + "&PAGE=" + page + "&PAGESIZE=20";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                ManAllSearchBean manAllSearchBean = gson.fromJson(result, ManAllSearchBean.class);
                // The datas field is replaced by the new page's list rather than extended, so
                // after this it holds only the latest page.
                datas = manAllSearchBean.getData();
                adapter.addAll(datas, false);
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                Toast.makeText(ManAllSearchDetailActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
