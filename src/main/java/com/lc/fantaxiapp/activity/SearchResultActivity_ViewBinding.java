/*
 * Connects SearchResultActivity's eighteen view fields to layout views by id, and routes clicks on
 * six of them (reset, confirm, multiple, volume, price and screen) to the activity's single
 * onClick method through listeners that drop rapid repeat clicks. Because one handler serves all
 * six, onClick has to tell them apart by view id. unbind reverses the work: it nulls every field,
 * removes the six listeners and throws if called again.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.BezierAnim;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so it also serves as the already-unbound flag.
   */
  private SearchResultActivity target;

  /**
   * Each of the six view fields from here on holds one clickable view so unbind can detach its
   * listener; each is set together with the matching target field.
   */
  private View viewReset;

  private View viewConfirm;

  private View viewMultiple;

  private View viewVolume;

  private View viewPrice;

  private View viewScreen;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the activity window's decor view as the search root, so every id bound below must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Reused reference: each clickable view is found, cast to its field type, stored for unbind
    // and given a listener before the next lookup overwrites it.
    View view;
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
    // The description names both the field and onClick, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    viewMultiple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    viewVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable price field is bound to the price layout id, a different id from the
    // non-clickable priceImage bound next.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout despite its name; a different view type under this id in the layout
    // makes the lookup throw.
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups bind fields that get no click listener here.
    target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
    // The drawer id lacks the search_resault prefix but is still required, so this activity's
    // layout must contain it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A repeat call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.drawerLayout = null;
    target.vg = null;

    // Removing the six listeners releases their captured reference to the activity; each stored
    // view is then dropped.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewMultiple.setOnClickListener(null);
    viewMultiple = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
