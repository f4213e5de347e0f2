/*
 * Binds the gift dialog's close icon, get area and background image to their layout views. Clicks
 * on the first two reach the dialog's onClick through debouncing listeners. unbind nulls the three
 * fields, detaches both listeners and throws if called again.
 */
package com.lc.fantaxiapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  private View view2131298421;

  private View view2131298422;

  @UiThread
  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    // The close icon and the get area are both fields and click sources, so each is found, cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    view2131298422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view takes no clicks, so only its field is set and unbind has no listener to
    // remove for it.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131298422.setOnClickListener(null);
    view2131298422 = null;
  }
}
