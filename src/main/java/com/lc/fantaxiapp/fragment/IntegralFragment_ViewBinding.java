/*
 * Binds IntegralFragment's views by id when constructed, and clears them again in unbind. The
 * constructor needs the fragment's root view as source, and unbind may run only once.
 */
package com.lc.fantaxiapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds IntegralFragment's views under its root view, and sends clicks on the right title icon to
 * target.onClick.
 */
public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  /**
   * The clickable title icon, kept so unbind can detach its listener.
   */
  private View view2131299301;

  @UiThread
  public IntegralFragment_ViewBinding(final IntegralFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_image, "field 'mTitleRight' and method 'onClick'");
    target.mTitleRight = Utils.castView(view, R.id.title_right_image, "field 'mTitleRight'", ImageView.class);
    view2131299301 = view;
    // The debouncing listener ignores repeated clicks that arrive together, so onClick runs once
    // per tap.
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
    IntegralFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mTitleName = null;
    target.mTitleRight = null;

    // Detaching the listener stops it from reaching the fragment after unbinding.
    view2131299301.setOnClickListener(null);
    view2131299301 = null;
  }
}
