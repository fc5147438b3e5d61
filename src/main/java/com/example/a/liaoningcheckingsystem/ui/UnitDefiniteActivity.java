/*
 * Lists the people of one unit page by page. initUI reads the unit id, attaches an adapter to the
 * ListView, requests page 1 and installs the pull listeners on MyRefresh. Each successful reply is
 * parsed with Gson and its list is passed to the adapter's addAll. Load-more raises page before
 * calling loadSearchResult, and every failure path lowers it again. Pull-to-refresh only hides its
 * spinner after one second and requests nothing.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.example.a.liaoningcheckingsystem.adapter.UnitDefiniteAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.UnitDefiniteBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 单位：具体人员信息界面
 */
public class UnitDefiniteActivity extends AppCompatActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;//返回按钮

    @BindView(R.id.tv_title)
    TextView tvTitle;//title

    @BindView(R.id.list_definite)
    ListView listView;//listView

    @BindView(R.id.myrefresh_definite)
    MyRefresh myRefresh;//下拉刷新与上拉加载

    /**
     * Read once in initUI; every page request uses this same id.
     */
    int unitId;
    /**
     * Pages are 1-based. Each load-more raises the counter before requesting, and a failed load
     * takes it back.
     */
    int page = 1;

    //数据源
    List<UnitDefiniteBean.DataBean> datas;
    /**
     * Built over the initial empty datas list; it receives each page through addAll.
     */
    UnitDefiniteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_definite);
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        tvTitle.setText("具体人员");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        // getInt yields 0 when the extra is missing, and that 0 is then sent as ID.
        unitId = getIntent().getExtras().getInt("unitId");//接收传过来的单位id

        //刷新
        myRefresh.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.color_aaaaa), ContextCompat.getColor(this, R.color.color_fc9b9c));
        //listView
        datas = new ArrayList<>();
        adapter = new UnitDefiniteAdapter(UnitDefiniteActivity.this, datas);
        listView.setAdapter(adapter);

        // Runs once with page 1 before the listeners exist, so the first page loads without any
        // pull.
        loadSearchResult();
        setPullListener();
    }

    /**
     * 刷新与加载
     */
    private void setPullListener() {
        //刷新
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No reload happens here: the list keeps its rows and the spinner is simply
                // stopped after 1000 ms.
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        //加载
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载下一页数据
                        page++;
                        // The loading indicator on the next line is cleared right after the
                        // request is sent, without waiting for the reply.
                        loadSearchResult();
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

    /**
     * 从服务器获取数据
     */
    private void loadSearchResult() {
        // PAGESIZE is fixed at 10 and PAGE takes the current counter, so the first load asks for
        // PAGE=1 and the second load-more asks for PAGE=3.
        String url = "http://checking.example/APISVR/APP/GetPERINFO?PNAME=辽宁省&PCODE=210000&ID=" + unitId + "&PAGE=" + page + "&PAGESIZE=10";

        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                //解析
                Gson gson = new Gson();
                UnitDefiniteBean unitDefiniteBean = null;
                try {
                    // A JsonParseException, including its JsonSyntaxException subclass, is
                    // swallowed here and leaves the bean null.
                    unitDefiniteBean = gson.fromJson(result, UnitDefiniteBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // An empty or malformed reply, or one without data, counts as a failed load.
                if (unitDefiniteBean == null || unitDefiniteBean.getData() == null) {
                    // Reusing onError also rolls page back. For example, if the first load fails,
                    // page drops from 1 to 0, and the next load-more asks for page 1 again.
                    onError(call, null);
                    return;
                }
                // datas is reassigned to this page's list, so afterwards it no longer refers to
                // the list the adapter was built with.
                datas = unitDefiniteBean.getData();
                adapter.addAll(datas, false);
                // An empty page keeps page advanced and only shows a toast, so the next load-more
                // asks for the page after it.
                if (datas.size() == 0) {
                    Toast.makeText(UnitDefiniteActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                Toast.makeText(UnitDefiniteActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
