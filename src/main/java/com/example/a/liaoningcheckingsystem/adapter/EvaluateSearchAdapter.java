/*
 * Renders EvaluateSearchBean.DataBean records as list_evaluatesearch_item rows, one row for each
 * item held by MyBaseAdapter. getView inflates and tags a new row with a ButterKnife-bound
 * ViewHolder, or takes the holder from a recycled row's tag. It then writes RN, UNITNAME, JTEXT,
 * RESULT, YEAR and VTIME into their views, adding a fixed label before the last four.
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
import com.example.a.liaoningcheckingsystem.bean.EvaluateSearchBean;

import java.util.List;

/**
 * 评价查询适配器
 */

public class EvaluateSearchAdapter extends MyBaseAdapter<EvaluateSearchBean.DataBean> {

    public EvaluateSearchAdapter(Context context, List<EvaluateSearchBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With attachToRoot false, the row gets the parent's layout params but is not added to
            // it, because the list attaches the row itself.
            convertView = inflater.inflate(R.layout.list_evaluatesearch_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Recycled rows skip both inflation and view lookup because their holder is stored
            // here, and the cast in the else branch depends on that.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Data is read again for every call, since a reused row may have last shown a different
        // position.
        EvaluateSearchBean.DataBean dataBean = getItem(position);
        if (!TextUtils.isEmpty(String.valueOf(dataBean.getRN()))) {
            viewHolder.tvRN.setText(String.valueOf(dataBean.getRN()));
        }
        if (!TextUtils.isEmpty(dataBean.getUNITNAME())) {
            viewHolder.tvUNITNAME.setText(dataBean.getUNITNAME());
        } else {
            viewHolder.tvUNITNAME.setText("");
        }
        // An empty field clears its view, so a recycled row keeps nothing of its earlier item.
        // TextUtils.isEmpty counts null as empty, so "null" is never displayed.
        if (!TextUtils.isEmpty(dataBean.getJTEXT())) {
            viewHolder.tvJTEXT.setText("类别：" + dataBean.getJTEXT());
        } else {
            viewHolder.tvJTEXT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getRESULT())) {
            viewHolder.tvRESULT.setText("结果：" + dataBean.getRESULT());
        } else {
            viewHolder.tvRESULT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getYEAR())) {
            viewHolder.tvYEAR.setText("评价年度：" + dataBean.getYEAR());
        } else {
            viewHolder.tvYEAR.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getVTIME())) {
            viewHolder.tvVTIME.setText("状态：" + dataBean.getVTIME());
        } else {
            viewHolder.tvVTIME.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_evaluateSearch_RN)
        TextView tvRN;
        @BindView(R.id.tv_evaluateSearch_name)
        TextView tvUNITNAME;
        @BindView(R.id.tv_evaluateSearch_class)
        TextView tvJTEXT;
        @BindView(R.id.tv_evaluateSearch_result)
        TextView tvRESULT;
        @BindView(R.id.tv_evaluateSearch_evaluate)
        TextView tvYEAR;
        @BindView(R.id.tv_evaluateSearch_time)
        TextView tvVTIME;

        /**
         * ButterKnife fills the six annotated fields from this row, and each field needs its id in
         * list_evaluatesearch_item.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
