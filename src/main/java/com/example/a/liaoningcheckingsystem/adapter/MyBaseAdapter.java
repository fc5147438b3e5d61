package com.example.a.liaoningcheckingsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the caller's list; subclasses build the rows in getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    private final List<T> datas;

    public MyBaseAdapter(Context context, List<T> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends the list, or with replace true shows only it.
     */
    public void addAll(List<T> list, boolean replace) {
        if (replace) {
            datas.clear();
        }
        datas.addAll(list);
        notifyDataSetChanged();
    }
}
