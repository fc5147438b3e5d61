/*
 * Collects a name, a company name and a category picked from a spinner of 11 fixed entries, then
 * opens ManClassSearchActivity with them. init fills the list and builds the spinner adapter and
 * listeners; the selection listener records a 1-based index in jindex, which the search click
 * later reads. Only non-empty text is sent, while jindex is always sent as a string.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.ui.ManClassSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ManSearchClassFragment extends LazyLoadingFragment {

    @BindView(R.id.et_manClassSearch_name)
    EditText etName;
    @BindView(R.id.et_manClassSearch_company)
    EditText etCompany;
    @BindView(R.id.spinner_engineer)
    Spinner mySpinner;

    /**
     * Filled in initUI, which appends to this list, so running init again would duplicate the
     * entries.
     */
    private List<String> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    int jindex = 0;//下拉框选择的是第几项
    String name, unitName;

    @Override
    protected void onNotifyThisClass(EventMessage bean) {

    }

    @Override
    protected int getLayRes() {
        return R.layout.fragment_man_search02;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initUI();
    }

    private void initUI() {
        list.add("总监");
        list.add("监理工程师");
        list.add("监理员");
        list.add("造价工程师师");
        list.add("质量检测员");
        list.add("建造师");
        list.add("安全工程师");
        list.add("造价员");
        list.add("五大员");
        list.add("三类人员");
        list.add("其它执业人员");

        //系统自带样式
        //   1、样式
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        //   2、样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //   3、连接数据
        mySpinner.setAdapter(adapter);
        //   4、监听事件1 设置mySpinner下拉框选项的监听事件
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //直接用选项索引记录选择的项
                parent.setVisibility(View.VISIBLE);
                // Example: choosing the first entry stores 1 and the fourth stores 4; 0 remains
                // only until a selection is reported.
                jindex = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setVisibility(View.VISIBLE);
            }
        });

        mySpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch for the spinner's own handling, so the dropdown
                // still opens.
                return false;
            }
        });
        mySpinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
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

    @OnClick(R.id.btn_manClassSearch)
    public void ToManClassSearch() {

        // The values are stored in fields but only used within this method.
        name = etName.getText().toString();
        unitName = etCompany.getText().toString();

        Intent intent = new Intent(getActivity(), ManClassSearchActivity.class);

        // Empty fields add no extra, so the receiver sees a missing key rather than an empty
        // string.
        if (!TextUtils.isEmpty(name))
            intent.putExtra("name", name);
        if (!TextUtils.isEmpty(unitName))
            intent.putExtra("unitName", unitName);
        // Concatenation with an empty string sends jindex as a String, such as "3", not as an int.
        intent.putExtra("jindex", "" + jindex);
        startActivity(intent);
    }
}
