// Stand-in for the zcx helper library (not served by any registry): a short toast.
package com.zcx.helper.util;

import com.blankj.utilcode.util.ToastUtils;

public final class UtilToast {

    private UtilToast() {
    }

    public static void show(String text) {
        ToastUtils.showShort(text);
    }
}
