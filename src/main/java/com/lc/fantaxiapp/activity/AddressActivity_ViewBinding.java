/*
 * Wires an AddressActivity's view fields to views looked up by id under a source view, and sends
 * taps on the add button to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that source. Construction and unbind form a pair: unbind nulls every bound field
 * and detaches the click listener, and a second unbind throws.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; setting it to null is what marks the bindings
   * as cleared.
   */
  private AddressActivity target;

  /**
   * Held apart from the activity's field so unbind can detach the listener after that field has
   * been nulled.
   */
  private View addressAddView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a wrong
    // layout fails here at bind time.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.address_rec, "field 'mAddressRec'", MyRecyclerview.class);
    View view;
    view = Utils.findRequiredView(source, R.id.address_add, "field 'mAddressAdd' and method 'onClick'");
    target.mAddressAdd = Utils.castView(view, R.id.address_add, "field 'mAddressAdd'", TextView.class);
    addressAddView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mAddressRec = null;
    target.mAddressAdd = null;
    target.smartRefreshLayout = null;

    // Clearing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    addressAddView.setOnClickListener(null);
    addressAddView = null;
  }
}
