/*
 * Wires a GoodsInfoFragment to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it into the fragment's fields. It also attaches click listeners to
 * three of those views, and all three forward to the fragment's onClick. Those three views are
 * kept in this object so that unbind can detach their listeners. unbind may run only once; it
 * nulls the fragment's view fields and this object's references.
 */
package com.lc.fantaxiapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.lc.fantaxiapp.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodsInfoFragment target;

  /**
   * Clickable view kept only so unbind can remove its listener; the next two view fields serve the
   * same purpose.
   */
  private View view2131298088;

  private View view2131298087;

  private View view2131299668;

  @UiThread
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
    View view;
    // A missing view makes this lookup throw instead of leaving the field null, and the cast below
    // fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
    target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
    view2131298088 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so rapid taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
    target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
    target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
    view2131299668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.good_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // Guards against a second unbind, because the fragment reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.mLlGoodsDetail = null;
    target.mLlGoodsConfig = null;
    target.mFlContent = null;
    target.goTop = null;
    target.mSlideScrollView = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Listeners are detached because they hold the fragment; leaving them in place would keep it
    // reachable from these views.
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131299668.setOnClickListener(null);
    view2131299668 = null;
  }
}
