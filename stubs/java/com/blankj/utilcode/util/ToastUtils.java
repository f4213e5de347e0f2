// Stand-in for AndroidUtilCode's ToastUtils (com.blankj:utilcode; the one served version needs AndroidX, whose
// resources clash with the support library's in aapt): shows a short toast on the main thread.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows the text; null or empty text shows nothing. */
    public static void showShort(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                public void run() {
                    Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Shows the string resource. */
    public static void showShort(int resId) {
        showShort(app().getText(resId));
    }

    /** The running application, found as the library finds it (through ActivityThread). */
    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
