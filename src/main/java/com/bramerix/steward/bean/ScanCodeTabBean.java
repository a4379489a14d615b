/*
 * Only the nested ListBean carries data: an order with its transport numbers and two int counts
 * that read as 0 when missing.
 */
package com.bramerix.steward.bean;

public class ScanCodeTabBean {

    public static class ListBean {
        private String orderNo;
        private String transNo;
        private String factoryTransNo;
        private int proCnt;
        private int annexCnt;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTransNo() {
            return transNo;
        }

        public String getFactoryTransNo() {
            return factoryTransNo;
        }

        public int getProCnt() {
            return proCnt;
        }

        public int getAnnexCnt() {
            return annexCnt;
        }
    }
}
