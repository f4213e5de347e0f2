/*
 * Binds the five views of one limited-purchase block holder. The constructor looks each view up by
 * id in the inflated block and stores it in the holder's field, and unbind sets those fields back
 * to null; each binding can be unbound only once.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.timer.HomeRushTimerView;

public class HomeLimitBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitBuyAdapter.ViewHolder target;

  @UiThread
  public HomeLimitBuyAdapter$ViewHolder_ViewBinding(HomeLimitBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the block layout must contain all five ids with these types.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeRushTimerView.class);
    target.recyclerview_tab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerview_tab'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitBuyAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.recyclerview_tab = null;
    target.recyclerview = null;
    target.ll_empty = null;
    target.rl_more = null;
  }
}
