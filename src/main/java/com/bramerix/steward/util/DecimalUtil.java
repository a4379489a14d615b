package com.bramerix.steward.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic on texts.
 */
public class DecimalUtil {

    /**
     * Yuan text to fen text: "12.5" gives "1250".
     */
    public static String multiply(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The exact product: "2" and "8" give "16".
     */
    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }
}
