/*
 * Adds to BaseView three callbacks: one receives a list of businessWholeBean, one an ArrayList of
 * StringBean, and one a string paired with a StringBean list and a money string.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.businessWholeBean;

import java.util.ArrayList;
import java.util.List;

public interface shoppingMallView extends BaseView {
    void businessWholeSucceed(List<businessWholeBean> data);
    void valuationSucceed(ArrayList<StringBean> data);
    void createOrderSucceed(String data,ArrayList<StringBean> data2,String money);

}
