/*
 * Returned by printReceipt. The amount is a boxed Integer, so it reads as null when the reply has
 * no amount.
 */
package com.bramerix.steward.bean;

/**
 * The lines of an order's receipt.
 */
public class ReceiptBean extends BaseBean<ReceiptBean> {
    private String orderNo;
    private String storeName;
    private String phone;
    private Integer amount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getAmount() {
        return amount;
    }
}
