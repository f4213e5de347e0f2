/*
 * Wires CarFragment's views to its fields and click handler. The constructor looks up each view in
 * the inflated source by resource id and assigns it to a field of the target. Six of those views
 * also get a debouncing listener that forwards every click to the single target.onClick. The six
 * are kept in this object's own fields so unbind can detach their listeners later. unbind runs
 * after construction; it nulls the target's fields and the held views so neither side keeps the
 * view tree, and a second call throws.
 */
package com.lc.fantaxiapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value afterwards marks the binding
   * as released.
   */
  private CarFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners; each is
   * also stored in a field of the target.
   */
  private View editClickView;
  private View checkLayoutClickView;
  private View settlementClickView;
  private View checkLayoutEditClickView;
  private View deleteEditClickView;
  private View collectionEditClickView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method description if
    // the layout lacks the id, so a missing view fails at bind time rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.car_right_name, "field 'edit' and method 'onClick'");
    // castView checks the view against TextView and throws if the layout declares another type.
    target.edit = Utils.castView(view, R.id.car_right_name, "field 'edit'", TextView.class);
    editClickView = view;
    // The debouncing listener ignores a repeat click until the previous one has been handled, then
    // calls target.onClick with the clicked view, so onClick must switch on the view id to tell
    // the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_rec, "field 'recyclerView'", RecyclerView.class);
    target.mCarShopCheckall = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall, "field 'mCarShopCheckall'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout' and method 'onClick'");
    target.mCarShopCheckLayout = Utils.castView(view, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout'", LinearLayout.class);
    checkLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopAllmoney = Utils.findRequiredViewAsType(source, R.id.car_shop_allmoney, "field 'mCarShopAllmoney'", TextView.class);
    target.mCarShopMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_money, "field 'mCarShopMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_settlement, "field 'mCarShopSettlement' and method 'onClick'");
    target.mCarShopSettlement = Utils.castView(view, R.id.car_shop_settlement, "field 'mCarShopSettlement'", TextView.class);
    settlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopCheckallEdit = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall_edit, "field 'mCarShopCheckallEdit'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit' and method 'onClick'");
    target.mCarShopCheckLayoutEdit = Utils.castView(view, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit'", LinearLayout.class);
    checkLayoutEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit' and method 'onClick'");
    target.mCarShopDeleteEdit = Utils.castView(view, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit'", TextView.class);
    deleteEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopLlMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_money, "field 'mCarShopLlMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_colloection_edit, "field 'mCarShopColl' and method 'onClick'");
    target.mCarShopColl = Utils.castView(view, R.id.car_shop_colloection_edit, "field 'mCarShopColl'", TextView.class);
    collectionEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRl = Utils.findRequiredViewAsType(source, R.id.car_shop_edit, "field 'editRl'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, so no cast is made and any view type in the layout is accepted.
    target.nohttp = Utils.findRequiredView(source, R.id.car_no_http, "field 'nohttp'");
    target.titleBarHigh11 = Utils.findRequiredView(source, R.id.title_bar_high11, "field 'titleBarHigh11'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the target's views can still be cleared
    // after the binding is marked released.
    CarFragment target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.recyclerView = null;
    target.mCarShopCheckall = null;
    target.mCarShopCheckLayout = null;
    target.mCarShopAllmoney = null;
    target.mCarShopMoney = null;
    target.mCarShopSettlement = null;
    target.mCarShopCheckallEdit = null;
    target.mCarShopCheckLayoutEdit = null;
    target.bottom = null;
    target.mCarShopDeleteEdit = null;
    target.mCarShopLlMoney = null;
    target.mCarShopColl = null;
    target.editRl = null;
    target.smartRefreshLayout = null;
    target.nohttp = null;
    target.titleBarHigh11 = null;

    // Listeners are removed before the references are dropped so the detached views no longer hold
    // anonymous listeners that capture the fragment.
    editClickView.setOnClickListener(null);
    editClickView = null;
    checkLayoutClickView.setOnClickListener(null);
    checkLayoutClickView = null;
    settlementClickView.setOnClickListener(null);
    settlementClickView = null;
    checkLayoutEditClickView.setOnClickListener(null);
    checkLayoutEditClickView = null;
    deleteEditClickView.setOnClickListener(null);
    deleteEditClickView = null;
    collectionEditClickView.setOnClickListener(null);
    collectionEditClickView = null;
  }
}
