/*
 * Turns each legal project row into a list item showing its name, year, start time and end time.
 * Rows come from the list handed to MyBaseAdapter, so its addAll decides what this adapter shows.
 * Recycled rows are reused through a ViewHolder kept as the view's tag.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.LegalProjectBean;

import java.util.List;

public class LegalProjectAdapter extends MyBaseAdapter<LegalProjectBean.DataBean.RowsBean> {

    public LegalProjectAdapter(Context context, List<LegalProjectBean.DataBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when the ListView offers none to recycle. Its holder goes
        // into the tag, so later binds skip the four findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_legalproject_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LegalProjectBean.DataBean.RowsBean rowsBean = getItem(position);
        // A null or empty name sets the text to "". Without this, a recycled row would still show
        // the name of the row it last displayed.
        if (!TextUtils.isEmpty(rowsBean.getPRJNM())) {
            viewHolder.tvName.setText(rowsBean.getPRJNM());
        } else {
            viewHolder.tvName.setText("");
        }
        // The year gets its label with no empty check, unlike the other fields.
        viewHolder.tvYear.setText("年度：" + rowsBean.getYEAR());
        // The start and end times carry their labels only when present. For example, STTIME
        // "2018-01" shows 开始时间：2018-01, while an empty value leaves the line blank.
        if (!TextUtils.isEmpty(rowsBean.getSTTIME())) {
            viewHolder.tvStart.setText("开始时间：" + rowsBean.getSTTIME());
        } else {
            viewHolder.tvStart.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getETTIME())) {
            viewHolder.tvEnd.setText("结束时间：" + rowsBean.getETTIME());
        } else {
            viewHolder.tvEnd.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        TextView tvYear;
        TextView tvStart;
        TextView tvEnd;

        public ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_legalproject_name);
            tvYear = view.findViewById(R.id.tv_legalproject_year);
            tvStart = view.findViewById(R.id.tv_legalproject_start);
            tvEnd = view.findViewById(R.id.tv_legalproject_end);
        }
    }
}
