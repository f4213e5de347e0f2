/*
 * Binds the single TextView of a CollageImageSuccessDialog and forwards its debounced clicks to
 * the dialog's no-argument onClick, which runs complete() and dismisses. The constructor needs the
 * content view to exist already. unbind nulls the field, removes the listener, and throws if
 * called a second time.
 */
package com.lc.fantaxiapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
    private CollageImageSuccessDialog target;

    /**
     * Kept only so unbind can detach the click listener from the view.
     */
    private View view2131296831;

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
        target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's onClick takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageImageSuccessDialog target = this.target;
        // target is nulled by the first unbind, so this catches a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollageSuccessDialogWxhy = null;

        view2131296831.setOnClickListener(null);
        view2131296831 = null;
    }
}
