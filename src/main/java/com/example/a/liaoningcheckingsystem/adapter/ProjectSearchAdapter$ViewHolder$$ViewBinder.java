/*
 * Fills the four TextView fields of a ProjectSearchAdapter.ViewHolder from a row view and returns
 * an Unbinder that nulls them again. bind builds the unbinder through createUnbinder before any
 * lookup, then finds and casts each view by id in a fixed order. The quoted field name labels the
 * error if a view is missing or of the wrong type, and the fields after it stay unset.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ProjectSearchAdapter$ViewHolder$$ViewBinder<T extends ProjectSearchAdapter.ViewHolder> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_projectSearch_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_projectSearch_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_projectSearch_PRJNM, "field 'tvPRJNM'");
    target.tvPRJNM = finder.castView(view, R.id.tv_projectSearch_PRJNM, "field 'tvPRJNM'");
    view = finder.findRequiredView(source, R.id.tv_projectSearch_JTEXT, "field 'tvJTEXT'");
    target.tvJTEXT = finder.castView(view, R.id.tv_projectSearch_JTEXT, "field 'tvJTEXT'");
    view = finder.findRequiredView(source, R.id.tv_projectSearch_STEXT, "field 'tvSTEXT'");
    target.tvSTEXT = finder.castView(view, R.id.tv_projectSearch_STEXT, "field 'tvSTEXT'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProjectSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call clears the fields. target is nulled after them, so any later call throws
     * "Bindings already cleared."
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvRN = null;
      target.tvPRJNM = null;
      target.tvJTEXT = null;
      target.tvSTEXT = null;
    }
  }
}
