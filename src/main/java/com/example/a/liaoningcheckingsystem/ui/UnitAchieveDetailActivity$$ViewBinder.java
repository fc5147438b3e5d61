/*
 * Binds the detail screen's back icon and nine text views to the activity's fields, and routes
 * back-icon clicks to ToBack. bind looks up each view in the source by layout id, casts it into
 * the matching field, and returns an InnerUnbinder that holds on to the clickable view. A later
 * unbind call on that object detaches the click listener and nulls the same ten fields. A second
 * unbind call throws.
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

public class UnitAchieveDetailActivity$$ViewBinder<T extends UnitAchieveDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back icon can be stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required. If the layout lacks the id, findRequiredView fails with a message
    // that names the quoted field, so the layout and the fields must stay in step.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // Kept so unbind can still reach this view's listener after target.ivLeft has been nulled.
    unbinder.viewLeftIcon = view;
    // The debouncing listener drops further taps until its posted re-enable runs, so a fast double
    // tap calls ToBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_project, "field 'tvPRJNM'");
    target.tvPRJNM = finder.castView(view, R.id.tv_achieveDetail_project, "field 'tvPRJNM'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_projectState, "field 'tvSTEXT'");
    target.tvSTEXT = finder.castView(view, R.id.tv_achieveDetail_projectState, "field 'tvSTEXT'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_projMan, "field 'tvPRJMGR'");
    target.tvPRJMGR = finder.castView(view, R.id.tv_achieveDetail_projMan, "field 'tvPRJMGR'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_tecMan, "field 'tvTECH'");
    target.tvTECH = finder.castView(view, R.id.tv_achieveDetail_tecMan, "field 'tvTECH'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_address, "field 'tvADDRESS'");
    target.tvADDRESS = finder.castView(view, R.id.tv_achieveDetail_address, "field 'tvADDRESS'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_money, "field 'tvCTRMNY'");
    target.tvCTRMNY = finder.castView(view, R.id.tv_achieveDetail_money, "field 'tvCTRMNY'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_beginTime, "field 'tvSTIME'");
    target.tvSTIME = finder.castView(view, R.id.tv_achieveDetail_beginTime, "field 'tvSTIME'");
    view = finder.findRequiredView(source, R.id.tv_achieveDetail_endTime, "field 'tvETIME'");
    target.tvETIME = finder.castView(view, R.id.tv_achieveDetail_endTime, "field 'tvETIME'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitAchieveDetailActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, which marks the bindings as cleared.
     */
    private T target;

    View viewLeftIcon;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind. The target reference is dropped only after every field has
      // been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The anonymous listener captures target, so removing it ends the view's reference to the
      // activity.
      viewLeftIcon.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.tvPRJNM = null;
      target.tvSTEXT = null;
      target.tvPRJMGR = null;
      target.tvTECH = null;
      target.tvADDRESS = null;
      target.tvCTRMNY = null;
      target.tvSTIME = null;
      target.tvETIME = null;
    }
  }
}
