/*
 * Builds each row of a list of UnitDefiniteBean.DataBean items: number, name, masked ID number,
 * TITLE, JTEXT and validity time. getView reuses a recycled row and the ViewHolder stored in its
 * tag, or else inflates list_unitdefinite_item and tags a new holder. The inflater and getItem
 * come from MyBaseAdapter.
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
import com.example.a.liaoningcheckingsystem.bean.UnitDefiniteBean;

import java.util.List;

public class UnitDefiniteAdapter extends MyBaseAdapter<UnitDefiniteBean.DataBean> {


    public UnitDefiniteAdapter(Context context, List<UnitDefiniteBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A passed convertView must carry this class's ViewHolder in its tag, as set on inflation
        // here, or the cast fails.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.list_unitdefinite_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        UnitDefiniteBean.DataBean data = getItem(position);
        if (!TextUtils.isEmpty(String.valueOf(data.getRN()))){
            holder.tvRN.setText(String.valueOf(data.getRN()));
        }
        // Name, TITLE and JTEXT appear without labels, unlike the ID and validity fields. Each
        // text field is cleared when empty, so a recycled row drops the previous item's values.
        if (!TextUtils.isEmpty(data.getNAME())){
            holder.tvNAME.setText(data.getNAME());
        }else {
            holder.tvNAME.setText("");
        }
        // The ID needs at least 11 characters, or substring(11) throws. For a 15-character value
        // the result is the first 3 characters, 8 asterisks and the last 4, which is still 15
        // long.
        if (!TextUtils.isEmpty(data.getIDENTITYID())){
            // mask characters 3..10 of the ID number
            String show_id = (data.getIDENTITYID().substring(0,3)+"********"+data.getIDENTITYID().substring(11));
            holder.tvIDENTITYID.setText("身份证号："+show_id);
        }else {
            holder.tvIDENTITYID.setText("");
        }
        if (!TextUtils.isEmpty(data.getTITLE())){
            holder.tvTITLE.setText(data.getTITLE());
        }else {
            holder.tvTITLE.setText("");
        }
        if (!TextUtils.isEmpty(data.getJTEXT())){
            holder.tvJTEXT.setText(data.getJTEXT());
        }else {
            holder.tvJTEXT.setText("");
        }
        // The validity time is shown behind the label 有效期.
        if (!TextUtils.isEmpty(data.getVTIME())){
            holder.tvVTIME.setText("有效期："+data.getVTIME());
        }else {
            holder.tvVTIME.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_unitDefinite_RN)
        TextView tvRN;
        @BindView(R.id.tv_unitDefinite_name)
        TextView tvNAME;
        @BindView(R.id.tv_unitDefinite_Idnum)
        TextView tvIDENTITYID;
        @BindView(R.id.tv_unitDefinite_post)
        TextView tvTITLE;
        @BindView(R.id.tv_unitDefinite_position)
        TextView tvJTEXT;
        @BindView(R.id.tv_unitDefinite_time)
        TextView tvVTIME;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
