/*
 * Shows a paged list of projects for one legal entity and opens LegalDetailActivity when a row is
 * tapped. init fetches page 1 at once. The pull-up loader is attached only after a successful
 * response reports a total of at least 10, and each later load raises page and fetches 10 more
 * rows through the adapter. Pull-down only hides its spinner. A failed request steps page back and
 * shows a toast.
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

public class EvidenceActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.iv_leftIcon)ImageView leftIV;
    @BindView(R.id.iv_rightIcon)ImageView rightIV;
    @BindView(R.id.myrefresh_legalPro) MyRefresh myRefresh;
    @BindView(R.id.list_legalPro)ListView listView;
    LegalProjectAdapter adapter;
    List<LegalProjectBean.DataBean.RowsBean> datas;
    /**
     * Page number sent as the pi parameter; the page size is fixed at 10 in the URL.
     */
    int page=1;
    int total;
    LoginLegalBean.DataBean legalDateBean;
    /**
     * Entity id sent as fid, which stays 0 unless the login type is 2.
     */
    int fid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evidence);
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        tvTitle.setText("法人项目");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.drawable.ic_back1);
        rightIV.setVisibility(View.INVISIBLE);
        rightIV.setImageResource(R.drawable.ic_scan);
        datas=new ArrayList<>();
        adapter=new LegalProjectAdapter(this,datas);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent(EvidenceActivity.this,LegalDetailActivity.class);
                    // An ID of 0 is left out, so the detail screen receives no ID extra for that
                    // row.
                    if (adapter.getItem(position).getID()!=0){
                            intent.putExtra("ID",adapter.getItem(position).getID());
                    }
                    startActivity(intent);
            }
        });
        // Runs before any listener is set, because the pull-up loader is attached later from the
        // response.
        loadSearchResult();

        setRefreshListener();

    }
    private void setRefreshListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Nothing is reloaded here; the spinner simply stops after 1000 ms.
                myRefresh.postDelayed(new Runnable() {
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }
    /**
     * 搜索刷新
     */
    private void setLoadListener() {

        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    public void run() {
                        // Fires 1500 ms after the pull-up, and loading is switched off right after
                        // loadSearchResult returns.
                        page+=1;
                        loadSearchResult();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }
    private void loadSearchResult() {

        if (MyApplication.LOGINTYPE==2){
            // For login type 2, the launching intent must carry a serializable 'legalDateBean'
            // extra, and it is read again on every page load.
            legalDateBean= (LoginLegalBean.DataBean) getIntent().getSerializableExtra("legalDateBean");
            fid=legalDateBean.getID();
        }
        String url="http://203.0.113.18/PROJ/GETPROJLIST?pi="+page+"&ps=10&fid="+fid+"&en=&jid=0";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson=new Gson();
                LegalProjectBean legalProjectBean=gson.fromJson(result,LegalProjectBean.class);
                // Any code other than 1 shows the same no-records toast as an empty page and
                // leaves the list unchanged.
                if (legalProjectBean.getCode()==1){
                    datas=legalProjectBean.getData().getRows();
                    total=legalProjectBean.getData().getTotal();
                    // enable loading more pages once the total is known
                    if (total>=10){
                        // Example: a total of 25 attaches the loader after page 1, so pull-ups can
                        // fetch pages 2 and 3, while a total of 8 never attaches it. The loader is
                        // set again on each response that qualifies.
                        setLoadListener();
                    }
                    // false is passed for every page, including the first.
                    adapter.addAll(datas,false);
                    if (datas.size()==0){
                        Toast.makeText(EvidenceActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                    }}else {
                    Toast.makeText(EvidenceActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                Toast.makeText(EvidenceActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @OnClick(R.id.iv_leftIcon)public void ToBack(){
        finish();
    }


}
