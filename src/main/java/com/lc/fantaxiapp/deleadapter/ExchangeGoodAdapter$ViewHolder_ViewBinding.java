/*
 * Looks up the five views of one exchange-goods row by id in the item view and stores them on an
 * ExchangeGoodAdapter.ViewHolder. unbind later drops those references so the holder no longer
 * keeps the views.
 */
package com.lc.fantaxiapp.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

/**
 * 兑换商品
 */
public class ExchangeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private ExchangeGoodAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodAdapter$ViewHolder_ViewBinding(ExchangeGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name goes into that error.
    target.mExchangeGoodImage = Utils.findRequiredViewAsType(source, R.id.exchange_good_image, "field 'mExchangeGoodImage'", ImageView.class);
    target.mExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.exchange_good_title, "field 'mExchangeGoodTitle'", TextView.class);
    target.mExchangeGoodAttr = Utils.findRequiredViewAsType(source, R.id.exchange_good_attr, "field 'mExchangeGoodAttr'", TextView.class);
    target.mConfirmOrderTvIntegral = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral, "field 'mConfirmOrderTvIntegral'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dw, "field 'dw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodAdapter.ViewHolder target = this.target;
    // A second unbind call hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeGoodImage = null;
    target.mExchangeGoodTitle = null;
    target.mExchangeGoodAttr = null;
    target.mConfirmOrderTvIntegral = null;
    target.dw = null;
  }
}
