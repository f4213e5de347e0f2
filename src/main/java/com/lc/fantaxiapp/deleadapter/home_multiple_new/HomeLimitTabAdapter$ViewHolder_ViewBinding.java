/*
 * Finds the time text, status text and indicator image of a tab item and stores them in the tab
 * holder, then clears them on unbind. A missing or wrongly typed view makes binding throw, and a
 * second unbind throws as well.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class HomeLimitTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitTabAdapter.ViewHolder target;

  @UiThread
  public HomeLimitTabAdapter$ViewHolder_ViewBinding(HomeLimitTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitTabAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.ivIndicator = null;
  }
}
