/*
 * Wires the dialog's annotated fields and click handlers to the views in its layout, and undoes
 * that wiring on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one looks up each view by id, casts it to the field's type and stores it on the
 * dialog. The five clickable views also get a debouncing listener that forwards to the dialog's
 * onClick, and they are kept in private fields so unbind can detach those listeners later.
 */
package com.lc.fantaxiapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private LetteryGoodDialog target;

  /**
   * Each of these five fields holds one clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131298054;

  private View view2131298046;

  private View view2131298045;

  private View view2131298047;

  private View view2131298048;

  @UiThread
  public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
    // The decor view is the window's root, so every id in the dialog's content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the quoted text names the field in that error. A
    // layout lacking any of these ids therefore fails at bind time rather than later through a
    // null field.
    target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
    target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
    // This view is both a field and a click source, so it is first found untyped, then cast to its
    // type, then given its listener.
    view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
    target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
    view2131298054 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // dispatched, across all such listeners. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
    target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
    target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
    view2131298046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
    target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
    target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
    target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LetteryGoodDialog target = this.target;
    // Checking and clearing target first makes unbind one-shot: a second call throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLetteryGoodIv = null;
    target.mLetteryGoodGoodname = null;
    target.mLetteryGoodSzdz = null;
    target.mLetteryGoodNoaddress = null;
    target.mLetteryGoodNamephone = null;
    target.mLetteryGoodChooseadd = null;
    target.mLetteryGoodAddress = null;
    target.mLetteryGoodBack = null;
    target.mLetteryGoodConfirm = null;
    target.mLetteryGoodHasaddress = null;
    target.mLetteryGoodDismiss = null;

    // Removing the listeners releases the anonymous classes that hold the dialog, so these views
    // no longer keep it reachable.
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
  }
}
