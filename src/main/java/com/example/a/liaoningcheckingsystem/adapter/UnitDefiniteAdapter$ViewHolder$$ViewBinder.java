/*
 * Fills the six TextView fields of a UnitDefiniteAdapter.ViewHolder from a row view and returns an
 * Unbinder that nulls them again. createUnbinder runs first, then each field is found by id and
 * cast to its type in turn. The quoted name labels the error if a view is missing or mistyped, and
 * any fields after it stay unset. The InnerUnbinder keeps the holder until its single unbind()
 * call.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitDefiniteAdapter$ViewHolder$$ViewBinder<T extends UnitDefiniteAdapter.ViewHolder> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups, so the unbinder refers to the same holder whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_unitDefinite_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_name, "field 'tvNAME'");
    target.tvNAME = finder.castView(view, R.id.tv_unitDefinite_name, "field 'tvNAME'");
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_Idnum, "field 'tvIDENTITYID'");
    target.tvIDENTITYID = finder.castView(view, R.id.tv_unitDefinite_Idnum, "field 'tvIDENTITYID'");
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_post, "field 'tvTITLE'");
    target.tvTITLE = finder.castView(view, R.id.tv_unitDefinite_post, "field 'tvTITLE'");
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_position, "field 'tvJTEXT'");
    target.tvJTEXT = finder.castView(view, R.id.tv_unitDefinite_position, "field 'tvJTEXT'");
    view = finder.findRequiredView(source, R.id.tv_unitDefinite_time, "field 'tvVTIME'");
    target.tvVTIME = finder.castView(view, R.id.tv_unitDefinite_time, "field 'tvVTIME'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitDefiniteAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is checked first and nulled last, so a second call throws instead of touching a
     * holder that has already been released.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvRN = null;
      target.tvNAME = null;
      target.tvIDENTITYID = null;
      target.tvTITLE = null;
      target.tvJTEXT = null;
      target.tvVTIME = null;
    }
  }
}
