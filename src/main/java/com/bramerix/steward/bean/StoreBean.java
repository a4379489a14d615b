/*
 * A named store with a checked flag that has only a getter.
 */
package com.bramerix.steward.bean;

public class StoreBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }
}
