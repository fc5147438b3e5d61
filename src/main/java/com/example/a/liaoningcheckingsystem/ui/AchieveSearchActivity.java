/*
 * Searches a person's project performance by the name in the box and shows it in a list, 20
 * entries a page. The search button reloads from page 1, replacing the list. Pull-up advances the
 * page and appends the next batch. Each request goes through NetworkUtils, and the response is
 * parsed with Gson into ManPerformanceBean. On success the adapter is updated; on failure the page
 * counter is rolled back so the next pull-up retries that page.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.AchieveSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.ManPerformanceBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 业绩 search: the project achievements of the person named in the box, 20 a page, the next page
 * appended on pull-up.
 */
public class AchieveSearchActivity extends AppCompatActivity {
    EditText etContent;
    MyRefresh myRefresh;
    /**
     * The page that the next request asks for; it starts at 1, and 1 is the value that makes
     * addAll replace the list rather than append.
     */
    int page = 1;
    AchieveSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_search);
        etContent = findViewById(R.id.et_search_content);
        myRefresh = findViewById(R.id.myrefresh_achieve);
        // The adapter owns this initially empty list, and every later result goes into it through
        // addAll.
        adapter = new AchieveSearchAdapter(this, new ArrayList<ManPerformanceBean.DataBean>());
        ((ListView) findViewById(R.id.list_achieve_search)).setAdapter(adapter);
        findViewById(R.id.iv_leftIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 1 makes the next result replace the old list, so a new name does
                // not mix with the previous person's entries.
                page = 1;
                loadSearchResult();
            }
        });
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only stops the spinner; no request is sent.
                myRefresh.setRefreshing(false);
            }
        });
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                // The page is advanced before loading. For example, after a search on page 1, a
                // pull-up requests page 2 and appends its entries.
                page += 1;
                loadSearchResult();
            }
        });
    }

    private void loadSearchResult() {
        // Uri.encode escapes the typed name so spaces or Chinese text stay inside the NAME
        // parameter. With page 3 the query ends in &PAGE=3&PAGESIZE=20.
        String url = "http://api.example/APISVR/APP/GetPERPROJ?NAME=" + Uri.encode(etContent.getText().toString())
                + "&PAGE=" + page + "&PAGESIZE=20";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                // CustomCallBack delivers this on the main thread, so the adapter can be changed
                // here directly. page == 1 chooses replace over append.
                adapter.addAll(new Gson().fromJson(result, ManPerformanceBean.class).getData(), page == 1);
                // Clears the load-more indicator after a success, so another pull-up can fire.
                myRefresh.setLoading(false);
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                // The failure toast appears for both a first search and a load-more, and the
                // indicator is then cleared.
                Toast.makeText(AchieveSearchActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                myRefresh.setLoading(false);
            }
        });
    }
}
