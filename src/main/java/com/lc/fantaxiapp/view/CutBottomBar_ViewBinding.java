/*
 * ButterKnife binding for CutBottomBar. It fills the five button fields and routes their clicks to
 * CutBottomBar.onClick through DebouncingOnClickListener. Each button is also kept in a private
 * field, so unbind can detach its listener as well as clear the target's fields. unbind runs only
 * once, and a second call throws.
 */
package com.lc.fantaxiapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class CutBottomBar_ViewBinding implements Unbinder {
    private CutBottomBar target;

    /**
     * These five references exist only so unbind can remove the listeners that the constructor
     * sets.
     */
    private View payView;
    private View cutdesView;
    private View ddxqView;
    private View jxkjView;
    private View ckyfView;

    @UiThread
    public CutBottomBar_ViewBinding(CutBottomBar target) {
        this(target, target);
    }

    @UiThread
    public CutBottomBar_ViewBinding(final CutBottomBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view found is not a TextView. Both messages name the field and method involved.
        view = Utils.findRequiredView(source, R.id.cut_bar_pay, "field 'mPay' and method 'onClick'");
        target.mPay = Utils.castView(view, R.id.cut_bar_pay, "field 'mPay'", TextView.class);
        payView = view;
        // Clicks arriving before the main thread re-enables clicking are dropped, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so that onClick can switch on its id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_bar_cutdes, "field 'mCutdes' and method 'onClick'");
        target.mCutdes = Utils.castView(view, R.id.cut_bar_cutdes, "field 'mCutdes'", TextView.class);
        cutdesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_bar_ddxq, "field 'mDdxq' and method 'onClick'");
        target.mDdxq = Utils.castView(view, R.id.cut_bar_ddxq, "field 'mDdxq'", TextView.class);
        ddxqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_bar_jxkj, "field 'mJxkj' and method 'onClick'");
        target.mJxkj = Utils.castView(view, R.id.cut_bar_jxkj, "field 'mJxkj'", TextView.class);
        jxkjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_bar_ckyf, "field 'mCkyf' and method 'onClick'");
        target.mCkyf = Utils.castView(view, R.id.cut_bar_ckyf, "field 'mCkyf'", TextView.class);
        ckyfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CutBottomBar target = this.target;
        // The first unbind set target to null, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPay = null;
        target.mCutdes = null;
        target.mDdxq = null;
        target.mJxkj = null;
        target.mCkyf = null;

        // Each anonymous listener captures target, so clearing the listeners drops those
        // references to the bar.
        payView.setOnClickListener(null);
        payView = null;
        cutdesView.setOnClickListener(null);
        cutdesView = null;
        ddxqView.setOnClickListener(null);
        ddxqView = null;
        jxkjView.setOnClickListener(null);
        jxkjView = null;
        ckyfView.setOnClickListener(null);
        ckyfView = null;
    }
}
