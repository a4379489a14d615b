/*
 * Declares a bean type that carries no fields or methods.
 */
package com.bramerix.steward.bean;

public class ValetCountBean {
}
