/*
 * Lists a unit's projects, one item per DataBean, with the project name shown bare and the status
 * after its 项目状态 label. Rows come from the list given to MyBaseAdapter, and recycled rows are
 * reused through a ViewHolder stored as the view's tag.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.UnitAchieveBean;

import java.util.List;

public class UnitAchieveAdapter extends MyBaseAdapter<UnitAchieveBean.DataBean> {

    public UnitAchieveAdapter(Context context, List<UnitAchieveBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation happens only without a recycled row, and the holder rides in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_unitachieve_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnitAchieveBean.DataBean data = getItem(position);
        // Both fields fall back to "" on null or empty values, so a reused row does not show the
        // previous project's name or status.
        if (!TextUtils.isEmpty(data.getPRJNM())) {
            viewHolder.tvName.setText(data.getPRJNM());
        } else {
            viewHolder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(data.getSTEXT())) {
            viewHolder.tvStatus.setText("项目状态：" + data.getSTEXT());
        } else {
            viewHolder.tvStatus.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        TextView tvStatus;

        public ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_unitachieve_name);
            tvStatus = view.findViewById(R.id.tv_unitachieve_status);
        }
    }
}
