package com.bramerix.steward.bean;

/**
 * Income (fen) and order count of a day or a month.
 */
public class TodayEarningBean extends BaseBean<TodayEarningBean> {
    private Integer income;
    private int orderCount;

    public Integer getIncome() {
        return income;
    }

    public int getOrderCount() {
        return orderCount;
    }
}
