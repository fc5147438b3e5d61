/*
 * Displays the signed-in user's details, read from a LoginInfoBean.DataBean passed as the intent
 * extra "infoDateBean". initUI sets the title, shows the back icon and fills five text views,
 * putting an empty string wherever a value is null. Tapping the back icon finishes the activity.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;

public class PersonalInfoActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_info_name)
    TextView tvName;
    @BindView(R.id.tv_info_idnum)
    TextView tvIdNumber;
    @BindView(R.id.tv_info_unitName)
    TextView tvUnitName;
    @BindView(R.id.tv_info_title)
    TextView tvPostTitle;
    @BindView(R.id.tv_info_certId)
    TextView tvCertId;

    /**
     * Read once in initUI from the "infoDateBean" extra; the starting screen must put a DataBean
     * under that key.
     */
    LoginInfoBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must come after setContentView and before initUI, which writes to the bound
        // views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        dataBean = (LoginInfoBean.DataBean) getIntent().getSerializableExtra("infoDateBean");
        tvTitle.setText("个人信息");
        // The back icon is made visible and given its image in code, so ToBack's click target
        // actually appears.
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.ic_back);
        // Each of the five fields follows the same pattern: a null value shows an empty string,
        // and any other value shows its toString().
        if (dataBean.getNAME()!=null){tvName.setText(dataBean.getNAME().toString());}else {tvName.setText("");}
        if (dataBean.getIDENTITYID()!=null){tvIdNumber.setText(dataBean.getIDENTITYID().toString());}else{tvIdNumber.setText("");}
        if (dataBean.getUNITNAME()!=null){tvUnitName.setText(dataBean.getUNITNAME().toString());}else {tvUnitName.setText("");}
        if (dataBean.getTITLE()!=null){tvPostTitle.setText(dataBean.getTITLE().toString());}else{tvPostTitle.setText("");}
        if (dataBean.getCERTID()!=null){tvCertId.setText(dataBean.getCERTID().toString());}else {tvCertId.setText("");}

    }
    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

}
