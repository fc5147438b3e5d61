/*
 * Connects PersonalInfoActivity to its layout. bind looks up seven required views by id and casts
 * each into a field on the activity. The back icon, iv_leftIcon, is both a field and a click
 * target: its listener calls ToBack and the view is also kept in the returned InnerUnbinder.
 * unbind nulls all seven fields and removes that single listener.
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

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the back icon is looked up, so the icon can be stored in it right
    // after its listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the ivLeft field and the ToBack click, so the same view is cast into
    // the field and kept for removing its listener later.
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    unbinder.ivLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ToBack();
      }
    });
    // The remaining five text views are only assigned to fields; none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_info_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info_idnum, "field 'tvIdNumber'");
    target.tvIdNumber = finder.castView(view, R.id.tv_info_idnum, "field 'tvIdNumber'");
    view = finder.findRequiredView(source, R.id.tv_info_unitName, "field 'tvUnitName'");
    target.tvUnitName = finder.castView(view, R.id.tv_info_unitName, "field 'tvUnitName'");
    view = finder.findRequiredView(source, R.id.tv_info_title, "field 'tvPostTitle'");
    target.tvPostTitle = finder.castView(view, R.id.tv_info_title, "field 'tvPostTitle'");
    view = finder.findRequiredView(source, R.id.tv_info_certId, "field 'tvCertId'");
    target.tvCertId = finder.castView(view, R.id.tv_info_certId, "field 'tvCertId'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the activity until the first unbind, along with the back icon, the only view here that
   * carries a listener.
   */
  protected static class InnerUnbinder<T extends PersonalInfoActivity> implements Unbinder {
    private T target;

    View ivLeftIcon;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so unbinding twice throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The unbinder's own ivLeftIcon reference is used to remove the listener, so it still works
     * after target.ivLeft has been nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivLeft = null;
      target.tvName = null;
      target.tvIdNumber = null;
      target.tvUnitName = null;
      target.tvPostTitle = null;
      target.tvCertId = null;

      ivLeftIcon.setOnClickListener(null);
    }
  }
}
