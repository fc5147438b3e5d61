/*
 * Shows each misconduct row as a list item with the unit name, the penalty reason and the handling
 * date, each preceded by its own label. Rows come from the list given to MyBaseAdapter, and
 * recycled rows are reused through a ViewHolder stored as the view's tag.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.MisconductSearchBean;

import java.util.List;

public class MisconductSearchAdapter extends MyBaseAdapter<MisconductSearchBean.DataBean.RowsBean> {

    public MisconductSearchAdapter(Context context, List<MisconductSearchBean.DataBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated only when there is nothing to recycle; the holder travels in the tag
        // for later binds.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_misconduct_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MisconductSearchBean.DataBean.RowsBean rowsBean = getItem(position);
        // Each field is blanked when its value is null or empty, so a recycled row never keeps
        // stale text. A present value is shown after its label, for example 单位名称： followed by
        // NAME.
        if (!TextUtils.isEmpty(rowsBean.getNAME())) {
            viewHolder.tvName.setText("单位名称：" + rowsBean.getNAME());
        } else {
            viewHolder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(rowsBean.getBHBAD())) {
            viewHolder.tvReason.setText("处罚原因：" + rowsBean.getBHBAD());
        } else {
            viewHolder.tvReason.setText("");
        }
        // PTIME is shown as given with no date parsing, so its format comes straight from the row.
        if (!TextUtils.isEmpty(rowsBean.getPTIME())) {
            viewHolder.tvTime.setText("处理日期：" + rowsBean.getPTIME());
        } else {
            viewHolder.tvTime.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        TextView tvReason;
        TextView tvTime;

        public ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_misconduct_name);
            tvReason = view.findViewById(R.id.tv_misconduct_reason);
            tvTime = view.findViewById(R.id.tv_misconduct_time);
        }
    }
}
