/*
 * Binds the views of a GoodAttributeDialog's layout to its fields and sends taps on eight of those
 * views to its onClick(View), then undoes both in unbind(). The constructor looks up each required
 * id in the source view tree, casts it to the field's type and stores it on the dialog. For
 * clickable views it also keeps the raw view in a private field so unbind() can detach the
 * listener. A binding serves one bind/unbind cycle: after unbind() the target is null and a second
 * call throws IllegalStateException.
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
import com.lc.fantaxiapp.view.CalculateView;
import com.zcx.helper.view.AppAdaptList;

public class GoodAttributeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; null once unbind() has run, which is how a repeated unbind is
   * detected.
   */
  private GoodAttributeDialog target;

  /**
   * Holds the close view so unbind() can remove its click listener; each of the view fields below
   * does the same for one clickable view.
   */
  private View view2131297457;

  private View view2131297455;

  private View view2131297451;

  private View view2131297458;

  private View view2131297459;

  private View view2131297463;

  private View view2131297465;

  private View view2131297454;

  @UiThread
  public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once as a plain View and then
    // cast, so the same reference can be kept for listener removal; ButterKnife throws if the id
    // is missing or of the wrong type, with the quoted text naming the field in the message.
    view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131297457 = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps before forwarding; the clicked
    // view is passed on so the dialog's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that only need a field, with no click handler, are found and cast in a single call.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    // Same pattern as the close view: look up, cast, keep the raw view, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
    target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This field and listaddcar are bound under short names; the quoted strings match those names
    // so error messages point at the right field.
    view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
    target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
    target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
    target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
    target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set: target fields first, then listeners, so neither the
   * dialog nor the views keep references through this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodAttributeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a second unbind() hits the guard above instead of
    // dereferencing already-nulled views.
    this.target = null;

    // Each bound field on the dialog is set to null, so the dialog no longer holds the views after
    // unbinding.
    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.mGoodAttributeAddCar = null;
    target.mGoodAttributeConfirm = null;
    target.cutconfirm = null;
    target.listaddcar = null;
    target.mGoodAttributeRush = null;
    target.mGoodAttributeBuy = null;

    // Removing the listener matters because each anonymous listener captures the target, so a view
    // left with it would keep the dialog reachable.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
