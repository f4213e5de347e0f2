/*
 * Assigns the title text, the list, the refresh layout and the order function bar of an
 * IntegralOrderDetailsActivity from the view tree by resource id, and nulls them again in unbind.
 * The one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails when a view is missing or has the wrong type, and the quoted field name passed with each
 * lookup goes into that error message. These four fields match the @BindView fields on the
 * activity.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.lc.fantaxiapp.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralOrderDetailsActivity_ViewBinding implements Unbinder {
  private IntegralOrderDetailsActivity target;

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target,
      View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'orderFunctionBar'", OrderFunctionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.orderFunctionBar = null;
  }
}
