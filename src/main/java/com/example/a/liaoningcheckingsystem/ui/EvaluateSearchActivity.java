/*
 * Lets the user search by name. Tapping the search button resets page to 1 and fetches, while a
 * pull-up load fetches the next page after a short delay. Each response is parsed with Gson and
 * handed to the adapter, whose addAll is told whether this is page 1. A failed request steps page
 * back and shows a toast. A touch outside a focused EditText also hides the soft keyboard.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.EvaluateSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.EvaluateSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Search screen: the name typed in the box is sent to the server; the first page of up to 20
 * results fills the list and each further page is appended. Pulling up asks for the next page.
 */
public class EvaluateSearchActivity extends AppCompatActivity {
    @BindView(R.id.et_search_content)EditText etContent;
    @BindView(R.id.myrefresh_evaluate) MyRefresh myRefresh;
    @BindView(R.id.list_evaluate_search) ListView listView;
    /**
     * This is the page number sent with every request. Each search starts it at 1, and each pull-up
     * load raises it by 1.
     */
    int page=1;
    EvaluateSearchAdapter adapter;
    /**
     * Starts as the list given to the adapter, and each successful response re-points it at that
     * page's rows.
     */
    List<EvaluateSearchBean.DataBean> datas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_search);
        // Must come before initUI, which uses the bound listView and myRefresh.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 返回
     */
    @OnClick (R.id.iv_leftIcon) public void ToBack(){
        finish();
    }
    private void initUI() {
        datas=new ArrayList<>();
        adapter=new EvaluateSearchAdapter(this,datas);
        listView.setAdapter(adapter);
       setPullListener();
    }

    /**
     * 搜索刷新
     */
    private void setPullListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Pull-down does not reload anything; it only hides the spinner after 1000 ms.
                myRefresh.postDelayed(new Runnable() {
                    public void run() {
                        myRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener( ) {
            public void onLoad() {
                myRefresh.postDelayed(new Runnable() {
                    public void run() {
                        // Runs 1500 ms after the pull-up, and setLoading(false) is called right
                        // after loadSearchResult returns.
                        page+=1;
                        loadSearchResult();
                        myRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    /**
     * 搜索
     */
    @OnClick(R.id.btn_search) public void LoadSearch(){
       page=1;
       loadSearchResult();
    }
    private void loadSearchResult() {
        String mName=etContent.getText().toString();
        // Uri.encode escapes spaces and other characters in the typed name; with page 3 the query
        // ends in &PAGE=3&PAGESIZE=20.
        String url= "http://api.example/APISVR/APP/GetJUDGESLB?&NAME="+Uri.encode(mName)+"&PAGE="+page+"&PAGESIZE=20";
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                     Gson gson=new Gson();
                     EvaluateSearchBean evaluateSearchBean=gson.fromJson(result,EvaluateSearchBean.class);
                     datas=evaluateSearchBean.getData();
                // page==1 is true whenever the request was for page 1, which every new search from
                // LoadSearch asks for.
                adapter.addAll(datas,page==1);

            }

            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                Toast.makeText(EvaluateSearchActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 键盘的操作
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so moves and lifts within the same gesture never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window bounds. Example: a field at left 40, top 200, 600 wide and 100 high spans x 40 to
        // 640 and y 200 to 300, so a touch at (50, 350) is below it and returns true. The edges
        // use strict comparisons, so a touch exactly at x 40 counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return false;
            } else {

                return true;
            }
        }

        return false;
    }
    private void hideKeyboard(IBinder token) {
        // A null token, which a detached view reports, skips the call; HIDE_NOT_ALWAYS leaves a
        // keyboard that was shown forced.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
}
