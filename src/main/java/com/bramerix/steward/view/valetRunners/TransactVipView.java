/*
 * Adds to BaseView four callbacks, one receiving a SearchUserBean and one a string. vipCardSucceed
 * also carries an isLoad flag, and cityDataSucceed takes two addressBean lists plus string lists
 * nested two and three levels deep.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.bean.VipCardListBean;
import com.bramerix.steward.bean.addressBean;

import java.util.ArrayList;
import java.util.List;

public interface TransactVipView extends BaseView {
    void queryKeyword(SearchUserBean data);
    void addUserInfoSucceed(String data);
    void vipCardSucceed(List<VipCardListBean> data,boolean isLoad);
    void cityDataSucceed(ArrayList<addressBean> jsonBean,
                                ArrayList<addressBean> options1Items,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items);
}
