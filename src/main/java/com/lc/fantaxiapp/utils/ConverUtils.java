package com.lc.fantaxiapp.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View size helpers.
 */
public class ConverUtils {

    /** Makes the spacer as high as the status bar, so the title bar below it is not covered. */
    public static void setStatusBarHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
