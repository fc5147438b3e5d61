/*
 * Fills the nine TextView fields of a ManClassSearchAdapter.ViewHolder from a row view and returns
 * an Unbinder that can null them again. bind first creates the unbinder through createUnbinder,
 * then looks each view up by its id and casts it to the field's type. The quoted field name only
 * labels the error raised when a view is missing or of the wrong type. The returned InnerUnbinder
 * keeps the same holder until unbind() is called once.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ManClassSearchAdapter$ViewHolder$$ViewBinder<T extends ManClassSearchAdapter.ViewHolder> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so the unbinder refers to the same holder whose fields are filled
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup and cast pairs run in a fixed order, so the first missing or mistyped id stops
    // binding and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.tv_manclasssearch_RN, "field 'tvRN'");
    target.tvRN = finder.castView(view, R.id.tv_manclasssearch_RN, "field 'tvRN'");
    view = finder.findRequiredView(source, R.id.tv_manclass_name, "field 'tvNAME'");
    target.tvNAME = finder.castView(view, R.id.tv_manclass_name, "field 'tvNAME'");
    view = finder.findRequiredView(source, R.id.tv_manclass_identity, "field 'tvIDENTITYID'");
    target.tvIDENTITYID = finder.castView(view, R.id.tv_manclass_identity, "field 'tvIDENTITYID'");
    view = finder.findRequiredView(source, R.id.tv_manclass_post, "field 'tvTITLE'");
    target.tvTITLE = finder.castView(view, R.id.tv_manclass_post, "field 'tvTITLE'");
    view = finder.findRequiredView(source, R.id.tv_manclass_company, "field 'tvUNITNAME'");
    target.tvUNITNAME = finder.castView(view, R.id.tv_manclass_company, "field 'tvUNITNAME'");
    view = finder.findRequiredView(source, R.id.tv_manclass_profession, "field 'tvSPECTY'");
    target.tvSPECTY = finder.castView(view, R.id.tv_manclass_profession, "field 'tvSPECTY'");
    view = finder.findRequiredView(source, R.id.tv_manclass_time, "field 'tvVTIME'");
    target.tvVTIME = finder.castView(view, R.id.tv_manclass_time, "field 'tvVTIME'");
    view = finder.findRequiredView(source, R.id.tv_manclass_certID, "field 'tvCERTID'");
    target.tvCERTID = finder.castView(view, R.id.tv_manclass_certID, "field 'tvCERTID'");
    view = finder.findRequiredView(source, R.id.tv_manclass_regID, "field 'tvREGID'");
    target.tvREGID = finder.castView(view, R.id.tv_manclass_regID, "field 'tvREGID'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ManClassSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: the null check makes a second call throw. target is cleared last, so the
     * holder is released only after its fields are nulled.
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
      target.tvUNITNAME = null;
      target.tvSPECTY = null;
      target.tvVTIME = null;
      target.tvCERTID = null;
      target.tvREGID = null;
    }
  }
}
