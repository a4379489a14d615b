/*
 * Adds to BaseView four callbacks: one receives an OrderInfoBean, one a BalanceBean, and the other
 * two take no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.BalanceBean;
import com.bramerix.steward.bean.OrderInfoBean;

public interface OrderInfoView extends BaseView {
    void OrderInfoSucceed(OrderInfoBean data);
    void confirmPaySucceed();
    void useBalanceData(BalanceBean data);
    void unlockOrderData();
}
