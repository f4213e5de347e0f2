/*
 * Connects WriteverActivity's annotated fields and its onClick handler to the views of its layout
 * with ButterKnife. The constructor looks up each view under the given root and stores it in the
 * activity field. For the three clickable views, it also keeps the view in a field here and
 * attaches a DebouncingOnClickListener that forwards to onClick. unbind() reverses this by nulling
 * the activity fields, detaching the listeners and clearing its own references. A second unbind()
 * call throws because target is already null.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.zcx.helper.view.AppGetVerification;

public class WriteverActivity_ViewBinding implements Unbinder {
  private WriteverActivity target;

  private View view2131299664;

  private View view2131299665;

  private View view2131299662;

  @UiThread
  public WriteverActivity_ViewBinding(WriteverActivity target) {
    // The window's decor view is the search root, so each id may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
    this.target = target;

    View view;
    target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
    target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
    // findRequiredView fails with this description when the id is missing, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
    target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
    view2131299664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
    target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
    view2131299665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
    target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
    view2131299662 = view;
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
    WriteverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind() call fails the check above.
    this.target = null;

    target.mWriteverPhone = null;
    target.mWriteverEdMa = null;
    target.mWriteverGetVerification = null;
    target.mWriteverNext = null;
    target.mWriteverConnectKf = null;

    view2131299664.setOnClickListener(null);
    view2131299664 = null;
    view2131299665.setOnClickListener(null);
    view2131299665 = null;
    view2131299662.setOnClickListener(null);
    view2131299662 = null;
  }
}
