package com.lc.fantaxiapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lc.fantaxiapp.R;

/**
 * The base of the app's dialogs: no title, a dimmed screen behind.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.LuckyDrawDialog);
    }

    /** Lets the dialog take the whole width of the screen. */
    public void setBroad() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
