/*
 * Adds to BaseView four callbacks: one receives a WaitingOrderBean, one a ListBean item with a
 * message, and two take no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.WaitingOrderBean;

public interface DontTakeView  extends BaseView{
    void receiveNoTakeSucceed(WaitingOrderBean data);
    void receivingSucceed(WaitingOrderBean.ListBean item,String message);
    void loadfinish();
    void takeSuccerd();
}
