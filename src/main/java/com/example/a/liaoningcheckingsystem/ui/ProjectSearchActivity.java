/*
 * Searches projects by name and pages through the results. The search button resets page to 1 and
 * calls loadSearchResult. That method rejects empty text with a toast; otherwise it requests the
 * page and passes the returned rows to the adapter. Both the pull-down and pull-up listeners are
 * installed once in initUI, so pull-up loading is available from the start. Each pull-up raises
 * page and searches again with the text currently in the field. A press outside the focused
 * EditText hides the soft keyboard.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.adapter.ProjectSearchAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.bean.ProjectSearchBean;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProjectSearchActivity extends AppCompatActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.list_project_search)
    ListView listView;
    @BindView(R.id.et_search_content)
    EditText etContent;
    @BindView(R.id.myrefresh_layout)
    MyRefresh myRefresh;

    /**
     * Built over datas in initUI; later pages reach it only through addAll.
     */
    ProjectSearchAdapter adapter;
    /**
     * Starts as the list the adapter was built with; each successful response repoints it to that
     * page's rows.
     */
    List<ProjectSearchBean.DataBean> datas;
    /**
     * One-based page. The load listener increments it, and a new search starts again at 1.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_search);
        // Binding must come after setContentView, and initUI needs the bound views, so it runs
        // last.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {

        etContent.setHint(new SpannableString("请输入工程名称"));
        // Sets the four colours that the refresh spinner cycles through.
        myRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        // The list starts empty; no request is sent until the button is pressed or a pull-up
        // happens.
        datas = new ArrayList<>();
        adapter = new ProjectSearchAdapter(this,datas);
        listView.setAdapter(adapter);
        setPullListener();
    }

    private void setPullListener() {
        myRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down does not reload; it only stops the spinner after 1000 ms.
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
                myRefresh.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Example: after a search on page 1, the first pull-up requests
                                // PAGE=2. setLoading(false) runs as soon as loadSearchResult
                                // returns.
                                page++;
                                loadSearchResult();
                                myRefresh.setLoading(false);
                            }
                        }, 1500);
            }
        });
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }
    @OnClick(R.id.btn_search)
    public void LoadSearch(){
        page = 1;
        loadSearchResult();
    }

    /**
     * 网络请求查询
     */
    private void loadSearchResult() {
        // The text is read when each request is built, so a pull-up uses whatever is in the field
        // at that moment.
        String mContent = etContent.getText().toString();
        // TextUtils.isEmpty is true for null or zero-length text. A string of spaces passes and is
        // sent encoded.
        if (TextUtils.isEmpty(mContent)){Toast.makeText(ProjectSearchActivity.this,"工程名称不能为空",Toast.LENGTH_SHORT).show();}
        else{
            // PNAME is fixed. PRJNM carries the text encoded, and PAGESIZE fixes 20 rows.
            String url = "http://projects.example/APISVR/APP/GetPROJByPRJNM?PNAME=辽宁省&PRJNM="+Uri.encode(mContent)+"&PAGE="+page+"&PAGESIZE=20";
            NetworkUtils.getInstance().get(url, new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String result) {
                    Gson gson = new Gson();
                    ProjectSearchBean projectSearchBean = gson.fromJson(result,ProjectSearchBean.class);
                    // A code of 0 is handled as no records and the adapter is not touched; any
                    // other code is read as success.
                    if (projectSearchBean.getCode()==0){
                        Toast.makeText(ProjectSearchActivity.this,"没有记录",Toast.LENGTH_SHORT).show();
                    }else {
                        datas = projectSearchBean.getData();
                        // Page 1 replaces the list, a later page appends; an empty list also
                        // shows the toast.
                        adapter.addAll(datas,page == 1);
                        if (datas.size()==0){Toast.makeText(ProjectSearchActivity.this,"没有记录",Toast.LENGTH_SHORT).show();}
                    }

                }

                @Override
                public void onError(Call call, IOException e) {
                    // The next load-more asks for the failed page again.
                    page--;
                    Toast.makeText(ProjectSearchActivity.this,"数据加载失败",Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked; every other action passes straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // When nothing has focus, v is null and isShouldHideKeyboard returns false, so
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so a press that hides the keyboard still reaches its
        // view.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the press lands strictly outside
     * its window bounds. For example, with left 40, top 200 and a 600 by 100 size, a press at
     * (100, 350) returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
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
        // Without a window token there is no window to hide the keyboard from, so the call is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
