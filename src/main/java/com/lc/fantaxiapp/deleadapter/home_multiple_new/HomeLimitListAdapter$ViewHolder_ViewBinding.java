/*
 * Binds the ten views of one limited-purchase product row. The constructor looks each one up by id
 * and stores it in the row holder's field, and unbind clears them all again. Binding must finish
 * before onBindViewHolder reads the fields, and each binding can be unbound only once.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class HomeLimitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitListAdapter.ViewHolder target;

  @UiThread
  public HomeLimitListAdapter$ViewHolder_ViewBinding(HomeLimitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view has a different class. The row layout
    // must therefore contain all ten ids, and rl_buy and rl_buy_empty must be LinearLayouts
    // despite their names.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", LinearLayout.class);
    target.rl_buy_empty = Utils.findRequiredViewAsType(source, R.id.rl_buy_empty, "field 'rl_buy_empty'", LinearLayout.class);
    target.tv_yure = Utils.findRequiredViewAsType(source, R.id.tv_yure, "field 'tv_yure'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.progressbar = null;
    target.tvProgress = null;
    target.rlBuy = null;
    target.rl_buy_empty = null;
    target.tv_yure = null;
    target.tv = null;
  }
}
