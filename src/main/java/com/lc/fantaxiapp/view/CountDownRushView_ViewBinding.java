/*
 * ButterKnife binding for CountDownRushView. ButterKnife.bind looks up this class by name, and its
 * constructor fills the view's five label fields. unbind clears those fields and can run only
 * once.
 */
package com.lc.fantaxiapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class CountDownRushView_ViewBinding implements Unbinder {
  private CountDownRushView target;

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target) {
    // The view itself is the source that the labels are looked up in.
    this(target, target);
  }

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or is not a
    // TextView, so a mismatched layout fails at bind time.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian1, "field 'dian1'", TextView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian2, "field 'dian2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownRushView target = this.target;
    // A second unbind hits this check, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.min1 = null;
    target.sec1 = null;
    target.dian1 = null;
    target.dian2 = null;
  }
}
