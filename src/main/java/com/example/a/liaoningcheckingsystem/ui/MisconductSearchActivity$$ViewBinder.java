/*
 * Connects MisconductSearchActivity to its layout. bind looks up three required views by id and
 * casts each into the activity's list, search-text and refresh fields. It then attaches click
 * listeners to the back icon and the search button, which call ToBack and LoadSearch. The returned
 * InnerUnbinder keeps those two clicked views so that unbind can later null the activity's fields
 * and remove both listeners.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

public class MisconductSearchActivity$$ViewBinder<T extends MisconductSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is looked up, so each clicked view can be stored in
    // it as soon as its listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_misconduct, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_misconduct, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_search_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.myrefresh_misconduct, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_misconduct, "field 'myRefresh'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "method 'ToBack'");
    // The back icon is not stored on the activity at all; the unbinder keeps it only so that
    // unbind can remove its listener.
    unbinder.ivLeftIcon = view;
    // The listener holds the final target, so the activity stays reachable from this view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'LoadSearch'");
    unbinder.btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LoadSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until the first unbind, along with the two views that carry click
   * listeners.
   */
  protected static class InnerUnbinder<T extends MisconductSearchActivity> implements Unbinder {
    private T target;

    View ivLeftIcon;

    View btnSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call on the same unbinder throws
      // instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listView = null;
      target.etContent = null;
      target.myRefresh = null;

      // Removing the listeners drops the views' references to the activity held by the anonymous
      // listeners.
      ivLeftIcon.setOnClickListener(null);
      btnSearch.setOnClickListener(null);
    }
  }
}
