/*
 * Binds the QR image and caption of a CollageEwmDialog from its window and clears them on unbind.
 * No listeners are attached, so unbind only nulls the two fields. A second call to unbind throws.
 */
package com.lc.fantaxiapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
    private CollageEwmDialog target;

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
        // Lookups start at the decor view, so they succeed only after setContentView, which the
        // dialog calls before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
        this.target = target;

        target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageEwmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ewm = null;
        target.tv = null;
    }
}
