/*
 * Builds each project search row from a ProjectSearchBean.DataBean, showing its number, project
 * name, category and status. getView inflates list_projectsearch_item only when no recycled row is
 * given, and it keeps the ViewHolder in the row's tag so that reuse skips the view lookups. The
 * inflater and getItem come from MyBaseAdapter.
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
import com.example.a.liaoningcheckingsystem.bean.ProjectSearchBean;

import java.util.List;

public class ProjectSearchAdapter extends MyBaseAdapter<ProjectSearchBean.DataBean> {

    public ProjectSearchAdapter(Context context, List<ProjectSearchBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A passed convertView must carry this class's ViewHolder in its tag, as set on inflation
        // here, or the cast fails.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.list_projectsearch_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectSearchBean.DataBean data = getItem(position);
        // The number gets a trailing ". ", so an RN of 3 shows as "3. " in front of the project
        // name.
        if (!TextUtils.isEmpty(String.valueOf(data.getRN()))){
            holder.tvRN.setText(String.valueOf(data.getRN())+". ");
        }
        // Name, category and status are each reset to "" when empty, because a recycled row would
        // otherwise keep the previous project's text. Category and status carry the labels 类别 and
        // 状态.
        if (!TextUtils.isEmpty(data.getPRJNM())){
            holder.tvPRJNM.setText(data.getPRJNM());
        }else {
            holder.tvPRJNM.setText("");
        }
        if (!TextUtils.isEmpty(data.getJTEXT())){
            holder.tvJTEXT.setText("类别："+data.getJTEXT());
        }else {
            holder.tvJTEXT.setText("");
        }
        if (!TextUtils.isEmpty(data.getSTEXT())){
            holder.tvSTEXT.setText("状态："+data.getSTEXT());
        }else {
            holder.tvSTEXT.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_projectSearch_RN)
        TextView tvRN;
        @BindView(R.id.tv_projectSearch_PRJNM)
        TextView tvPRJNM;
        @BindView(R.id.tv_projectSearch_JTEXT)
        TextView tvJTEXT;
        @BindView(R.id.tv_projectSearch_STEXT)
        TextView tvSTEXT;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
