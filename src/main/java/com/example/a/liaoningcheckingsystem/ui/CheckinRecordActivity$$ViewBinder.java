/*
 * Binds the check-in record screen's views onto the activity's fields and releases them again.
 * bind looks up each required view by id from source through the Finder and casts it into the
 * matching target field. It also puts a debouncing click listener on the back icon that calls
 * ToBack. The returned unbinder keeps the target and that icon view, so unbind can detach the
 * listener and null every bound field. unbind may run only once; a second call throws.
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
import com.example.a.liaoningcheckingsystem.view.CalendarView;

public class CheckinRecordActivity$$ViewBinder<T extends CheckinRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back icon view can be recorded on it while
    // binding. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is absent from source. The description string
    // names the field, and any method, in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = finder.castView(view, R.id.iv_leftIcon, "field 'ivLeft'");
    // The unbinder keeps its own reference to this view so unbind can remove the click listener
    // from it.
    unbinder.leftIconView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not run
    // ToBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tv_pre'");
    target.tv_pre = finder.castView(view, R.id.tv_pre, "field 'tv_pre'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_absent, "field 'tvAbsent'");
    target.tvAbsent = finder.castView(view, R.id.tv_checkrecord_absent, "field 'tvAbsent'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_late, "field 'tvlate'");
    target.tvlate = finder.castView(view, R.id.tv_checkrecord_late, "field 'tvlate'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_leave, "field 'tvleave'");
    target.tvleave = finder.castView(view, R.id.tv_checkrecord_leave, "field 'tvleave'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_normal, "field 'tvNor'");
    target.tvNor = finder.castView(view, R.id.tv_checkrecord_normal, "field 'tvNor'");
    // castView casts to the field's declared type, here the app's own CalendarView rather than the
    // platform widget.
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_onWorkTime, "field 'tvBtime'");
    target.tvBtime = finder.castView(view, R.id.tv_checkrecord_onWorkTime, "field 'tvBtime'");
    view = finder.findRequiredView(source, R.id.tv_checkrecord_offWorkTime, "field 'tvEtime'");
    target.tvEtime = finder.castView(view, R.id.tv_checkrecord_offWorkTime, "field 'tvEtime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CheckinRecordActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the only marker of whether unbinding already happened.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind call hit the exception above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // The listener is removed through the stored view, so the activity is no longer referenced
      // from the view's click handler.
      leftIconView.setOnClickListener(null);
      target.ivLeft = null;
      target.tv_pre = null;
      target.tv_month = null;
      target.tv_next = null;
      target.tvAbsent = null;
      target.tvlate = null;
      target.tvleave = null;
      target.tvNor = null;
      target.calendar = null;
      target.tvBtime = null;
      target.tvEtime = null;
    }
  }
}
