/*
 * Binds UnitManActivity's back icon, title and four row layouts to their views and returns an
 * unbinder that releases them. bind resolves and casts all six views, but attaches a listener only
 * to the back icon, which calls ToBack. The unbinder keeps that icon so unbind can remove its
 * listener. It then nulls all six fields, and it refuses a second call.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitManActivity$$ViewBinder<T extends UnitManActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    UnitManActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails with the quoted description if its id is absent, so all six
    // views must be in the layout.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // Stored so the listener added below can be removed in unbind.
    unbinder.leftIconView = view;
    // Extra taps are ignored until the first is processed, so the back action does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The four rows are only cast into fields here; their clicks come from the listener the
    // activity registers on them itself.
    view = finder.findRequiredView(source, R.id.ll_unitman_administration, "field 'llAdministration'");
    target.llAdministration = finder.castView(view, R.id.ll_unitman_administration, "field 'llAdministration'");
    view = finder.findRequiredView(source, R.id.ll_unitman_technology, "field 'llTechnology'");
    target.llTechnology = finder.castView(view, R.id.ll_unitman_technology, "field 'llTechnology'");
    view = finder.findRequiredView(source, R.id.ll_unitman_mandetail, "field 'llMandetail'");
    target.llMandetail = finder.castView(view, R.id.ll_unitman_mandetail, "field 'llMandetail'");
    view = finder.findRequiredView(source, R.id.ll_unitman_onjob, "field 'llonjob'");
    target.llonjob = finder.castView(view, R.id.ll_unitman_onjob, "field 'llonjob'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnitManActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the back icon's listener is removed here; the listeners the activity set on the four
     * rows stay, though the fields pointing at those rows are nulled.
     */
    protected void unbind(T target) {
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.llAdministration = null;
      target.llTechnology = null;
      target.llMandetail = null;
      target.llonjob = null;
    }
  }
}
