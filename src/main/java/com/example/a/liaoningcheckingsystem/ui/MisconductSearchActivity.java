/*
 * Searches misconduct records by the typed text and pages through the results. The search button
 * resets page to 1 and calls loadSearchResult, which sends page, a fixed page size and the text,
 * then passes the returned rows to the adapter. Pull-up loading is installed only after a
 * successful response reports a total of 10 or more. A pull-up raises page and requests again with
 * whatever text is in the field at that moment. Tapping a row opens MisconductDetailActivity with
 * that row's BADID. A press outside the focused EditText hides the soft keyboard.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.MisconductSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.MisconductSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MisconductSearchActivity extends AppCompatActivity {

    @BindView(R.id.list_misconduct)
    ListView listView;
    @BindView(R.id.et_search_content)
    EditText etContent;
    @BindView(R.id.myrefresh_misconduct)
    MyRefresh myRefresh;
    /**
     * The adapter is built over datas in initUI; later responses reach it only through addAll.
     */
    MisconductSearchAdapter adapter;
    /**
     * Starts as the list the adapter was built with; each successful response then points it at
     * that page's rows.
     */
    List<MisconductSearchBean.DataBean.RowsBean> datas;
    /**
     * Total row count from the latest response; it is only compared against 10 to decide whether
     * to install the load listener.
     */
    int total;
    /**
     * One-based page sent as pi. A pull-up raises it, and a new search starts again at 1.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misconduct_search);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initUI needs the bound fields, so it comes last.
        ButterKnife.bind(this);
        initUI();
    }
    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    private void initUI() {
        // The list starts empty; no request is sent until the search button is pressed.
        datas = new ArrayList<>();
        adapter = new MisconductSearchAdapter(this,datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MisconductSearchActivity.this,MisconductDetailActivity.class);
                // position indexes the adapter's current list, so the BADID comes from the row
                // that was displayed and tapped.
                intent.putExtra("BADID",adapter.getItem(position).getBADID());
                startActivity(intent);
            }
        });
        setRefreshListener();
    }
    @OnClick(R.id.btn_search)
    public void LoadSearch(){
       page = 1;
       loadSearchResult();
    }

    private void setRefreshListener() {
        // A pull-down does not reload anything; it only stops the spinner after 1000 ms.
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
    }
    /**
     * Called from onSuccess, not from initUI, so pull-up loading stays off until some response
     * reports a total of at least 10. It runs again on each such response.
     */
    private void setLoadListener() {
        myRefresh.setOnLoadListener(new MyRefresh.OnLoadListener() {
            @Override
            public void onLoad() {
                myRefresh.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Example: after a search on page 1, the first pull-up requests
                                // pi=2. setLoading(false) runs as soon as loadSearchResult
                                // returns.
                                page++;
                                loadSearchResult();
                                myRefresh.setLoading(false);
                            }
                        }, 1500);
            }
        });
    }


    private void loadSearchResult() {
        // The text is read at request time, so a pull-up uses the field's current contents rather
        // than the text of the original search.
        String mContent = etContent.getText().toString();
        // pi carries the page and ps fixes the page size at 20. dn is the typed text, encoded,
        // and an empty string is also sent.
        String url ="http://203.0.113.10/NEWS/GETBADPUBLIST?pi="+page+"&ps=20&dn="+Uri.encode(mContent);
        NetworkUtils.getInstance().get(url, new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String result) {
                Gson gson = new Gson();
                MisconductSearchBean misconductSearchBean = gson.fromJson(result,MisconductSearchBean.class);
                // datas is repointed to this page's rows and no longer refers to the list the
                // adapter was created with.
                datas = misconductSearchBean.getData().getRows();
                total = misconductSearchBean.getData().getTotal();
                // Example: a total of 35 installs the load listener, while a total of 5 leaves
                // pull-up loading off.
                if (total>=10){setLoadListener();}
                // The flag is true only for page 1, so the first page of a search and later
                // pull-up pages reach the adapter differently.
                adapter.addAll(datas,page == 1);
                // A page with no rows shows the toast, whether it is the first page or a later
                // one.
                if (datas.size()==0){Toast.makeText(MisconductSearchActivity.this,"没有记录",Toast.LENGTH_SHORT).show();}
            }
            @Override
            public void onError(Call call, IOException e) {
                // The next load-more asks for the failed page again.
                page--;
                Toast.makeText(MisconductSearchActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
            }
        });



    }


    //点击空白隐藏软键盘 需触发dispatchTouchEvent
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked, so moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // When nothing has focus, v is null and isShouldHideKeyboard returns false, so
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so a press that hides the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the press lands outside its
     * bounds in window coordinates.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: an EditText at left 40, top 200, size 600 by 100 keeps presses with x in
            // (40, 640) and y in (200, 300). A press at (100, 350) hides the keyboard. Because the
            // comparisons are strict, a press exactly on an edge also hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    private void hideKeyboard(IBinder token) {
        // A view not attached to a window has no token, so nothing is hidden in that case.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
