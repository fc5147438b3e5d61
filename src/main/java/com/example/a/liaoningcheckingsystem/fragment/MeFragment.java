/*
 * Shows a user-centre screen from the fragment_me layout, whose header and menu rows are bound
 * through ButterKnife annotations. init fills the header once from a Serializable extra on the
 * host activity's intent, choosing which extra by the static MyApplication.LOGINCODE and LOGINTYPE
 * values. onResume hides two menu rows whenever LOGINTYPE is 2. Each click handler opens another
 * activity through openActivity, and most of them pass dataBean under the key infoDateBean. The
 * lazy-loading visibility callbacks are left empty.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.bean.LoginInfoBean;
import com.example.a.liaoningcheckingsystem.bean.LoginLegalBean;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.ui.CheckinRecordActivity;
import com.example.a.liaoningcheckingsystem.ui.ClassesOrderActivity;
import com.example.a.liaoningcheckingsystem.ui.LoginActivity;
import com.example.a.liaoningcheckingsystem.ui.PersonalInfoActivity;
import com.example.a.liaoningcheckingsystem.ui.SettingActivity;

public class MeFragment extends LazyLoadingFragment {
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    @BindView(R.id.rl_me_header)
    RelativeLayout rlHeaderLayout;//个人信息框.
    @BindView(R.id.rl_me_header_nologin)
    RelativeLayout rlHeaderNoLogin;//登录框.
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.tv_me_name)
    TextView tvName;
    @BindView(R.id.tv_me_card)
    TextView tvIdNum;
    @BindView(R.id.ll_me_checkinRecord)
    LinearLayout llCheckRecord;
    @BindView(R.id.ll_me_classesCheck)
    LinearLayout llClassOrder;
    /**
     * Assigned only in the LOGINCODE 1 branch of initUI; in the other branches it stays null, and
     * the handlers below put that null into their bundles.
     */
    LoginInfoBean.DataBean dataBean;
    /**
     * Assigned only when initUI reaches the LOGINTYPE 2 branch.
     */
    LoginLegalBean.DataBean legalBean;

    @Override
    protected void onNotifyThisClass(EventMessage bean) {

    }

    @Override
    protected boolean onFirstVisibleToUser() {
        return false;
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    @Override
    protected int getLayRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initUI();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the two rows are hidden each time the
        // fragment resumes while LOGINTYPE is 2. Nothing in this class makes them visible again.
        if(MyApplication.LOGINTYPE==2){
            llCheckRecord.setVisibility(View.GONE);
            llClassOrder.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        textView.setText("用户中心");
        // LOGINCODE is tested before LOGINTYPE, so with LOGINCODE 1 and LOGINTYPE 2 the first
        // branch runs and the legalDateBean extra is never read. The last branch runs only when
        // neither test holds, for example LOGINCODE 0 with LOGINTYPE 1, and it shows the no-login
        // header instead.
        if (MyApplication.LOGINCODE == 1) {
            rlHeaderLayout.setVisibility(View.VISIBLE);
            rlHeaderNoLogin.setVisibility(View.GONE);
            // The host intent must carry a LoginInfoBean.DataBean under infoDateBean, because its
            // getters are called right after the cast.
            dataBean = (LoginInfoBean.DataBean) getActivity().getIntent().getSerializableExtra("infoDateBean");
            // TextUtils.isEmpty treats null and the empty string alike, so either one leaves the
            // view blank.
            if (TextUtils.isEmpty(dataBean.getNAME())) {
                tvName.setText("");
            } else {
                tvName.setText(dataBean.getNAME().toString());
            }
            if (TextUtils.isEmpty(dataBean.getIDENTITYID())) {
                tvIdNum.setText("");
            } else {
                tvIdNum.setText("身份证号:" + dataBean.getIDENTITYID().toString());
            }
        } else if (MyApplication.LOGINTYPE == 2) {
            // As above, the host intent must carry a LoginLegalBean.DataBean under legalDateBean
            // before its getters run.
            legalBean = (LoginLegalBean.DataBean) getActivity().getIntent().getSerializableExtra("legalDateBean");
            rlHeaderLayout.setVisibility(View.VISIBLE);
            rlHeaderNoLogin.setVisibility(View.GONE);
            // Each text gets its label prefix only when the value is non-empty; an empty name or
            // unit name leaves the view blank.
            if (TextUtils.isEmpty(legalBean.getLNAME())) {
                tvName.setText("");
            } else {
                tvName.setText("法人姓名：" + legalBean.getLNAME().toString());
            }
            if (TextUtils.isEmpty(legalBean.getUNITNAME())) {
                tvIdNum.setText("");
            } else {
                tvIdNum.setText("公司名称:" + legalBean.getUNITNAME().toString());
            }

        } else {
            rlHeaderLayout.setVisibility(View.GONE);
            rlHeaderNoLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_me_setting)
    public void jumpToSetting() {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("infoDateBean", dataBean);
        openActivity(SettingActivity.class, mBundle);
    }

    @OnClick(R.id.ll_me_classesCheck)
    public void jumpToClassesOrder() {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("infoDateBean", dataBean);
        openActivity(ClassesOrderActivity.class, mBundle);
    }

    @OnClick(R.id.ll_me_checkinRecord)
    public void jumpToCheckinRecord() {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("infoDateBean", dataBean);
        openActivity(CheckinRecordActivity.class, mBundle);
    }

    @OnClick(R.id.rl_me_header)
    public void jumpToPersonalInfo() {
        // With LOGINTYPE 2 only a short toast appears and no activity opens, whatever LOGINCODE
        // is.
        if (MyApplication.LOGINTYPE == 2) {
            Toast.makeText(getActivity(), "无详细信息", Toast.LENGTH_SHORT).show();
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("infoDateBean", dataBean);
            openActivity(PersonalInfoActivity.class, mBundle);
        }
    }

    @OnClick(R.id.rl_me_header_nologin)
    public void jumpToLogin() {
        // Opens the login screen without any extras.
        openActivity(LoginActivity.class);
    }
}
