package com.bramerix.steward.bean;

/**
 * An answer whose data is plain text; also a priced line of an order.
 */
public class StringBean extends BaseBean<String> {
    private String name;
    private int cnt;
    private String cnts;
    private Integer price;
    private int discount;

    public String getName() {
        return name;
    }

    public int getCnt() {
        return cnt;
    }

    public String getCnts() {
        return cnts;
    }

    public Integer getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }
}
