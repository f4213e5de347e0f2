/*
 * Assigns MyCollectActivity's goods and shops tab layouts from a view tree, and the one-argument
 * constructor searches the window's decor view. Each lookup fails if its id is missing or is not a
 * LinearLayout. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.good = Utils.findRequiredViewAsType(source, R.id.my_collect_good, "field 'good'", LinearLayout.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.my_collect_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use.
    this.target = null;

    target.good = null;
    target.shop = null;
  }
}
