/*
 * Binds AuditSuccessActivity's three text views, copy button and top image to views found by id
 * under a source view, and sends copy-button taps to onViewClicked. With one argument, the
 * window's decor view is the source. unbind nulls each of these fields, removes the listener, and
 * throws if the bindings were already cleared.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class AuditSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means unbind has already run.
   */
  private AuditSuccessActivity target;

  /**
   * Held separately so unbind can still reach the view after the activity's field is nulled.
   */
  private View copyTvView;

  @UiThread
  public AuditSuccessActivity_ViewBinding(AuditSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditSuccessActivity_ViewBinding(final AuditSuccessActivity target, View source) {
    this.target = target;

    // Throws right away if the layout lacks this id or the view is not a TextView.
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.success_shop_tv, "field 'shopTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.success_message_tv, "field 'messageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onViewClicked'");
    target.copyTv = Utils.castView(view, R.id.copy_tv, "field 'copyTv'", TextView.class);
    copyTvView = view;
    // Taps that come in quick succession are ignored, so one burst copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.message2Tv = Utils.findRequiredViewAsType(source, R.id.success_message2_tv, "field 'message2Tv'", TextView.class);
    target.topBgImg = Utils.findRequiredViewAsType(source, R.id.top_bg_img, "field 'topBgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditSuccessActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTv = null;
    target.messageTv = null;
    target.copyTv = null;
    target.message2Tv = null;
    target.topBgImg = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // class.
    copyTvView.setOnClickListener(null);
    copyTvView = null;
  }
}
