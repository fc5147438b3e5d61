/*
 * Reuses CompanyDetailAdapter unchanged for unit search rows, passing the list of UnitSearchBean
 * rows to its constructor.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;

import com.example.a.liaoningcheckingsystem.bean.UnitSearchBean;

import java.util.List;

public class UnitSearchAdapter extends CompanyDetailAdapter {

    public UnitSearchAdapter(Context context, List<UnitSearchBean.DataBean.RowsBean> datas) {
        super(context, datas);
    }
}
