/*
 * Looks up each view that CompanySearchActivity needs in a layout source, casts it and stores it
 * in the activity's fields, then wires the back icon and search button to the activity's ToBack
 * and ToDetail methods. bind returns an InnerUnbinder that remembers the target and the two
 * clickable views. Calling its unbind later nulls those fields and removes the two listeners. bind
 * must run after the layout is in place, because every lookup is required and fails when its id is
 * absent.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class CompanySearchActivity$$ViewBinder<T extends CompanySearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view that gets a listener can be recorded on it as
        // it is wired. createUnbinder is the hook a subclass binder can override to return its own
        // unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted description
        // names the field in that error. castView then converts the view to the field's type and
        // reports the same description if the view is of another class.
        view = finder.findRequiredView(source, R.id.rl_companysearch_build, "field 'rlBuild'");
        target.rlBuild = finder.castView(view, R.id.rl_companysearch_build, "field 'rlBuild'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_prospect, "field 'rlPropect'");
        target.rlPropect = finder.castView(view, R.id.rl_companysearch_prospect, "field 'rlPropect'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_design, "field 'rlDesign'");
        target.rlDesign = finder.castView(view, R.id.rl_companysearch_design, "field 'rlDesign'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_talk, "field 'rlTalk'");
        target.rlTalk = finder.castView(view, R.id.rl_companysearch_talk, "field 'rlTalk'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_Construction, "field 'rlConstruction'");
        target.rlConstruction = finder.castView(view, R.id.rl_companysearch_Construction, "field 'rlConstruction'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_supervisor, "field 'rlSupervisor'");
        target.rlSupervisor = finder.castView(view, R.id.rl_companysearch_supervisor, "field 'rlSupervisor'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_test, "field 'rlTest'");
        target.rlTest = finder.castView(view, R.id.rl_companysearch_test, "field 'rlTest'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_agency, "field 'rlAgency'");
        target.rlAgency = finder.castView(view, R.id.rl_companysearch_agency, "field 'rlAgency'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_supply, "field 'rlSupply'");
        target.rlSupply = finder.castView(view, R.id.rl_companysearch_supply, "field 'rlSupply'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_safety, "field 'rlSafety'");
        target.rlSafety = finder.castView(view, R.id.rl_companysearch_safety, "field 'rlSafety'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_immigrant, "field 'rlImmigrant'");
        target.rlImmigrant = finder.castView(view, R.id.rl_companysearch_immigrant, "field 'rlImmigrant'");
        view = finder.findRequiredView(source, R.id.rl_companysearch_make, "field 'rlMake'");
        target.rlMake = finder.castView(view, R.id.rl_companysearch_make, "field 'rlMake'");
        view = finder.findRequiredView(source, R.id.et_search_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_search_content, "field 'etContent'");
        // The back icon has no field of its own; its view is kept only on the unbinder so unbind
        // can detach the listener.
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "method 'ToBack'");
        unbinder.viewBack = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a quick double tap calls ToBack or ToDetail
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ToBack();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_search, "method 'ToDetail'");
        unbinder.viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ToDetail();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CompanySearchActivity> implements Unbinder {
        private T target;

        View viewBack;
        View viewDetail;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here instead of touching a target that was already
            // cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every bound field so the activity no longer holds its views, then removes the two
         * click listeners, which would otherwise keep a reference to the activity through the
         * captured target.
         */
        protected void unbind(T target) {
            target.rlBuild = null;
            target.rlPropect = null;
            target.rlDesign = null;
            target.rlTalk = null;
            target.rlConstruction = null;
            target.rlSupervisor = null;
            target.rlTest = null;
            target.rlAgency = null;
            target.rlSupply = null;
            target.rlSafety = null;
            target.rlImmigrant = null;
            target.rlMake = null;
            target.etContent = null;

            viewBack.setOnClickListener(null);
            viewDetail.setOnClickListener(null);
        }
    }
}
