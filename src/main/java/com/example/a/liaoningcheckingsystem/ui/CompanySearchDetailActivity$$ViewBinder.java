/*
 * Binds CompanySearchDetailActivity's back icon, title, list and refresh layout from a layout
 * source into its fields, and makes the back icon call ToBack through a debouncing click listener.
 * The returned InnerUnbinder keeps the target and the back view so that unbind can remove that
 * listener and null the four fields; a second unbind fails.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

public class CompanySearchDetailActivity$$ViewBinder<T extends CompanySearchDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The back icon is both a field and a click source, so one required lookup serves both.
        // The same view is recorded on the unbinder for detaching the listener later.
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
        target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
        unbinder.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ToBack();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.list_companyDetail, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_companyDetail, "field 'listView'");
        view = finder.findRequiredView(source, R.id.myrefresh_companyDetail, "field 'myRefresh'");
        target.myRefresh = finder.castView(view, R.id.myrefresh_companyDetail, "field 'myRefresh'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CompanySearchDetailActivity> implements Unbinder {
        private T target;

        View viewBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // viewBack is the same view object as ivLeft; clearing its listener drops the
            // listener's captured reference to the activity.
            viewBack.setOnClickListener(null);
            target.ivLeft = null;
            target.tvTitle = null;
            target.listView = null;
            target.myRefresh = null;
        }
    }
}
