/*
 * Wires the views of a CollageCollageBuyDialog's layout to its fields and routes clicks on three
 * of them to its onClick(View). The constructor looks up each id under the source view and stores
 * the result on the target. Utils.findRequiredView throws if an id is absent. The three clickable
 * views are also kept in private fields. unbind may run once after the constructor: it nulls the
 * target's fields and detaches the listeners, and a second call throws.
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

public class CollageCollageBuyDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private CollageCollageBuyDialog target;

    /**
     * Holds the close view so unbind can still reach it and remove its listener after the target's
     * field is nulled.
     */
    private View view2131296725;

    /**
     * Same role as the close-view field, for the calculate view.
     */
    private View view2131296723;

    /**
     * Same role again, for the confirm view.
     */
    private View view2131296726;

    @UiThread
    public CollageCollageBuyDialog_ViewBinding(CollageCollageBuyDialog target) {
        // Uses the dialog window's decor view as the root for every lookup, so the dialog's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageCollageBuyDialog_ViewBinding(final CollageCollageBuyDialog target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and ends up in the exception
        // message if the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.collage_collage_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.collage_collage_close, "field 'mGoodAttributeClose'", ImageView.class);
        view2131296725 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick with the clicked view, so the dialog
                // has to tell them apart by that view.
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener; unbind only has to null these fields.
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_collage_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_collage_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_collage_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_collage_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_collage_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        view = Utils.findRequiredView(source, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_collage_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_collage_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        target.ren = Utils.findRequiredViewAsType(source, R.id.collage_collage_ren, "field 'ren'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_collage_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        view2131296726 = view;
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
        CollageCollageBuyDialog target = this.target;
        // target was nulled by the first unbind, so a repeat call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.ren = null;
        target.mGoodAttributeConfirm = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the dialog.
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
    }
}
