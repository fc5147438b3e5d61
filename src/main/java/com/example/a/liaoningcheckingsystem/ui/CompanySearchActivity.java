/*
 * Shows twelve category tiles, a search box and a back icon for finding companies. Tapping a tile
 * opens UnitSearchActivity with a twelve-character flag that has a single '1' at that tile's
 * position. The search button opens CompanySearchDetailActivity with the typed text under the key
 * "company", which that screen reads back. Views are bound in onCreate before initUI attaches the
 * activity itself as the tiles' click listener, so the binding must come first.
 * dispatchTouchEvent, isShouldHideKeyboard and hideKeyboard together close the soft keyboard when
 * a touch starts outside the focused text field.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;

/*单位查询界面*/
public class CompanySearchActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.rl_companysearch_build)
    RelativeLayout rlBuild;             //建设
    @BindView(R.id.rl_companysearch_prospect)
    RelativeLayout rlPropect;           //勘察
    @BindView(R.id.rl_companysearch_design)
    RelativeLayout rlDesign;            //设计
    @BindView(R.id.rl_companysearch_talk)
    RelativeLayout rlTalk;              //施工图审
    @BindView(R.id.rl_companysearch_Construction)
    RelativeLayout rlConstruction;      //施工
    @BindView(R.id.rl_companysearch_supervisor)
    RelativeLayout rlSupervisor;        //监理
    @BindView(R.id.rl_companysearch_test)
    RelativeLayout rlTest;              //检测
    @BindView(R.id.rl_companysearch_agency)
    RelativeLayout rlAgency;            //招标代理

    @BindView(R.id.rl_companysearch_supply)
    RelativeLayout rlSupply;            //拟建于预拌混凝土
    @BindView(R.id.rl_companysearch_safety)
    RelativeLayout rlSafety;            //安全生产评价
    @BindView(R.id.rl_companysearch_immigrant)
    RelativeLayout rlImmigrant;         //移民验收评价
    @BindView(R.id.rl_companysearch_make)
    RelativeLayout rlMake;              //制造质量监理

    @BindView(R.id.et_search_content)
    EditText etContent;                 //搜素内容输入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search);
        // Binding must follow setContentView, since the fields are looked up in the inflated
        // layout, and must precede initUI, which dereferences them.
        ButterKnife.bind(this);

        initUI();
    }

    //返回--
    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    //搜索
    @OnClick(R.id.btn_search)
    public void ToDetail(){
        // TextUtils.isEmpty is true only for null or zero length, so a query of spaces alone
        // passes and is sent as typed.
        String content = etContent.getText().toString();
        if(TextUtils.isEmpty(content)){
            Toast.makeText(this,"输入单位不能为空",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(this, CompanySearchDetailActivity.class);
            intent.putExtra("company",content);
            startActivity(intent);
        }
    }

    private void initUI(){
        rlBuild.setOnClickListener(this);
        rlPropect.setOnClickListener(this);
        rlDesign.setOnClickListener(this);
        rlTalk.setOnClickListener(this);
        rlConstruction.setOnClickListener(this);
        rlSupervisor.setOnClickListener(this);
        rlTest.setOnClickListener(this);
        rlAgency.setOnClickListener(this);
        rlSupply.setOnClickListener(this);
        rlSafety.setOnClickListener(this);
        rlImmigrant.setOnClickListener(this);
        rlMake.setOnClickListener(this);
    }

    //----点击空白区域，自动隐藏键盘----
    // 在这里调用判断是否隐藏键盘的方法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event is always passed on to super, so the touch
        // still reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断是否需要隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText fails this test, which also keeps
        // dispatchTouchEvent from calling getWindowToken on a null view.
        if ((v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0]; // 获取输入框当前的location位置
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Example: a field at window position (100, 200) that is 300 wide and 50 high keeps
            // the keyboard for touches with 100 < x < 400 and 200 < y < 250. The comparisons are
            // strict, so a touch exactly on an edge counts as outside and hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        // HIDE_NOT_ALWAYS asks the input method to hide the keyboard unless it was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the twelve tiles match no case and are ignored.
        switch (v.getId()){
            case R.id.rl_companysearch_build:
                // Each flag is twelve characters with a single '1'. Its index follows the order of
                // the cases, from index 0 for this tile to index 11 for rl_companysearch_make.
                JumpToUnit("100000000000");
                break;
            case R.id.rl_companysearch_prospect:
                JumpToUnit("010000000000");
                break;
            case R.id.rl_companysearch_design:
                JumpToUnit("001000000000");
                break;
            case R.id.rl_companysearch_talk:
                JumpToUnit("000100000000");
                break;
            case R.id.rl_companysearch_Construction:
                JumpToUnit("000010000000");
                break;
            case R.id.rl_companysearch_supervisor:
                JumpToUnit("000001000000");
                break;
            case R.id.rl_companysearch_test:
                JumpToUnit("000000100000");
                break;
            case R.id.rl_companysearch_agency:
                JumpToUnit("000000010000");
                break;
            case R.id.rl_companysearch_supply:
                JumpToUnit("000000001000");
                break;
            case R.id.rl_companysearch_safety:
                JumpToUnit("000000000100");
                break;
            case R.id.rl_companysearch_immigrant:
                JumpToUnit("000000000010");
                break;
            case R.id.rl_companysearch_make:
                JumpToUnit("000000000001");
                break;
        }
    }

    private void JumpToUnit(String flag){
        Intent intent = new Intent(CompanySearchActivity.this,UnitSearchActivity.class);
        intent.putExtra("flag",flag);
        startActivity(intent);
    }
}
