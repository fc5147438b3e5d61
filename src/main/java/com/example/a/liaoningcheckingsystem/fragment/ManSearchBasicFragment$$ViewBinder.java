/*
 * Finds the name and identity fields of a ManSearchBasicFragment and routes search-button clicks
 * to its ToManSearchDeital method. The returned Unbinder nulls both fields and removes the
 * button's listener, once.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ManSearchBasicFragment$$ViewBinder<T extends ManSearchBasicFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_manAllSearch_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_manAllSearch_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_manAllSearch_identity, "field 'etIdentity'");
    target.etIdentity = finder.castView(view, R.id.et_manAllSearch_identity, "field 'etIdentity'");
    view = finder.findRequiredView(source, R.id.btn_manAllSearch, "method 'ToManSearchDeital'");
    // The button is kept on the unbinder because the fragment has no field for it, and unbind
    // needs it to drop the listener.
    unbinder.searchButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is finished, so
    // a quick double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.ToManSearchDeital();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManSearchBasicFragment> implements Unbinder {
    private T target;

    View searchButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etName = null;
      target.etIdentity = null;

      // Removing the listener stops later taps from calling into a fragment whose fields are now
      // null.
      searchButton.setOnClickListener(null);
    }
  }
}
