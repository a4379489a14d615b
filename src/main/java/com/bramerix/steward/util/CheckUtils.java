package com.bramerix.steward.util;

import java.math.BigDecimal;

/**
 * Empty checks and the money texts: amounts come in fen and show in yuan.
 */
public class CheckUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static String isEmptyString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Fen as yuan text: 1250 gives "12.5", null gives "0".
     */
    public static String isEmptyNumber(Integer fen) {
        if (fen == null) {
            return "0";
        }
        return BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * A discount in percent as the tenths people say: 80 gives "8"; none (0 or 100) gives "".
     */
    public static String isDiscount(int discount) {
        if (discount <= 0 || discount >= 100) {
            return "";
        }
        return BigDecimal.valueOf(discount).movePointLeft(1).stripTrailingZeros().toPlainString();
    }
}
