package com.lc.fantaxiapp.utils;

import android.content.Context;

/**
 * Screen unit helpers.
 */
public class Utils {

    /** dp to pixels for the screen's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
