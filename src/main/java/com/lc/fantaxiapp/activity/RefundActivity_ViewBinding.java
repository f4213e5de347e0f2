/*
 * Binds RefundActivity's views by looking up each required id under a root view, casting it and
 * storing it in the activity's fields. The three tappable views (refund_yyzt, refund_wsdh,
 * refund_commit) also get click listeners that all forward to the single target.onClick, which
 * must tell them apart by view id. Each tappable view is kept in a field so unbind can detach its
 * listener later. unbind reverses the constructor and may run only once per binding.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View view2131298872;

  private View view2131298870;

  private View view2131298813;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // The one-argument form searches from the window's decor view, so every bound id must be
    // present in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type; the quoted text names the field in that message.
    target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
    target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
    target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
    target.mRefundGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_goodprice, "field 'mRefundGoodprice'", TextView.class);
    target.mRefundTkyy = Utils.findRequiredViewAsType(source, R.id.refund_tkyy, "field 'mRefundTkyy'", EditText.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.refund_ren, "field 'ren'", TextView.class);
    target.mRefundTkmoney = Utils.findRequiredViewAsType(source, R.id.refund_tkmoney, "field 'mRefundTkmoney'", EditText.class);
    target.mRefundYf = Utils.findRequiredViewAsType(source, R.id.refund_yf, "field 'mRefundYf'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // A clickable view is first found untyped so the same reference can be cast into the field and
    // also kept in view2131298872 for unbind.
    view = Utils.findRequiredView(source, R.id.refund_yyzt, "field 'mRefundYyzt' and method 'onClick'");
    target.mRefundYyzt = Utils.castView(view, R.id.refund_yyzt, "field 'mRefundYyzt'", TextView.class);
    view2131298872 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_wsdh, "field 'mRefundWsdh' and method 'onClick'");
    target.mRefundWsdh = Utils.castView(view, R.id.refund_wsdh, "field 'mRefundWsdh'", TextView.class);
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_commit, "field 'mcommit' and method 'onClick'");
    target.mcommit = Utils.castView(view, R.id.refund_commit, "field 'mcommit'", TextView.class);
    view2131298813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tkwl = Utils.findRequiredViewAsType(source, R.id.refund_tkwl, "field 'tkwl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundGoodiv = null;
    target.mRefundGoodtitle = null;
    target.mRefundGoodattr = null;
    target.mRefundGoodprice = null;
    target.mRefundTkyy = null;
    target.ren = null;
    target.mRefundTkmoney = null;
    target.mRefundYf = null;
    target.recyclerView = null;
    target.mTitleName = null;
    target.mRefundYyzt = null;
    target.mRefundWsdh = null;
    target.mcommit = null;
    target.tkwl = null;

    // Listeners are removed so these views no longer hold anonymous listeners that reference the
    // released activity.
    view2131298872.setOnClickListener(null);
    view2131298872 = null;
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298813.setOnClickListener(null);
    view2131298813 = null;
  }
}
