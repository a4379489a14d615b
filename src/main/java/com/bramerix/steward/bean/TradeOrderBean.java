/*
 * Only the nested ListBean carries data: an amount and a payment method label.
 */
package com.bramerix.steward.bean;

public class TradeOrderBean {

    public static class ListBean {
        private Integer amount;
        private String payMethodText;

        public Integer getAmount() {
            return amount;
        }

        public String getPayMethodText() {
            return payMethodText;
        }
    }
}
