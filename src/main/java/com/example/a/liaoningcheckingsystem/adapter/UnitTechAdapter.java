/*
 * Renders each UnitTechBean.DataBean as a numbered list row with name, title, a masked ID number
 * and starting year in the industry. When a recycled row is passed, getView reuses it and its
 * tagged ViewHolder. Otherwise it inflates list_unittech_item and tags a new holder. It then fills
 * every text view for the item at that position.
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
import com.example.a.liaoningcheckingsystem.bean.UnitTechBean;

import java.util.List;

public class UnitTechAdapter extends MyBaseAdapter<UnitTechBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_unittech_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnitTechBean.DataBean dataBean = getItem(position);
        // The row number is position plus one, so the first item shows 1.
        viewHolder.tvRN.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(dataBean.getNAME())) {
            viewHolder.tvNAME.setText(dataBean.getNAME());
        } else {
            viewHolder.tvNAME.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getTITLE())) {
            viewHolder.tvTITLE.setText(dataBean.getTITLE());
        } else {
            viewHolder.tvTITLE.setText("");
        }
        // The masking needs at least 11 characters, since substring(11) throws
        // StringIndexOutOfBoundsException on a shorter value. An 18-character ID keeps characters
        // 0 to 2 and 11 to 17, so 3 + 8 stars + 7 = 18 characters are shown. A value of exactly 11
        // characters shows as its first three characters followed by eight stars.
        if (!TextUtils.isEmpty(dataBean.getIDENTITYID())) {
            // Mask the middle digits of the ID number
            String show_id = dataBean.getIDENTITYID().substring(0, 3) + "********" + dataBean.getIDENTITYID().substring(11);
            viewHolder.tvIDENTITYID.setText("身份证号：" + show_id);
        } else {
            viewHolder.tvIDENTITYID.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getNX())) {
            viewHolder.tvNX.setText("从事本行业起始年限：" + dataBean.getNX());
        } else {
            viewHolder.tvNX.setText("");
        }
        return convertView;
    }

    public UnitTechAdapter(Context context, List<UnitTechBean.DataBean> datas) {
        super(context, datas);
    }

    public class ViewHolder {
        @BindView(R.id.tv_unitTech_RN)
        TextView tvRN;
        @BindView(R.id.tv_unitTech_name)
        TextView tvNAME;
        @BindView(R.id.tv_unitTech_post)
        TextView tvTITLE;
        @BindView(R.id.tv_unitTech_identity)
        TextView tvIDENTITYID;
        @BindView(R.id.tv_unitTech_year)
        TextView tvNX;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
