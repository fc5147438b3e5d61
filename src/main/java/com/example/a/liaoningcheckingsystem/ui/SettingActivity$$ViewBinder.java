/*
 * Wires the settings screen's views into SettingActivity and returns an Unbinder that undoes the
 * wiring. bind looks up each required view by id and stores four of them in the activity's fields.
 * It gives eight views click listeners that call the matching activity method, and it also keeps
 * those clicked views in the unbinder so unbind can detach their listeners later. unbind may run
 * only once per bind, and afterwards the activity's view fields are null.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

/**
 * The type parameter lets this binder serve SettingActivity or a subclass of it. bind must run
 * after the layout is set, because every lookup below is required.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded in it as soon as that view is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'jumpToBack'");
    target.leftIV = finder.castView(view, R.id.iv_leftIcon, "field 'leftIV'");
    // The same view is both a field and a click target. Keeping it here lets unbind clear its
    // listener even after target.leftIV has been nulled.
    unbinder.backView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled, so a double tap calls jumpToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_cleanCache, "field 'rlClean' and method 'CleanCache'");
    target.rlClean = finder.castView(view, R.id.rl_setting_cleanCache, "field 'rlClean'");
    unbinder.cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CleanCache();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_acountCache, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_setting_acountCache, "field 'tvCount'");
    // From here on the views are bound only for clicks. The activity holds no field for them, so
    // the unbinder reference is the only handle kept.
    view = finder.findRequiredView(source, R.id.tv_setting_exitsoft, "method 'ToExitProgress'");
    unbinder.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToExitProgress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_aboutSoft, "method 'AboutSoft'");
    unbinder.aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AboutSoft();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_help, "method 'Help'");
    unbinder.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Help();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_changepassword, "method 'ChangePassword'");
    unbinder.changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_logout, "method 'logout'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_update, "method 'updateSoft'");
    unbinder.updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateSoft();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the views that received listeners, so cleanup does not depend on the
   * activity's fields still being set.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View backView;

    View cleanCacheView;

    View exitView;

    View aboutView;

    View helpView;

    View changePasswordView;

    View logoutView;

    View updateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching an already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared and stops the unbinder from keeping
      // the activity reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.textView = null;

      // Listeners are cleared on the stored views rather than through target fields, because five
      // of the eight clickable views have no field.
      backView.setOnClickListener(null);
      target.leftIV = null;

      cleanCacheView.setOnClickListener(null);
      target.rlClean = null;
      target.tvCount = null;

      exitView.setOnClickListener(null);
      aboutView.setOnClickListener(null);
      helpView.setOnClickListener(null);
      changePasswordView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
      updateView.setOnClickListener(null);
    }
  }
}
