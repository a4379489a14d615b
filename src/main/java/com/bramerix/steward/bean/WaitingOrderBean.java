/*
 * Returned by waitOrder, receiveNoTake, received and mating, so those calls share one row shape.
 * Each ListBean row holds the order and transport numbers, the pickup contact, address and time
 * window, the user's remark, two boxed prices and the payment state. Gson fills the fields by
 * name, and every field is read-only.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * Pending and delivery orders, a page of them.
 */
public class WaitingOrderBean extends BaseBean<WaitingOrderBean> {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String orderNo;
        private String transNo;
        /**
         * A long, so it holds the full numeric time value the server sends; it reads as 0 when
         * missing.
         */
        private long statusTime;
        private String business;
        private String takeName;
        private String takePhone;
        private String takeAddress;
        /**
         * The pickup date and the window's start and end stay as the server's strings and are not
         * parsed here.
         */
        private String takeDate;
        private String takeTimeStart;
        private String takeTimeEnd;
        private String userRemark;
        /**
         * Both prices are boxed Integers, so either may be null; a changed price sits beside the
         * payable one rather than replacing it.
         */
        private Integer payablePrice;
        private Integer modifyPrice;
        private String payStatusText;
        /**
         * The raw status code is kept private; callers see only the boolean from getPayStatus and
         * the server's label from getPayStatusText.
         */
        private int payStatus;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTransNo() {
            return transNo;
        }

        public long getStatusTime() {
            return statusTime;
        }

        public String getBusiness() {
            return business;
        }

        public String getTakeName() {
            return takeName;
        }

        public String getTakePhone() {
            return takePhone;
        }

        public String getTakeAddress() {
            return takeAddress;
        }

        public String getTakeDate() {
            return takeDate;
        }

        public String getTakeTimeStart() {
            return takeTimeStart;
        }

        public String getTakeTimeEnd() {
            return takeTimeEnd;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public Integer getPayablePrice() {
            return payablePrice;
        }

        public Integer getModifyPrice() {
            return modifyPrice;
        }

        public String getPayStatusText() {
            return payStatusText;
        }

        /**
         * True only when payStatus is 1 (paid).
         */
        public boolean getPayStatus() {
            // With this int-to-boolean mapping, any other code, such as 0 or 2, reads as unpaid.
            return payStatus == 1;
        }
    }
}
