/*
 * Binds EvidenceActivity's title, two icons, refresh layout and list from their ids into its
 * fields, and sends clicks on the left icon to ToBack through Butter Knife's debounced listener.
 * The left icon is both a field and a click target, so it is looked up once and used for both.
 * InnerUnbinder keeps that view to remove its listener, nulls every bound field, and refuses a
 * second unbind.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class EvidenceActivity$$ViewBinder<T extends EvidenceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the field and the click handler, and the description names both in
    // any missing-view error.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'ToBack'");
    target.leftIV = finder.castView(view, R.id.iv_leftIcon, "field 'leftIV'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rightIcon, "field 'rightIV'");
    target.rightIV = finder.castView(view, R.id.iv_rightIcon, "field 'rightIV'");
    view = finder.findRequiredView(source, R.id.myrefresh_legalPro, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_legalPro, "field 'myRefresh'");
    view = finder.findRequiredView(source, R.id.list_legalPro, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_legalPro, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EvidenceActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      backView.setOnClickListener(null);
      target.leftIV = null;
      target.rightIV = null;
      target.myRefresh = null;
      target.listView = null;
    }
  }
}
