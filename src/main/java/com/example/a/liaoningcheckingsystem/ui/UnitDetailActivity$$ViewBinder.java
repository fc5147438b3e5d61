/*
 * Connects UnitDetailActivity to its layout for ButterKnife. bind finds the back icon, the title
 * and six LinearLayout entries by id, assigns them to the activity's fields, and gives the back
 * icon a debounced click listener that calls ToBack. The six entries get no listener here; the
 * activity registers itself on them. The returned InnerUnbinder keeps the back icon, and its
 * unbind removes that listener and nulls all eight fields; a second call throws.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitDetailActivity$$ViewBinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The description names both the field and the method, so an error for a missing id reports
    // both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    viewBinding.leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_unitDetail_basic, "field 'rlBasic'");
    target.rlBasic = finder.castView(view, R.id.ll_unitDetail_basic, "field 'rlBasic'");
    view = finder.findRequiredView(source, R.id.ll_unitDetail_intelligence, "field 'rlIntelligence'");
    target.rlIntelligence = finder.castView(view, R.id.ll_unitDetail_intelligence, "field 'rlIntelligence'");
    view = finder.findRequiredView(source, R.id.ll_unitDetail_manInfo, "field 'rlManInfo'");
    target.rlManInfo = finder.castView(view, R.id.ll_unitDetail_manInfo, "field 'rlManInfo'");
    // The field name rlAvhievement must match the activity's declaration exactly, because it is
    // assigned directly.
    view = finder.findRequiredView(source, R.id.ll_unitDetail_achievement, "field 'rlAvhievement'");
    target.rlAvhievement = finder.castView(view, R.id.ll_unitDetail_achievement, "field 'rlAvhievement'");
    view = finder.findRequiredView(source, R.id.ll_unitDetail_evaluate, "field 'rlEvaluate'");
    target.rlEvaluate = finder.castView(view, R.id.ll_unitDetail_evaluate, "field 'rlEvaluate'");
    view = finder.findRequiredView(source, R.id.ll_unitDetail_good, "field 'rlGood'");
    target.rlGood = finder.castView(view, R.id.ll_unitDetail_good, "field 'rlGood'");
    return viewBinding;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields in an
   * overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitDetailActivity> implements Unbinder {
    private T target;

    View leftIconView;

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
      // Only the back icon's listener is removed here; the listeners the activity set on the six
      // entries stay on those views.
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.rlBasic = null;
      target.rlIntelligence = null;
      target.rlManInfo = null;
      target.rlAvhievement = null;
      target.rlEvaluate = null;
      target.rlGood = null;
    }
  }
}
