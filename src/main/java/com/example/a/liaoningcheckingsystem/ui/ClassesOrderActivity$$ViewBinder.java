/*
 * Binds the shift query screen's views onto ClassesOrderActivity's fields and releases them again.
 * bind finds each required view by id through the Finder, casts it into the target field, and sets
 * a debouncing listener on the back icon that calls jumpToBack. The unbinder keeps the target and
 * the icon view so unbind can drop the listener and null the fields. A second unbind throws.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class ClassesOrderActivity$$ViewBinder<T extends ClassesOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the back icon view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'jumpToBack'");
    // The description string names the field and method for the error raised if the view is
    // absent.
    target.leftIV = finder.castView(view, R.id.iv_leftIcon, "field 'leftIV'");
    // Stored so unbind can remove the click listener from this exact view.
    unbinder.leftIconView = view;
    // Rapid repeated taps are debounced before jumpToBack is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classesorder_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_classesorder_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_classesorder_workTime, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, R.id.tv_classesorder_workTime, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, R.id.calendar_classes, "field 'calendarView'");
    // This screen's calendar is the platform android.widget.CalendarView, not the app's own
    // calendar view.
    target.calendarView = finder.castView(view, R.id.calendar_classes, "field 'calendarView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ClassesOrderActivity> implements Unbinder {
    private T target;

    View leftIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // The listener is removed through the stored view before the fields are nulled.
      leftIconView.setOnClickListener(null);
      target.leftIV = null;
      target.tvOrder = null;
      target.tvWorkTime = null;
      target.calendarView = null;
    }
  }
}
