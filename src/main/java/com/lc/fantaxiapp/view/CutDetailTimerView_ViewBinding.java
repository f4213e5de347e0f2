/*
 * ButterKnife binding for CutDetailTimerView. The constructor fills the four timer labels from the
 * layout, and unbind clears them; unbind can run only once.
 */
package com.lc.fantaxiapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class CutDetailTimerView_ViewBinding implements Unbinder {
  private CutDetailTimerView target;

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target) {
    // The view itself is the source that the labels are searched in.
    this(target, target);
  }

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView.
    target.mCutTitleDay = Utils.findRequiredViewAsType(source, R.id.cut_title_day, "field 'mCutTitleDay'", TextView.class);
    target.mCutTitleHour = Utils.findRequiredViewAsType(source, R.id.cut_title_hour, "field 'mCutTitleHour'", TextView.class);
    target.mCutTitleSec = Utils.findRequiredViewAsType(source, R.id.cut_title_sec, "field 'mCutTitleSec'", TextView.class);
    target.mCutTitleMin = Utils.findRequiredViewAsType(source, R.id.cut_title_min, "field 'mCutTitleMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutDetailTimerView target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutTitleDay = null;
    target.mCutTitleHour = null;
    target.mCutTitleSec = null;
    target.mCutTitleMin = null;
  }
}
