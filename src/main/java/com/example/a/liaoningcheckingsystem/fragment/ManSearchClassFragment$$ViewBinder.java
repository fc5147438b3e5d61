/*
 * Binds the spinner, name field and company field of a ManSearchClassFragment and sends
 * search-button clicks to its ToManClassSearch method. The Unbinder it returns nulls the three
 * fields, detaches the click listener and rejects a second unbind.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ManSearchClassFragment$$ViewBinder<T extends ManSearchClassFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner_engineer, "field 'mySpinner'");
    target.mySpinner = finder.castView(view, R.id.spinner_engineer, "field 'mySpinner'");
    view = finder.findRequiredView(source, R.id.et_manClassSearch_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_manClassSearch_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_manClassSearch_company, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.et_manClassSearch_company, "field 'etCompany'");
    // The method binding still uses findRequiredView, so a layout without this button fails here
    // too.
    view = finder.findRequiredView(source, R.id.btn_manClassSearch, "method 'ToManClassSearch'");
    // The unbinder keeps the button itself, since only it can remove the listener later.
    unbinder.searchButton = view;
    // Debouncing drops clicks that come in before the previous one is handled, so one tap opens
    // one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.ToManClassSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManSearchClassFragment> implements Unbinder {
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
      target.mySpinner = null;
      target.etName = null;
      target.etCompany = null;

      // The button reference is kept, but its listener is removed so it no longer calls into the
      // target.
      searchButton.setOnClickListener(null);
    }
  }
}
