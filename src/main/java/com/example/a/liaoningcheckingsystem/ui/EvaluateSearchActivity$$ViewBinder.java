/*
 * Connects EvaluateSearchActivity to its layout. bind looks up each required view by id, casts it
 * into the activity's field, and hooks the back and search buttons to ToBack and LoadSearch
 * through Butter Knife's debounced click listener. The returned InnerUnbinder holds the two
 * clicked views so that unbind can null the fields and remove both listeners, and it can be used
 * only once.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class EvaluateSearchActivity$$ViewBinder<T extends EvaluateSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.myrefresh_evaluate, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_evaluate, "field 'myRefresh'");
    view = finder.findRequiredView(source, R.id.list_evaluate_search, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_evaluate_search, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_search_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "method 'ToBack'");
    // Kept so that unbind can detach this listener, because the activity has no field for this
    // view.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'LoadSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoadSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EvaluateSearchActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is cleared just below after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myRefresh = null;
      target.listView = null;
      target.etContent = null;

      backView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
