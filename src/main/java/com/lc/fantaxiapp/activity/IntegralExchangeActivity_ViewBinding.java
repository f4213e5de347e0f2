/*
 * Binds the code input and the confirm button of IntegralExchangeActivity and sends taps on the
 * button to the activity's onClick. The button view is also kept here, so unbind can remove its
 * listener after nulling the activity's fields. Calling unbind twice throws, because target is
 * already null.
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

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  private IntegralExchangeActivity target;

  private View viewSureExchange;

  @UiThread
  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'etCouponCode'", EditText.class);
    // The button is looked up once, cast to TextView for the field, and reused as the view that
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_exchange, "field 'tvSureExchange' and method 'onClick'");
    target.tvSureExchange = Utils.castView(view, R.id.tv_sure_exchange, "field 'tvSureExchange'", TextView.class);
    viewSureExchange = view;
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
    IntegralExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCouponCode = null;
    target.tvSureExchange = null;

    // Removing the listener drops the anonymous class that captures target.
    viewSureExchange.setOnClickListener(null);
    viewSureExchange = null;
  }
}
