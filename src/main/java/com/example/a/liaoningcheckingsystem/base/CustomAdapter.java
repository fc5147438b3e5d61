/*
 * Base list adapter that keeps its items in one mutable list and leaves view creation and binding
 * to subclasses. getView builds a holder once per new row view, stores it in the view's tag and
 * reuses it when the row is recycled, then binds the item unless the parent MyGridView reports it
 * is measuring. The list-editing methods change dataList in place and then call
 * notifyDataSetChanged so the attached list view redraws. The list given to the constructor is
 * kept by reference, not copied, so changes made to it elsewhere show through.
 */
package com.example.a.liaoningcheckingsystem.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomAdapter<Bean, VH extends CustomViewHolder> extends BaseAdapter {

    /**
     * Holds the runtime subclass's simple name, so each subclass logs under its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 数据集合
     */
    protected final List<Bean> dataList;

    public CustomAdapter(List<Bean> newDataList) {
        dataList = newDataList == null ? new ArrayList<Bean>() : newDataList;
    }

    public CustomAdapter() {
        this(null);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bean getItem(int position) {
        // A position outside the list makes get throw, and the empty catch turns that into null,
        // so onBindViewHolder can receive a null bean.
        Bean bean = null;
        try {
            bean = dataList.get(position);
        } catch (Exception e) {
        }
        return bean;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        // A new row gets its holder stored in the view's tag; a recycled row gets it back from
        // that tag, so the cast relies on the tag having been set here.
        if (convertView == null) {
            holder = onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }

        View view;
        // 测量阶段不绑定数据
        if (parent instanceof MyGridView && ((MyGridView) parent).isMeasure()) {
            view = holder.itemView;
        }else {
            onBindViewHolder(holder, getItem(position), position);
            view = holder.itemView;
        }

        return view;
    }

    public void resetDataList(List<Bean> newDataList) {
        // Clears first, then copies; passing null leaves the list empty.
        dataList.clear();
        if (newDataList != null) {
            dataList.addAll(newDataList);
        }
        notifyDataSetChanged();
    }

    public final void insertDataList(List<Bean> newDataList) {
        if (newDataList != null) {
            // Adds at index 0 and keeps the given order, e.g. [c] with [a, b] inserted becomes [a,
            // b, c]; it notifies even when the input is null.
            dataList.addAll(0, newDataList);
        }
        notifyDataSetChanged();
    }

    public final void appendDataList(List<Bean> newDataList) {
        // Unlike the other edit methods, this notifies only when something was actually appended.
        if (newDataList != null) {
            dataList.addAll(newDataList);
            notifyDataSetChanged();
        }
    }

    public final void clearDataList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public final void refreshItem(int position, Bean bean) {
        // Replaces in place only for a valid index and a non-null bean; otherwise the list is left
        // unchanged, but the adapter is still notified.
        if (position >= 0 && position < dataList.size() && bean != null) {
            dataList.remove(position);
            dataList.add(position, bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void changeCommentNum(List<Bean> list_comment_num, ListView listView) {
        return;
    }

    /**
     * Returns the live list, so edits made through it reach the view only after
     * notifyDataSetChanged is called.
     */
    public List<Bean> getDataList() {
        return dataList;
    }

    public Bean getLastItem() {
        Bean bean = null;
        // Returns null when the list is empty.
        if (dataList != null && dataList.size() > 0) {
            bean = dataList.get(dataList.size() - 1);
        }
        return bean;
    }

    /**
     * 解析及绑定View
     */
    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * 绑定数据到已初始化好的View上
     */
    protected abstract void onBindViewHolder(VH holder, Bean bean, int position);
}
