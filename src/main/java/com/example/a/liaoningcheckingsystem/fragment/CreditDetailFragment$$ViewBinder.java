/*
 * Binds the list and refresh views of a CreditDetailFragment from its layout into the fragment's
 * fields and returns an Unbinder that nulls them again. The views must exist when bind runs, and
 * unbind may be called once.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

public class CreditDetailFragment$$ViewBinder<T extends CreditDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, reporting the quoted field name.
    view = finder.findRequiredView(source, R.id.list_news_search, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_news_search, "field 'listView'");
    view = finder.findRequiredView(source, R.id.myrefresh_news, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_news, "field 'myRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CreditDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs while target is still set; subclasses may extend it to clear more.
     */
    protected void unbind(T target) {
      target.listView = null;
      target.myRefresh = null;
    }
  }
}
