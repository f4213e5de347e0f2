/*
 * Connects the map activity's layout to its fields: the constructor looks up the map view, two
 * text views and a button from the given root, and wires the button to the activity's
 * onViewClicked through a debouncing click listener. unbind clears those fields and the button's
 * listener, and may be called only once.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.fantaxiapp.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own mapBtn field has
   * been nulled.
   */
  private View mapBtnView;

  @UiThread
  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
  }
}
