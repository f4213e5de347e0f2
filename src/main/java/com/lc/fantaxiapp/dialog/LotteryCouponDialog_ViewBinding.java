/*
 * Connects the coupon dialog's five annotated fields to its layout views and routes clicks on
 * three of them to the dialog's onClick, then reverses this in unbind. Lookups throw when an id is
 * missing or a view has the wrong type, so layout mismatches surface as soon as binding runs. The
 * three clickable views are stored privately because unbind needs them to detach listeners after
 * the dialog's own fields are nulled.
 */
package com.lc.fantaxiapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  private LotteryCouponDialog target;

  private View view2131298167;

  private View view2131298168;

  private View view2131298169;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Searches from the window's decor view, the root that contains the dialog's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    View view;
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    view2131298167 = view;
    // Each listener does no branching itself: it hands the clicked view to onClick, which switches
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm' and method 'onClick'");
    target.mLotteryCouponConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm'", TextView.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss' and method 'onClick'");
    target.mLotteryCouponDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss'", ImageView.class);
    view2131298169 = view;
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
    LotteryCouponDialog target = this.target;
    // A second unbind throws here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLotteryCouponConfirm = null;
    target.mLotteryCouponDismiss = null;

    view2131298167.setOnClickListener(null);
    view2131298167 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
  }
}
