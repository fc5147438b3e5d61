/*
 * Fills the seven TextView fields of a ManAllSearchAdapter.ViewHolder from a row view and clears
 * them on unbind. bind looks up each id in source, casts the view found and assigns it straight to
 * the holder field. It returns an InnerUnbinder that keeps the holder until unbind nulls the same
 * seven fields. The fields are package-visible because the assignments are written directly.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ManAllSearchAdapter$ViewHolder$$ViewBinder<T extends ManAllSearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. A missing id, or a view that is not a TextView, stops binding with
    // an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.tv_manallsearch_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_manallsearch_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_manall_name, "field 'tvNAME'");
    target.tvNAME = finder.castView(view, R.id.tv_manall_name, "field 'tvNAME'");
    view = finder.findRequiredView(source, R.id.tv_manall_identity, "field 'tvIDENTITYID'");
    target.tvIDENTITYID = finder.castView(view, R.id.tv_manall_identity, "field 'tvIDENTITYID'");
    view = finder.findRequiredView(source, R.id.tv_manall_post, "field 'tvTITLE'");
    target.tvTITLE = finder.castView(view, R.id.tv_manall_post, "field 'tvTITLE'");
    view = finder.findRequiredView(source, R.id.tv_manall_company, "field 'tvUNITNAME'");
    target.tvUNITNAME = finder.castView(view, R.id.tv_manall_company, "field 'tvUNITNAME'");
    view = finder.findRequiredView(source, R.id.tv_manall_class, "field 'tvJTEXT'");
    target.tvJTEXT = finder.castView(view, R.id.tv_manall_class, "field 'tvJTEXT'");
    view = finder.findRequiredView(source, R.id.tv_manall_time, "field 'tvVTIME'");
    target.tvVTIME = finder.castView(view, R.id.tv_manall_time, "field 'tvVTIME'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields they add.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ManAllSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so a repeated unbind throws here and does not act
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each of the seven fields assigned in bind is released here, and a new field must be added to
     * both places.
     */
    protected void unbind(T target) {
      target.tvRN = null;
      target.tvNAME = null;
      target.tvIDENTITYID = null;
      target.tvTITLE = null;
      target.tvUNITNAME = null;
      target.tvJTEXT = null;
      target.tvVTIME = null;
    }
  }
}
