/*
 * Builds an information-query screen as a ListView backed by an empty ArrayAdapter, so only its
 * header views show: a MyBanner, a six-entry grid, and a second block whose extra section appears
 * only when MyApplication.LOGINTYPE is 2. The fragment is the click listener for each of these
 * entries, and onClick dispatches by view id to openActivity with the matching activity. The right
 * title icon is bound separately to projectSearch through ButterKnife. For LOGINTYPE 2 it also
 * reads a LoginLegalBean.DataBean from the host activity's intent and forwards it under
 * legalDateBean to the two activities in the extra section.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.bean.LoginLegalBean;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.ui.AchieveSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.CheckLegalActivity;
import com.example.a.liaoningcheckingsystem.ui.CompanySearchActivity;
import com.example.a.liaoningcheckingsystem.ui.EvaluateSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.EvidenceActivity;
import com.example.a.liaoningcheckingsystem.ui.ManSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.MisconductSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.ProjectSearchActivity;
import com.example.a.liaoningcheckingsystem.view.MyBanner;

public class ProjectQueryFragment extends LazyLoadingFragment implements View.OnClickListener {
    @BindView(R.id.ll_fg_query)
    ListView listView;
    @BindView(R.id.iv_rightIcon)
    ImageView rightImag;
    @BindView(R.id.iv_leftIcon)
    ImageView leftImag;
    @BindView(R.id.tv_title)
    TextView textView;
    /**
     * Created empty in initUI and given no items in this class; it exists so the list has an
     * adapter to show its headers through.
     */
    ArrayAdapter arrayAdapter;
    LoginLegalBean.DataBean legalDateBean;
    /**
     * These two fields are looked up and given a listener only when LOGINTYPE is 2; otherwise they
     * stay null.
     */
    private LinearLayout ll_quality;
    private LinearLayout ll_evidence;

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
        return R.layout.fragment_projectquery;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initUI();
    }

    private void initUI() {
        textView.setText("信息查询");
        rightImag.setVisibility(View.VISIBLE);
        rightImag.setImageResource(R.drawable.ic_search_w);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating with listView as parent but attachToRoot false resolves layout params against
        // the list without adding the view; addHeaderView attaches it below.
        View listHeaderIcons = inflater.inflate(R.layout.inflate_queryfg_item01_layout, listView, false);
        View listCenterIcons = inflater.inflate(R.layout.include_query_cardview_evidence, listView, false);
        // MyBanner is built in code with a null AttributeSet, so it receives no XML attributes.
        MyBanner myBanner = new MyBanner(getActivity(),null);
        // Headers appear in the order added: banner, grid, then the extra block. All of them are
        // added before setAdapter, which Android before API 19 requires.
        listView.addHeaderView(myBanner);
        listView.addHeaderView(listHeaderIcons);
        listView.addHeaderView(listCenterIcons);
        // android.R.layout.activity_list_item would be the row layout for any items added later;
        // none are added here.
        arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.activity_list_item);
        listView.setAdapter(arrayAdapter);
        LinearLayout lL_legalLayout = listCenterIcons.findViewById(R.id.ll_legal_layout);
        // The extra block is always added as a header, but its ll_legal_layout section is shown
        // and its two entries wired only when LOGINTYPE is 2.
        if (MyApplication.LOGINTYPE == 2) {
            lL_legalLayout.setVisibility(View.VISIBLE);
            ll_quality = listCenterIcons.findViewById(R.id.ll_quality);
            ll_evidence = listCenterIcons.findViewById(R.id.ll_left_queryPic);
            ll_quality.setOnClickListener(this);
            ll_evidence.setOnClickListener(this);
        } else {
            lL_legalLayout.setVisibility(View.GONE);
        }
        // The lookup runs inside listHeaderIcons, the view these ids were inflated into, rather
        // than the fragment's own layout.
        LinearLayout ivCompany = ButterKnife.findById(listHeaderIcons, R.id.ll_item01_company);
        LinearLayout ivPerson = ButterKnife.findById(listHeaderIcons, R.id.ll_item02_person);
        LinearLayout ivProject = ButterKnife.findById(listHeaderIcons, R.id.ll_item03_project);
        LinearLayout ivEvaluate = ButterKnife.findById(listHeaderIcons, R.id.ll_item04_evaluate);
        LinearLayout ivAchieve = ButterKnife.findById(listHeaderIcons, R.id.ll_item05_achieve);
        LinearLayout ivMisconduct = ButterKnife.findById(listHeaderIcons, R.id.ll_item06_misconduct);
        ivCompany.setOnClickListener(this);
        ivPerson.setOnClickListener(this);
        ivProject.setOnClickListener(this);
        ivEvaluate.setOnClickListener(this);
        ivAchieve.setOnClickListener(this);
        ivMisconduct.setOnClickListener(this);
        if (MyApplication.LOGINTYPE == 2) {
            // For LOGINTYPE 2 this bean is what onClick forwards; for any other value it stays
            // null, and the two entries that use it have no listener.
            legalDateBean = (LoginLegalBean.DataBean) getActivity().getIntent().getSerializableExtra("legalDateBean");
        }
    }

    @OnClick(R.id.iv_rightIcon)
    public void projectSearch() {
        openActivity(ProjectSearchActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id without a case does nothing.
        switch (v.getId()) {
            // Both extra-section entries pass the same legalDateBean under the key legalDateBean.
            case R.id.ll_left_queryPic:
                Bundle mBundle1 = new Bundle();
                mBundle1.putSerializable("legalDateBean", legalDateBean);
                openActivity(EvidenceActivity.class, mBundle1);
                break;

            case R.id.ll_quality:
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("legalDateBean", legalDateBean);
                openActivity(CheckLegalActivity.class, mBundle);
                break;
            // The six grid entries open their activities without extras; ll_item03_project opens
            // the same ProjectSearchActivity as the title search icon.
            case R.id.ll_item01_company://企业信息
                openActivity(CompanySearchActivity.class);
                break;
            case R.id.ll_item02_person://人员信息
                openActivity(ManSearchActivity.class);
                break;
            case R.id.ll_item03_project:
                openActivity(ProjectSearchActivity.class);
                break;
            case R.id.ll_item04_evaluate:
                openActivity(EvaluateSearchActivity.class);
                break;
            case R.id.ll_item05_achieve:
                openActivity(AchieveSearchActivity.class);
                break;
            case R.id.ll_item06_misconduct:
                openActivity(MisconductSearchActivity.class);
                break;
        }
    }
}
