/*
 * Connects UnitAchieveActivity's back icon, title, list and refresh layout to its fields, and
 * routes back-icon clicks to ToBack. The returned Unbinder clears that listener and nulls the four
 * fields, and it may be used only once.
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
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

public class UnitAchieveActivity$$ViewBinder<T extends UnitAchieveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back icon is both a field and a click target. It is stored as backView so its listener
    // can still be cleared after the field is nulled.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    unbinder.backView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a double tap
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    // The remaining three views carry no listeners, so nothing about them is kept in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_unitAchieve, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_unitAchieve, "field 'listView'");
    view = finder.findRequiredView(source, R.id.myrefresh_unitAchieve, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_unitAchieve, "field 'myRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitAchieveActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of dereferencing a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.listView = null;
      target.myRefresh = null;
    }
  }
}
