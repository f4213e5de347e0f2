/*
 * Binds the phone and amount inputs and the gift button of IntegralGiftActivity, and sends button
 * taps to the activity's onClick. The button view is also kept here, so unbind can remove its
 * listener after nulling the activity's fields. A second unbind throws because target is already
 * null.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class IntegralGiftActivity_ViewBinding implements Unbinder {
  private IntegralGiftActivity target;

  private View viewGift;

  @UiThread
  public IntegralGiftActivity_ViewBinding(IntegralGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGiftActivity_ViewBinding(final IntegralGiftActivity target, View source) {
    this.target = target;

    View view;
    target.etCouponTel = Utils.findRequiredViewAsType(source, R.id.et_coupon_tel, "field 'etCouponTel'", EditText.class);
    target.etCouponNum = Utils.findRequiredViewAsType(source, R.id.et_integral_num, "field 'etCouponNum'", EditText.class);
    // Looked up once, cast to TextView for tvGift, and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onClick'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before any field is nulled.
    this.target = null;

    target.etCouponTel = null;
    target.etCouponNum = null;
    target.tvGift = null;

    // Removing the listener drops the anonymous class holding target, so the button no longer
    // leads back to the activity.
    viewGift.setOnClickListener(null);
    viewGift = null;
  }
}
