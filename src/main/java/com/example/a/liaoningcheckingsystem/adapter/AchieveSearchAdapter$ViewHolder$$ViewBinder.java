/*
 * Fills the six TextView fields of an AchieveSearchAdapter.ViewHolder from a row view and clears
 * them again later. bind looks up each id in source, casts the view found and assigns it to the
 * matching holder field, then returns an InnerUnbinder that keeps the holder. Calling unbind on
 * that object nulls the same six fields. The fields are written directly, so they must stay
 * visible to this package.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class AchieveSearchAdapter$ViewHolder$$ViewBinder<T extends AchieveSearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. A missing id, or a view that is not a TextView, stops binding with
    // an error that names the quoted field.
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_manAchieveSearch_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_company, "field 'tvPRJNM'");
    target.tvPRJNM = finder.castView(view, R.id.tv_manAchieveSearch_company, "field 'tvPRJNM'");
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_class, "field 'tvJTEXT'");
    target.tvJTEXT = finder.castView(view, R.id.tv_manAchieveSearch_class, "field 'tvJTEXT'");
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_state, "field 'tvSTEXT'");
    target.tvSTEXT = finder.castView(view, R.id.tv_manAchieveSearch_state, "field 'tvSTEXT'");
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_name, "field 'tvENAME'");
    target.tvENAME = finder.castView(view, R.id.tv_manAchieveSearch_name, "field 'tvENAME'");
    view = finder.findRequiredView(source, R.id.tv_manAchieveSearch_Idnum, "field 'tvIDENTITYID'");
    target.tvIDENTITYID = finder.castView(view, R.id.tv_manAchieveSearch_Idnum, "field 'tvIDENTITYID'");
    return unbinder;
  }

  /**
   * This is overridable so that a subclass can return an unbinder that also clears fields of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AchieveSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws here and does not
      // touch the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null every field that bind assigns, or that view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.tvRN = null;
      target.tvPRJNM = null;
      target.tvJTEXT = null;
      target.tvSTEXT = null;
      target.tvENAME = null;
      target.tvIDENTITYID = null;
    }
  }
}
