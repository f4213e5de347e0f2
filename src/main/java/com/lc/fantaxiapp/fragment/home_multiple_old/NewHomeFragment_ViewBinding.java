/*
 * Connects a NewHomeFragment's view fields to views in an inflated layout with Butter Knife, and
 * sends clicks on six of those views to the fragment's onClick. The constructor looks up each view
 * by id and casts it to the field's type. It also keeps the six clickable views in fields of its
 * own, so unbind can still detach their listeners after the fragment's fields are cleared. unbind
 * works once after construction; a second call throws.
 */
package com.lc.fantaxiapp.fragment.home_multiple_old;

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

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value is how unbind detects that
     * bindings were already cleared.
     */
    private NewHomeFragment target;

    /**
     * These six hold the clickable views apart from the fragment's fields, because unbind nulls
     * those fields before it removes the listeners.
     */
    private View titleClickable;
    private View gotopClickable;
    private View searchClickable;
    private View sysClickable;
    private View fkmClickable;
    private View addcarClickable;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the quoted field when the id is absent
        // from source or the view has another type. Binding therefore stops at the first bad view,
        // leaving later fields unset.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
        // The view is first found untyped so the same instance can be cast into the field, kept
        // for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
        titleClickable = view;
        // The debouncing listener ignores a click that arrives before the previous one's re-enable
        // has run on the main thread, so a double tap reaches onClick once. All six views share
        // target.onClick, which receives the clicked view and must tell them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        gotopClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // searchBG is bound without a listener, unlike search just below.
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        searchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        sysClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        fkmClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        addcarClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
        // This view is left as a plain View with no cast, so any view type under that id is
        // accepted.
        target.titleBarHigh13 = Utils.findRequiredView(source, R.id.title_bar_high13, "field 'titleBarHigh13'");
    }

    /**
     * Any override must call through, or the fields and listeners here stay bound.
     */
    @CallSuper
    @Override
    public void unbind() {
        NewHomeFragment target = this.target;
        // Copying target to a local and then nulling the field makes a repeated unbind fail here
        // instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the layout's views once they are
        // no longer wanted.
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.title = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;
        target.shop = null;
        target.titleBarHigh13 = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the fragment reachable.
        titleClickable.setOnClickListener(null);
        titleClickable = null;
        gotopClickable.setOnClickListener(null);
        gotopClickable = null;
        searchClickable.setOnClickListener(null);
        searchClickable = null;
        sysClickable.setOnClickListener(null);
        sysClickable = null;
        fkmClickable.setOnClickListener(null);
        fkmClickable = null;
        addcarClickable.setOnClickListener(null);
        addcarClickable = null;
    }
}
