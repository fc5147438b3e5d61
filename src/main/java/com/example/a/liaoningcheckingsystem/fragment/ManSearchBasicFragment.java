/*
 * Reads a name and an identity number from two fields and, when at least one is filled, opens
 * ManAllSearchDetailActivity with both; otherwise it shows a toast.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.ui.ManAllSearchDetailActivity;

public class ManSearchBasicFragment extends LazyLoadingFragment {

    @BindView(R.id.et_manAllSearch_name)
    EditText etName;
    @BindView(R.id.et_manAllSearch_identity)
    EditText etIdentity;

    @Override
    protected void onNotifyThisClass(EventMessage bean) {

    }

    @Override
    protected int getLayRes() {
        return R.layout.fragment_man_search01;
    }

    @Override
    protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    protected boolean onFirstVisibleToUser() {
        return false;
    }

    @Override
    protected void onVisibleToUser() {

    }

    @OnClick(R.id.btn_manAllSearch)
    public void ToManSearchDeital() {

        // Text is not trimmed, so a field holding only spaces counts as filled.
        String name = etName.getText().toString();
        String identity = etIdentity.getText().toString();
        // Both must be empty to block the search; for example, name filled and identity blank
        // passes and sends identity as an empty string.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(identity)) {
            Toast.makeText(getActivity(), "姓名和身份证号不能同时为空", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getActivity(), ManAllSearchDetailActivity.class);
            // Both extras are always added, even when one is empty, so the receiver never finds
            // them missing.
            intent.putExtra("name", name);
            intent.putExtra("identity", identity);
            startActivity(intent);
        }
    }

    @Override
    protected void onInvisibleToUser() {

    }
}
