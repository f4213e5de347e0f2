package com.lc.fantaxiapp.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /** True for null or "". */
    public static boolean isNull(String text) {
        return text == null || text.length() == 0;
    }
}
