/*
 * Wires MeFragment's layout views to its fields and click handlers through ButterKnife's
 * ViewBinder interface, and returns an Unbinder that later undoes that wiring. bind looks up each
 * view by id in source and casts it into the matching target field. For each of the five clickable
 * views, it also installs a debouncing listener that calls the matching target method, and it
 * keeps that view in the unbinder so the listener can be cleared. The unbinder holds the target
 * until unbind is called once, so unbind must follow bind.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored in it as
        // it is bound. createUnbinder is a protected hook a subclass can override to return its
        // own InnerUnbinder.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws an exception naming the quoted description if the id is absent
        // from source, so a layout lacking any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
        target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV'");
        target.leftIV = finder.castView(view, R.id.iv_leftIcon, "field 'leftIV'");
        view = finder.findRequiredView(source, R.id.rl_me_header, "field 'rlHeaderLayout' and method 'jumpToPersonalInfo'");
        target.rlHeaderLayout = finder.castView(view, R.id.rl_me_header, "field 'rlHeaderLayout'");
        // This view is both a field and a click target. Keeping it here lets unbind remove the
        // listener independently of the target field, which unbind nulls.
        unbinder.personalInfoView = view;
        // DebouncingOnClickListener ignores clicks that follow another one too quickly, so a
        // double tap calls jumpToPersonalInfo only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToPersonalInfo();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_me_header_nologin, "field 'rlHeaderNoLogin' and method 'jumpToLogin'");
        target.rlHeaderNoLogin = finder.castView(view, R.id.rl_me_header_nologin, "field 'rlHeaderNoLogin'");
        unbinder.loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_me_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_me_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_me_card, "field 'tvIdNum'");
        target.tvIdNum = finder.castView(view, R.id.tv_me_card, "field 'tvIdNum'");
        view = finder.findRequiredView(source, R.id.ll_me_checkinRecord, "field 'llCheckRecord' and method 'jumpToCheckinRecord'");
        target.llCheckRecord = finder.castView(view, R.id.ll_me_checkinRecord, "field 'llCheckRecord'");
        unbinder.checkinRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToCheckinRecord();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_me_classesCheck, "field 'llClassOrder' and method 'jumpToClassesOrder'");
        target.llClassOrder = finder.castView(view, R.id.ll_me_classesCheck, "field 'llClassOrder'");
        unbinder.classesOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToClassesOrder();
            }
        });
        // ll_me_setting has no field on MeFragment, only a handler, so settingView in the unbinder
        // is the only reference kept to it.
        view = finder.findRequiredView(source, R.id.ll_me_setting, "method 'jumpToSetting'");
        unbinder.settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToSetting();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
        private T target;

        View personalInfoView;

        View loginView;

        View checkinRecordView;

        View classesOrderView;

        View settingView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: after the first unbind it is null, so a second
            // call throws instead of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every listener set in bind through the stored views and nulls every field bind
         * assigned. The fragment then no longer references the bound views.
         */
        protected void unbind(T target) {
            target.textView = null;
            target.leftIV = null;
            personalInfoView.setOnClickListener(null);
            target.rlHeaderLayout = null;
            loginView.setOnClickListener(null);
            target.rlHeaderNoLogin = null;
            target.tvName = null;
            target.tvIdNum = null;
            checkinRecordView.setOnClickListener(null);
            target.llCheckRecord = null;
            classesOrderView.setOnClickListener(null);
            target.llClassOrder = null;
            settingView.setOnClickListener(null);
        }
    }
}
