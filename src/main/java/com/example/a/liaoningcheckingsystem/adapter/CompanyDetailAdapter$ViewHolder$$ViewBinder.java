/*
 * Fills the five TextView fields of a CompanyDetailAdapter.ViewHolder from a row view and clears
 * them on unbind. bind resolves each id in source, casts the view and assigns it to its field. The
 * InnerUnbinder it returns holds the holder until unbind nulls those fields and drops its
 * reference.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class CompanyDetailAdapter$ViewHolder$$ViewBinder<T extends CompanyDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. If the id is absent or the view is not a TextView, binding fails
    // with an error that names the quoted field.
    view = finder.findRequiredView(source, R.id.tv_comdetail_name, "field 'tvUnitName'");
    target.tvUnitName = finder.castView(view, R.id.tv_comdetail_name, "field 'tvUnitName'");
    view = finder.findRequiredView(source, R.id.tv_comdetail_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_comdetail_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tv_comdetail_legal, "field 'tvLegalRepresent'");
    target.tvLegalRepresent = finder.castView(view, R.id.tv_comdetail_legal, "field 'tvLegalRepresent'");
    view = finder.findRequiredView(source, R.id.tv_comdetail_time, "field 'tvPublishTime'");
    target.tvPublishTime = finder.castView(view, R.id.tv_comdetail_time, "field 'tvPublishTime'");
    view = finder.findRequiredView(source, R.id.tv_comdetail_class, "field 'tvUnitType'");
    target.tvUnitType = finder.castView(view, R.id.tv_comdetail_class, "field 'tvUnitType'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears their own extra fields too.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CompanyDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeated unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields cleared here are the ones assigned in bind, and the two lists have to stay in
     * step.
     */
    protected void unbind(T target) {
      target.tvUnitName = null;
      target.tvProvince = null;
      target.tvLegalRepresent = null;
      target.tvPublishTime = null;
      target.tvUnitType = null;
    }
  }
}
