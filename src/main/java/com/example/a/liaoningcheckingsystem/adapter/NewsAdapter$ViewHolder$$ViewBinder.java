/*
 * Fills the two TextViews and the one ImageView of a NewsAdapter.ViewHolder from a row view and
 * returns an Unbinder that nulls them again. The unbinder is created first through createUnbinder,
 * then each view is found by id and cast in turn. A missing or wrongly typed view ends binding
 * with an error naming the field.
 */
package com.example.a.liaoningcheckingsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_news_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_news_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_news_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_news_header, "field 'ivHeader'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Callable only once: target is cleared after the three fields are nulled, so a second call
     * finds it null and throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvTime = null;
      target.ivHeader = null;
    }
  }
}
