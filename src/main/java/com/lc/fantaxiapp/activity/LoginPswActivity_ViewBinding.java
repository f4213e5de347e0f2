/*
 * Binds the two rows of LoginPswActivity. Each row is looked up under the source view, checked as
 * a RelativeLayout, stored in the activity and given a debouncing listener that calls the
 * activity's onClick. Both views are also kept here so that unbind can take their listeners off.
 * unbind then nulls the activity's fields and the target, and it throws if called a second time.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View view2131296625;

  private View view2131297387;

  @UiThread
  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    view2131296625 = view;
    // Debouncing means a rapid second tap is dropped, so a double tap on a row starts only one
    // verify activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPswActivity target = this.target;
    // A null target means unbind has already run, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Each listener is removed before its view field is dropped. After that, neither view holds a
    // path back to the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
  }
}
