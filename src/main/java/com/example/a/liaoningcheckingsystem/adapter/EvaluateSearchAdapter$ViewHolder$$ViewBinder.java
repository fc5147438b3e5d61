/*
 * Fills the six TextView fields of an EvaluateSearchAdapter.ViewHolder from a row view and clears
 * them on unbind. bind resolves each id in source, casts the view and stores it in the holder
 * field. The returned InnerUnbinder keeps the holder until unbind sets those same fields to null.
 * Direct field access means the fields cannot be private.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class EvaluateSearchAdapter$ViewHolder$$ViewBinder<T extends EvaluateSearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required. A missing id, or a view of a type other than TextView, ends
    // binding with an error that names the quoted field.
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_evaluateSearch_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_name, "field 'tvUNITNAME'");
    target.tvUNITNAME = finder.castView(view, R.id.tv_evaluateSearch_name, "field 'tvUNITNAME'");
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_class, "field 'tvJTEXT'");
    target.tvJTEXT = finder.castView(view, R.id.tv_evaluateSearch_class, "field 'tvJTEXT'");
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_result, "field 'tvRESULT'");
    target.tvRESULT = finder.castView(view, R.id.tv_evaluateSearch_result, "field 'tvRESULT'");
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_evaluate, "field 'tvYEAR'");
    target.tvYEAR = finder.castView(view, R.id.tv_evaluateSearch_evaluate, "field 'tvYEAR'");
    view = finder.findRequiredView(source, R.id.tv_evaluateSearch_time, "field 'tvVTIME'");
    target.tvVTIME = finder.castView(view, R.id.tv_evaluateSearch_time, "field 'tvVTIME'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EvaluateSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call fails here and does not clear the holder
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field assigned in bind needs a matching line here, or its view outlives unbind.
     */
    protected void unbind(T target) {
      target.tvRN = null;
      target.tvUNITNAME = null;
      target.tvJTEXT = null;
      target.tvRESULT = null;
      target.tvYEAR = null;
      target.tvVTIME = null;
    }
  }
}
