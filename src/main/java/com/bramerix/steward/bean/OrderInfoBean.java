/*
 * Returned by payInfo. The amount is a boxed Integer, so it is null when the reply has no amount,
 * and each pay method carries only its name.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * An order to pay: its amount (fen) and the pay methods offered.
 */
public class OrderInfoBean extends BaseBean<OrderInfoBean> {
    private String orderNo;
    private Integer payablePrice;
    private List<PaySignListBean> paySignList;

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPayablePrice() {
        return payablePrice;
    }

    public List<PaySignListBean> getPaySignList() {
        return paySignList;
    }

    public static class PaySignListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
