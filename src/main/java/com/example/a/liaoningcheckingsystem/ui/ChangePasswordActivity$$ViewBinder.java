/*
 * Binds the change-password screen's views to ChangePasswordActivity's fields through
 * ButterKnife's Finder. It also wires the back icon to ToBack and the finish button to BtnFinish.
 * bind looks up each view by id, casts it into the target field, and records the two clickable
 * views on an InnerUnbinder so their listeners can be detached later. unbind clears those
 * listeners, nulls every bound field and drops its target; a second call throws
 * IllegalStateException.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        // The unbinder is created first so each clickable view can be stored on it as it is bound;
        // createUnbinder is the hook a subclass can override to supply its own unbinder.
        ChangePasswordActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // findRequiredView fails with the given description if the id is not in the layout, so a
        // layout lacking any of these views stops binding at that view.
        view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
        target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
        unbinder.ivLeftView = view;
        // The debouncing listener passes a tap on to doClick, collapsing rapid repeat taps, and
        // ToBack closes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ToBack();}
            });
        view = finder.findRequiredView(source, R.id.et_changepsd_oldpsd, "field 'etOldPassword'");
        target.etOldPassword = finder.castView(view, R.id.et_changepsd_oldpsd, "field 'etOldPassword'");

        view = finder.findRequiredView(source, R.id.et_changepsd_newpsd, "field 'etNewPassword'");
        target.etNewPassword = finder.castView(view, R.id.et_changepsd_newpsd, "field 'etNewPassword'");
        view = finder.findRequiredView(source, R.id.et_changepsd_okpsd, "field 'etOKPassword'");
        target.etOKPassword = finder.castView(view, R.id.et_changepsd_okpsd, "field 'etOKPassword'");
        view = finder.findRequiredView(source, R.id.btn_changepsd_finish, "field 'btnFinish' and method 'BtnFinish'");
        target.btnFinish = finder.castView(view, R.id.btn_changepsd_finish, "field 'btnFinish'");
        unbinder.btnFinishView = view;
        // Each accepted tap on the finish button calls BtnFinish, which starts the password
        // change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.BtnFinish();
            }
        });
        return unbinder;
    }
    protected ChangePasswordActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ChangePasswordActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends ChangePasswordActivity> implements Unbinder {
        private T target;

        View ivLeftView;
        View btnFinishView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks the bindings as already cleared, so a second unbind fails instead of
         * touching the views again.
         */
        @Override public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        /**
         * Listeners are detached through the views saved in bind, because the fields they came
         * from are nulled in the same pass.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            ivLeftView.setOnClickListener(null);
            target.ivLeft = null;
            target.etOldPassword = null;
            target.etNewPassword = null;
            target.etOKPassword = null;
            btnFinishView.setOnClickListener(null);
            target.btnFinish = null;
        }
    }
}
