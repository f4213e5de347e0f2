package com.lc.fantaxiapp.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Phone number checks and display.
 */
public class PhoneUtils {

    /** True for an 11-digit mainland mobile number; otherwise it tells the user why and gives false. */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /** The number with its middle four digits hidden, 138****0001; a shorter text is given back as it is. */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
