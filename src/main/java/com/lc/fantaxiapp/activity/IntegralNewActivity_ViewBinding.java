/*
 * Binds three views of an IntegralNewActivity, the title text, the RecyclerView and the
 * SmartRefreshLayout, to its fields by resource id, and clears them again in unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root view.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralNewActivity_ViewBinding implements Unbinder {
  private IntegralNewActivity target;

  @UiThread
  public IntegralNewActivity_ViewBinding(IntegralNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralNewActivity_ViewBinding(IntegralNewActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralNewActivity target = this.target;
    // Nulling target below makes any second unbind fail here instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after target is cleared, so the binding keeps no path to the activity's
    // views.
    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
