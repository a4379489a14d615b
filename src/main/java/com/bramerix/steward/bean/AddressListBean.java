/*
 * List response whose data elements are SearchUserBean.AddressListBean objects; it adds no
 * members.
 */
package com.bramerix.steward.bean;

public class AddressListBean extends BaseListBean<SearchUserBean.AddressListBean> {
}
