package com.lc.fantaxiapp.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

/**
 * Paints views in the shop's main colour (saved from the colour request; the app's own until then).
 */
public class ChangeUtils {

    /** The main colour. */
    private static int getMainColor() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            return ContextCompat.getColor(BaseApplication.INSTANCE, R.color.main_color);
        }
        return Color.rgb(BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(),
                BaseApplication.BasePreferences.getBlue());
    }

    /** Text in the main colour. */
    public static void setTextColor(TextView view) {
        view.setTextColor(getMainColor());
    }

    /** A rounded background in the main colour. */
    public static void setViewColor(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getMainColor());
        drawable.setCornerRadius(6 * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
