package com.lc.fantaxiapp.utils;

import android.content.Context;

/**
 * System bar sizes.
 */
public class PropertyUtils {

    /** The status (notice) bar's height in pixels, 0 when the system names none. */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
