/*
 * Connects UnitDefiniteActivity to its layout for ButterKnife. bind finds the back icon, title,
 * list and refresh container by id, assigns them to the activity's fields and sends back-icon
 * clicks to ToBack. The returned InnerUnbinder keeps the back icon, so its unbind can remove that
 * listener and null the four fields; a second unbind throws.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitDefiniteActivity$$ViewBinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitDefiniteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    viewBinding.leftIconView = view;
    // Debounced, so a burst of taps on the back icon calls ToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_definite, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_definite, "field 'listView'");
    view = finder.findRequiredView(source, R.id.myrefresh_definite, "field 'myRefresh'");
    // castView casts to the field's declared type, MyRefresh here, so the layout element with this
    // id must be of that class.
    target.myRefresh = finder.castView(view, R.id.myrefresh_definite, "field 'myRefresh'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.example.a.liaoningcheckingsystem.ui.UnitDefiniteActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound/unbound flag and is cleared only after the fields are nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.listView = null;
      target.myRefresh = null;
    }
  }
}
