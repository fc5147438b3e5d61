/*
 * Builds each news list row from a NewsBean.DataBean.RowsBean, showing its title and publish time
 * next to a fixed news icon. getView reuses a recycled row and its tagged ViewHolder when one is
 * passed. Otherwise it inflates list_news_item and tags a new holder, so later reuse skips the
 * view lookups.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends MyBaseAdapter<NewsBean.DataBean.RowsBean> {

    public NewsAdapter(Context context, List<NewsBean.DataBean.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_news_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsBean.DataBean.RowsBean data = getItem(position);
        // Both text fields are cleared when empty so that a recycled row does not keep the
        // previous item's title or time.
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.tvTitle.setText(data.getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(data.getPublishTime())) {
            holder.tvTime.setText(data.getPublishTime());
        } else {
            holder.tvTime.setText("");
        }
        // Every row gets the same drawable; the icon does not depend on the item.
        holder.ivHeader.setImageResource(R.drawable.ic_news);
        return convertView;
    }

     public class ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvTitle;
        @BindView(R.id.tv_news_time)
        TextView tvTime;
        @BindView(R.id.iv_news_header)
        ImageView ivHeader;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
