/*
 * Binds the login screen's button and two input fields to the activity's fields. Button clicks are
 * debounced and routed to OnLogin along with the clicked view. The returned unbinder removes that
 * listener and nulls the three fields, and it may run only once.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.a.liaoningcheckingsystem.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'button' and method 'OnLogin'");
    target.button = finder.castView(view, R.id.btn_login, "field 'button'");
    // Kept so that unbind can clear the listener after view is reassigned below.
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button itself.
        target.OnLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_login_idnum, "field 'etIDnum'");
    target.etIDnum = finder.castView(view, R.id.et_login_idnum, "field 'etIDnum'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'etPWD'");
    target.etPWD = finder.castView(view, R.id.et_login_pwd, "field 'etPWD'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View loginButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call clears target, so a second call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      loginButtonView.setOnClickListener(null);
      target.button = null;
      target.etIDnum = null;
      target.etPWD = null;
    }
  }
}
