/*
 * Shows a paged list of news rows, requested with ty=2, in a ListView through NewsAdapter. Page 1
 * loads when the view is initialised, and each load-more from MyRefresh requests the next page.
 * The page field is the shared cursor: load-more raises it before the request, and a failed or
 * unusable response lowers it. Tapping a row opens CreditDetailInfoActivity with that row as the
 * "rowsBean" extra, while pull-to-refresh only hides its spinner after a second.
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

public class CreditDetail2Fragment extends LazyLoadingFragment {

    @BindView(R.id.list_news_search2)
    ListView listView;

    @BindView(R.id.myrefresh_news2)
    MyRefresh myRefresh;

    /**
     * Starts as the empty list given to the adapter; after each successful load it is reassigned
     * to that page's rows only.
     */
    List<NewsBean.DataBean.RowsBean> datas;

    /**
     * One-based page number sent as pi; each request asks for 20 rows.
     */
    int page = 1;

    NewsAdapter adapter;

    @Override
    protected boolean onFirstVisibleToUser() {
        // The lazy-visibility hooks do nothing here; loading is started from init through initUI
        // instead.
        return false;
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    @Override
    protected int getLayRes() {
        return R.layout.fragment_credit_detail2;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initUI();
    }

    private void initUI() {
        datas = new ArrayList<>();
        // The adapter must exist before loadSearchResult runs, because the success callback adds
        // rows through it.
        adapter = new NewsAdapter(getActivity(), datas);
        listView.setAdapter(adapter);
        setPullListener();
        // The first request goes out here, after the pull listeners are set.
        loadSearchResult();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row travels as an Intent extra, so its bean type has to be Serializable or
                // Parcelable for putExtra to accept it.
                NewsBean.DataBean.RowsBean rowsBean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CreditDetailInfoActivity.class);
                intent.putExtra("rowsBean", rowsBean);
                startActivity(intent);
            }
        });
    }

    private void setPullListener() {

        // 刷新
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sends no request; it only clears the spinner after 1000 ms and leaves
                // the loaded rows as they are.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // 加载更多
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a 1500 ms delay page goes up, for example from 1 to 2, and that
                        // page is requested; setLoading(false) runs as soon as the request is
                        // sent, not when it returns.
                        page++;
                        loadSearchResult();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    private void loadSearchResult() {
        // On page 3 the query reads pi=3&ps=20&ty=2.
        String url = "http://203.0.113.10/NEWS/GETNEWSLIST?&pi=" + page + "&ps=20&ty=2";

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, and a body without a data object is treated
                // the same way: both go to onError with a null exception.
                NewsBean newsBean = gson.fromJson(result, NewsBean.class);
                if (newsBean == null || newsBean.getData() == null) {
                    onError(call, null);
                    return;
                }

                // The field now points at this page's rows, no longer at the list the adapter was
                // built with.
                datas = newsBean.getData().getRows();
                adapter.addAll(datas, false);
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                // Page 2 failing brings page back to 1; a failed first load leaves it at 0, so the
                // next load-more requests page 1 again.
                ToastUtils.makeToast("数据加载失败");
            }
        });
    }

    /**
     * Does nothing with any EventMessage it receives.
     */
    @Override
    protected void onNotifyThisClass(EventMessage mEventMessage) {

    }
}
