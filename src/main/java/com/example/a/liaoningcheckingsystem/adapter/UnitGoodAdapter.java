/*
 * Renders each UnitGoodBean.DataBean as a numbered list row with name, date and issuing
 * organisation. When a recycled row is passed, getView reuses it and its tagged ViewHolder.
 * Otherwise it inflates list_unitgood_item and tags a new holder. It then fills all four text
 * views for the item at that position.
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
import com.example.a.liaoningcheckingsystem.bean.UnitGoodBean;

import java.util.List;

public class UnitGoodAdapter extends MyBaseAdapter<UnitGoodBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_unitgood_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The cast holds because every row handed back here was tagged with a ViewHolder when
            // it was inflated above.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnitGoodBean.DataBean dataBean = getItem(position);
        // The row number is the 1-based position, so position 0 shows 1; it is set for every row
        // regardless of the item's data.
        viewHolder.tvRN.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(dataBean.getNAME())) {
            viewHolder.tvNAME.setText(dataBean.getNAME());
        } else {
            viewHolder.tvNAME.setText("");
        }
        // RTIME is shown as is, without a label, unlike ORGAN below; an empty value clears the
        // view so a reused row drops its old date.
        if (!TextUtils.isEmpty(dataBean.getRTIME())) {
            viewHolder.tvRTIME.setText(dataBean.getRTIME());
        } else {
            viewHolder.tvRTIME.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getORGAN())) {
            viewHolder.tvORGAN.setText("颁发机构：" + dataBean.getORGAN());
        } else {
            viewHolder.tvORGAN.setText("");
        }
        return convertView;
    }

    public UnitGoodAdapter(Context context, List<UnitGoodBean.DataBean> datas) {
        super(context, datas);
    }

    public class ViewHolder {
        @BindView(R.id.tv_Unitgood_RN)
        TextView tvRN;
        @BindView(R.id.tv_Unitgood_name)
        TextView tvNAME;
        @BindView(R.id.tv_unitgood_date)
        TextView tvRTIME;
        @BindView(R.id.tv_unitgood_ORGAN)
        TextView tvORGAN;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
