/*
 * Assigns the title, the back icon and six misconduct detail text views of
 * MisconductDetailActivity from the view tree, and routes back-icon clicks to ToBack. Each lookup
 * fails with an error naming the field if its id is missing. The unbinder reverses the work once,
 * nulling all eight fields and detaching the click listener.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class MisconductDetailActivity$$ViewBinder<T extends MisconductDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView checks the found view against the field's type and fails with the given description
    // on a mismatch.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    unbinder.leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    // The ids describe what each line shows, while the fields carry the response keys: company
    // maps to NAME, reason to BHBAD, decision to DSCRPT, office to DORGAN, date to PTIME and
    // validation to VTIME.
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_company, "field 'tvNAME'");
    target.tvNAME = finder.castView(view, R.id.tv_misconductDetail_company, "field 'tvNAME'");
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_reason, "field 'tvBHBAD'");
    target.tvBHBAD = finder.castView(view, R.id.tv_misconductDetail_reason, "field 'tvBHBAD'");
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_decision, "field 'tvDSCRPT'");
    target.tvDSCRPT = finder.castView(view, R.id.tv_misconductDetail_decision, "field 'tvDSCRPT'");
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_office, "field 'tvDORGAN'");
    target.tvDORGAN = finder.castView(view, R.id.tv_misconductDetail_office, "field 'tvDORGAN'");
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_date, "field 'tvPTIME'");
    target.tvPTIME = finder.castView(view, R.id.tv_misconductDetail_date, "field 'tvPTIME'");
    view = finder.findRequiredView(source, R.id.tv_misconductDetail_validation, "field 'tvVTIME'");
    target.tvVTIME = finder.castView(view, R.id.tv_misconductDetail_validation, "field 'tvVTIME'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MisconductDetailActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice; whether target is null is the only record of whether the
      // bindings are still live.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the target no longer holds views after unbinding.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvNAME = null;
      target.tvBHBAD = null;
      target.tvDSCRPT = null;
      target.tvDORGAN = null;
      target.tvPTIME = null;
      target.tvVTIME = null;
    }
  }
}
