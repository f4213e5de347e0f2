// Stand-in for the zcx helper library (not served by any registry): the server address and the loading overlay.
package com.zcx.helper.http;

import android.app.Dialog;

public class Http {

    private static final Http INSTANCE = new Http();

    private String service = "";
    private Dialog loading;
    private int showing;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /** The overlay that show() and dismiss() open and close; the app hands in one for the screen in front. */
    public void setLoadingDialog(Dialog dialog) {
        if (loading != null && loading != dialog && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (RuntimeException e) {
                // the screen behind it is gone
            }
        }
        loading = dialog;
        showing = 0;
    }

    public void show() {
        showing++;
        if (loading != null && !loading.isShowing()) {
            try {
                loading.show();
            } catch (RuntimeException e) {
                // the screen behind it is gone
            }
        }
    }

    public void dismiss() {
        showing = Math.max(0, showing - 1);
        if (showing == 0 && loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (RuntimeException e) {
                // the screen behind it is gone
            }
        }
    }
}
