/*
 * Binds ApplyEndorsementActivity's title, two images and button to views found by id under a
 * source view, and routes taps on the button to the activity's onClick. The single-argument
 * constructor uses the window's decor view as the source. unbind reverses all of this once: it
 * nulls each bound field, detaches the listener, and throws if called again.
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

public class ApplyEndorsementActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value here means the bindings are already cleared.
   */
  private ApplyEndorsementActivity target;

  /**
   * Kept so the listener can still be removed after the activity's field is nulled.
   */
  private View applyEnZggView;

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(ApplyEndorsementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(final ApplyEndorsementActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if an id is missing from the layout or the view has a different class.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
    target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.apply_en_zgg, "field 'mApplyEnZgg' and method 'onClick'");
    target.mApplyEnZgg = Utils.castView(view, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
    applyEnZggView = view;
    // Repeat taps in quick succession are ignored, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEndorsementActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mApplyEnBg = null;
    target.mApplyEnZq = null;
    target.mApplyEnZgg = null;

    // Removing the listener frees the view's hold on the activity through the anonymous class.
    applyEnZggView.setOnClickListener(null);
    applyEnZggView = null;
  }
}
