/*
 * Renders each UnitIntelligenceBean.DataBean as a list row showing qualification type, speciality,
 * grade, certificate number and validity, each prefixed by a Chinese label. When a recycled row is
 * passed, getView reuses it and its tagged ViewHolder. Otherwise it inflates
 * list_unitintelligence_item and tags a new holder. It then rewrites all five text views from the
 * item at that position.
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
import com.example.a.liaoningcheckingsystem.bean.UnitIntelligenceBean;

import java.util.List;

public class UnitIntelligenceAdapter extends MyBaseAdapter<UnitIntelligenceBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a missing convertView triggers inflation; attachToRoot false keeps layout
        // parameters from the parent while the list adds the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_unitintelligence_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnitIntelligenceBean.DataBean dataBean = getItem(position);
        // A null or empty value clears the view, so a recycled row keeps nothing of its earlier
        // record.
        if (!TextUtils.isEmpty(dataBean.getAPVM())) {
            // The label is joined directly to the value, so an APVM of "A" shows as 资质类别：A.
            viewHolder.tvAPVM.setText("资质类别：" + dataBean.getAPVM());
        } else {
            viewHolder.tvAPVM.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getSPECTY())) {
            viewHolder.tvSPECTY.setText("专业：" + dataBean.getSPECTY());
        } else {
            viewHolder.tvSPECTY.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getGRADE())) {
            viewHolder.tvGRADE.setText("等级：" + dataBean.getGRADE());
        } else {
            viewHolder.tvGRADE.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getCERTID())) {
            viewHolder.tvCERTID.setText("证书号：" + dataBean.getCERTID());
        } else {
            viewHolder.tvCERTID.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getVTIME())) {
            viewHolder.tvVTIME.setText("有效期：" + dataBean.getVTIME());
        } else {
            viewHolder.tvVTIME.setText("");
        }
        return convertView;
    }

    /**
     * The context and list go to MyBaseAdapter, which supplies the inflater and getItem used by
     * getView.
     */
    public UnitIntelligenceAdapter(Context context, List<UnitIntelligenceBean.DataBean> datas) {
        super(context, datas);
    }

    public class ViewHolder {
        @BindView(R.id.tv_unitIntell_class)
        TextView tvAPVM;
        @BindView(R.id.tv_unitIntell_profession)
        TextView tvSPECTY;
        @BindView(R.id.tv_unitIntell_grade)
        TextView tvGRADE;
        @BindView(R.id.tv_unitIntell_number)
        TextView tvCERTID;
        @BindView(R.id.tv_unitIntell_validity)
        TextView tvVTIME;

        /**
         * ButterKnife.bind fills the five fields through the matching ViewBinder, so they must
         * stay non-private and their ids must exist in the row layout.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
