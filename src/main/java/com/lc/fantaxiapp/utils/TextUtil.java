package com.lc.fantaxiapp.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /** True for null, "" and the text "null" that some replies carry. */
    public static boolean isNull(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }
}
