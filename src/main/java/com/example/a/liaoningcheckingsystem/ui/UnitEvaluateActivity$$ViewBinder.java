/*
 * Connects UnitEvaluateActivity's back icon, title and list fields to views in an inflated layout,
 * and returns an object that can later undo that connection. bind looks up each view by id, casts
 * it into the matching activity field, and sends taps on the back icon to ToBack. InnerUnbinder
 * keeps its own reference to the back icon so unbind can detach that listener, and it clears the
 * three fields exactly once.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitEvaluateActivity$$ViewBinder<T extends UnitEvaluateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    UnitEvaluateActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error quoting this description string when the id is absent
    // from the layout, so each of these views must exist.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // The view is stored so unbind can remove its click listener later without a new lookup.
    unbinder.leftIconView = view;
    // The debouncing listener ignores further taps until the first has been handled on the main
    // thread, so ToBack is not run twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_unitEvaluate, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_unitEvaluate, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UnitEvaluateActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call ends here with an exception
      // rather than clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.listView = null;
    }
  }
}
