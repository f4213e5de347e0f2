package com.lc.fantaxiapp.utils;

import android.text.style.ForegroundColorSpan;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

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

    /** The price with its leading currency sign drawn at the given size: "¥12.5" with 0.7 has a smaller "¥". */
    public static CharSequence setMoneyAndSymbol(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        if (money.length() > 1) {
            text.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** As setMoneyAndSymbol, and the decimals too: "¥12.50" shows "12" at full size. */
    public static CharSequence setMoneyAndSymbol2(String money, float proportion) {
        SpannableString text = (SpannableString) setMoneyAndSymbol(money, proportion);
        int dot = money.indexOf('.');
        if (dot > 0) {
            text.setSpan(new RelativeSizeSpan(proportion), dot, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A sale price whose sign and decimals are drawn at the given size: "¥12.50" shows "12" at full size. */
    public static CharSequence setSalemoney(String money, float proportion) {
        return setMoneyAndSymbol2(money, proportion);
    }

    /** Strikes the text through (an original price beside the sale price). */
    public static void setLine(TextView view) {
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** The unread count on its badge ("99+" above 99); no badge at 0. */
    public static void setmessage(TextView view, int number) {
        view.setVisibility(number > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        view.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    /** The text with its first start characters (the label) in the given colour: ("提货码:  8", 4, s20) colours "提货码:". */
    public static CharSequence setStartColor(Context context, String text, int start, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, Math.min(start, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
