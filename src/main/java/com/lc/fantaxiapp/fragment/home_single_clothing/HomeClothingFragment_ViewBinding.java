/*
 * Binds the views of a fragment's home layout to that fragment's fields, and routes clicks on five
 * of those views to the fragment's single onClick method, using ButterKnife's Unbinder contract.
 * The constructor looks up each view by id in the given root view and assigns it to the target;
 * five clickable views are also kept here so their listeners can be detached later. unbind()
 * reverses this: it nulls every field it set and removes every listener. It may run at most once
 * per binding.
 */
package com.lc.fantaxiapp.fragment.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.BezierAnim;
import com.lc.fantaxiapp.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeClothingFragment_ViewBinding implements Unbinder {
  private HomeClothingFragment target;

  /**
   * Kept only so unbind() can clear the listeners; the fragment's own fields are nulled
   * separately.
   */
  private View gotopClickView;
  private View searchClickView;
  private View sysClickView;
  private View fkmClickView;
  private View addcarClickView;

  @UiThread
  public HomeClothingFragment_ViewBinding(final HomeClothingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or has the wrong type,
    // and the quoted description names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
    // One lookup serves both the typed field and the click listener, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    gotopClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. All five listeners call the same target.onClick, so that method must tell the views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    sysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    fkmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    addcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three views get fields only, with no listener and no kept reference.
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClothingFragment target = this.target;
    // A second call finds target already null and throws, so every binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment, even while the fields
    // below are being reset.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.view = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // These references cannot be null here, because the constructor assigns all five before it
    // returns, and the guard above stops a repeat call.
    gotopClickView.setOnClickListener(null);
    gotopClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    sysClickView.setOnClickListener(null);
    sysClickView = null;
    fkmClickView.setOnClickListener(null);
    fkmClickView = null;
    addcarClickView.setOnClickListener(null);
    addcarClickView = null;
  }
}
