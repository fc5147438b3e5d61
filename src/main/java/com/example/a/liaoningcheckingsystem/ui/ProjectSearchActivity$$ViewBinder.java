/*
 * Connects ProjectSearchActivity to its layout. bind looks up the back icon, list, search text and
 * refresh layout by id and casts each into an activity field. It attaches listeners to the back
 * icon and the search button, which call ToBack and LoadSearch. The returned InnerUnbinder keeps
 * both clicked views so that unbind can remove their listeners and null the four fields.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

public class ProjectSearchActivity$$ViewBinder<T extends ProjectSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clicked view can be stored in it right after its listener is
    // attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // iv_leftIcon serves both the ivLeft field and the ToBack click, so a single lookup feeds the
    // field, the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    unbinder.ivLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.list_project_search, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_project_search, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_search_content, "field 'etContent'");
    // The refresh layout here has the id myrefresh_layout, which is a different id from the one
    // the misconduct search screen uses.
    view = finder.findRequiredView(source, R.id.myrefresh_layout, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_layout, "field 'myRefresh'");
    // The search button is bound only for its click and is never assigned to an activity field.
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
   * Keeps the activity until the first unbind, along with the two views that carry listeners.
   */
  protected static class InnerUnbinder<T extends ProjectSearchActivity> implements Unbinder {
    private T target;

    View ivLeftIcon;

    View btnSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the unbinder's own view references, so removal does not
      // depend on the activity fields that are nulled next.
      ivLeftIcon.setOnClickListener(null);
      target.ivLeft = null;
      target.listView = null;
      target.etContent = null;
      target.myRefresh = null;

      btnSearch.setOnClickListener(null);
    }
  }
}
