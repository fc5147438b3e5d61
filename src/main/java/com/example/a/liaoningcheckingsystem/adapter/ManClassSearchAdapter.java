/*
 * Builds each row of a person search result list from a ManClassSearchBean.DataBean, reusing row
 * views through a ViewHolder kept in the view's tag. getView inflates list_manclasssearch_item
 * only when no recycled view is given, and the ViewHolder constructor binds its TextViews through
 * ButterKnife. It then writes each non-empty field behind a Chinese label and clears the empty
 * ones. The item list, inflater and getItem come from MyBaseAdapter.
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
import com.example.a.liaoningcheckingsystem.bean.ManClassSearchBean;

import java.util.List;

public class ManClassSearchAdapter extends MyBaseAdapter<ManClassSearchBean.DataBean> {

    public ManClassSearchAdapter(Context context, List<ManClassSearchBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag, letting later calls skip the view lookups. Otherwise the tag must
        // hold a ViewHolder of this class, or the cast fails.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.list_manclasssearch_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManClassSearchBean.DataBean data = getItem(position);
        // The row number is written as plain text with no label in front.
        if (!TextUtils.isEmpty(String.valueOf(data.getRN()))){
            holder.tvRN.setText(String.valueOf(data.getRN()));
        }
        // Each text field is set in both branches because a recycled row still shows the last
        // item's text; writing "" keeps that text out of this row.
        if (!TextUtils.isEmpty(data.getNAME())){
            holder.tvNAME.setText("姓名:"+data.getNAME());
        }else {
            holder.tvNAME.setText("");
        }
        if (!TextUtils.isEmpty(data.getSPECTY())){
            holder.tvSPECTY.setText("专业："+data.getSPECTY());
        }else {
            holder.tvSPECTY.setText("");
        }
        if (!TextUtils.isEmpty(data.getTITLE())){
            holder.tvTITLE.setText("职称："+data.getTITLE());
        }else {
            holder.tvTITLE.setText("");
        }
        // The ID must be at least 11 characters long, or substring(11) throws. An 18-character
        // value keeps its first 3 and last 7 characters around 8 asterisks, giving 18 characters
        // again.
        if (!TextUtils.isEmpty(data.getIDENTITYID())){
            // mask characters 3..10 of the ID number
            String show_id = (data.getIDENTITYID().substring(0,3)+"********"+data.getIDENTITYID().substring(11));
            holder.tvIDENTITYID.setText("身份证号："+show_id);
        }else {
            holder.tvIDENTITYID.setText("");
        }
        if (!TextUtils.isEmpty(data.getUNITNAME())){
            holder.tvUNITNAME.setText("所在单位："+data.getUNITNAME());
        }else {
            holder.tvUNITNAME.setText("");
        }
        if (!TextUtils.isEmpty(data.getCERTID())){
            holder.tvCERTID.setText("资格证号："+data.getCERTID());
        }else {
            holder.tvCERTID.setText("");
        }
        if (!TextUtils.isEmpty(data.getREGID())){
            holder.tvREGID.setText("执业证号："+data.getREGID());
        }else {
            holder.tvREGID.setText("");
        }
        if (!TextUtils.isEmpty(data.getVTIME())){
            holder.tvVTIME.setText("有效期至："+data.getVTIME());
        }else {
            holder.tvVTIME.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_manclasssearch_RN)
        TextView tvRN;
        @BindView(R.id.tv_manclass_name)
        TextView tvNAME;
        @BindView(R.id.tv_manclass_identity)
        TextView tvIDENTITYID;
        @BindView(R.id.tv_manclass_post)
        TextView tvTITLE;
        @BindView(R.id.tv_manclass_company)
        TextView tvUNITNAME;
        @BindView(R.id.tv_manclass_profession)
        TextView tvSPECTY;
        @BindView(R.id.tv_manclass_time)
        TextView tvVTIME;
        @BindView(R.id.tv_manclass_certID)
        TextView tvCERTID;
        @BindView(R.id.tv_manclass_regID)
        TextView tvREGID;
        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
