/*
 * Shows company detail rows, with one list_companydetail_item for each
 * CompanySearchDetailBean.DataBean.RowsBean held by MyBaseAdapter. getView either inflates a fresh
 * row and ties a ButterKnife-bound ViewHolder to it through the view tag, or reads the holder back
 * from a recycled row. It then copies the record's unit name, province, legal representative,
 * publish time and unit type into the holder's views, with a label in front of every value except
 * the unit name.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.CompanySearchDetailBean;

import java.util.List;

/**
 * 企业详情适配器
 */

public class CompanyDetailAdapter extends MyBaseAdapter<CompanySearchDetailBean.DataBean.RowsBean> {

    public CompanyDetailAdapter(Context context, List<CompanySearchDetailBean.DataBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With attachToRoot false, the parent supplies the layout params but does not receive
            // the row, and the list adds the row itself.
            convertView = inflater.inflate(R.layout.list_companydetail_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Recycled rows are read back through this tag, so the cast in the else branch depends
            // on it being set here.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The record is fetched again on every call, because a recycled row may last have shown
        // another position.
        CompanySearchDetailBean.DataBean.RowsBean rowsBean = getItem(position);
        // An empty field clears its view, so a recycled row keeps nothing of another company.
        // Null counts as empty for TextUtils.isEmpty, so no "null" text is shown.
        if (!TextUtils.isEmpty(rowsBean.getUnitName())) {
            viewHolder.tvUnitName.setText(rowsBean.getUnitName());
        } else {
            viewHolder.tvUnitName.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getProvince())) {
            viewHolder.tvProvince.setText("所属区域：" + rowsBean.getProvince());
        } else {
            viewHolder.tvProvince.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getLegalRepresent())) {
            viewHolder.tvLegalRepresent.setText("法人：" + rowsBean.getLegalRepresent());
        } else {
            viewHolder.tvLegalRepresent.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getPublishTime())) {
            viewHolder.tvPublishTime.setText("公开日期：" + rowsBean.getPublishTime());
        } else {
            viewHolder.tvPublishTime.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getUnitTYPE())) {
            viewHolder.tvUnitType.setText("单位类型：" + rowsBean.getUnitTYPE());
        } else {
            viewHolder.tvUnitType.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_comdetail_name)
        TextView tvUnitName;
        @BindView(R.id.tv_comdetail_province)
        TextView tvProvince;
        @BindView(R.id.tv_comdetail_legal)
        TextView tvLegalRepresent;
        @BindView(R.id.tv_comdetail_time)
        TextView tvPublishTime;
        @BindView(R.id.tv_comdetail_class)
        TextView tvUnitType;

        /**
         * This fills the five annotated fields, so list_companydetail_item has to contain every id
         * they name.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
