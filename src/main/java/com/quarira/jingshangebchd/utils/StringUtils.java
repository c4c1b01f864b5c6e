package com.quarira.jingshangebchd.utils;

import java.util.Locale;

public class StringUtils {
    /** "￥" and the amount with two decimals; a missing amount shows as ￥0.00. */
    public static String setPriceFormat(Double price) {
        return "￥" + String.format(Locale.CHINA, "%.2f", price == null ? 0.0 : price);
    }

    /** An 11-digit phone number grouped 3-4-4 ("138 0000 0001"); other text as it is. */
    public static String setPhoneFormat(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** The text, or "" for null. */
    public static String isNull(String s) {
        return s == null ? "" : s;
    }
}
