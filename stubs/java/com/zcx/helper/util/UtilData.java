// Stand-in for the zcx helper library (not served by any registry): the size of the app's cache folders
// (internal and external) and their clearing.
package com.zcx.helper.util;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class UtilData {

    private static File[] cacheDirs() {
        Context context = ActivityThread.currentApplication();
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    /** The cache size as text, e.g. "0K", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += size(dir);
        }
        return format(size);
    }

    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            clear(dir);
        }
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += size(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }

    private static String format(long size) {
        double kb = size / 1024.0;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
