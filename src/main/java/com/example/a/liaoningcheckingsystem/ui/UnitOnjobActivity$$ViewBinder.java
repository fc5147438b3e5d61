/*
 * Binds the views of UnitOnjobActivity's layout to its fields through ButterKnife's Finder, and
 * later releases them. bind looks up each required view by resource id, casts it into the matching
 * target field, and wires the back icon's click to ToBack. The InnerUnbinder it returns keeps the
 * back icon view, so that unbind can detach that listener and then null each field bind filled.
 * unbind works once per bind, and a second call throws.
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

public class UnitOnjobActivity$$ViewBinder<T extends UnitOnjobActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the back icon view can be stored on it as soon as the view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing. The description names the field and the
    // method, so the failure message tells which binding lacked its view.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // Kept on the unbinder because the activity field is nulled during unbind, while the listener
    // still has to be removed from this view.
    unbinder.leftIconView = view;
    // ToBack runs through a debouncing listener, so rapid repeated taps on the icon do not each
    // call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_year, "field 'tvTYEAR'");
    target.tvTYEAR = finder.castView(view, R.id.tv_unitOnJob_year, "field 'tvTYEAR'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_sum, "field 'tvTNUM'");
    target.tvTNUM = finder.castView(view, R.id.tv_unitOnJob_sum, "field 'tvTNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_highCount, "field 'tvGNUM'");
    target.tvGNUM = finder.castView(view, R.id.tv_unitOnJob_highCount, "field 'tvGNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_middleCount, "field 'tvZNUM'");
    target.tvZNUM = finder.castView(view, R.id.tv_unitOnJob_middleCount, "field 'tvZNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_priCount, "field 'tvCNUM'");
    target.tvCNUM = finder.castView(view, R.id.tv_unitOnJob_priCount, "field 'tvCNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_docCount, "field 'tvBSNUM'");
    target.tvBSNUM = finder.castView(view, R.id.tv_unitOnJob_docCount, "field 'tvBSNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_masterCount, "field 'tvSSNUM'");
    target.tvSSNUM = finder.castView(view, R.id.tv_unitOnJob_masterCount, "field 'tvSSNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_regularCount, "field 'tvBKNUM'");
    target.tvBKNUM = finder.castView(view, R.id.tv_unitOnJob_regularCount, "field 'tvBKNUM'");
    view = finder.findRequiredView(source, R.id.tv_unitOnJob_juniorCount, "field 'tvZKNUM'");
    target.tvZKNUM = finder.castView(view, R.id.tv_unitOnJob_juniorCount, "field 'tvZKNUM'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own InnerUnbinder, for example one that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnitOnjobActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what detects a repeated call.
     */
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

    /**
     * The listener is detached before the fields are cleared, so no later click can reach ToBack
     * on a released activity.
     */
    protected void unbind(T target) {
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.tvTYEAR = null;
      target.tvTNUM = null;
      target.tvGNUM = null;
      target.tvZNUM = null;
      target.tvCNUM = null;
      target.tvBSNUM = null;
      target.tvSSNUM = null;
      target.tvBKNUM = null;
      target.tvZKNUM = null;
    }
  }
}
