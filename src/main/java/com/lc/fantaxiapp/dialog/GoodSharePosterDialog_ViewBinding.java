/*
 * Binds the five views of a GoodSharePosterDialog to its fields and routes taps on the poster
 * background to its no-argument onClick(); unbind() clears the fields and that listener and may
 * run only once.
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

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
  private GoodSharePosterDialog target;

  /**
   * Holds the background view so unbind() can remove its click listener.
   */
  private View view2131297542;

  @UiThread
  public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
    this.target = target;

    View view;
    target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
    target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
    target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
    target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
    // The background is both a field and the click source, so it is looked up once, cast, and its
    // raw reference kept.
    view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
    target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The dialog's onClick takes no view, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSharePosterDialog target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodShareImage = null;
    target.mGoodSharePrice = null;
    target.mGoodShareTitle = null;
    target.mGoodShareQr = null;
    target.bg = null;

    // Removing the listener drops the captured dialog reference held by the view.
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
  }
}
