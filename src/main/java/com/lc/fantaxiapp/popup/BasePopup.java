package com.lc.fantaxiapp.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

/**
 * The base of the app's popups: its layout is the content view.
 */
public class BasePopup extends PopupWindow {

    public BasePopup(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null));
    }
}
