/*
 * Binds ProjectQueryFragment's title-bar views and list to its fields and wires the right-icon
 * click to projectSearch, returning an Unbinder that reverses both. Only the right icon gets a
 * listener, so it is the one view the unbinder keeps.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ProjectQueryFragment$$ViewBinder<T extends ProjectQueryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // This view is both a field and the click target. It is stored as searchView so unbind can
        // remove the listener separately from the field.
        view = finder.findRequiredView(source, R.id.iv_rightIcon, "field 'rightImag' and method 'projectSearch'");
        target.rightImag = finder.castView(view, R.id.iv_rightIcon, "field 'rightImag'");
        unbinder.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.projectSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftImag'");
        target.leftImag = finder.castView(view, R.id.iv_leftIcon, "field 'leftImag'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
        target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
        // castView throws if the view found under ll_fg_query is not a ListView, naming the quoted
        // field.
        view = finder.findRequiredView(source, R.id.ll_fg_query, "field 'listView'");
        target.listView = finder.castView(view, R.id.ll_fg_query, "field 'listView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends ProjectQueryFragment> implements Unbinder {
        private T target;

        View searchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as cleared, so unbind works once and a second call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The listener is removed through searchView, which holds the same view as rightImag
         * independently of that field.
         */
        protected void unbind(T target) {
            searchView.setOnClickListener(null);
            target.rightImag = null;
            target.leftImag = null;
            target.textView = null;
            target.listView = null;
        }
    }
}
