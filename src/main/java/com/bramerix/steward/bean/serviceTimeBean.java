/*
 * Declares an outer bean whose nested ListBean is empty.
 */
package com.bramerix.steward.bean;

public class serviceTimeBean {

    public static class ListBean {
    }
}
