/*
 * Keeps a row's root view and has InitViewByIdUtils fill this holder's fields from it; any
 * exception there is printed, not thrown.
 */
package com.example.a.liaoningcheckingsystem.base;

import android.view.View;

import com.example.a.liaoningcheckingsystem.utils.InitViewByIdUtils;

public class CustomViewHolder {
    public final View itemView;

    public CustomViewHolder(View itemView) {
        this.itemView = itemView;
        try {
            InitViewByIdUtils.init(this, this.itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
