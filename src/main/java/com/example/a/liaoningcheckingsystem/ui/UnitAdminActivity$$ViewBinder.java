/*
 * Connects the administrator screen's back icon, title and eight personnel text views to
 * UnitAdminActivity's fields, and routes back-icon clicks to ToBack. bind resolves every id in the
 * source, casts the view into its field, and returns an InnerUnbinder that holds the clickable
 * view. unbind on that object removes the listener and clears all ten fields. It may be called
 * only once.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class UnitAdminActivity$$ViewBinder<T extends UnitAdminActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When the layout lacks an id, the failure message names the field given in the description
    // passed to each required lookup.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // Stored because unbind nulls target.ivLeft and would otherwise have no way back to the view
    // whose listener it must clear.
    unbinder.viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove it.
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The layout ids differ from the field names; for example, tv_admin_name fills tvLR. Each
    // pairing here must match the @BindView annotation on the activity's field.
    view = finder.findRequiredView(source, R.id.tv_admin_name, "field 'tvLR'");
    target.tvLR = finder.castView(view, R.id.tv_admin_name, "field 'tvLR'");
    view = finder.findRequiredView(source, R.id.tv_admin_idnum, "field 'tvLIDENTITYID'");
    target.tvLIDENTITYID = finder.castView(view, R.id.tv_admin_idnum, "field 'tvLIDENTITYID'");
    view = finder.findRequiredView(source, R.id.tv_admin_post, "field 'tvLTITLE'");
    target.tvLTITLE = finder.castView(view, R.id.tv_admin_post, "field 'tvLTITLE'");
    view = finder.findRequiredView(source, R.id.tv_admin_workTime, "field 'tvLNX'");
    target.tvLNX = finder.castView(view, R.id.tv_admin_workTime, "field 'tvLNX'");
    view = finder.findRequiredView(source, R.id.tv_admin_responseName, "field 'tvCHNM'");
    target.tvCHNM = finder.castView(view, R.id.tv_admin_responseName, "field 'tvCHNM'");
    view = finder.findRequiredView(source, R.id.tv_admin_responseIdnum, "field 'tvCHIDENTITYID'");
    target.tvCHIDENTITYID = finder.castView(view, R.id.tv_admin_responseIdnum, "field 'tvCHIDENTITYID'");
    view = finder.findRequiredView(source, R.id.tv_admin_responsePost, "field 'tvCHTITLE'");
    target.tvCHTITLE = finder.castView(view, R.id.tv_admin_responsePost, "field 'tvCHTITLE'");
    view = finder.findRequiredView(source, R.id.tv_admin_responseWorkTime, "field 'tvCHNX'");
    target.tvCHNX = finder.castView(view, R.id.tv_admin_responseWorkTime, "field 'tvCHNX'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitAdminActivity> implements Unbinder {
    private T target;

    View viewLeftIcon;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It stays non-null until the first unbind, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewLeftIcon.setOnClickListener(null);
      target.ivLeft = null;
      target.tvTitle = null;
      target.tvLR = null;
      target.tvLIDENTITYID = null;
      target.tvLTITLE = null;
      target.tvLNX = null;
      target.tvCHNM = null;
      target.tvCHIDENTITYID = null;
      target.tvCHTITLE = null;
      target.tvCHNX = null;
    }
  }
}
