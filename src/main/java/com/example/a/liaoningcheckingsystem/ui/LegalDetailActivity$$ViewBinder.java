/*
 * Connects the project detail screen's layout to its activity. bind finds each required view by id
 * and casts it into the matching activity field. It also hooks two clicks, the back icon and the
 * evidence button, through debounced listeners that call the activity's handlers. The views that
 * carry listeners are kept in the unbinder, which later removes those listeners and nulls every
 * field. Each bind allows one unbind.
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

public class LegalDetailActivity$$ViewBinder<T extends LegalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clicked view can be stored on it as soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description in its message when the id is not in the
    // layout, so binding stops at the first missing id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // Saved before view is reused for the next id, because unbind needs this exact view to remove
    // its listener.
    unbinder.leftIconView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched, so a fast double tap calls ToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_legaldetail_company, "field 'tvPRJNM'");
    target.tvPRJNM = finder.castView(view, R.id.tv_legaldetail_company, "field 'tvPRJNM'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_address, "field 'tvPRJADD'");
    target.tvPRJADD = finder.castView(view, R.id.tv_legaldetail_address, "field 'tvPRJADD'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_about, "field 'tvCTRCON'");
    target.tvCTRCON = finder.castView(view, R.id.tv_legaldetail_about, "field 'tvCTRCON'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_money, "field 'tvFINMNY'");
    target.tvFINMNY = finder.castView(view, R.id.tv_legaldetail_money, "field 'tvFINMNY'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_timeLimit, "field 'tvLTIME'");
    target.tvLTIME = finder.castView(view, R.id.tv_legaldetail_timeLimit, "field 'tvLTIME'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_btime, "field 'tvSTTIME'");
    target.tvSTTIME = finder.castView(view, R.id.tv_legaldetail_btime, "field 'tvSTTIME'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_etime, "field 'tvETTIME'");
    target.tvETTIME = finder.castView(view, R.id.tv_legaldetail_etime, "field 'tvETTIME'");
    view = finder.findRequiredView(source, R.id.tv_legaldetail_office, "field 'tvCSTUN'");
    target.tvCSTUN = finder.castView(view, R.id.tv_legaldetail_office, "field 'tvCSTUN'");
    // Only a listener is attached here; the button is kept in the unbinder and not in any activity
    // field.
    view = finder.findRequiredView(source, R.id.btn_quzheng, "method 'ToObtainEvidence'");
    unbinder.obtainEvidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToObtainEvidence();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LegalDetailActivity> implements Unbinder {
    private T target;

    View leftIconView;

    View obtainEvidenceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields and detaches both listeners so the views no longer call back into the
     * activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvPRJNM = null;
      target.tvPRJADD = null;
      target.tvCTRCON = null;
      target.tvFINMNY = null;
      target.tvLTIME = null;
      target.tvSTTIME = null;
      target.tvETTIME = null;
      target.tvCSTUN = null;
      obtainEvidenceView.setOnClickListener(null);
    }
  }
}
