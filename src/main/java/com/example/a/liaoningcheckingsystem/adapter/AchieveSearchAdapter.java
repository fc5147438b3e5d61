/*
 * Turns a list of ManPerformanceBean.DataBean records into list_manachievesearch_item rows, one
 * row for each item that the MyBaseAdapter base supplies. getView reuses a recycled row when the
 * list passes one in, reading its ViewHolder back from the view tag. Otherwise it inflates a new
 * row and binds a ViewHolder to it with ButterKnife. Each text field of the record is then written
 * to its TextView, most of them after a fixed label, and the identity number is partly masked.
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
import com.example.a.liaoningcheckingsystem.bean.ManPerformanceBean;

import java.util.List;

/**
 * 业绩查询适配器
 */

public class AchieveSearchAdapter extends MyBaseAdapter<ManPerformanceBean.DataBean> {

    public AchieveSearchAdapter(Context context, List<ManPerformanceBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it, because the list adds the row itself.
            convertView = inflater.inflate(R.layout.list_manachievesearch_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The else branch casts this tag back, so every row this adapter creates has to carry
            // its holder from this point on.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManPerformanceBean.DataBean dataBean = getItem(position);
        if (!TextUtils.isEmpty(String.valueOf(dataBean.getRN()))) {
            viewHolder.tvRN.setText(String.valueOf(dataBean.getRN()));
        }
        // An empty field clears its view, so a recycled row keeps nothing of its earlier item.
        // TextUtils.isEmpty treats null as empty, so a missing value never shows as "null".
        if (!TextUtils.isEmpty(dataBean.getPRJNM())) {
            viewHolder.tvPRJNM.setText(dataBean.getPRJNM());
        } else {
            viewHolder.tvPRJNM.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getJTEXT())) {
            viewHolder.tvJTEXT.setText("类别：" + dataBean.getJTEXT());
        } else {
            viewHolder.tvJTEXT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getSTEXT())) {
            viewHolder.tvSTEXT.setText("状态：" + dataBean.getSTEXT());
        } else {
            viewHolder.tvSTEXT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getENAME())) {
            viewHolder.tvENAME.setText("姓名：" + dataBean.getENAME());
        } else {
            viewHolder.tvENAME.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getIDENTITYID())) {
            StringBuilder show_id = new StringBuilder();
            // This keeps characters 0–2 and everything from index 11 on, and puts eight asterisks
            // in place of indices 3–10. An 18-character value therefore keeps its length (3 + 8 +
            // 7). A value exactly 11 characters long ends with the asterisks, and a shorter one
            // makes substring throw StringIndexOutOfBoundsException.
            show_id.append(dataBean.getIDENTITYID().substring(0, 3)).append("********").append(dataBean.getIDENTITYID().substring(11));
            viewHolder.tvIDENTITYID.setText("身份证号：" + show_id);
        } else {
            viewHolder.tvIDENTITYID.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_manAchieveSearch_RN)
        TextView tvRN;
        @BindView(R.id.tv_manAchieveSearch_company)
        TextView tvPRJNM;
        @BindView(R.id.tv_manAchieveSearch_class)
        TextView tvJTEXT;
        @BindView(R.id.tv_manAchieveSearch_state)
        TextView tvSTEXT;
        @BindView(R.id.tv_manAchieveSearch_name)
        TextView tvENAME;
        @BindView(R.id.tv_manAchieveSearch_Idnum)
        TextView tvIDENTITYID;

        /**
         * This binds the six annotated fields to views inside the row, and each field needs a
         * matching id in list_manachievesearch_item.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
