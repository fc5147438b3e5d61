/*
 * Shows a paged list of news rows fetched with ty=6 and lets the user open one. init builds the
 * adapter, wires pull-down and load-more, and requests the current page; each load-more raises
 * page and requests again. A response that fails, is empty or has no data steps page back by one
 * and shows a toast. page is therefore shared state between the load-more runnable and the network
 * callback. Tapping a row opens CreditDetailInfoActivity with that row.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.NewsAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.bean.NewsBean;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.ui.CreditDetailInfoActivity;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.utils.ToastUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CreditDetail4Fragment extends LazyLoadingFragment {

    @BindView(R.id.list_news_search4)
    ListView listView;
    @BindView(R.id.myrefresh_news4)
    MyRefresh myRefresh;

    /**
     * Sent as pi. It starts at 1, grows by one per load-more and steps back when a load fails.
     */
    int page = 1;

    NewsAdapter adapter;
    /**
     * Starts as the list the adapter is built with; each successful load then points it at that
     * page's rows before they are passed to addAll.
     */
    List<NewsBean.DataBean.RowsBean> datas;

    public CreditDetail4Fragment() {

    }

    @Override
    protected void onNotifyThisClass(EventMessage bean) {

    }

    @Override
    protected int getLayRes() {
        return R.layout.fragment_credit_detail4;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initUI();
    }

    private void initUI() {
        // The adapter must be set on the list before the first request, since the success callback
        // writes into it.
        datas = new ArrayList<>();
        adapter = new NewsAdapter(getActivity(), datas);
        listView.setAdapter(adapter);

        setPullListener();

        loadSearchResult();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter rather than datas, which only holds the latest
                // page's rows.
                NewsBean.DataBean.RowsBean rowsBean = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), CreditDetailInfoActivity.class);
                intent.putExtra("rowsBean", rowsBean);
                startActivity(intent);
            }
        });

    }

    @Override
    protected boolean onFirstVisibleToUser() {
        return false;
    }

    /**
     * 下拉，上拉监听
     */
    private void setPullListener() {
        // Pull-down reloads nothing: it only hides the spinner after one second.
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
                        // Example: after the first load page is 1, so this requests pi=2; if that
                        // fails, onError returns page to 1 and the next load-more asks for 2
                        // again. If page 1 itself failed, page is 0 here and becomes 1.
                        page++;
                        loadSearchResult();
                        // Loading is turned off as soon as the request is issued, without waiting
                        // for its callback.
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    private void loadSearchResult() {
        String url = "http://203.0.113.10/NEWS/GETNEWSLIST?&pi=" + page + "&ps=20&ty=6";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, and a body without data makes getData()
                // null. Either case counts as a failed load.
                NewsBean newsBean = gson.fromJson(result, NewsBean.class);
                if (newsBean == null || newsBean.getData() == null) {
                    // e is null on this path, so onError must not rely on it.
                    onError(call, null);
                    return;
                }
                datas = newsBean.getData().getRows();
                adapter.addAll(datas, false);
            }

            // A failed request leaves the list as is and is reported.
            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                ToastUtils.makeToast("数据加载失败");
            }
        });
    }
}
