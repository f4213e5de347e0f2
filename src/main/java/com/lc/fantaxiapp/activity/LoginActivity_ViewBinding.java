/*
 * Connects a LoginActivity to its views. The two-argument constructor looks up each required view
 * under the source root, checks it against the expected type and stores it in the activity's
 * field. For nine clickable views it also installs a debouncing click listener that forwards to
 * the activity's onViewClick, and keeps each of those views in a field of its own. unbind clears
 * every activity field, takes those nine listeners off and forgets the target; it works once only,
 * because a second call finds the target null and throws.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyPassWord;
import com.lc.fantaxiapp.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled by unbind, which treats a
   * null target as a sign that the bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Holds the login_up_login view so that unbind can remove the listener installed on it. Each of
   * the following view fields does the same for one other clickable view.
   */
  private View view2131296644;

  private View view2131296639;

  private View view2131296423;

  private View view2131296637;

  private View view2131296402;

  private View view2131296403;

  private View view2131297179;

  private View view2131297175;

  private View view2131297177;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place. Otherwise findRequiredView finds nothing and fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source. The description string names both
    // the field and the handler, so the failure message points at what could not be bound.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    // castView checks the found view against LinearLayout, so a layout that declares a different
    // widget type fails here during binding rather than later inside the activity.
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    view2131296644 = view;
    // The debouncing listener ignores clicks that follow an earlier one before it re-enables, so a
    // quick double tap reaches onViewClick once. All nine clickable views share onViewClick, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The views from here to mLoginPhoneVer are only looked up and typed, with no listener
    // attached, so unbind has nothing to detach for them.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // The AppGetVerification view is routed to the same onViewClick as the buttons.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three image views are bound like the buttons, each sending its tap to onViewClick.
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so that the null check and all of the clearing
    // below act on that one value.
    LoginActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views can be freed
    // with the window.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;

    // Each listener is removed before its field is cleared, because that field is this object's
    // only reference to the clicked view. Removing the listener also drops the path from the view
    // back to the target.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
