/*
 * Fills the view fields of a HomeFragmentRushAdapter.HomeRushViewHolder from an inflated row, and
 * later empties them again. The constructor looks up each of the twenty-two views by its resource
 * id under the given source view and stores it on the holder. unbind sets the same fields back to
 * null. The two calls work as a pair: unbind succeeds once per constructed binding and throws if
 * it is called again.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.timer.HomeRushTimerView;

public class HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can clear the same instance, and unbind sets it
   * to null to mark the bindings as gone.
   */
  private HomeFragmentRushAdapter.HomeRushViewHolder target;

  @UiThread
  public HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding(HomeFragmentRushAdapter.HomeRushViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the result against the given class. A
    // missing view or a wrong type throws, and the message uses the quoted field name, so the
    // layout must contain every id below.
    target.tvLimitTitle = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'tvLimitTitle'", TextView.class);
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.tvLimitDes = Utils.findRequiredViewAsType(source, R.id.tv_limit_des, "field 'tvLimitDes'", TextView.class);
    target.ivLimitOne = Utils.findRequiredViewAsType(source, R.id.iv_limit_one, "field 'ivLimitOne'", ImageView.class);
    target.ivLimitTwo = Utils.findRequiredViewAsType(source, R.id.iv_limit_two, "field 'ivLimitTwo'", ImageView.class);
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvNewDes = Utils.findRequiredViewAsType(source, R.id.tv_new_des, "field 'tvNewDes'", TextView.class);
    target.ivNewOne = Utils.findRequiredViewAsType(source, R.id.iv_new_one, "field 'ivNewOne'", ImageView.class);
    target.ivNewTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_two, "field 'ivNewTwo'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_des, "field 'tvRecommendDes'", TextView.class);
    target.ivRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one, "field 'ivRecommendOne'", ImageView.class);
    target.ivRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_recommend_two, "field 'ivRecommendTwo'", ImageView.class);
    target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
    target.tvTodayDes = Utils.findRequiredViewAsType(source, R.id.tv_today_des, "field 'tvTodayDes'", TextView.class);
    target.ivTodayOne = Utils.findRequiredViewAsType(source, R.id.iv_today_one, "field 'ivTodayOne'", ImageView.class);
    target.ivTodayTwo = Utils.findRequiredViewAsType(source, R.id.iv_today_two, "field 'ivTodayTwo'", ImageView.class);
    // The four RelativeLayouts are the section containers that the adapter later gives click
    // listeners to.
    target.rl_limit = Utils.findRequiredViewAsType(source, R.id.rl_limit, "field 'rl_limit'", RelativeLayout.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.rl_dapai = Utils.findRequiredViewAsType(source, R.id.rl_dapai, "field 'rl_dapai'", RelativeLayout.class);
    target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentRushAdapter.HomeRushViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder once unbind returns.
    this.target = null;

    // Setting every field to null drops the holder's references to the views, so the view tree is
    // no longer reachable through it.
    target.tvLimitTitle = null;
    target.rushview = null;
    target.tvLimitDes = null;
    target.ivLimitOne = null;
    target.ivLimitTwo = null;
    target.tvNewTitle = null;
    target.ivLabel = null;
    target.tvNewDes = null;
    target.ivNewOne = null;
    target.ivNewTwo = null;
    target.tvRecommendTitle = null;
    target.tvRecommendDes = null;
    target.ivRecommendOne = null;
    target.ivRecommendTwo = null;
    target.tvTodayTitle = null;
    target.tvTodayDes = null;
    target.ivTodayOne = null;
    target.ivTodayTwo = null;
    target.rl_limit = null;
    target.rl_new = null;
    target.rl_dapai = null;
    target.rl_today = null;
  }
}
