/*
 * Lists ManAllSearchBean.DataBean person records as list_manallsearch_item rows, one row for each
 * item held by MyBaseAdapter. getView either inflates a row and stores a ButterKnife-bound
 * ViewHolder in its tag, or recovers the holder from a recycled row. It then fills RN, name,
 * category, title, the masked identity number, unit name and VTIME, putting a fixed label before
 * each value except RN.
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
import com.example.a.liaoningcheckingsystem.bean.ManAllSearchBean;

import java.util.List;

/**
 * 人员综合查询适配器
 */

public class ManAllSearchAdapter extends MyBaseAdapter<ManAllSearchBean.DataBean> {

    public ManAllSearchAdapter(Context context, List<ManAllSearchBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With attachToRoot false, the row gets the parent's layout params and the list stays
            // responsible for adding it.
            convertView = inflater.inflate(R.layout.list_manallsearch_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The cast in the else branch reads this tag back, so every row created here must be
            // tagged before it is returned.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The record is looked up on every call, because a recycled row may have shown another
        // position before.
        ManAllSearchBean.DataBean dataBean = getItem(position);
        if (!TextUtils.isEmpty(String.valueOf(dataBean.getRN()))) {
            viewHolder.tvRN.setText(String.valueOf(dataBean.getRN()));
        }
        // An empty field clears its view, so a recycled row keeps nothing of its earlier person.
        // Null counts as empty for TextUtils.isEmpty.
        if (!TextUtils.isEmpty(dataBean.getNAME())) {
            viewHolder.tvNAME.setText("姓名:" + dataBean.getNAME());

        } else {
            viewHolder.tvNAME.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getJTEXT())) {
            viewHolder.tvJTEXT.setText("人员类别：" + dataBean.getJTEXT());
        } else {
            viewHolder.tvJTEXT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getTITLE())) {
            viewHolder.tvTITLE.setText("职称：" + dataBean.getTITLE());
        } else {
            viewHolder.tvTITLE.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getIDENTITYID())) {
            // Characters 0–2 and everything from index 11 on are kept, and indices 3–10 become
            // eight asterisks. An 18-character value stays 18 characters (3 + 8 + 7), while an
            // 11-character one ends in the asterisks. Anything shorter than 11 characters makes
            // substring throw StringIndexOutOfBoundsException.
            String show_id = dataBean.getIDENTITYID().substring(0, 3) + "********" +
                    dataBean.getIDENTITYID().substring(11);
            viewHolder.tvIDENTITYID.setText("身份证号：" + show_id);
        } else {
            viewHolder.tvIDENTITYID.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getUNITNAME())) {
            viewHolder.tvUNITNAME.setText("所在单位：" + dataBean.getUNITNAME());
        } else {
            viewHolder.tvUNITNAME.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getVTIME())) {
            viewHolder.tvVTIME.setText("有效期至：" + dataBean.getVTIME());
        } else {
            viewHolder.tvVTIME.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_manallsearch_RN)
        TextView tvRN;
        @BindView(R.id.tv_manall_name)
        TextView tvNAME;
        @BindView(R.id.tv_manall_identity)
        TextView tvIDENTITYID;
        @BindView(R.id.tv_manall_post)
        TextView tvTITLE;
        @BindView(R.id.tv_manall_company)
        TextView tvUNITNAME;
        @BindView(R.id.tv_manall_class)
        TextView tvJTEXT;
        @BindView(R.id.tv_manall_time)
        TextView tvVTIME;

        /**
         * Binds the seven annotated fields inside the row, so list_manallsearch_item has to
         * contain every id they name.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
