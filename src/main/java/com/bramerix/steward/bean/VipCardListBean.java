/*
 * One member card type, with an id and a name, returned by userCard.
 */
package com.bramerix.steward.bean;

/**
 * A member card type.
 */
public class VipCardListBean extends BaseListBean<VipCardListBean> {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
