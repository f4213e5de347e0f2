/*
 * Binds six views of IntegralDetailsActivity into its fields and sends clicks on the three filter
 * tabs to the activity's single onClick, which tells them apart by view id. The tab views are also
 * kept here, so unbind can detach their listeners after nulling the activity's fields. A second
 * unbind finds target already null and throws.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
    private IntegralDetailsActivity target;

    /**
     * Held apart from target.all so the listener can still be removed after unbind has nulled the
     * activity field.
     */
    private View viewAll;

    private View viewIncome;

    private View viewExpenditure;

    @UiThread
    public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // The view is looked up once, cast for the field, and reused as the click source, so the
        // field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
        viewAll = view;
        // The debouncing listener keeps rapid repeat taps from each reaching onClick and starting
        // extra requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three tabs call the same method; the activity chooses the branch from
                // clicked's id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
        target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
        viewIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
        target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
        viewExpenditure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail fast.
        this.target = null;

        target.mTitleName = null;
        target.all = null;
        target.income = null;
        target.expenditure = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the tab views
        // no longer lead back to the activity.
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewIncome.setOnClickListener(null);
        viewIncome = null;
        viewExpenditure.setOnClickListener(null);
        viewExpenditure = null;
    }
}
