/*
 * Hub screen for one unit: it reads the unit id from the launching Intent and turns six rows into
 * links to detail screens. onCreate binds the views before initUI so the fields are set when the
 * listeners are attached. The activity itself listens on all six rows, and onClick maps the
 * clicked view's id to the matching activity class, passing the same "unitId" extra on. The back
 * icon, bound separately through ButterKnife, finishes the activity.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;

/**
 * 单位详情界面
 */
public class UnitDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;//返回图标

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.ll_unitDetail_basic)
    LinearLayout rlBasic;//单位基本信息

    @BindView(R.id.ll_unitDetail_intelligence)
    LinearLayout rlIntelligence;

    @BindView(R.id.ll_unitDetail_manInfo)
    LinearLayout rlManInfo;//单位人员信息

    @BindView(R.id.ll_unitDetail_achievement)
    LinearLayout rlAvhievement;//单位业绩信息

    @BindView(R.id.ll_unitDetail_evaluate)
    LinearLayout rlEvaluate;

    @BindView(R.id.ll_unitDetail_good)
    LinearLayout rlGood;

    /**
     * Forwarded unchanged as the "unitId" int extra to every child screen; UnitBasicActivity reads
     * it back with getInt under the same key.
     */
    int unitId;//单位ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_detail);
        ButterKnife.bind(this);

        // Read before initUI, so it is set before any row can be clicked; a missing key yields 0.
        unitId = getIntent().getExtras().getInt("unitId");

        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位详情");

        // These rows use the activity's onClick directly rather than a ButterKnife binding, so
        // their clicks are not debounced.
        rlBasic.setOnClickListener(this);
        rlIntelligence.setOnClickListener(this);
        rlManInfo.setOnClickListener(this);
        rlAvhievement.setOnClickListener(this);
        rlEvaluate.setOnClickListener(this);
        rlGood.setOnClickListener(this);
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the six views registered in initUI reach this method; any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.ll_unitDetail_basic:
                Intent intent1 = new Intent(UnitDetailActivity.this, UnitBasicActivity.class);
                intent1.putExtra("unitId", unitId);
                startActivity(intent1);
                break;
            case R.id.ll_unitDetail_intelligence:
                Intent intent2 = new Intent(UnitDetailActivity.this, UnitIntelligenceActivity.class);
                intent2.putExtra("unitId", unitId);
                startActivity(intent2);
                break;
            case R.id.ll_unitDetail_manInfo:
                Intent intent3 = new Intent(UnitDetailActivity.this, UnitManActivity.class);
                intent3.putExtra("unitId", unitId);
                startActivity(intent3);
                break;
            case R.id.ll_unitDetail_achievement:
                Intent intent4 = new Intent(UnitDetailActivity.this, UnitAchieveActivity.class);
                intent4.putExtra("unitId", unitId);
                startActivity(intent4);
                break;
            case R.id.ll_unitDetail_evaluate:
                Intent intent5 = new Intent(UnitDetailActivity.this, UnitEvaluateActivity.class);
                intent5.putExtra("unitId", unitId);
                startActivity(intent5);
                break;
            case R.id.ll_unitDetail_good:
                Intent intent6 = new Intent(UnitDetailActivity.this, UnitGoodActivity.class);
                intent6.putExtra("unitId", unitId);
                startActivity(intent6);
                break;
            default:
                break;
        }
    }
}
