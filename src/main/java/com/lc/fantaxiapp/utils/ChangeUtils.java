package com.lc.fantaxiapp.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;

/**
 * Paints views in the shop's main colour (saved from the shop style, or the app's own).
 */
public class ChangeUtils {

    private static int mainColor() {
        return Color.rgb(BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue());
    }

    private static int radius(View view) {
        return (int) (view.getResources().getDisplayMetrics().density * 4);
    }

    /** Text in the main colour. */
    public static void setTextColor(TextView view) {
        view.setTextColor(mainColor());
    }

    /** A white background with a main-colour border of the given width (dp). */
    public static void setstroke(View view, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(radius(view));
        drawable.setStroke((int) (view.getResources().getDisplayMetrics().density * width), mainColor());
        view.setBackground(drawable);
    }

    /** A main-colour background; text on it turns white. */
    public static void setViewColor(View view) {
        setViewBackground(view);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }

    /** A main-colour background. */
    public static void setViewBackground(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mainColor());
        drawable.setCornerRadius(radius(view));
        view.setBackground(drawable);
    }
}
