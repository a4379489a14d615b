/*
 * Declares a bean type that has no fields or methods.
 */
package com.bramerix.steward.bean;

public class OrderDetailBean {
}
