/*
 * Lists people returned by a records service for a class index, a person name and a unit name,
 * twenty per page, with load-more paging. initUI takes the three search values from the launching
 * intent, attaches an empty list to the adapter, registers the pull listeners and requests page 1.
 * Each response is parsed with Gson. Code 1 hands its rows to the adapter; any other code or a
 * network error shows a no-records toast, and a network error also lowers the shared page counter.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.ManClassSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.ManClassSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.utils.ToastUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ManClassSearchActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.myrefresh_manClassSearchDetail)
    MyRefresh myRefresh;

    @BindView(R.id.list_manClass_search)
    ListView listView;
    /**
     * These empty defaults are overwritten in initUI by getStringExtra, which gives null when the
     * intent lacks the key.
     */
    private String name = "";
    private String unitName = "";
    private int jindex;
    List<ManClassSearchBean.DataBean> datas;
    ManClassSearchAdapter adapter;
    /**
     * Class index exactly as received from the intent; it is sent as the JINDEX parameter.
     */
    String StrJindex;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_class_search);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitle.setText("查询");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        name = getIntent().getStringExtra("name");
        unitName = getIntent().getStringExtra("unitName");
        StrJindex = getIntent().getStringExtra("jindex");
        datas = new ArrayList<>();
        adapter = new ManClassSearchAdapter(this, datas);
        listView.setAdapter(adapter);
        setPullListener();
        refresh();
    }

    private void setPullListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down only stops the spinner after one second; the list is not reloaded.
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
                        ++page;
                        // setLoading(false) follows at once, before the response, so another
                        // load-more can start while this request is still pending.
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
        // A request is made only when at least one of name and unitName is non-null. For name "a"
        // and a null unitName, the query carries eNAME=a and an empty UNITNAME value.
        if (name != null || unitName != null) {
            String url = "http://records.example/APISVR/APP/GetPERByJINDEX?PNAME=辽宁省&JINDEX=" + Uri.encode(StrJindex) + "&eNAME=" + Uri.encode(name == null ? "" : name) + "&UNITNAME=" + Uri.encode(unitName == null ? "" : unitName) + "&PAGE=" + page + "&PAGESIZE=20";
            NetworkUtils.getInstance().get(url, new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String result) {
                    Gson gson = new Gson();
                    ManClassSearchBean manClassSearchBean = gson.fromJson(result, ManClassSearchBean.class);
                    // Only code 1 counts as success; any other code leaves the list unchanged and
                    // shows the toast.
                    if (manClassSearchBean.getCode() == 1) {
                        datas = manClassSearchBean.getData();
                        adapter.addAll(datas, false);
                    } else {
                        ToastUtils.makeToast("没有记录");
                    }
                }

                @Override
                public void onError(Call call, IOException e) {
                    // The next load-more asks for the failed page again.
                    page--;
                    ToastUtils.makeToast("没有记录");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the refresh view's cached drawing when the screen is destroyed.
        myRefresh.destroyDrawingCache();
    }
}
