/*
 * Connects UnitBasicActivity to its layout for ButterKnife. bind finds the back icon, the title
 * and eight info TextViews by id, stores them in the activity's package-private fields, and sends
 * back-icon clicks to ToBack. It returns an InnerUnbinder that remembers the one view that has a
 * listener. That unbinder's unbind clears the listener and nulls every field bind set, and it
 * rejects a second call.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitBasicActivity$$ViewBinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitBasicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back icon can be recorded in it as soon as it is found.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from the layout, so every field here must exist in the inflated view tree.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    viewBinding.leftIconView = view;
    // Debouncing listener: repeated clicks in quick succession are dropped, so a rapid double tap
    // calls ToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    // The remaining views only get fields, not listeners, so the unbinder does not need to keep
    // references to them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_company, "field 'tvUNITNAME'");
    target.tvUNITNAME = finder.castView(view, R.id.tv_unitBasic_company, "field 'tvUNITNAME'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_address, "field 'tvADDRESS'");
    target.tvADDRESS = finder.castView(view, R.id.tv_unitBasic_address, "field 'tvADDRESS'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_money, "field 'tvREGCAP'");
    target.tvREGCAP = finder.castView(view, R.id.tv_unitBasic_money, "field 'tvREGCAP'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_date, "field 'tvSETIME'");
    target.tvSETIME = finder.castView(view, R.id.tv_unitBasic_date, "field 'tvSETIME'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_code, "field 'tvENRID'");
    target.tvENRID = finder.castView(view, R.id.tv_unitBasic_code, "field 'tvENRID'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_office, "field 'tvENRJG'");
    target.tvENRJG = finder.castView(view, R.id.tv_unitBasic_office, "field 'tvENRJG'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_register, "field 'tvREGADD'");
    target.tvREGADD = finder.castView(view, R.id.tv_unitBasic_register, "field 'tvREGADD'");
    view = finder.findRequiredView(source, R.id.tv_unitBasic_range, "field 'tvMANRAG'");
    target.tvMANRAG = finder.castView(view, R.id.tv_unitBasic_range, "field 'tvMANRAG'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitBasicActivity> implements Unbinder {
    private T target;

    /**
     * Holds the back icon so unbind can remove its click listener without going through the
     * activity's fields.
     */
    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second unbind fails loudly instead of nulling
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first because it captures the target and would otherwise keep
      // calling ToBack on it.
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.tvUNITNAME = null;
      target.tvADDRESS = null;
      target.tvREGCAP = null;
      target.tvSETIME = null;
      target.tvENRID = null;
      target.tvENRJG = null;
      target.tvREGADD = null;
      target.tvMANRAG = null;
    }
  }
}
