/*
 * Binds ModifyBingPhoneActivity's phone field, code field and verification button from a view
 * tree. Clicks on that button reach the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the search root. unbind clears the
 * fields and the listener and works once; a second call throws IllegalStateException.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
  private ModifyBingPhoneActivity target;

  /**
   * Holds the button view so unbind can remove the listener from that same instance.
   */
  private View view2131296440;

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // The view is fetched once as a plain View so the same object both fills the typed field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
