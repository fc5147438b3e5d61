/*
 * Renders each UnitEvaluateBean.DataBean as a list row showing its category, result and
 * valid-until date, each behind a Chinese label. getView inflates the row layout only when no
 * recycled view is offered and keeps a ViewHolder in the view's tag. It then rewrites all three
 * text views from the item at that position.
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
import com.example.a.liaoningcheckingsystem.bean.UnitEvaluateBean;

import java.util.List;

public class UnitEvaluateAdapter extends MyBaseAdapter<UnitEvaluateBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row can be reused; inflating with attachToRoot false lets
        // the list attach the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_unitevaluate_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnitEvaluateBean.DataBean dataBean = getItem(position);
        // An empty or null value writes an empty string, so a reused row cannot keep text from an
        // earlier item; a JTEXT of "A" shows as 类别：A.
        if (!TextUtils.isEmpty(dataBean.getJTEXT())) {
            viewHolder.tvJTEXT.setText("类别："+dataBean.getJTEXT());
        } else {
            viewHolder.tvJTEXT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getRESULT())) {
            viewHolder.tvRESULT.setText("结果："+dataBean.getRESULT());
        } else {
            viewHolder.tvRESULT.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getVTIME())) {
            viewHolder.tvVTIME.setText("有效期至："+dataBean.getVTIME());
        } else {
            viewHolder.tvVTIME.setText("");
        }
        return convertView;
    }

    public UnitEvaluateAdapter(Context context, List<UnitEvaluateBean.DataBean> datas) {
        super(context, datas);
    }

    public class ViewHolder {
        @BindView(R.id.tv_unitevaluate_class)
        TextView tvJTEXT;
        @BindView(R.id.tv_unitevaluate_result)
        TextView tvRESULT;
        @BindView(R.id.tv_unitevaluate_validation)
        TextView tvVTIME;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
