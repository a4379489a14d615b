/*
 * Returned by queryOrder, with each ProListBean bound as one row by StorageListAdapter. Every
 * field is read-only. price is a boxed Integer and may be null, which is why the adapter passes it
 * and the code through CheckUtils before showing them.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * Wet-storage records found by a search.
 */
public class StorageListBean extends BaseBean<StorageListBean> {
    private List<ProListBean> proList;

    public List<ProListBean> getProList() {
        return proList;
    }

    public static class ProListBean {
        /**
         * id and orderId are kept but not shown by the adapter; only orderNo reaches the row.
         */
        private String id;
        private String orderId;
        private String orderNo;
        private String name;
        private String phone;
        private String code;
        private Integer price;
        private String statusText;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public Integer getPrice() {
            return price;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
