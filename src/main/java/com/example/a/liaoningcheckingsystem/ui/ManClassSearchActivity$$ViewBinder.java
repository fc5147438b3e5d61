/*
 * Connects ManClassSearchActivity's title, back icon, list and refresh container to its fields and
 * routes back-icon clicks to ToBack. The returned unbinder holds the target until unbind nulls
 * each field and detaches the listener from the saved icon view.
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

public class ManClassSearchActivity$$ViewBinder<T extends ManClassSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The icon view is also kept in the unbinder, which detaches the listener through that
    // reference rather than through the target's field.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    unbinder.leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    // Binding stops with an error at the first id the layout lacks, so the fields after it are
    // left unset.
    view = finder.findRequiredView(source, R.id.list_manClass_search, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_manClass_search, "field 'listView'");
    view = finder.findRequiredView(source, R.id.myrefresh_manClassSearchDetail, "field 'myRefresh'");
    target.myRefresh = finder.castView(view, R.id.myrefresh_manClassSearchDetail, "field 'myRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManClassSearchActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes any later unbind call fail the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.listView = null;
      target.myRefresh = null;
    }
  }
}
