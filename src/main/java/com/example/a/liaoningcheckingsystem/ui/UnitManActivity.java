/*
 * Offers a menu of four rows for one unit, and each row opens a different detail screen with the
 * same unit id. The back icon is handled through the ButterKnife @OnClick binding. The four rows
 * are handled by this activity, which registers itself as their click listener in initUI and picks
 * the target screen by view id in onClick.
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

public class UnitManActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_unitman_administration)
    LinearLayout llAdministration;
    @BindView(R.id.ll_unitman_technology)
    LinearLayout llTechnology;
    @BindView(R.id.ll_unitman_mandetail)
    LinearLayout llMandetail;
    @BindView(R.id.ll_unitman_onjob)
    LinearLayout llonjob;

    /**
     * Read once in initUI and passed on unchanged to each screen opened from onClick.
     */
    int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_man);
        // Must follow setContentView and come before initUI, which uses all six bound fields.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back1);
        tvTitle.setText("单位详情");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras returns null otherwise; a
        // missing "unitId" becomes 0 and is forwarded as 0.
        unitId = bundle.getInt("unitId");

        // Each row's listener is set here because onClick is not bound through annotations;
        // without these calls the rows would not respond.
        llAdministration.setOnClickListener(this);
        llTechnology.setOnClickListener(this);
        llMandetail.setOnClickListener(this);
        llonjob.setOnClickListener(this);
    }
    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }
    @Override
    public void onClick(View v) {
        // The view id picks the screen; for example a tap on ll_unitman_technology starts
        // UnitTechActivity. Any other id leaves the switch without action.
        switch (v.getId()){
            case R.id.ll_unitman_administration:
                Intent intent1 = new Intent(UnitManActivity.this,UnitAdminActivity.class);
                // Stored as an int extra under "unitId", the key and type this screen itself reads
                // in initUI.
                intent1.putExtra("unitId",unitId);
                startActivity(intent1);
                break;
            case R.id.ll_unitman_technology:
                Intent intent2 = new Intent(UnitManActivity.this,UnitTechActivity.class);
                intent2.putExtra("unitId",unitId);
                startActivity(intent2);
                break;
            case R.id.ll_unitman_mandetail:
                Intent intent3 = new Intent(UnitManActivity.this,UnitDefiniteActivity.class);
                intent3.putExtra("unitId",unitId);
                startActivity(intent3);
                break;
            case R.id.ll_unitman_onjob:
                Intent intent4 = new Intent(UnitManActivity.this,UnitOnjobActivity.class);
                intent4.putExtra("unitId",unitId);
                startActivity(intent4);
                break;
        }
    }
}
