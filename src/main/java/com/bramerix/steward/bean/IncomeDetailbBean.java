/*
 * Only the nested ListBean carries data: one income or expense line with its order, sequence
 * number, trade type and time.
 */
package com.bramerix.steward.bean;

public class IncomeDetailbBean {

    public static class ListBean {
        private String orderNo;
        private String seq;
        private String tradeTypeText;
        private long createTime;
        private int expenditure;
        /**
         * A boxed Integer, so a missing income reads as null, while a missing expenditure reads as
         * 0.
         */
        private Integer income;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSeq() {
            return seq;
        }

        public String getTradeTypeText() {
            return tradeTypeText;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getExpenditure() {
            return expenditure;
        }

        public Integer getIncome() {
            return income;
        }
    }
}
