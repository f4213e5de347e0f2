/*
 * The constructor finds three views by id under the given root and stores them in the activity's
 * fields. A missing view or one of the wrong type makes Butter Knife throw at once. It also wires
 * a debounced click, which drops a repeated tap that comes too quickly. unbind clears the fields
 * and the listener so the views can be freed; it may run only once.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, the add button and the refresh layout of BankCardActivity; a tap on the add button calls
 * target.onViewClicked().
 */
public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View addBandTvView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bank_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_band_tv, "field 'addBandTv' and method 'onViewClicked'");
    target.addBandTv = Utils.castView(view, R.id.add_band_tv, "field 'addBandTv'", TextView.class);
    // Kept so unbind can detach the listener after the target's own field has been cleared.
    addBandTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bank_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addBandTv = null;
    target.smartRefreshLayout = null;

    addBandTvView.setOnClickListener(null);
    addBandTvView = null;
  }
}
