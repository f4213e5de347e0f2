/*
 * Connects ShopDetailsActivity to its layout. The constructor finds each view by id under a source
 * view, casts it to the field's type and stores it in the activity. The clickable rows get a
 * DebouncingOnClickListener that calls target.onClick. Each clicked view is also kept in a field
 * here so unbind can later detach its listener. unbind clears the activity's fields and these
 * listeners, and it can run only once; a second call throws.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ShopDetailsActivity target;

  /**
   * Seven such fields each hold a view that gets a click listener in the constructor, including
   * the zzxx row, which has no field in the activity.
   */
  private View view7f0802a5;

  private View view7f0802a6;

  private View view7f0802a7;

  private View view7f0802a2;

  private View view7f0802a4;

  private View view7f0802a3;

  private View view7f0802a8;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Without an explicit source, the window's decor view is searched, and it contains the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
    target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
    target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
    // The view is looked up once, then cast into the field and given the listener; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
    target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
    view7f0802a6 = view;
    // Every listener forwards to the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
    target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
    target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
    target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
    target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
    // This row is cast to LinearLayout, unlike the RelativeLayout rows, to match the field's
    // declared type.
    target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
    view7f0802a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No activity field is set here; the view is kept only in this class so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
    view7f0802a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails the null check above.
    this.target = null;

    // Nulling these drops the activity's references to the views.
    target.mShopdetailIvLogo = null;
    target.mShopdetailTvShopName = null;
    target.mShopdetailTvNumber = null;
    target.mShopdetailRlLxmj = null;
    target.mShopdetailRlPhone = null;
    target.mShopdetailRlShopqr = null;
    target.mShopdetailRlAddress = null;
    target.mShopdetailRlKdsj = null;
    target.mShopdetailRlDpjj = null;

    // Detaching the listeners stops clicks from reaching an activity whose bindings are cleared.
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f0802a3.setOnClickListener(null);
    view7f0802a3 = null;
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
  }
}
