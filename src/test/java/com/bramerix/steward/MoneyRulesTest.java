/*
 * Pins the money and discount formatting helpers. Amounts in fen become yuan strings without
 * trailing zeros, and null becomes "0". Discounts in percent become tenths, typed yuan becomes
 * fen, and products are exact decimal results.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;

import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.DecimalUtil;

import org.junit.Test;

public class MoneyRulesTest {

    @Test
    public void fenShowsAsYuan() {
        assertEquals("12.5", CheckUtils.isEmptyNumber(1250));
        assertEquals("1", CheckUtils.isEmptyNumber(100));
        assertEquals("0.05", CheckUtils.isEmptyNumber(5));
        assertEquals("0", CheckUtils.isEmptyNumber(null));
        assertEquals("-3", CheckUtils.isEmptyNumber(-300));
    }

    @Test
    public void discountShowsInTenthsAndNoneAsEmpty() {
        assertEquals("8", CheckUtils.isDiscount(80));
        assertEquals("8.5", CheckUtils.isDiscount(85));
        // Both 0 and 100 mean no discount and give an empty string.
        assertEquals("", CheckUtils.isDiscount(0));
        assertEquals("", CheckUtils.isDiscount(100));
    }

    @Test
    public void typedYuanGoesToTheServerAsFen() {
        assertEquals("1250", DecimalUtil.multiply("12.5"));
        assertEquals("2500", DecimalUtil.multiply("25"));
        // 0.005 yuan is half a fen, 0.5, and it is rounded up to 1.
        assertEquals("1", DecimalUtil.multiply("0.005"));
    }

    @Test
    public void productIsExact() {
        // 10 × 0.8 gives 8 and 2 × 8 gives 16, with no binary rounding error and no trailing
        // zeros.
        assertEquals("16", DecimalUtil.multiply("2", DecimalUtil.multiply("10", "0.8")));
        // 0.1 × 3 is exactly 0.3 here, which a double product would not give.
        assertEquals("0.3", DecimalUtil.multiply("0.1", "3"));
        assertEquals("12.5", DecimalUtil.multiply("12.50", "1"));
    }

    @Test
    public void emptyChecks() {
        assertEquals(true, CheckUtils.isEmpty(null));
        assertEquals(true, CheckUtils.isEmpty(""));
        // A single space is not empty; only null and "" are.
        assertEquals(false, CheckUtils.isEmpty(" "));
        assertEquals("", CheckUtils.isEmptyString(null));
        assertEquals(true, CheckUtils.isNull(null));
    }
}
