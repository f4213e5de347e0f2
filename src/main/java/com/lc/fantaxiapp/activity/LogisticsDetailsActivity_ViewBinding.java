/*
 * Binds the title text, the MyRecyclerview list and the refresh layout of
 * LogisticsDetailsActivity, and fails if any id is missing under the source view or has another
 * type. No listeners are installed, so unbind only nulls the three fields and the target. A second
 * unbind throws IllegalStateException.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  private LogisticsDetailsActivity target;

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the asynchronously set layout must
    // already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.logostics_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logostics_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
