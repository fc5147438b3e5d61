/*
 * Binds the project-list screen's title, back icon, refresh layout and list view to
 * CheckLegalActivity's fields, and wires the back icon's click to ToBack. Each view is looked up
 * as required by id, so binding fails if the layout lacks one. The returned InnerUnbinder keeps
 * the back icon's view so that unbind can detach its listener before nulling the fields. Calling
 * unbind twice throws IllegalStateException.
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

public class CheckLegalActivity$$ViewBinder<T extends CheckLegalActivity>
                      implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        CheckLegalActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // Only this view gets a click listener here, so it alone is stored on the unbinder for
        // later detaching.
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'ToBack'");
        target.leftIV = finder.castView(view, R.id.iv_leftIcon, "field 'leftIV'");
        unbinder.leftIVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ToBack();}
        });
        // myRefresh and listView get no listeners here; the activity attaches its own refresh,
        // load and item-click listeners to them.
        view = finder.findRequiredView(source, R.id.myrefresh_CheckLegal, "field 'myRefresh'");
        target.myRefresh = finder.castView(view, R.id.myrefresh_CheckLegal, "field 'myRefresh'");
        view = finder.findRequiredView(source, R.id.list_CheckLegal, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_CheckLegal, "field 'listView'");

        return unbinder;
    }
    protected CheckLegalActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new CheckLegalActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CheckLegalActivity> implements Unbinder {
        private T target;
        View leftIVView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        /**
         * A null target means unbind already ran.
         */
        @Override public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        /**
         * The listener is cleared through the saved view because target.leftIV is nulled right
         * after.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            leftIVView.setOnClickListener(null);
            target.leftIV = null;
            target.myRefresh = null;
            target.listView = null;
        }
    }
}
