package com.lc.fantaxiapp.utils;

import java.math.BigDecimal;

/**
 * Money amounts as the screens and the payment services want them.
 */
public class MoneyUtils {

    /** Drops the decimal zeros: "10.00" gives "10", "9.50" gives "9.5"; text that is no number stays as it is. */
    public static String clearD(String money) {
        if (TextUtil.isNull(money)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim()).stripTrailingZeros();
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /** WeChat Pay takes the amount in fen: "8.5" gives 850. */
    public static int getWXPrice(String money) {
        if (TextUtil.isNull(money)) {
            return 0;
        }
        return new BigDecimal(money.trim()).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }
}
